/*
 * Shows a back control and a web page. initView turns on JavaScript, loads a fixed page and
 * installs a client that keeps each followed link inside the same WebView instead of leaving the
 * app.
 */
package com.quavedor.shape.module.me.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;

public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.iv_invite_friend_back)
    LinearLayout ivInviteFriendBack;
    @BindView(R.id.wv_invite_friend)
    WebView wvInviteFriend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initView() {
        wvInviteFriend.getSettings().setJavaScriptEnabled(true);
        wvInviteFriend.loadUrl("https://wxpay.wxutil.com/mch/pay/h5.v2.php");
        wvInviteFriend.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The client loads the link itself and returns true, which tells the WebView the
                // navigation is handled, so the page stays in this view.
                wvInviteFriend.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_invite_friend_back)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back control is routed here; finishing the activity closes the page and its
            // WebView with it.
            case R.id.iv_invite_friend_back:
                finish();
                break;
        }
    }
}
