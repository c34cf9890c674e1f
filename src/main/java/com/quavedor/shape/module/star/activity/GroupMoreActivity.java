/*
 * Shows a bridge-enabled web page whose address comes from the launching intent, and links calls
 * from that page to native screens. initView sets up the web view, loads the page, then registers
 * three handlers that the page's script calls by name. One returns the stored user id and token,
 * one opens GroupDetailActivity and one opens LoginActivity. On each resume, onResume sends any
 * filter string saved in preferences into the page through the page-side handler "getFilterData".
 */
package com.quavedor.shape.module.star.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.widget.CustomWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多分组
 */
public class GroupMoreActivity extends BaseActivity {

    /**
     * Set by GroupMoreActivity_ViewBinding, which also routes clicks on the filter and back views
     * to onClick.
     */
    @BindView(R.id.wv_group_more_view)
    BridgeWebView wvGroupMoreView;
    @BindView(R.id.ll_group_filter)
    LinearLayout llGroupFilter;
    @BindView(R.id.ll_group_back)
    LinearLayout llGroupBack;
    @BindView(R.id.rl_badge_title)
    RelativeLayout rlBadgeTitle;

    /**
     * Read once in initView from the launching intent; it is the only address this screen loads
     * itself.
     */
    private String groupUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_group;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        llGroupFilter.setVisibility(View.GONE);
        // The extra key must match the one the launching screen puts on its intent.
        groupUrl = getIntent().getStringExtra("intent_group_more_url");
        wvGroupMoreView.getSettings().setJavaScriptEnabled(true);
        wvGroupMoreView.setWebChromeClient(new WebChromeClient() {
            // Hidden file chooser callbacks, not public API, so no @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The two longer overloads ignore their extra arguments and delegate to the
                // single-argument form.
                this.openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                this.openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }
        });
        // A progress dialog is shown on every page start and dismissed on every page finish, each
        // after the CustomWebViewClient behaviour runs through super.
        wvGroupMoreView.setWebViewClient(new CustomWebViewClient(wvGroupMoreView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressDialogUtil.show(GroupMoreActivity.this, "加载中...");
            }

        });
        wvGroupMoreView.setDefaultHandler(new DefaultHandler());
        wvGroupMoreView.loadUrl(groupUrl);
        // Built once and captured by the getLoginInfo handler; an empty string is stored for
        // either key when no value is saved.
        final JSONObject loginInfo = new JSONObject();
        try {
            loginInfo.put("user_id", SpUtils.getString("user_id", ""));
            loginInfo.put("token", SpUtils.getString("user_token", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        wvGroupMoreView.registerHandler("getLoginInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                // The callback is answered only when the currently shown page passes
                // Constant.isOwnAddress; for any other page the script's callback is never
                // invoked.
                String page = wvGroupMoreView.getUrl();
                if (Constant.isOwnAddress(page)) {
                    try {
                        // Both values are read again on each call, so a login that happened after
                        // this screen opened is reported.
                        loginInfo.put("user_id", SpUtils.getString("user_id", ""));
                        loginInfo.put("token", SpUtils.getString("user_token", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsCallback.onCallBack(loginInfo.toString());
                }
            }
        });
        wvGroupMoreView.registerHandler("goToGroupDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                // data is the JSON string sent by the page; its "url" and "groupID" values are
                // passed through unchanged as the detail screen's extras.
                String url = JsonUtils.getValue(data, "url");
                String groupId = JsonUtils.getValue(data, "groupID");
                Intent groupDetailIntent = new Intent(ShapeApplication.getContext(), GroupDetailActivity.class);
                groupDetailIntent.putExtra("intent_group_detail_url", url);
                groupDetailIntent.putExtra("intent_group_detail_id", groupId);
                startActivity(groupDetailIntent);
            }
        });

        wvGroupMoreView.registerHandler("goToLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {
                Intent gotoLoginIntent = new Intent(ShapeApplication.getContext(), LoginActivity.class);
                gotoLoginIntent.putExtra("USER_NO_LOGIN", "2");
                startActivity(gotoLoginIntent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Reached through the debouncing listeners set in GroupMoreActivity_ViewBinding.
     */
    @OnClick({R.id.ll_group_filter, R.id.ll_group_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_filter: //筛选
                openScreenArea();
                break;
            case R.id.ll_group_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or missing stored filter skips the call, so the page receives nothing.
        String areaParams = SpUtils.getString("star_group_filter_object", "");
        if (!TextUtils.isEmpty(areaParams)) {
            // The stored string goes in as the value of "filterObj", so the page receives it as a
            // string, e.g. {"filterObj":"{...}"} rather than a nested object.
            JSONObject filterObj = new JSONObject();
            try {
                filterObj.put("filterObj", SpUtils.getString("star_group_filter_object", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs on every resume, so the page receives the same filter again even when it has
            // not changed.
            wvGroupMoreView.callHandler("getFilterData", filterObj.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        }
    }

    /**
     * 打开筛选页面
     */
    private void openScreenArea() {
        // Opens StarWebActivity with a fixed filter page address under the extra
        // "intent_selection_rank".
        Intent intent = new Intent(this, StarWebActivity.class);
        intent.putExtra("intent_selection_rank", "https://h5test.app.example/screenArea");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
