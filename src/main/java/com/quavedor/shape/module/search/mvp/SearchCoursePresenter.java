/*
 * Runs paged course searches and pushes each result page to the view. refresh, reload and load all
 * call loadCourses with the last stored keyword and filter, so setQuery or a direct loadCourses
 * call must come first. The page counter moves only when a result arrives, so after a failure the
 * next load retries the same page. Refresh layouts from setRefreshViews are optional and decide
 * whether their spinners or the view's loading indicator show progress.
 */
package com.quavedor.shape.module.search.mvp;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.SearchCourseEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class SearchCoursePresenter implements SearchCourseContract.Presenter {
    private SearchCourseContract.OnCourseClickListener view;
    /**
     * The next page to request. It starts at the constructor value, refresh resets it to 1, and
     * each delivered result sets it to one past that page.
     */
    private int page;
    private PullRefreshLayout pullRefreshLayout;
    private SwipeRefreshLayout refreshLayout;
    private String keyword;
    private String filter;

    public void setRefreshViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    public SearchCoursePresenter(SearchCourseContract.OnCourseClickListener view, int page) {
        this.view = view;
        this.page = page;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        page = 1;
        loadCourses(keyword, filter);
    }

    /**
     * Requests at the current counter, which after a success is the page after the one shown.
     */
    public void reload() {
        loadCourses(keyword, filter);
    }

    @Override
    public void load() {
        loadCourses(keyword, filter);
    }

    public void loadCourses(String keyword, String filter) {
        this.keyword = keyword;
        this.filter = filter;

        // Captured before the call so the result is labelled with the page actually requested. For
        // example, page 3 is requested, showCourses gets 3, and the counter becomes 4.
        final int requestedPage = page;
        ShapeApi.searchCourse("0", keyword, filter, requestedPage)
                .doOnSubscribe(new rx.functions.Action0() {
                    // without a refresh layout, the view shows its own loading indicator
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
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<SearchCourseEntity>() {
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
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    // After the parent error handling, the completion path runs so spinners and
                    // the loading indicator are cleared on failure too.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onCompleted();
                    }

                    @Override
                    public void onNext(SearchCourseEntity searchCourseEntity) {
                        super.onNext(searchCourseEntity);

                        view.showCourses(searchCourseEntity, requestedPage);
                        page = requestedPage + 1;
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }
                });

    }

    /**
     * Only stores the query and filter. Nothing is requested until refresh, reload or load runs.
     */
    public void setQuery(String query, String filter) {
        this.keyword = query;
        this.filter = filter;
    }
}
