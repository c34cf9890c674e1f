/*
 * Hosts a bridged WebView that loads the URL passed in the "intent_selection_rank" extra and lets
 * the page call into the app through four named JavaScript handlers. The title reported by the
 * chrome client drives the header text, and a progress dialog is shown while a page loads. The
 * stored user id and token go out to the page on request. A chosen filter object comes back into
 * shared preferences under "star_group_filter_object" before the screen closes, while the header
 * back control removes that key instead.
 */
package com.quavedor.shape.module.star.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.widget.CustomWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class StarWebActivity extends BaseActivity {


    @BindView(R.id.tv_star_web_title)
    TextView tvStarWebTitle;
    @BindView(R.id.ll_star_web_back)
    LinearLayout llStarWebBack;
    @BindView(R.id.rl_star_web_title)
    RelativeLayout rlStarWebTitle;
    @BindView(R.id.wv_star_web_view)
    BridgeWebView wvStarWebView;
    /**
     * Raw URL from the launching intent; it is read in initView and loaded as is, with no check of
     * its form.
     */
    private String selectionRank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star_web;
    }

    @Override
    protected void initView() {
        selectionRank = getIntent().getStringExtra("intent_selection_rank");
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that is only the site host is not shown
                if (title.equals("www.site.example")){
                    tvStarWebTitle.setText("");
                }else{
                    tvStarWebTitle.setText(title);
                }
            }
        };
        // The chrome client must be set for onReceivedTitle to fire; without it the header title
        // stays unchanged.
        wvStarWebView.setWebChromeClient(webChromeClient);
        WebSettings settings = wvStarWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        wvStarWebView.setWebViewClient(new CustomWebViewClient(wvStarWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with the show call in onPageStarted below, so the dialog stays up only
                // from the start to the finish of each load.
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressDialogUtil.show(StarWebActivity.this, "加载中...");
            }
        });
        // Messages the page sends without a handler name go to DefaultHandler rather than to any
        // of the four handlers below.
        wvStarWebView.setDefaultHandler(new DefaultHandler());
        wvStarWebView.loadUrl(selectionRank);
        // Built once and final so the handler below can capture it; this first fill is overwritten
        // on every request, so missing keys start as empty strings.
        final JSONObject params = new JSONObject();
        try {
            params.put("user_id", SpUtils.getString("user_id", ""));
            params.put("token", SpUtils.getString("user_token", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取登录信息
        wvStarWebView.registerHandler("getLoginInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String page = wvStarWebView.getUrl();
                // Credentials are sent only when the page now shown passes Constant.isOwnAddress;
                // otherwise the callback is never called and the page gets no reply.
                if (Constant.isOwnAddress(page)) {
                    try {
                        // Values are read again on each request, so a login done after this screen
                        // opened is what the page receives.
                        params.put("user_id", SpUtils.getString("user_id", ""));
                        params.put("token", SpUtils.getString("user_token", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    function.onCallBack(params.toString());
                }
            }
        });
        //前往用户详情
        wvStarWebView.registerHandler("goToUserDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page sends "userID" in its JSON, but it is passed on under the extra key
                // "userId".
                String value = JsonUtils.getString(data, "userID");
                Intent intent = new Intent(ShapeApplication.getContext(), UserProfileActivity.class);
                intent.putExtra("userId",value);
                startActivity(intent);
            }
        });
        //发送过滤条件
        wvStarWebView.registerHandler("sendFilterData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The filter string is stored before finish, so the screen the user returns to can
                // read it from preferences.
                SpUtils.putString("star_group_filter_object",JsonUtils.getString(data,"filterObj"));
                finish();
            }
        });
        //跳转到登录界面
        wvStarWebView.registerHandler("goToLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(ShapeApplication.getContext(), LoginActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Left empty because all setup, including the page load, happens in initView.
     */
    @Override
    protected void initData() {

    }

    @OnClick(R.id.ll_star_web_back)
    public void onClick() {
        // Leaving by the header back control drops any stored filter, so a filter is kept only
        // after the page sends one through sendFilterData.
        SpUtils.remove("star_group_filter_object");
        finish();
    }
}
