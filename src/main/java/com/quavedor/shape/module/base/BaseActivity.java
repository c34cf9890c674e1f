/*
 * Base for activities: onCreate removes the title bar, sets the subclass layout, binds views,
 * optionally registers with EventBus, then runs initView and initData in that order. It also
 * reports page resume and pause to two analytics sessions, offers status-bar helpers built on a
 * per-call ImmersionBar, gives toast and navigation shortcuts, and drives the optional empty
 * layout for loading and error states. EventBus registration and the ImmersionBar instance are
 * both released in onDestroy.
 */
package com.quavedor.shape.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.magicwindow.Session;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gyf.barlibrary.ImmersionBar;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.widget.EmptyLayout;
import com.trello.rxlifecycle.components.RxActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * activity基类
 */
public abstract class BaseActivity<T extends PageInitializer> extends RxActivity implements EmptyStateView {
    protected   ImmersionBar immersionBar; //状态栏

    @Nullable
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;

    /**
     * Stays null until getRequestManager first runs.
     */
    protected RequestManager requestManager;
    /**
     * Must be set before super.onCreate and left unchanged, so registration in onCreate and
     * unregistration in onDestroy match.
     */
    protected boolean eventBusEnabled = false;
    /**
     * Taken from the runtime class, so each subclass reports its own name as the analytics page
     * name.
     */
    private String simpleClassName = getClass().getSimpleName();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding happens after the layout is set so the views can be found; initView then runs
        // with its fields filled.
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        initData();

    }

    protected void registerEventBus() {
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    protected abstract @LayoutRes int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Gray status bar, as BaseVideoActivity.initStatusBar sets it.
     */
    protected void initStatusBar() {
        initImmersionBar();
        immersionBar.statusBarColor(R.color.color_aaaaaa).init();
    }

    protected void applyGrayStatusBar() {
        initImmersionBar();
        immersionBar.statusBarColor(R.color.color_aaaaaa).init();
    }

    /**
     * The base setup every page shares: the gray status bar.
     */
    protected void initBaseView() {
        applyGrayStatusBar();
    }

    protected void setupStatusBar() {
        applyGrayStatusBar();
    }

    /**
     * Page hook for view setup beyond the layout; by default the gray status bar.
     */
    protected void initViews() {
        applyGrayStatusBar();
    }

    protected void applyGrayStatusBarFlag(boolean ship) {
        initImmersionBar();
        if (ship) {
            immersionBar.statusBarColor(R.color.color_aaaaaa).init();
        } else {
            immersionBar.statusBarColor(R.color.color_aaaaaa).init();
        }
    }

    protected void applyDimmedStatusBar() {
        initImmersionBar();
        immersionBar.statusBarAlpha(0.3f).init();
    }

    /**
     * Null-safe, case-insensitive comparison: two nulls match, a null against text does not in
     * either order, and ("VIVO", "vivo") returns true.
     */
    public static boolean isSameText(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        }
        return s1.equalsIgnoreCase(s2);
    }

    protected void initImmersionBar() {
        // Each call builds and initializes a new ImmersionBar, so helpers that call this first can
        // chain on immersionBar without a null check.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    protected void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }


    protected void openActivity(Class<?> intentClass) {
        Intent intent = new Intent();
        intent.setClass(this, intentClass);
        startActivity(intent);
    }
    protected void openActivityNoLogin(Class<?> intentClass) {
        Intent intent = new Intent();
        intent.setClass(this, intentClass);
        // Same as openActivity but adds the "USER_NO_LOGIN" extra with value "1" and a slide
        // transition.
        intent.putExtra("USER_NO_LOGIN","1");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }

    protected void handleLoginCode(String code) {
        // Null or empty codes are ignored, as are codes other than the four listed; "0" starts
        // LoginActivity through its own intent and the others through openActivity, with the same
        // result.
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "0":
                    Intent intent = new Intent();
                    intent.setClass(BaseActivity.this, LoginActivity.class);
                    startActivity(intent);
                    break;
                case "-1":
                    openActivity(LoginActivity.class);
                    break;
                case "-3":
                    openActivity(LoginActivity.class);
                    break;
                case "-4":
                    openActivity(LoginActivity.class);
                    break;

            }
        }
    }

    protected void launchIntent(Intent intent) {
        startActivity(intent);
    }

    protected void launchIntent(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    public void showError(EmptyLayout.OnRetryListener listener) {
        // Does nothing when the layout lacks empty_layout, since that binding is optional;
        // otherwise sets status 2 and attaches the retry listener.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(2);
            mEmptyLayout.setRetryListener(listener);
        }
    }

    @Override
    protected void onPause() {

        //magicwindow渠道统计
        Session.onPause(this);
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
        // The page end is reported under simpleClassName, matching the page start sent in
        // onResume.
        MobclickAgent.onPageEnd(simpleClassName);

    }

    @Override
    protected void onResume() {
        //magicwindow渠道统计
        Session.onResume(this);
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(simpleClassName);
    }

    @Override
    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindLifecycle() {
        // Exposes RxActivity's lifecycle transformer so code holding only the EmptyStateView can
        // tie subscriptions to this activity.
        return bindToLifecycle();
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(1);
        }
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when the flag is still true, mirroring registerEventBus.
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }

        // immersionBar is null unless a status-bar helper ran.
        if (immersionBar != null) {
            immersionBar.destroy();
        }

    }

    /**
     * Synchronized so concurrent first calls create only one Glide manager, which is tied to this
     * activity's lifecycle.
     */
    public synchronized RequestManager getRequestManager() {
        if (requestManager == null) {
            requestManager = Glide.with(this);
        }

        return requestManager;
    }


}
