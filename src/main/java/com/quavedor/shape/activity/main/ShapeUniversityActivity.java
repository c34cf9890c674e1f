/*
 * Hosts a course web page in a WebView and lets page JavaScript start a course purchase. onCreate
 * binds the views and attaches the chrome client and the back-button listener. It then loads the
 * intent "url" with the stored user id appended, and exposes UniversityJsInterface as
 * "university". A purchase request from the page moves to the UI thread through
 * UniversityJsRunnable. buyCourse posts the order with the stored token and passes the result,
 * with the course id, to UniversityBuyCallback.
 */
package com.quavedor.shape.activity.main;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShapeUniversityActivity extends BaseActivity {


    @BindView(R.id.shape_university_title_info)
    MyTitleLayout shapeUniversityTitleInfo;
    @BindView(R.id.wv_shape_university_url)
    WebView wvShapeUniversityUrl;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_university);
        // Must run before initClients and initWebView, which both touch the bound views.
        ButterKnife.bind(this);
        initClients();
        initWebView();
    }

    private void initWebView() {
        String url = getIntent().getStringExtra("url");
        WebSettings settings = wvShapeUniversityUrl.getSettings();
        settings.setJavaScriptEnabled(true);
        // With url "a" and a stored user_id of "42", this loads "a?user_id=42". With no stored id
        // it loads "a?user_id=".
        wvShapeUniversityUrl.loadUrl(url + "?user_id=" + PreferenceUtil.getString("user_id", ""));
        wvShapeUniversityUrl.addJavascriptInterface(new UniversityJsInterface(),"university");
        wvShapeUniversityUrl.setWebViewClient(new ShapeUniversityWebViewClient(this));
    }

    private void initClients() {
        ShapeUniversityChromeClient chromeClient = new ShapeUniversityChromeClient(this);
        wvShapeUniversityUrl.setWebChromeClient(chromeClient);
        shapeUniversityTitleInfo.getIvBack().setOnClickListener(new ShapeUniversityBackClickListener(this));
    }

    final class UniversityJsInterface{
        @JavascriptInterface
        public void onBuyCourse(String courseId, String username, String wechatId, String phone, String message) {
            // This runs on a WebView thread, so the five page-supplied strings are passed
            // unchanged to a runnable on the UI thread.
            runOnUiThread(new UniversityJsRunnable(this, courseId, username, wechatId, phone, message));
        }
    }

    /**
     * 判断微信是否被安装
     * @return 是：返回true，否：返回false
     */
    public boolean isWechatInstalled() {
        final String MM = "com.tencent.mm";
        // Scans every installed package by name and returns on the first match. A null list counts
        // as not installed.
        List<PackageInfo> packinfos = ShapeApplication.getAppContext().getPackageManager().getInstalledPackages(0);
        if (null != packinfos) {
            for (int i = 0; i < packinfos.size(); i++) {
                PackageInfo packinfo = packinfos.get(i);
                if (packinfo.packageName.equals(MM)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 异步购买
     */
    public void buyCourse(String courseId, String name, String wechat, String phone, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        // pay_way is fixed at "2". The other fields come straight from the caller's arguments.
        map.put("pay_way", "2");
        map.put("mobile", phone);
        map.put("buyer_name", name);
        map.put("wechat_id", wechat);
        map.put("comment", message);
        // The activity serves as both the host and the context. The token falls back to "0" when
        // absent, and courseId also reaches the callback.
        HttpApi.newInstance().execute(this, this, "buy_course", PreferenceUtil.getString("user_token", "0"),
                map, new UniversityBuyCallback(this, courseId));
    }


    @Override
    public void onNetworkChanged(int status) {

    }
}
