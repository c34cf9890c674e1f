/*
 * Shows a web page whose address arrives as the "url" intent extra, under a title bar with a back
 * button, and lets the page's JavaScript call into the app through an object named "ship". Page
 * calls arrive off the UI thread. shipActivity hands its argument to a runnable on the UI thread,
 * and saveOrder posts a two-field request with the stored user token. Page navigation is routed to
 * ShapeShipWebViewClient.
 */
package com.quavedor.shape.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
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
import java.util.Map;

/**
 * @explain 塑身船WebView页
 */

public class ShapeShipActivity extends BaseActivity {

    @BindView(R.id.shape_ship_title_info)
    MyTitleLayout shapeShipTitleInfo;
    @BindView(R.id.wv_shape_ship_url)
    WebView wvShapeShipUrl;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_ship);
        // Binding must come before initWebView and initTitle, because both dereference the bound
        // views.
        ButterKnife.bind(this);
        initWebView();
        initTitle();
    }

    //初始化标题栏
    private void initTitle() {
        shapeShipTitleInfo.setTitle("晨星");
        shapeShipTitleInfo.getIvBack().setOnClickListener(new ShapeShipBackClickListener(this));
    }

    //初始化WebView
    private void initWebView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        wvShapeShipUrl.getSettings().setJavaScriptEnabled(true);
        wvShapeShipUrl.loadUrl(url);
        // Page scripts reach ShipJsInterface as the global object ship, for example
        // ship.saveOrder(...).
        wvShapeShipUrl.addJavascriptInterface(new ShipJsInterface(), "ship");
        wvShapeShipUrl.setWebViewClient(new ShapeShipWebViewClient(this));
    }

    final class ShipJsInterface {
        @JavascriptInterface
        public void shipActivity(String args) {
            // Methods marked @JavascriptInterface run on a WebView background thread, so the work
            // moves to the UI thread. The runnable receives the interface object, not the
            // activity.
            runOnUiThread(new ShapeShipJsRunnable(this, args));
        }

        @JavascriptInterface
        public void saveOrder(String url, String key1, String value1, String key2, String value2) {
            Map<String, Object> map = new HashMap<>();
            // If key1 equals key2, the second value replaces the first and the request carries
            // only one field.
            map.put(key1, value1);
            map.put(key2, value2);
            // A missing user_token is sent as "0", and the result goes to ShapeShipOrderCallback
            // built from the interface object.
            HttpApi.newInstance().execute(ShapeShipActivity.this, ShapeApplication.getAppContext(),
                    url, PreferenceUtil.getString("user_token", "0"), map, new ShapeShipOrderCallback(this));
        }
    }

    @Override
    public void onNetworkChanged(int status) {

    }
}
