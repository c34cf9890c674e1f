/*
 * Hosts a web page for the home hot content and lets that page call native code through a
 * JavaScript bridge, loading the URL passed in the "intent_home_hot_url" extra. initView sets up
 * the BridgeWebView and then registers four named handlers. startRequest posts the page's request
 * natively and hands the response back to the page's callback. goToMall and goToContentList open
 * other screens, and openURL passes a link to an outside app through a chooser. The title reported
 * by the page drives the toolbar title, and the progress dialog is dismissed whenever a page
 * finishes loading.
 */
package com.quavedor.shape.module.home.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.entity.PythonHomeHotEntity;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.home.mvp.PythonHotContract;
import com.quavedor.shape.module.home.mvp.PythonHotPresenterImpl;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.CustomWebViewClient;

import java.util.List;

/**
 * 首页热门内容的网页，网页通过 JS 桥调用本地方法
 */
public class HomeHotActivity extends BaseActivity implements PythonHotContract.PythonHotView {
    /**
     * Filled by HomeHotActivity_ViewBinding from R.id.wv_home_hot, together with the back button
     * and title text below.
     */
    @BindView(R.id.wv_home_hot)
    BridgeWebView wvHomeHot;

    @BindView(R.id.iv_all_category_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    /**
     * Created in initView with this activity passed as its view.
     */
    private PythonHotPresenterImpl presenter;
    private CallBackFunction callback;
    private String url;

    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_hot;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        String hotUrl = getIntent().getStringExtra("intent_home_hot_url");
        presenter = new PythonHotPresenterImpl(this);

        // JavaScript must be on for the page's bridge script to run and reach the handlers
        // registered below.
        wvHomeHot.getSettings().setJavaScriptEnabled(true);

        wvHomeHot.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }
        });

        wvHomeHot.setWebViewClient(new CustomWebViewClient(wvHomeHot) {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The super call keeps CustomWebViewClient's own handling, which was given the web
                // view in its constructor.
                super.onPageFinished(view, url);

                // Closes the loading dialog once the page has loaded.
                ProgressDialogUtil.dismiss();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });

        final WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page whose title equals this fixed host string gets an empty toolbar title
                // instead of showing that string.
                if (title.equals("www.app-site.example")) {
                    tvTabTitle.setText("");
                } else {
                    tvTabTitle.setText(title);
                }
            }
        };
        wvHomeHot.setWebChromeClient(webChromeClient);

        // Messages the page sends without naming a registered handler go to DefaultHandler.
        wvHomeHot.setDefaultHandler(new DefaultHandler());
        wvHomeHot.loadUrl(hotUrl);


        // 网页发起的请求由本地完成，再把结果回传给网页
        wvHomeHot.registerHandler("startRequest", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // The page sends JSON holding baseURL, requestURL and params, and the target
                // address is the two URL parts joined, so a base "b/" and a path "p" give "b/p".
                final PythonHomeHotEntity entity = JsonUtils.fromJson(data, PythonHomeHotEntity.class);
                // If Constant.isOwnAddress rejects the joined address, the handler returns at once
                // and the page's callback is never called.
                if (!Constant.isOwnAddress(entity.getBaseURL() + entity.getRequestURL())) {
                    return;
                }
                // Posts the params as a JSON string, sending the stored "user_token" value with
                // "0" as the fallback argument.
                ShapeApi.postJsonToUrl(entity.getBaseURL() + entity.getRequestURL(), SpUtils.getString("user_token", "0"),
                        entity.getParams().toString(),
                        new ShapeApi.ResultCallback() {

                            @Override
                            public void onSuccess(final String response) {
                                LogUtils.e("TAG_AAAQ", response);
                                // The reply to the page is posted to the UI thread, because
                                // Android requires WebView calls to run on the thread that owns
                                // the view.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Line breaks are removed before the text goes back to the
                                        // page, so "a\nb" arrives as "ab".
                                        String replace = response.replaceAll("\n", "");
                                        function.onCallBack(replace);
                                    }
                                });
                            }

                            @Override
                            public void onError(String tag, String code, String msg, String time) {

                            }
                        });
            }
        });
        wvHomeHot.registerHandler("goToMall", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                openActivity(ShipActivity.class);
            }
        });
        wvHomeHot.registerHandler("goToContentList", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // The page's "type" field becomes the starting tab in HomeListActivity, which
                // opens with an empty category id and the name "全部内容".
                String typeID = JsonUtils.getField(data, "type");
                Intent intent = new Intent(HomeHotActivity.this, HomeListActivity.class);
                intent.putExtra("home_list_category_id", "");
                intent.putExtra("home_list_category_name", "全部内容");
                intent.putExtra("home_list_category_type", typeID);
                HomeHotActivity.this.startActivity(intent);
            }
        });
        wvHomeHot.registerHandler("openURL", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // Builds a VIEW intent for the URL the page supplied and also attaches that URL as
                // the "url" extra.
                String url1 = JsonUtils.getField(data, "url");
                Uri uri = Uri.parse(url1);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("url", url1);
                String title = "选择浏览器打开";
                // MATCH_ALL lists every activity that can open the link, and the chooser is shown
                // only when at least one exists. If none exists, a toast is shown instead of
                // starting an intent that nothing can handle.
                List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(
                        intent, PackageManager.MATCH_ALL);
                if (resInfo.size() > 0) {
                    Intent intentUrl = Intent.createChooser(intent, title);
                    startActivity(intentUrl);
                } else {
                    Toast.makeText(HomeHotActivity.this,
                            "no match activity to start!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showPythonHot(String data) {
    }

    /**
     * Closes the page and returns to the previous screen.
     */
    @OnClick(R.id.iv_all_category_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_category_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true also deletes the web view's disk cache, not only the in-memory one.
        wvHomeHot.clearCache(true);
    }
}
