/*
 * Pages through a list from ShapeApi.getExpendIncome, filtered by the type string fixed at
 * construction, and hands each page to showIncomeList. initViews captures page, shows the loading
 * view only when a refresh layout is missing, and advances page after each success. refresh
 * restarts at page 1, and loadMore continues from the current page. Completion and error both stop
 * any supplied spinners and hide the loading view, so setRefreshLayouts should run before the
 * first request.
 */
package com.quavedor.shape.module.me.account;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.ExpendIncomeEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class ExpendIncomePresenter implements ExpendIncomeContract.ExpendIncomePresenter {

    private ExpendIncomeContract.ExpendIncomeView view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private int page = 1;
    /**
     * Sent with every page request, so refresh and loadMore stay within the same filter.
     */
    private String type;

    public ExpendIncomePresenter(ExpendIncomeContract.ExpendIncomeView view, int page, String type) {
        this.view = view;
        this.page = page;
        this.type = type;
    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Fixed copy of page for this request, so the view is told which page it received.
        // Example: after refresh page is 1, showIncomeList gets page 1, and page becomes 2.
        final int requestedPage = page;
        ShapeApi.getExpendIncome("0", requestedPage, type)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (refreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.<ExpendIncomeEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ExpendIncomeEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoading is reached from both checks, so it runs twice on completion.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onCompleted is not called after an error, so the same reset is repeated
                        // here with null checks.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(ExpendIncomeEntity entity) {
                        super.onNext(entity);
                        view.showIncomeList(entity, requestedPage);
                        // Advanced only on success, so a failed loadMore retries the same page.
                        page = requestedPage + 1;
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
