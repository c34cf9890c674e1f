/*
 * Loads the user's orders one page at a time and drives loading indicators on the view and on any
 * bound refresh layouts. initViews fetches the page held in the page field, hands the result to
 * showOrder and advances the counter only after a success. refresh resets the counter to 1 before
 * fetching, while loadMore fetches whatever page the counter holds. bindLayouts must run before a
 * request for that request's callbacks to see the layouts.
 */
package com.quavedor.shape.module.me.account;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.OrderEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class OrderPresenterImpl implements OrderContract.OrderPresenter {

    private OrderContract.OrderView view;

    /**
     * Next page to request; the constructor sets it and each successful load advances it.
     */
    private int page = 1;

    private SwipeRefreshLayout swipeRefreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    public void bindLayouts(SwipeRefreshLayout srl, PullRefreshLayout prl) {
        this.swipeRefreshLayout = srl;
        this.pullRefreshLayout = prl;
    }

    public OrderPresenterImpl(OrderContract.OrderView view, int page) {
        this.view = view;
        this.page = page;
    }

    @Override
    public void initViews() {
        String userId = "0";
        // Captured so the callbacks report and advance from the page that was actually sent, even
        // if refresh changes the field mid-flight. For example, page 3 is requested and succeeds,
        // so the view gets 3 and the field becomes 4.
        final int requestedPage = page;
        ShapeApi.getOrders(userId, requestedPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Each layout that is not bound triggers its own showLoading call, so with
                        // neither bound the view is told twice.
                        if (swipeRefreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.<OrderEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<OrderEntity>() {
                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        super.onNext(orderEntity);
                        view.showOrder(orderEntity, requestedPage);
                        // A failed request skips this step, so the next loadMore asks for the same
                        // page again.
                        page = requestedPage + 1;
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Both branches of each check call hideLoading, so it always runs, and
                        // every bound layout also has its spinner stopped.
                        super.onCompleted();
                        if (swipeRefreshLayout != null) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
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
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Sends errors through onCompleted so the indicators are reset after a
                        // failure as well as after a success.
                        onCompleted();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Restarts at the first page; a successful load then moves the counter to 2.
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        initViews();
    }
}
