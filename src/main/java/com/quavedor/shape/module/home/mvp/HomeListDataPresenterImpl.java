/*
 * Loads one page of home data for a category per call and passes it, with its page number, to the
 * view. pageNumber is the only paging state: initViews and loadMore request it, refresh resets it
 * to 1 first, and a delivered answer advances it past the page that was requested. Two optional
 * refresh widgets set by setRefreshLayouts decide whether the view's own loading indicator is
 * shown, and they are stopped when a request ends.
 */
package com.quavedor.shape.module.home.mvp;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.HomeListDataEntity;
import com.quavedor.shape.widget.PullRefreshLayout;
import rx.functions.Action0;

public class HomeListDataPresenterImpl implements HomeListDataContract.HomeListDataPresenter {

    private String categoryId;
    private String cacheKey;
    private int pageNumber = 1;
    private String sortType = "all";
    private HomeListDataContract.HomeListDataView view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    /**
     * The constructor's pageNumber replaces the field's default of 1, so the first initViews
     * requests that page.
     */
    public HomeListDataPresenterImpl(HomeListDataContract.HomeListDataView view, String categoryId, int pageNumber) {
        this.view = view;
        this.pageNumber = pageNumber;
        this.categoryId = categoryId;
    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Capturing the page before the request keeps the number tied to this answer. With
        // pageNumber 3, a delivery shows page 3 and sets pageNumber to 4, while a failure leaves
        // it at 3 so the next call asks for page 3 again.
        final int requestedPage = pageNumber;
        ShapeApi.getHomeListDataByCategory("0", categoryId, requestedPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // showLoading runs once for each refresh widget that is not set, so with
                        // neither set it is called twice and with both set not at all.
                        if (refreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverHomeList((HomeListDataEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoading is reached in both branches of each check, so it runs twice
                        // on every completion whatever widgets are set.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            if (pullRefreshLayout.isPullRefreshing()) {
                                pullRefreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null && pullRefreshLayout.isPullRefreshing()) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                        view.hideLoading();
                    }

                    public void deliverHomeList(HomeListDataEntity homeListDataEntity) {
                        super.onNext(homeListDataEntity);
                        view.showHomeList(homeListDataEntity, requestedPage);
                        pageNumber = requestedPage + 1;
                        // The pull widget is stopped on delivery as well as on completion, so it
                        // stops as soon as the page is shown.
                        if (pullRefreshLayout != null && pullRefreshLayout.isPullRefreshing()) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        pageNumber = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        // loadMore needs no argument because the previous delivery already advanced pageNumber.
        initViews();
    }
}
