/*
 * Loads a user's plans one page at a time and passes each page to the view, keeping the next page
 * number in page. refresh resets page to 1 and then, like loadMore, runs initViews, which requests
 * whatever page currently holds. The optional swipe and pull refresh layouts decide whether the
 * view's own loading indicator is shown and which spinners are stopped when the request ends.
 */
package com.quavedor.shape.module.profile.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserPlanEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class PlanListPresenterImpl implements PlanListContract.PlanListPresenter {
    private PlanListContract.PlanListView view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    /**
     * Either argument may be null. Set the layouts before initViews, because they are checked when
     * the request is subscribed and again when it ends.
     */
    public void setRefreshLayouts(SwipeRefreshLayout swipeRefreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    private String userId;
    private int page;

    public PlanListPresenterImpl(PlanListContract.PlanListView view, String userId, int page) {
        this.view = view;
        this.userId = userId;
        this.page = page;
    }

    @Override
    public void initViews() {
        // The requested page is captured, so the result is reported with, and page is advanced
        // from, that page. Example: with page 2 the view gets onPlansLoaded(entity, 2) and page
        // becomes 3. An error leaves page unchanged, so loadMore repeats the same page.
        final int requestedPage = page;
        ShapeApi.getUserPlans("0", userId, requestedPage)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // showLoading runs once for each unset layout: twice when neither is set,
                        // and never when both are.
                        if (swipeRefreshLayout == null)
                            view.showLoading();
                        if (pullRefreshLayout == null)
                            view.showLoading();
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserPlanEntity>() {
                    @Override
                    public void onNext(UserPlanEntity userPlanEntity) {
                        super.onNext(userPlanEntity);
                        view.onPlansLoaded(userPlanEntity, requestedPage);
                        page = requestedPage + 1;
                        // The pull layout's spinner is stopped as soon as a page arrives, before
                        // onCompleted stops it again.
                        if (pullRefreshLayout != null)
                            pullRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Each check reaches hideLoading in both branches, so a completed request
                        // calls it twice.
                        if (swipeRefreshLayout != null) {
                            if (swipeRefreshLayout.isRefreshing())
                                swipeRefreshLayout.setRefreshing(false);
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
                        // onCompleted is not called after an error, so the cleanup is repeated
                        // here, with hideLoading called once.
                        super.onError(e);
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.setRefreshing(false);
                        if (pullRefreshLayout != null)
                            pullRefreshLayout.setRefreshing(false);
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
