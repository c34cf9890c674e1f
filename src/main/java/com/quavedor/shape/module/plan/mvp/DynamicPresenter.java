/*
 * Loads pages of plan dynamics for one plan and sends praise requests for single tweets. page
 * starts at 1, is sent with each request and advances only when a response arrives. Repeated
 * initViews or initData calls therefore walk forward page by page, while refresh starts over at 1.
 * Optional refresh widgets bound through bindRefresh are switched off when a page request ends,
 * whether it succeeds or fails.
 */
package com.quavedor.shape.module.plan.mvp;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PlanDynamicEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class DynamicPresenter implements DynamicContract.Presenter {
    /**
     * Both widgets stay null until bindRefresh runs, which is why every use of them is
     * null-checked.
     */
    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshLayout pullRefresh;

    private DynamicContract.View2 view;
    private String planId;
    /**
     * The next page to request, counted from 1. refresh resets it and onNext advances it.
     */
    private int page;

    public DynamicPresenter(DynamicContract.View2 view, String planId) {
        this.view = view;
        this.planId = planId;
        this.page = 1;
    }

    /**
     * Either argument may be null; the callbacks skip a null widget.
     */
    public void bindRefresh(SwipeRefreshLayout swipeRefresh, PullRefreshLayout pullRefresh) {
        this.swipeRefresh = swipeRefresh;
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void initViews() {
        ShapeApi.getPlanDynamics("0", planId, String.valueOf(page))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PlanDynamicEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The swipe spinner is cleared only when it is showing, while the pull
                        // widget is told to stop every time.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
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
                    public void onNext(PlanDynamicEntity entity) {
                        super.onNext(entity);
                        // The page value read here is the one current when the response lands.
                        // With page 1 the view gets 1 and page becomes 2, so the next initViews
                        // fetches page 2.
                        view.showDynamic(entity, page);
                        page += 1;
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

    /**
     * Separate from paging: it touches neither page nor the refresh widgets, and its result goes
     * to showPraise.
     */
    public void praiseTweet(String tweetId) {
        ShapeApi.praiseTweet("0", tweetId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TweetPraiseEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(TweetPraiseEntity entity) {
                        super.onNext(entity);
                        view.showPraise(entity);
                    }
                });
    }
}
