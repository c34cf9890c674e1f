/*
 * Runs paged user searches and hands each result page to the view, with the same flow as the
 * course presenter but with a keyword only. refresh, reload and load reuse the keyword stored by
 * setQuery or loadSearches, so one of those must be called first. The page counter starts at 1 and
 * moves forward only when a result arrives.
 */
package com.quavedor.shape.module.search.mvp;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.SearchEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class SearchPresenter implements SearchContract.Presenter {
    private SearchContract.SearchView view;
    /**
     * The next page to request. The constructor and refresh set it to 1, and each delivered result
     * sets it to one past that page.
     */
    private int page;
    private PullRefreshLayout pullRefreshLayout;
    private SwipeRefreshLayout refreshLayout;
    private String keyword;

    public void setRefreshViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    public SearchPresenter(SearchContract.SearchView view) {
        this.view = view;
        page = 1;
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
        loadSearches(keyword);
    }

    public void reload() {
        loadSearches(keyword);
    }

    @Override
    public void load() {
        loadSearches(keyword);
    }

    public void loadSearches(String keyword) {
        this.keyword = keyword;
        // Captured so the result is reported with the page it came from. With page 1 requested,
        // showSearches gets 1 and page becomes 2.
        final int requestedPage = page;
            ShapeApi.searchUser("0", keyword, requestedPage)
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
                .subscribe(new ToastErrorSubscriber<SearchEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The swipe layout's spinner is stopped only if it is still running. When
                        // the pull layout is present, it is always told to stop.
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
                        // Routing errors into onCompleted clears the progress UI. The page counter
                        // is left unchanged, so load asks for the same page again.
                        super.onError(e);
                        onCompleted();
                    }

                    @Override
                    public void onNext(SearchEntity searchEntity) {
                        super.onNext(searchEntity);

                        view.showSearches(searchEntity, requestedPage);
                        page = requestedPage + 1;
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Only stores the keyword. Nothing is requested until refresh, reload or load runs.
     */
    public void setQuery(String query) {
        this.keyword = query;
    }
}
