package com.quavedor.shape.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.magicwindow.Session;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.RxActivity;

import org.greenrobot.eventbus.c_2;

/**
 * Base of the screens shown without title and status bar: splash, advertisement, guide pages and
 * sign-in. onCreate sets the layout from getLayoutId, binds the views and then runs the page's
 * hooks: initView (by default initViews and onExtraSetup) and initData (by default
 * loadGuideImage). Each page overrides the hooks it needs.
 */
public abstract class BaseFullScreenActivity extends RxActivity implements EmptyStateView {

    protected boolean eventBusEnabled = false;
    /**
     * The page's empty_layout view when its layout has one.
     */
    protected EmptyLayout mEmptyLayout;
    private String simpleClassName = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (findViewById(R.id.empty_layout) instanceof EmptyLayout) {
            mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        }
        if (eventBusEnabled) {
            c_2.a().a(this);
        }
        initView();
        initData();
    }

    protected abstract @LayoutRes int getLayoutId();

    protected void initView() {
        initViews();
        onExtraSetup();
    }

    protected void initData() {
        loadGuideImage();
    }

    protected void initViews() {
    }

    protected void onExtraSetup() {
    }

    protected void loadGuideImage() {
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
        intent.putExtra("USER_NO_LOGIN", "1");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }

    @Override
    public void showError(EmptyLayout.OnRetryListener listener) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(2);
            mEmptyLayout.setRetryListener(listener);
        }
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
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onResume() {
        //magicwindow渠道统计
        Session.onResume(this);
        super.onResume();
        //友盟统计
        com.umeng.a.c_2.b(this);
        com.umeng.a.c_2.a(simpleClassName);
    }

    @Override
    protected void onPause() {
        Session.onPause(this);
        super.onPause();
        com.umeng.a.c_2.a(this);
        com.umeng.a.c_2.b(simpleClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventBusEnabled) {
            c_2.a().c(this);
        }
    }
}
