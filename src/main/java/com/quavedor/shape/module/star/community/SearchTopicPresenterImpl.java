/*
 * Runs a paged search for topic users by keyword and, separately, fetches group-change data for a
 * SearchTopicView. searchUsers stores the keyword and requests the current page. refresh resets
 * page to 1 and repeats the last keyword, while loadMore and loadNextPage repeat it at whatever
 * page the last success left. page advances only when a response arrives, so a failed request is
 * retried at the same page. When a refresh layout has not been bound, the view's own loading
 * indicator is shown instead.
 */
package com.quavedor.shape.module.star.community;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.SearchTopicUserEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class SearchTopicPresenterImpl implements SearchTopicContract.SearchTopicPresenter {
    private SearchTopicContract.SearchTopicView view;
    /**
     * The last keyword searched, reused by refresh, loadMore and loadNextPage. searchUsers or
     * setKeyword must set it first; otherwise null is passed on.
     */
    private String keyword;
    private int page;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Passed as the last argument of the search request; it is null until bindViews is called.
     */
    private String userId;

    public void bindViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout,String user) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
        this.userId = user;
    }

    public SearchTopicPresenterImpl(SearchTopicContract.SearchTopicView view) {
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
        // Reset before searchUsers captures page, so the request asks for page 1.
        page = 1;
        searchUsers(keyword);
    }

    public void loadNextPage() {
        // Behaves exactly like loadMore: the stored keyword at the current page.
        searchUsers(keyword);
    }

    @Override
    public void loadMore() {
        searchUsers(keyword);
    }

    public void searchUsers(String keyword) {
        this.keyword = keyword;
        // Captured so the view is told the page that was requested. Example: with page 1, the
        // request asks for 1, showTopicUsers gets 1 and page becomes 2, so the next loadMore asks
        // for 2.
        final int requestPage = page;
        ShapeApi.searchTopicUsers("0", keyword, requestPage,userId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // Each missing layout triggers its own showLoading call, so with no
                        // layouts bound it is called twice.
                        if (refreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleUsers((SearchTopicUserEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Every branch calls hideLoading, whichever layouts are bound. The swipe
                        // layout is stopped only if it is refreshing, the pull layout
                        // unconditionally.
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
                        // A failure reuses the completion cleanup, so the indicators stop while
                        // page stays unchanged.
                        onCompleted();
                    }

                    public void handleUsers(SearchTopicUserEntity entity) {
                        super.onNext(entity);
                        view.showTopicUsers(entity, requestPage);
                        page = requestPage + 1;
                        // The pull layout is stopped as soon as data arrives, and again in
                        // onCompleted.
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Stores the keyword without making a request; the next refresh or loadMore searches with it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Independent of the search: page, the keyword and the refresh layouts are not touched. Note
     * that AppId is passed to the API before channelId.
     */
    public void loadGroupChangeData(int type, String channelId, String AppId) {
        ShapeApi.getGroupObjChange("0", type, AppId, channelId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleGroupChange((GroupChangeAllDataEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleGroupChange(GroupChangeAllDataEntity entity) {
                        super.onNext(entity);
                        view.showGroupChangeData(entity);
                    }
                });
    }
}
