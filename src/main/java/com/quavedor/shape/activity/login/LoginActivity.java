/*
 * Login screen with tabbed pages and third-party login through QQ, WeChat and Sina Weibo using the
 * UMeng social SDK. onCreate binds the views, fills the pager, highlights the platform saved from
 * the last login and configures UMShareAPI. Tapping a platform icon calls getPlatformInfo with
 * platformListener, and onActivityResult passes activity results back to the SDK. loginWithOpenId
 * sends an open id and platform type to the server, and OpenIdCallback handles the reply.
 */
package com.quavedor.shape.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }


    String openId;
    String platformName;
    MaterialDialog dialog;
    Context context;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_login)
    TabLayout tabLogin;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @BindView(R.id.iv_login_weixin)
    ImageView ivLoginWeixin;
    @BindView(R.id.iv_login_sina)
    ImageView ivLoginSina;
    @BindView(R.id.vp_login)
    ViewPager vpLogin;
    @BindView(R.id.tv_login_qq_last)
    ImageView tvLoginQqLast;
    @BindView(R.id.tv_login_weixin_last)
    ImageView tvLoginWeixinLast;
    @BindView(R.id.tv_login_weibo_last)
    ImageView tvLoginWeiboLast;

    private LoginPagerAdapter pagerAdapter;
    /**
     * Built when the field is initialised, before onCreate runs, and given this activity.
     */
    private UMAuthListener authListener = new AuthListener(this);


    UMShareAPI shareApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        context = this;
        initViewPager();
        showLastLoginPlatform();
        // The config is applied in onCreate, before any platform icon can be tapped, so every
        // later getPlatformInfo call runs with it.
        UMShareConfig config = new UMShareConfig();
        config.setSinaAuthType(1);
        config.isNeedAuthOnGetUserInfo(true);
        shareApi = UMShareAPI.get(LoginActivity.this);
        UMShareAPI.get(LoginActivity.this).setShareConfig(config);
    }

    /**
     * 显示上次使用的登录方式
     */
    private void showLastLoginPlatform() {
        // Stored codes map to icons: "2" highlights QQ, "3" Weibo and "1" WeChat. An empty or
        // missing value changes nothing, and any other value matches no branch.
        String last_login_platform = PreferenceUtil.getString("plat_form", "");
        if (!TextUtils.isEmpty(last_login_platform)) {
            if (TextUtils.equals("2", last_login_platform)) {
                tvLoginQqLast.setVisibility(View.VISIBLE);
                ivLoginQq.setImageResource(R.drawable.icon_login_qq_last);
            }else if (TextUtils.equals("3", last_login_platform)) {
                tvLoginWeiboLast.setVisibility(View.VISIBLE);
                ivLoginSina.setImageResource(R.drawable.icon_login_sian_last);
            }
            if (TextUtils.equals("1", last_login_platform)) {
                tvLoginWeixinLast.setVisibility(View.VISIBLE);
                ivLoginWeixin.setImageResource(R.drawable.icon_login_weixin_last);
            }
        }
    }

    public void initViewPager() {

        // The pager adapter gets the application context rather than this activity.
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(), ShapeApplication.getAppContext());
        vpLogin.setAdapter(pagerAdapter);
        // Links the tabs to the pager, so choosing a tab changes the page and swiping moves the
        // tab indicator.
        tabLogin.setupWithViewPager(vpLogin);
        tabLogin.setTabMode(TabLayout.MODE_FIXED);
        tabLogin.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }


    /**
     * The binder's debounced listeners also deliver clicks here. Each platform icon starts that
     * SDK platform's user-info request, and the result arrives later through platformListener.
     */
    @OnClick({R.id.iv_back, R.id.iv_login_qq, R.id.iv_login_weixin, R.id.iv_login_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_login_qq:
                shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, platformListener);
                break;
            case R.id.iv_login_weixin:
                shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, platformListener);
                break;
            case R.id.iv_login_sina:
                shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, platformListener);
                break;
        }
    }


    /**
     * Passed to every getPlatformInfo call in onClick, and given this activity.
     */
    UMAuthListener platformListener = new PlatformAuthListener(this);
    String accessToken;

    /**
     * The token argument is "0" here. The platform code goes into the request and also into
     * OpenIdCallback, along with this activity.
     */
    final void loginWithOpenId(String openId, String platFrom) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("open_id", openId);
        params.put("platform_type", platFrom);
        LogUtil.error("OPEN_ID", "openId" + openId + "platFrom" + platFrom);
        HttpApi.newInstance().execute(LoginActivity.this, context, "login_with_open_id", "0", params, new OpenIdCallback(this, platFrom));

    }

    /**
     * Any thread may call this, because the work is posted with runOnUiThread; the Runnable only
     * logs the three values.
     */
    final void postResultToUi(final String open_id, final String show_name, final String icon_url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.error("THIRD_LOGIN", "open_id" + open_id + " show_name" + show_name + "icon_url" + icon_url);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.error("SHARE_QQ", "requestCode=" + requestCode + "resultCode" + resultCode);
        // Passing the result to shareApi lets the SDK finish the authorisation started from
        // onClick and report it to its listener.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNetworkChanged(int state) {
        // Same handling as the other screens: 1 and 0 dismiss the dialog if one exists, and -1
        // runs LoginNetErrorRunnable on the UI thread.
        if (state == 1) {
            LogUtil.error("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (state == 0) {
            LogUtil.error("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (state == -1) {
            runOnUiThread(new LoginNetErrorRunnable(this));
        }
    }
}
