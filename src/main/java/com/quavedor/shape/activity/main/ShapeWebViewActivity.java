/*
 * Shows the page named by the intent "url" extra in a WebView with JavaScript enabled. Navigation
 * goes to ShapeWebViewClient and page-chrome events go to ShapeWebChromeClient, and the title
 * bar's back icon is wired up. It also reacts to the network status codes passed to
 * onNetworkChanged.
 */
package com.quavedor.shape.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.view.MyTitleLayout;

/**
 * @explain  塑身WebView页面
 */

public class ShapeWebViewActivity extends BaseActivity {

    @BindView(R.id.shape_title_info)
    MyTitleLayout shapeTitleInfo;
    @BindView(R.id.wv_shape_url)
    WebView wvShapeUrl;

    /**
     * Used only in onNetworkChanged, and only when non-null.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_web_view);
        // Must precede both init calls, which use the bound title bar and WebView.
        ButterKnife.bind(this);
        initWebView();
        initClients();

    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        WebSettings settings = wvShapeUrl.getSettings();
        settings.setJavaScriptEnabled(true);
        wvShapeUrl.loadUrl(url);
        wvShapeUrl.setWebViewClient(new ShapeWebViewClient(this));

    }

    /**
     * 初始化返回键
     */
    private void initClients() {
        ShapeWebChromeClient chromeClient = new ShapeWebChromeClient(this);
        // The chrome client and back listener each receive this activity.
        wvShapeUrl.setWebChromeClient(chromeClient);
        shapeTitleInfo.getIvBack().setOnClickListener(new ShapeWebBackClickListener(this));
    }

    @Override
    public void onNetworkChanged(int status) {
        // Status 1 and 0 both log and dismiss any progress dialog. Status -1 hands off to
        // ShapeWebNetworkRunnable on the UI thread, and any other value is ignored.
        if(status == 1){  //wifi
            LogUtil.e("inspectNet", "连接wifi");
            if(progressDialog != null){
                progressDialog.dismiss();
            }
        }else if(status == 0){  //蜂窝数据
            LogUtil.e("inspectNet", "连接移动数据");
            if(progressDialog != null){
                progressDialog.dismiss();
            }
        }else if(status == -1){  //无网络情况
            runOnUiThread(new ShapeWebNetworkRunnable(this));
        }
    }
}
