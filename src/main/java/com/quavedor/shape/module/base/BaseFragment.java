/*
 * Base for fragments that inflates and binds its layout once, keeps that root view across view
 * recreations, and calls initData lazily. initData first runs once, guarded by dataLoaded, when
 * the fragment is user-visible and has its view and activity ready, on whichever of
 * onActivityCreated or setUserVisibleHint arrives last; it runs again each time the fragment is
 * un-hidden. EventBus registration, loading and error states, toasts and navigation mirror the
 * activity bases.
 */
package com.quavedor.shape.module.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.widget.EmptyLayout;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends PageInitializer> extends RxFragment implements EmptyStateView {
    protected T presenter;
    /**
     * Set from getActivity in onCreate, where the fragment is already attached; toasts and
     * openActivity use it.
     */
    protected Context context;
    private View rootView;
    /**
     * Guards the lazy first initData so the two visibility callbacks cannot both run it.
     */
    private boolean dataLoaded = false;
    @Nullable
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    protected boolean eventBusEnabled = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and binds; later calls reuse the same view and skip
        // initView.
        if (rootView == null) {
            // Inflated without a parent; the container attaches it once it is returned.
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            initView();
        }
        ViewGroup mGroup = (ViewGroup) rootView.getParent();
        // A reused root may still be attached to its old container, and a view with a parent
        // cannot be added elsewhere, so it is detached first.
        if (mGroup != null) {
            mGroup.removeView(rootView);
        }
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: a pager page shown first gets setUserVisibleHint(true) before its view exists,
        // so that path skips and this one loads; an off-screen page has hint false here and loads
        // later in setUserVisibleHint.
        if (getUserVisibleHint() && rootView != null && !dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the fragment is added with an attached, shown view, so an
        // early hint does nothing here.
        if (isVisibleToUser && isVisible() && rootView != null && !dataLoaded) {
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
    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    protected void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    protected void openActivity(Class<?> intentClass) {
        Intent intent = new Intent();
        intent.setClass(context, intentClass);
        startActivity(intent);
    }
    protected void openActivityNoLogin(Class<?> intentClass) {
        Intent intent = new Intent();
        intent.setClass(context, intentClass);
        intent.putExtra("USER_NO_LOGIN","1");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only -1, -3 and -4 open LoginActivity; "0", any other code, null and empty do nothing.
     */
    protected void handleLoginCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "-1":
                    openActivity(LoginActivity.class);
                    break;
                case "-3":
                    openActivity(LoginActivity.class);
                    break;
                case "-4":
                    openActivity(LoginActivity.class);
                    break;
                case "0":
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the visibility paths, this ignores dataLoaded, so initData runs on every show.
        if (!hidden) {
            initData();
        }
    }
}
