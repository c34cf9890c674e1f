/*
 * Loads a plan's ranking one page at a time, starting from page 1, and lets refresh start again
 * from the first page. Each request remembers which page it asked for, shows its result under that
 * number, and then sets the next page to one past it. Refresh widgets bound through bindRefresh
 * are optional and are turned off when each request ends.
 */
package com.quavedor.shape.module.plan.mvp;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class RankPresenter implements RankContract.Presenter {
    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshLayout pullRefresh;

    private RankContract.View2 view;

    private String planId;
    /**
     * The next page to request. It is 1 at construction and after refresh.
     */
    private int page;

    public RankPresenter(RankContract.View2 view, String planId) {
        this.view = view;
        this.planId = planId;
        this.page = 1;
    }

    /**
     * Either argument may be null, and both stay null if this is never called.
     */
    public void bindRefresh(SwipeRefreshLayout swipeRefresh, PullRefreshLayout pullRefresh) {
        this.swipeRefresh = swipeRefresh;
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void initViews() {
        // With page 3, the request asks for "3", the view gets 3 and page becomes 4. refresh
        // resets page to 1 first, so its request asks for "1".
        final int requestPage = page;
        ShapeApi.getPlanRank("0", planId, String.valueOf(requestPage))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PlanRankEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Refresh spinners are stopped in onCompleted and onError.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // The pull widget is stopped without first checking its state, unlike the
                        // swipe widget.
                        if (pullRefresh != null) {
                            pullRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (pullRefresh != null) {
                            pullRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(PlanRankEntity entity) {
                        super.onNext(entity);
                        // The page captured when the request was made is passed, so the view gets
                        // the page this entity came from.
                        view.showRank(entity, requestPage);
                        page = requestPage + 1;
                    }
                });
    }

    @Override
    public void initData() {
        initViews();
    }

    @Override
    public void refresh() {
        page = 1;
        initViews();
    }
}
