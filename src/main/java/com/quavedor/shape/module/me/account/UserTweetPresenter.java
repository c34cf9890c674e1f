/*
 * Loads a user's tweet pages one at a time and lets the view praise a single tweet. initViews
 * snapshots page, requests that page for the userId given at construction, and shows the loading
 * view only when a refresh layout is missing. On success it calls showTweets and moves page
 * forward. refresh resets page to 1 before calling it, and loadMore calls it as is. Errors run the
 * base handler and then this subscriber's onCompleted, so the spinners and the loading view are
 * reset either way. praiseTweet is an independent one-shot request that reports to
 * showTweetPraise.
 */
package com.quavedor.shape.module.me.account;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class UserTweetPresenter implements TweetContract.TweetPresenter {

    private TweetContract.TweetView view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private int page = 1;
    /**
     * Included in every page request; refresh and loadMore never change it.
     */
    private String userId;

    public UserTweetPresenter(TweetContract.TweetView view, String userId, int page) {
        this.view = view;
        this.userId = userId;
        this.page = page;
    }

    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // Example: with page 1, showTweets receives page 1 and page becomes 2; if the request
        // fails page stays 1 and the next loadMore asks for page 1 again.
        final int requestedPage = page;
        ShapeApi.getUserTweetsPage("0", userId, requestedPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // showLoading fires once per missing layout, so twice if both are null.
                        if (refreshLayout == null) {
                            view.showLoading();
                        }
                        if (pullRefreshLayout == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.<UserTweetEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserTweetEntity>() {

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
                        // Every branch of both checks calls hideLoading, so the view sees it twice
                        // per completion.
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(UserTweetEntity userTweetEntity) {
                        super.onNext(userTweetEntity);
                        view.showTweets(userTweetEntity, requestedPage);
                        page = requestedPage + 1;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Calls the override above, not the base class's, so the spinner and
                        // loading cleanup also runs after a failure.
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

    /**
     * 点赞动弹
     */
    public void praiseTweet(String tweetId) {
        // Passes the returned TweetPraiseEntity to showTweetPraise; the tweet list itself is not
        // reloaded here.
        ShapeApi.praiseTweet("0", tweetId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<TweetPraiseEntity>bindToLifecycle())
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
                        view.showTweetPraise(entity);
                    }
                });

    }
}
