/*
 * Loads the current user's badge list page by page and feeds each page to the view, for first
 * display, refresh and load-more alike. initViews is the single request path: it captures the page
 * number, shows the loading view only when a refresh layout is absent, and on success passes the
 * page to showBadges and advances page by one. refresh resets page to 1 before calling it, and
 * loadMore calls it unchanged. setRefreshLayouts should run first so that completion can stop the
 * layouts' spinners. An error is handled by the base subscriber and then runs the same cleanup as
 * completion.
 */
package com.quavedor.shape.module.me.account;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserBadgeEntity;
import com.quavedor.shape.module.me.activity.BadgeActivity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

/**
 * 用户徽章列表的presenter
 */
public class BadgePresenter implements BadgeContract.BadgePresenter {

    private BadgeContract.BadgeView view;
    /**
     * Both layouts are optional; while one is null the view's own loading indicator is shown
     * instead of a spinner.
     */
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private Context context;

    private String type;
    /**
     * Next page to request; advanced only after a page arrives, so a failed request leaves it
     * unchanged and the next loadMore asks for the same page again.
     */
    private int page = 1;

    public BadgePresenter(BadgeActivity context, BadgeContract.BadgeView view, String type, int page) {
        this.view = view;
        this.type = type;
        this.page = page;
        this.context=context;
    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Captured once so the callback reports the page that was asked for, even if page changes
        // before the answer returns. Example: page 3 gives showBadges(entity, 3) and then page
        // becomes 4.
        final int requestedPage = page;
        ShapeApi.getUserBadges("0", requestedPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // If both layouts are null, showLoading runs twice, so the view must
                        // tolerate repeated calls.
                        if (refreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.<UserBadgeEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserBadgeEntity>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoading is reached from one branch of each of the two checks, so it
                        // runs twice per completion.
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
                    public void onNext(UserBadgeEntity userBadgeEntity) {
                        super.onNext(userBadgeEntity);
                        view.showBadges(userBadgeEntity, requestedPage);
                        page = requestedPage + 1;
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Calls this subscriber's own onCompleted, so the layouts stop refreshing
                        // and hideLoading runs after a failure too.
                        onCompleted();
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
