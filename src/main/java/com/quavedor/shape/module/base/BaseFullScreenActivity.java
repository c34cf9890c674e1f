package com.quavedor.shape.module.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

/**
 * Base of the screens shown without title and status bar: splash, advertisement, guide pages and
 * sign-in. It is a BaseActivity (their binders extend BaseActivity_ViewBinding) that also hides the
 * status bar. BaseActivity's onCreate sets the layout from getLayoutId, binds the views and then
 * runs the page's hooks: initView (by default initViews, initEvents and onExtraSetup) and initData
 * (by default loadGuideImage). Each page overrides the hooks it needs.
 */
public abstract class BaseFullScreenActivity extends BaseActivity<PageInitializer> {

    /**
     * True while the page is shown: pages set it when their setup runs and clear it on destroy.
     */
    protected boolean isActive;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags, like the no-title feature BaseActivity requests, go before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initViews();
        initEvents();
        onExtraSetup();
    }

    @Override
    protected void initData() {
        loadGuideImage();
    }

    protected void initViews() {
    }

    protected void initEvents() {
    }

    protected void onExtraSetup() {
    }

    protected void loadGuideImage() {
    }
}
