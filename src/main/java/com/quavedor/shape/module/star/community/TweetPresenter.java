/*
 * Loads the tweet feed page by page from ShapeApi into a TweetContract view and lets the user
 * praise a tweet. initViews and refresh first check the network and show an error with a retry
 * action when there is none, while loadMore requests the stored page straight away. The page field
 * moves on only when a page arrives. Every finished or failed feed request clears the bound
 * refresh layouts and hides loading, and a failure also switches the view to its empty state.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class TweetPresenter implements TweetContract.Presenter {

    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private final String pageKey = "1";
    private TweetContract.View2 view;
    private Context context;
    /**
     * Next feed page to request, starting at 1; only a delivered page moves it forward.
     */
    private int page;

    public TweetPresenter(Context context, TweetContract.View2 view) {
        this.view = view;
        this.context = context;
        this.page = 1;
    }

    public void bindRefreshViews(SwipeRefreshLayout swipeRefreshLayout, PullRefreshLayout pullRefreshLayout){
        this.refreshLayout = swipeRefreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * true makes checkNetworkAndLoad hide the loading state instead of showing it when a load
     * starts.
     */
    boolean showProgress = false;

    public void setShowProgress(boolean showProgress){
        this.showProgress = showProgress;
    }


    private void checkNetworkAndLoad(){
        int netWorkState = NetworkUtils.getNetworkType(context);
        if (showProgress){
            view.hideLoading();
        } else {
            view.showLoading();
        }
        // A result of -1 counts as offline; the retry listener re-enters initViews, which keeps
        // the current page.
        if (netWorkState==-1){
            view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    view.hideLoading();
                    initViews();
                }
            });

        } else {
            loadTweets();
        }
    }

    @Override
    public void initViews() {
        checkNetworkAndLoad();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Reset before the network check, so even a later retry through the error view starts from
        // page 1.
        page=1;
        checkNetworkAndLoad();
    }

    @Override
    public void loadMore() {
        loadTweets();
    }

    public void loadTweets(){
        // Captured so the callback shows and advances from the requested page; e.g. requesting 2
        // and succeeding sets page to 3.
        final int requestedPage = page;
        ShapeApi.getTweetIndex("0", requestedPage, 2)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TweetIndexEntity>() {
                    @Override
                    public void onNext(TweetIndexEntity tweetIndexEntity) {
                        handleTweets(tweetIndexEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refreshLayout != null){
                            // Both branches hide loading, so the loading state ends whether or not
                            // a swipe layout was bound.
                            if (refreshLayout.isRefreshing()){
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            LogUtils.e("TAG_BOOL", pullRefreshLayout.isRefreshingState()+"----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError has already run for every error; only error text
                        // containing JsonSyntaxException adds the short toast.
                        if (e.toString().contains("JsonSyntaxException")){
                            Toast.makeText(context, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        }
                        if (refreshLayout != null){
                            if (refreshLayout.isRefreshing()){
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            LogUtils.e("TAG_BOOL", pullRefreshLayout.isRefreshingState()+"----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        // Runs on every failure after the indicators are cleared, including a
                        // failed loadMore while earlier pages are on screen.
                        view.showEmpty();
                    }

                    public void handleTweets(TweetIndexEntity result) {
                        super.onNext(result);
                        view.showTweets(result,requestedPage);
                        page = requestedPage + 1;
                    }
                });
    }

    /**
     * position is never sent to the server; it is passed back with the praise result so showPraise
     * gets the same list index the caller gave.
     */
    public void praiseTweet(String tweetId, final int position){
        ShapeApi.praiseTweet("0", tweetId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TweetPraiseEntity>() {
                    @Override
                    public void onNext(TweetPraiseEntity tweetIndexEntity) {
                        handlePraise(tweetIndexEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handlePraise(TweetPraiseEntity result) {
                        super.onNext(result);
                        view.showPraise(result, position);
                    }
                });
    }

}
