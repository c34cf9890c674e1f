/*
 * Base for fragment-hosting activities, with the same onCreate order as the plain activity base:
 * no title, layout, view binding, optional EventBus registration, initView, initData. It reports
 * pause and resume to the magicwindow session only, and its status-bar helpers pick colors by
 * device brand. openActivity here always adds a slide transition, and handleLoginCode can start
 * two activities at once. EventBus and ImmersionBar are released in onDestroy.
 */
package com.quavedor.shape.module.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.magicwindow.Session;

import com.gyf.barlibrary.ImmersionBar;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.widget.EmptyLayout;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * activity基类
 */
public abstract class BaseFragmentActivity<T extends PageInitializer> extends RxFragmentActivity implements EmptyStateView{
    protected   ImmersionBar immersionBar; //状态栏
    @Nullable
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    /**
     * Must be true before super.onCreate and unchanged afterwards so register and unregister pair
     * up.
     */
    protected boolean eventBusEnabled = false;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // saved state is never handed on, so fragments are not restored
        super.onCreate(savedInstanceState!=null?null:savedInstanceState);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(getLayoutId());
        // Runs after setContentView so the layout's views exist to bind.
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

    @Override
    protected void onPause() {

        //magicwindow渠道统计
        Session.onPause(this);
        super.onPause();

    }

    @Override
    protected void onResume() {
        //magicwindow渠道统计
        Session.onResume(this);
        super.onResume();
    }
    protected void applyGrayStatusBar() {
        initImmersionBar();
        immersionBar.statusBarColor(R.color.color_aaaaaa).init();
    }

    protected void applyStatusBarAdaptive() {
        initImmersionBar();
        // The brand check is case-insensitive: a BRAND of "VIVO" or "vivo" gets the gray bar, and
        // any other brand gets dark icons on a white bar.
        if (isSameText(Build.BRAND, "vivo")) {
            immersionBar.statusBarColor(R.color.color_aaaaaa).init();
        } else {
            immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).init();
        }
    }
    protected void applyStatusBarAlpha(float alpha) {
        initImmersionBar();
        // On vivo only the alpha changes; other brands also force light status-bar text.
        if (isSameText(Build.BRAND, "vivo")) {
            immersionBar.statusBarAlpha(alpha).init();
        } else {
            immersionBar.statusBarDarkFont(false).statusBarAlpha(alpha).init();
        }
    }
    protected void initImmersionBar() {
        // Replaces immersionBar on every call, so callers chain on a freshly initialized instance.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }
    public static boolean isSameText(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        }
        // Two nulls match; a null against text does not, in either order.
        return s1.equalsIgnoreCase(s2);
    }

    protected void showToast(String text){
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
    }


    protected void showLongToast(String text){
        Toast.makeText(this,text,Toast.LENGTH_LONG).show();
    }


    protected void openActivity(Class<?> intentClass) {
        Intent intent =new Intent();
        intent.setClass(this,intentClass);
        startActivity(intent);
        // Every navigation through this method plays the slide_top/slide_bottom transition.
        overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }

    protected void openActivityNoLogin(Class<?> intentClass) {
        Intent intent =new Intent();
        intent.setClass(this,intentClass);
        intent.putExtra("USER_NO_LOGIN","1");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }


    protected void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showError(EmptyLayout.OnRetryListener listener) {
        // No-op when the layout has no empty_layout, because that binding is optional.
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(2);
            mEmptyLayout.setRetryListener(listener);
        }
    }

    @Override
    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindLifecycle() {
        // Hands out RxFragmentActivity's lifecycle transformer so subscriptions made through
        // EmptyStateView end with this activity.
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
    public void onDestroy() {
        super.onDestroy();
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }

        // Only set after a status-bar helper has run.
        if(immersionBar != null){
            immersionBar.destroy();
        }
    }

    protected void handleLoginCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "-1":
                    // Both starts run back to back, so LoginActivity is launched last and, with
                    // default launch modes, opens above ShipActivity.
                    openActivity(ShipActivity.class);
                    openActivity(LoginActivity.class);
                    break;
                case "-3":
                    openActivity(LoginActivity.class);
                    break;
                case "-4":
                    openActivity(LoginActivity.class);
                    break;
                // "0", unlisted codes, null and empty strings do nothing.
                case "0":
                    break;
            }
        }
    }

}
