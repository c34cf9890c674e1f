/*
 * Shows a help page in a WebView and, on request, a dialog carrying the user's stored id to quote
 * to support. initView enables JavaScript, loads the help page and installs a client that keeps
 * http and https navigation inside the WebView. onClick either closes the screen or builds the
 * dialog with this activity as its callback, whose confirm and cancel hooks do nothing.
 */
package com.quavedor.shape.module.setting.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;

public class HelpActivity extends BaseActivity implements MaterialDialogUtils.ActionCallback{
    @BindView(R.id.iv_help_back)
    LinearLayout ivHelpBack;
    @BindView(R.id.wv_help)
    WebView wvHelp;
    @BindView(R.id.ll_help_qq)
    LinearLayout llHelpQq;
    private MaterialDialogUtils dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        wvHelp.getSettings().setJavaScriptEnabled(true);
        applyGrayStatusBar();
        wvHelp.loadUrl("http://help.example/questions/help");
        //绑定WebViewClient，网页内的http/https跳转在当前WebView中加载
        wvHelp.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For http and https the URL is loaded into this view and false lets the WebView
                // go on with the navigation; any other scheme returns true, which cancels it, and
                // nothing here opens it elsewhere.
                if(url.startsWith("http:")||url.startsWith("https:") ) {
                    view.loadUrl(url);
                    return false;
                }
                //其他协议的地址不在WebView中加载
                return true;
            }

            //页面加载开始
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.iv_help_back, R.id.ll_help_qq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_help_back:
                finish();
                break;
            case R.id.ll_help_qq:
                // A fresh dialog helper is made on every tap, replacing the previous reference.
                dialog=new MaterialDialogUtils();
                dialog.setCallback(this);
                // Falls back to "0" when no user id is stored, so the dialog still shows a value.
                String userId = SpUtils.getString("user_id", "0");
                String content = "您的示例ID为:" + userId;
                dialog.showPositiveDialog(this, content, "如需帮助请添加微信: example_support" + ",将此ID告知客服", "好");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel2() {

    }
}
