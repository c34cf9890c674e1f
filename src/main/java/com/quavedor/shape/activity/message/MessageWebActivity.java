/*
 * Shows a web page in a WebView under a custom title bar, taking the address from the launching
 * Intent's "web_message" extra. onCreate sets the layout and binds the views before anything else,
 * because wvMessage and shapeTitleMessage stay null until ButterKnife.bind runs. It then enables
 * JavaScript, sets the text to the smallest size, loads the page and attaches a view client, a
 * chrome client and a back-button listener, each given this activity.
 */
package com.quavedor.shape.activity.message;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class MessageWebActivity extends BaseActivity {

    @BindView(R.id.wv_message)
    WebView wvMessage;
    @BindView(R.id.shape_title_message)
    MyTitleLayout shapeTitleMessage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_web);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("web_message");

        final WebSettings webSettings = wvMessage.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.SMALLEST);

        wvMessage.loadUrl(url);
        wvMessage.setWebViewClient(new MessageWebViewClient(this));
        MessageWebChromeClient webChromeClient = new MessageWebChromeClient(this);

        wvMessage.setWebChromeClient(webChromeClient);
        shapeTitleMessage.getIvBack().setOnClickListener(new MessageWebBackListener(this));
    }

    /**
     * The base-class hooks stay empty; all setup happens in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetworkStateChanged(int networkState) {

    }
}
