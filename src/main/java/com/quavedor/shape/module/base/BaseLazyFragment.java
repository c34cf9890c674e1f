/*
 * Base fragment that inflates and binds its view only once and returns the same view on later
 * onCreateView calls. Its first data load runs only when the page is both prepared and visible.
 * onActivityCreated and setUserVisibleHint are the two entry points into lazyLoad: the first
 * covers a page already visible when it is created, the second a page shown later. It also
 * implements EmptyStateView over an optional EmptyLayout, ties Rx streams to its lifecycle, and
 * gives subclasses toast and navigation helpers.
 */
package com.quavedor.shape.module.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the pages of a ViewPager that load their data only when they are first seen. The view
 * is made once (getLayoutId, or getLayoutResId, then initView); lazyLoad runs each time the page
 * becomes visible with its view made. By default lazyLoad runs initData the first time.
 */
public abstract class BaseLazyFragment extends RxFragment implements EmptyStateView {

    protected Context context;
    protected View rootView;
    /**
     * Must be set before onCreate runs, for example in a field initializer, to take effect.
     * Registration in onCreate and unregistration in onDestroy both read it.
     */
    protected boolean eventBusEnabled = false;
    /**
     * True once the view is made, so that lazyLoad may run.
     */
    protected boolean isPrepared = false;
    /**
     * Not reset when the retained view is returned again, so coming back to the page shows the
     * data already loaded instead of fetching it again.
     */
    private boolean dataLoaded = false;
    /**
     * Set by subclasses in onAttach.
     */
    protected boolean attached = false;

    @Nullable
    protected EmptyLayout mEmptyLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is taken here, so showToast and the open helpers must run after onCreate.
        context = getActivity();
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is retained after a ViewPager destroys the page's view, and this method returns
        // it again. Binding and initView therefore run only for the first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
        }
        // A reused view may still be attached to its old parent. Detaching it avoids the
        // IllegalStateException that adding a child which already has a parent raises.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        // Covers a page that is visible when it is created. setUserVisibleHint may have fired
        // earlier, while isPrepared was still false, and then did nothing.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isPrepared stays true after the first onActivityCreated, so every later showing calls
        // lazyLoad, and dataLoaded limits the actual load to once.
        if (isVisibleToUser && isPrepared) {
            lazyLoad();
        }
    }

    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void lazyLoad() {
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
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
    public void showError(EmptyLayout.OnRetryListener listener) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(2);
            mEmptyLayout.setRetryListener(listener);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    protected void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    protected void openActivity(Class<?> intentClass) {
        Intent intent = new Intent();
        intent.setClass(context, intentClass);
        startActivity(intent);
    }

    /**
     * Same as openActivity.
     */
    protected void jumpToActivity(Class<?> intentClass) {
        openActivity(intentClass);
    }

    protected void openActivityNoLogin(Class<?> intentClass) {
        Intent intent = new Intent();
        intent.setClass(context, intentClass);
        intent.putExtra("USER_NO_LOGIN", "1");
        startActivity(intent);
        // The slide animation replaces the default transition; it has to follow startActivity
        // directly to apply.
        getActivity().overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }

    protected void handleLoginCode(String code) {
        // Codes "-1", "-3" and "-4" open the login screen. Any other code, including null, does
        // nothing, because equals is called on the literals.
        if ("-1".equals(code) || "-3".equals(code) || "-4".equals(code)) {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
    }
}
