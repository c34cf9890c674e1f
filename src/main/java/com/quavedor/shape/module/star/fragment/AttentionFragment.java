/*
 * Hosts the attention (关注) web page in a BridgeWebView and connects the page's script to native
 * screens. initData turns on JavaScript, shows a progress dialog while each page loads, loads the
 * page, then registers four bridge handlers. Two of them read an ID from the JSON payload and open
 * a native detail screen, one replies with the stored user ID and token, and one opens the login
 * screen. The page's script calls each handler by name, so those names must match the page's own
 * calls.
 */
package com.quavedor.shape.module.star.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.widget.CustomWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注fragment
 */

public class AttentionFragment extends BaseFragment {


    /**
     * Assigned from the layout by AttentionFragment_ViewBinding; it is null before binding and
     * again after unbind.
     */
    @BindView(R.id.wv_attention_view)
    BridgeWebView wvAttentionView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // The bridge handlers depend on the page's script, so JavaScript is turned on before
        // anything is loaded.
        wvAttentionView.getSettings().setJavaScriptEnabled(true);
        // The two longer openFileChooser overloads drop their accept-type and capture arguments
        // and forward to the one-argument form.
        wvAttentionView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }
        });
        // Each callback calls super first so CustomWebViewClient's own handling still runs, then
        // shows the shared loading dialog when a page starts and dismisses it when the page
        // finishes.
        wvAttentionView.setWebViewClient(new CustomWebViewClient(wvAttentionView){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressDialogUtil.show(getActivity(),"加载中...");
            }
        });
        // Handles bridge messages that arrive without a handler name.
        wvAttentionView.setDefaultHandler(new DefaultHandler());
        wvAttentionView.loadUrl("https://m.app.example/guanZhu");
        // 跳到动态详情
        wvAttentionView.registerHandler("goToTweetDetail",new BridgeHandler(){
            @Override
            public void handler(String data,CallBackFunction function){
                // data is a JSON string such as {"tweetID":"42"}, and the ID is passed on as text
                // under intent_tweet_id.
                String tweetId = JsonUtils.getString(data,"tweetID");
                // The application context is enough here because the fragment's startActivity
                // launches through its host activity.
                Intent intent = new Intent(ShapeApplication.getAppContext(),DynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id",tweetId);
                startActivity(intent);
            }
        });

        // 跳到用户详情
        wvAttentionView.registerHandler("goToUserDetail",new BridgeHandler(){
            @Override
            public void handler(String data,CallBackFunction function){
                String userId = JsonUtils.getString(data,"userID");
                Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        // Built once and shared with the getLoginInfo handler below. put replaces existing keys,
        // so refilling it keeps exactly two keys.
        final JSONObject loginInfo = new JSONObject();
        try {
            loginInfo.put("user_id", SpUtils.getString("user_id",""));
            loginInfo.put("token", SpUtils.getString("user_token",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        wvAttentionView.registerHandler("getLoginInfo",new BridgeHandler(){
            @Override
            public void handler(String data,CallBackFunction function){
                String page = wvAttentionView.getUrl();
                if (page != null && "m.app.example".equals(Uri.parse(page).getHost())) {
                    try {
                        // The values are read again on every call, so a login or logout after
                        // initData is reflected, and missing values become empty strings.
                        loginInfo.put("user_id", SpUtils.getString("user_id",""));
                        loginInfo.put("token", SpUtils.getString("user_token",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    function.onCallBack(loginInfo.toString());
                }
            }
        });

        // 跳转登录
        wvAttentionView.registerHandler("goToLogin",new BridgeHandler(){
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                Intent intent = new Intent(ShapeApplication.getAppContext(), LoginActivity.class);
                // Sends "2" as USER_NO_LOGIN, while FriendShareFragment's goToLogin sends "1".
                intent.putExtra("USER_NO_LOGIN", "2");
                startActivity(intent);
            }
        });
    }

}
