/*
 * Hosts the community group page in a JavaScript-bridged WebView and lets that page drive native
 * navigation. initData turns on JavaScript and shows a loading dialog while each page loads. It
 * then loads the group URL and registers four named bridge handlers. Two handlers open native
 * group screens using URLs from the page's JSON, one returns the stored user id and token, and one
 * opens login. The stored login values are read again on each login-info request, so the page sees
 * the current session.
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
import com.quavedor.shape.utils.LoadingDialogUtils;
import com.quavedor.shape.utils.JsonUtils;
import com.quavedor.shape.utils.PreferenceUtils;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.star.activity.GroupDetailActivity;
import com.quavedor.shape.module.star.activity.GroupMoreActivity;
import com.quavedor.shape.widget.ProgressWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 用于展示社区页面
 */

public class GroupFragment extends BaseLazyFragment{
    /**
     * Start address for the WebView; isGroupPage compares the current page's scheme, host and port
     * against it and ignores the path and query.
     */
    private static final String GROUP_URL = "https://m.community.example/xiaoZu";

    /**
     * Set by GroupFragment_ViewBinding from the layout and set back to null by its unbind.
     */
    @BindView(R.id.wv_group_view)
    BridgeWebView wvSelectionView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The page and the bridge both run in JavaScript, so none of the handlers registered below
        // can be reached while it is off.
        wvSelectionView.getSettings().setJavaScriptEnabled(true);
        // The openFileChooser overloads are not part of the public WebChromeClient API, so they
        // carry no @Override; the two longer forms pass only the callback on to the one-argument
        // form.
        wvSelectionView.setWebChromeClient(new WebChromeClient(){
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }
        });
        // ProgressWebViewClient is given the WebView itself; each override calls super first so
        // its own page handling runs before the dialog is shown or dismissed.
        wvSelectionView.setWebViewClient(new ProgressWebViewClient(wvSelectionView){
            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialogUtils.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LoadingDialogUtils.show(getActivity(), "加载中...");

            }
        });
        // Bridge messages from the page that name no registered handler go to DefaultHandler.
        wvSelectionView.setDefaultHandler(new DefaultHandler());
        wvSelectionView.loadUrl(GROUP_URL);

        /**
         * 跳转到更多小组
         */
        wvSelectionView.registerHandler("goToMoreGroups", new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                // JsonUtils reads the url field from the page's JSON payload; function is never
                // called, so the page gets no reply.
                String moreURL = JsonUtils.getString(data,"url");
                Intent intent = new Intent(ShapeApplication.getContext(), GroupMoreActivity.class);
                intent.putExtra("intent_group_more_url", moreURL);//传递URL
                startActivity(intent);
            }
        });

        /**
         * 跳转到群组详情
         */
        wvSelectionView.registerHandler("goToGroupDetail", new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                // Both values come from the same JSON payload and are passed on as separate
                // extras; as with goToMoreGroups, no reply is sent to the page.
                String groupURL = JsonUtils.getString(data, "url");
                String groupID = JsonUtils.getString(data, "groupID");
                Intent intent = new Intent(ShapeApplication.getContext(), GroupDetailActivity.class);
                intent.putExtra("intent_group_detail_url", groupURL);
                intent.putExtra("intent_group_detail_id", groupID);
                startActivity(intent);
            }
        });

        /**
         * 传递user_id和token给H5
         */

        final JSONObject loginInfo = new JSONObject();
        // Filled once here from preferences and refilled on every getLoginInfo call; the handler
        // captures this same object, which is why it is final.
        try {
            loginInfo.put("user_id", PreferenceUtils.getString("user_id",""));
            loginInfo.put("token", PreferenceUtils.getString("user_token", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        wvSelectionView.registerHandler("getLoginInfo", new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                // The id and token are only sent while the WebView shows a page whose scheme, host
                // and port match the group site; any other page, or a null URL, gets an empty JSON
                // object. Example: the same host loaded over http fails the scheme check and
                // receives {}.
                if (isGroupPage(wvSelectionView.getUrl())) {
                    try {
                        // Read again on each request so that a login or logout after the page
                        // loaded is reflected; put overwrites the earlier values in the shared
                        // object.
                        loginInfo.put("user_id", PreferenceUtils.getString("user_id",""));
                        loginInfo.put("token", PreferenceUtils.getString("user_token", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    function.onCallBack(loginInfo.toString());
                } else {
                    function.onCallBack(new JSONObject().toString());
                }
            }
        });

        /**
         * 跳转到登陆界面
         */
        wvSelectionView.registerHandler("goToLogin", new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opens the login screen with the USER_NO_LOGIN extra set to "2"; like the other
                // navigation handlers, it sends nothing back to the page.
                Intent intent = new Intent(ShapeApplication.getContext(),LoginActivity.class);
                intent.putExtra("USER_NO_LOGIN", "2");
                startActivity(intent);
            }
        });
    }

    private static boolean isGroupPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri group = Uri.parse(GROUP_URL);
        return group.getScheme().equalsIgnoreCase(page.getScheme())
                && group.getHost().equalsIgnoreCase(page.getHost())
                && page.getPort() == group.getPort();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
