/*
 * Pages through topics for a keyword for a TopicListContract.View2, and sends praise for single
 * topics. initViews and onRefresh run checkNetworkAndLoad, which sets the loading view, then
 * either shows an error with a retry hook or calls fetchTopicList. onLoadMore calls fetchTopicList
 * directly. pageIndex advances only when a page arrives, and both refresh widgets are stopped when
 * a list request ends.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.TopicListEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class TopicListPresenter implements TopicListContract.Presenter {
    private final String topicType="1";
    private Context context;
    private TopicListContract.View2 view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private String topicKeyword;
    private int pageIndex;
    private int pageSize;

    /**
     * topicKeyword and pageSize are sent unchanged with every list request, and pageIndex starts
     * at 1.
     */
    public TopicListPresenter(Context context, TopicListContract.View2 view, String topicKeyword, int pageSize) {
        this.view = view;
        this.context = context;
        pageIndex=1;
        this.topicKeyword=topicKeyword;
        this.pageSize=pageSize;
    }

    /**
     * Resets to page 1 as well as storing the widgets. Either widget may be null, since the
     * callbacks in fetchTopicList check both.
     */
    public void bindRefreshViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout){
        pageIndex=1;
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout=pullRefreshLayout;
    }
    boolean showLoading =false;
    public void setShowLoading(boolean showLoading){
        this.showLoading=showLoading;
    }


    /**
     * The loading view is set first, then the network is tested. The retry listener calls
     * initViews, so the network state is read again before anything is requested.
     */
    private void checkNetworkAndLoad() {
        int networkType = NetworkUtils.getNetworkType(context);
        if(showLoading){
            view.hideLoading();
        }else view.showLoading();
        if (networkType == NetworkUtils.NETWORK_NONE) {
            view.showError(new EmptyLayout.OnRetryListener() {

                @Override
                public void onRetry() {
                    view.hideLoading();
                    initViews();
                }


            });

        } else fetchTopicList();
    }



    @Override
    public void initViews() {
        checkNetworkAndLoad();
    }


    public void fetchTopicList() {
        // Captured so the response is labelled with the requested page and pageIndex becomes
        // requestedPage + 1: delivering page 1 sets pageIndex to 2. A failure leaves pageIndex as
        // it was, so the next load retries that page.
        final int requestedPage = pageIndex;
        ShapeApi.getTopicList("0", requestedPage,topicKeyword,pageSize)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<TopicListEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TopicListEntity>() {
                    @Override
                    public void onNext(TopicListEntity emergencyTaskBeen) {
                        handleTopicList(emergencyTaskBeen);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // A swipe spinner is stopped only if it is running, and the pull spinner
                        // is stopped after its state is logged. hideLoading runs in one branch of
                        // each check, so twice in all.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }

                        if (pullRefreshLayout != null) {
                            LogUtils.error("TAG_BOOL", pullRefreshLayout.isRefreshing() + "----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // onError and onCompleted are exclusive in Rx, so the same cleanup is
                        // needed here.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            LogUtils.error("TAG_BOOL", pullRefreshLayout.isRefreshing() + "----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }

                    }

                    public void handleTopicList(TopicListEntity emergencyTaskBeen) {
                        super.onNext(emergencyTaskBeen);
                        view.showTopicList(emergencyTaskBeen,requestedPage);
                        pageIndex = requestedPage + 1;
                    }

                });
    }


    /**
     * position is final so the anonymous subscriber can capture it, and it is handed back
     * unchanged to view.showTweetPraise with the result. Praise requests change no paging or
     * spinner state.
     */
    public void praiseTweet(String tweetId,final int position){
        ShapeApi.praiseTopic("0",tweetId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<TweetPraiseEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TweetPraiseEntity>() {
                    @Override
                    public void onNext(TweetPraiseEntity tweetPraiseEntity) {
                        handlePraise(tweetPraiseEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }

                    public void handlePraise(TweetPraiseEntity entity) {
                        super.onNext(entity);
                        view.showTweetPraise(entity,position);
                    }

                });
    }


    @Override
    public void initData() {

    }


    @Override
    public void onRefresh() {
        // Back to page 1 before the network check and the loading view.
        pageIndex = 1;
        checkNetworkAndLoad();
    }

    @Override
    public void onLoadMore() {
        // No network check or loading view. Requests pageIndex as left by the last successful
        // page.
        fetchTopicList();

    }
}
