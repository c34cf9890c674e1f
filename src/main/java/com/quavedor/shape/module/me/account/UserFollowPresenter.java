/*
 * Pages through the follow list of the user whose id is fixed at construction and sends each page
 * to showFollowList. initViews is the single request path, used by refresh after resetting page to
 * 1 and by loadMore. It snapshots page, shows the loading view only when a refresh layout is
 * missing, and moves page forward after each success. Both spinners from setRefreshLayouts are
 * switched off on completion and on error. The pull layout is also switched off as soon as a page
 * arrives.
 */
package com.quavedor.shape.module.me.account;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserFollowEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class UserFollowPresenter implements FollowContract.FollowPresenter {

    private FollowContract.FollowView view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private int page = 1;
    /**
     * Sent with every request, so paging always stays on this one user's list.
     */
    private String userId;

    public UserFollowPresenter(FollowContract.FollowView view, String userId, int page) {
        this.view = view;
        this.page = page;
        this.userId = userId;

    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Kept apart from page so the view gets the page that was asked for. Example: page 2
        // yields showFollowList(entity, 2) and page then becomes 3; on failure page stays 2.
        final int requestedPage = page;
        ShapeApi.getUserFollows("0", userId, requestedPage)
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
                .compose(view.<UserFollowEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserFollowEntity>() {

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
                        // Both layouts are reset only if they report refreshing; hideLoading runs
                        // from every branch, so it runs twice per completion.
                        if (pullRefreshLayout != null) {
                            if (pullRefreshLayout.isRefreshing()) {
                                pullRefreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(UserFollowEntity userTweetEntity) {
                        super.onNext(userTweetEntity);
                        view.showFollowList(userTweetEntity, requestedPage);
                        page = requestedPage + 1;
                        // Stops the pull spinner as soon as data arrives; pullRefreshLayout must
                        // already be set, because it is used here without a null check.
                        if (pullRefreshLayout.isRefreshing()) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Completion never follows an error, so both spinners and the loading view
                        // are reset here, each layout guarded against null.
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
