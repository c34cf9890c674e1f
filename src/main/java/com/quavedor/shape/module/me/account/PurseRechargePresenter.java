/*
 * Loads pages from ShapeApi.getPillRechargeList and passes each one to showPurseRecharge together
 * with its page number. initViews is shared by the first load, by refresh, which resets page to 1,
 * and by loadMore, which keeps page as it is. It snapshots page, shows the loading view only when
 * a refresh layout is missing, and advances page once a page arrives. Completion and error each
 * stop any supplied spinners and hide the loading view.
 */
package com.quavedor.shape.module.me.account;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PurseRechargeEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class PurseRechargePresenter implements PurseRechargeContract.PurseRechargePresenter {

    private PurseRechargeContract.PurseRechargeView view;
    /**
     * Both spinners come from setRefreshLayouts and may be null; the loading view covers for a
     * missing one.
     */
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Starts at the constructor's page; refresh forces 1, and each success moves it one past the
     * page received.
     */
    private int page = 1;

    public PurseRechargePresenter(PurseRechargeContract.PurseRechargeView view, int page) {
        this.view = view;
        this.page = page;
    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Snapshot so that the callback and the page update both refer to the page requested.
        // Example: page 5 asks for 5, showPurseRecharge gets 5, and page becomes 6.
        final int requestedPage = page;
        ShapeApi.getPillRechargeList("0", requestedPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // With both layouts missing, showLoading runs twice.
                        if (refreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.<PurseRechargeEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PurseRechargeEntity>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        // pullRefreshLayout is switched off without checking isRefreshing, unlike
                        // refreshLayout above; in every case hideLoading runs from both branches.
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(PurseRechargeEntity entity) {
                        super.onNext(entity);
                        view.showPurseRecharge(entity, requestedPage);
                        page = requestedPage + 1;
                        // Expects a non-null PullRefreshLayout from setRefreshLayouts before any
                        // page arrives.
                        pullRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // In Rx an error replaces completion, so the spinners and the loading view
                        // are reset here too.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        initViews();
    }


}
