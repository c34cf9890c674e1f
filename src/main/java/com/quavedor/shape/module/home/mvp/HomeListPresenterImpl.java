/*
 * Drives a filterable, paged list plus its two sets of filter options. initViews checks
 * connectivity, then starts three separate subscriptions for the list, the content filter and the
 * ability filter, each delivering to its own view method. Query state lives in fields: setFilter
 * changes sort and filter and resets the page, refresh restarts at page 1, and loadMore reuses the
 * page left by the last delivery. The keyword is sent only until the first page arrives, after
 * which it becomes "0".
 */
package com.quavedor.shape.module.home.mvp;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.AbilityFilterEntity;
import com.quavedor.shape.api.entity.ContentFilterEntity;
import com.quavedor.shape.api.entity.NewHomeListEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.PullRefreshLayout;
import rx.functions.Action0;

public class HomeListPresenterImpl implements HomeListContract.HomeListPresenter {

    private Context context;
    private String sortKey;
    private String categoryId;
    private String filterValue;
    private String subjectId;
    private String keyword;
    /**
     * Next page to request; starts at 1 and advances only when a list answer is delivered.
     */
    private int pageNumber;
    private HomeListContract.HomeListView view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    public HomeListPresenterImpl(Context context, HomeListContract.HomeListView view, String categoryId,
                                 String sortKey, String filterValue, String subjectId, String keyword) {
        this.view = view;
        this.sortKey = sortKey;
        this.categoryId = categoryId;
        this.filterValue = filterValue;
        this.context = context;
        this.subjectId = subjectId;
        this.keyword = keyword;
        this.pageNumber = 1;
    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }


    /**
     * With no connection the view shows its error state, and its retry reruns all of initViews.
     * initViews does not stop here, so the three requests below are still started.
     */
    private void checkNetwork() {
        int networkState = NetworkUtils.getNetworkType(context);
        // -1: no network connection
        if (networkState != 1 && networkState != 0 && networkState == -1) {
            this.view.showError(() -> {
                initViews();
            });
        }
    }

    @Override
    public void initViews() {
        checkNetwork();
        loadList();
        loadContentFilter();
        loadAbilityFilter();
    }

    /**
     * Only stores the new query and resets the page; nothing is requested until the caller follows
     * with refresh, loadList or initViews.
     */
    public void setFilter(String sortKey, String filterValue) {
        this.sortKey = sortKey;
        this.filterValue = filterValue;
        this.pageNumber = 1;
    }

    public void loadList() {
        // With pageNumber 2, a successful answer sets pageNumber to 3, while a failure leaves 2 in
        // place for the next attempt.
        final int requestedPage = pageNumber;
        ShapeApi.getNewHomeList("0", categoryId, sortKey, filterValue, requestedPage, subjectId, keyword)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // showLoading runs once for each refresh widget not set by
                        // setRefreshLayouts: twice with neither and never with both.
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
                        deliverList((NewHomeListEntity) o);
                    }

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
                        // Unlike the swipe widget, the pull widget is stopped whether or not it
                        // reports refreshing, and its state is logged first.
                        if (pullRefreshLayout != null) {
                            LogUtils.e("TAG_BOOL", pullRefreshLayout.isPullRefreshing() + "----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure both widgets are stopped unconditionally and pageNumber is
                        // left unchanged.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                        view.hideLoading();
                    }

                    public void deliverList(NewHomeListEntity newHomeListEntity) {
                        super.onNext(newHomeListEntity);
                        // The view receives the number of the page this answer was requested as.
                        view.showList(newHomeListEntity, requestedPage);
                        pageNumber = requestedPage + 1;
                        // After the first delivered page, later pages and refreshes are requested
                        // with "0". For example, a keyword "x" is sent for page 1 and "0" for page
                        // 2.
                        keyword = "0";
                    }
                });
    }

    /**
     * Fetches the ability filter options with no loading indicator. Failures reach only the
     * superclass, and no view method is called.
     */
    private void loadAbilityFilter() {
        ShapeApi.getAbilityFilter("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverAbilityFilter((AbilityFilterEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverAbilityFilter(AbilityFilterEntity abilityFilterEntity) {
                        super.onNext(abilityFilterEntity);
                        view.showAbilityFilter(abilityFilterEntity);
                    }
                });
    }

    /**
     * Follows the same pattern as loadAbilityFilter, for the content filter options. The two
     * requests are separate subscriptions, so one failing does not stop the other.
     */
    private void loadContentFilter() {
        ShapeApi.getContentFilter("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverContentFilter((ContentFilterEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverContentFilter(ContentFilterEntity contentFilterEntity) {
                        super.onNext(contentFilterEntity);
                        view.showContentFilter(contentFilterEntity);
                    }

                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Resetting to 1 before loadList makes the next answer report page 1; the filters are not
        // requested again.
        pageNumber = 1;
        loadList();
    }

    @Override
    public void loadMore() {
        // Requests whatever page the last delivery left in pageNumber, with the current sort,
        // filter and keyword.
        loadList();
    }
}
