/*
 * Drives the star index screen: banners, group categories and a paged tweet list, plus praising a
 * single tweet. initViews and refresh go through loadData, which checks connectivity and shows or
 * hides loading according to showLoading. It then starts the three requests one after another,
 * without waiting for any of them; loadMore fetches only the next tweet page. refresh resets page
 * to 1 before reloading, and each successful tweet response sets page to one past the page
 * requested. Only the tweet request stops the refresh layouts and hides loading, so banners or
 * categories may arrive after loading has been hidden.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GroupIndexCategoryEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class StarIndexPresenterImpl implements StarIndexContract.StarIndexPresenter {
    private StarIndexContract.StarIndexView view;
    /**
     * Next tweet page, starting at 1. It changes only in refresh and in a successful tweet
     * response.
     */
    private int page;
    /**
     * Optional layouts set through bindRefreshLayouts; every use checks for null.
     */
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private final String defaultType="1";
    /**
     * Used for the network check and for the toast shown in the tweet error handler.
     */
    private Context context;

    public StarIndexPresenterImpl(Context context,StarIndexContract.StarIndexView view) {
        this.view = view;
        this.context = context;
        page = 1;
    }

    public void bindRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }
    /**
     * When true, loadData hides loading instead of showing it.
     */
    boolean showLoading =false;
    public void setLoading(boolean show) {
        this.showLoading = show;
    }

    private void loadData() {
        int netWorkType = NetworkUtils.getNetworkType(context);

        if (showLoading) {
            view.hideLoading();
        } else {
            view.showLoading();
        }
        // -1 means no network connection
        if (netWorkType == NetworkUtils.NETWORK_NONE) {
            view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    view.hideLoading();
                    // The retry re-enters loadData, so the network is checked again before any
                    // request is made.
                    initViews();
                }
            });
        } else {
            // Each request has its own subscriber, so a failure in one does not stop the others.
            loadBanners();
            loadCategories();
            loadTweets();
        }

    }

    @Override
    public void initViews() {
        loadData();
    }

    /**
     * position passes through unchanged to showTweetPraise; the tweet list and page are not
     * touched.
     */
    public void loadTweetPraise(String tweetId, final int position) {
        ShapeApi.praiseTopic("0", tweetId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handlePraise((TweetPraiseEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handlePraise(TweetPraiseEntity entity) {
                        super.onNext(entity);
                        view.showTweetPraise(entity, position);
                    }
                });
    }

    public void loadTweets() {
        // Captured so the view and page use the number actually requested. Example: after refresh,
        // page is 1; the response is shown as page 1 and sets page to 2, then loadMore asks for 2
        // and sets page to 3.
        final int requestedPage = page;
        ShapeApi.getTweetIndex("0", requestedPage, 1)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleTweets((TweetIndexEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Every branch calls hideLoading. The swipe layout is stopped only if it
                        // is refreshing, the pull layout always.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            // Logs the pull layout's status before stopping it.
                            LogUtils.logError("TAG_BOOL",pullRefreshLayout.getStatus()+"----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page is left unchanged on error, so the next loadMore asks for the same
                        // page again.
                        super.onError(e);
                        // an unparsable page is treated as the end of the list
                        if(e.toString().contains("JsonSyntaxException")){
                            Toast.makeText(context,"暂无更多数据",Toast.LENGTH_SHORT).show();
                        }
                        // Same cleanup as onCompleted, so a failed page also clears every
                        // indicator.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            LogUtils.logError("TAG_BOOL",pullRefreshLayout.getStatus()+"----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    public void handleTweets(TweetIndexEntity entity) {
                        super.onNext(entity);
                        view.showTweets(entity, requestedPage);
                        page = requestedPage + 1;
                    }
                });
    }

    private void loadBanners() {
        // The result goes straight to showBanners; this request does not touch loading or the
        // refresh layouts.
        ShapeApi.getHomeBanner("0", "1")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (refreshLayout == null) {
                        }
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleBanners((HomeBannerEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleBanners(HomeBannerEntity entity) {
                        super.onNext(entity);
                        view.showBanners(entity);
                    }
                });
    }

    private void loadCategories() {
        // Categories are shown as soon as they arrive; errors go only to the base subscriber's
        // onError.
        ShapeApi.getGroupIndexCategories("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCategories((GroupIndexCategoryEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCategories(GroupIndexCategoryEntity entity) {
                        super.onNext(entity);
                        view.showCategories(entity);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Reset before loadData, so the reload's tweet request asks for page 1; banners and
        // categories are fetched again too.
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Requests only the next tweet page, with no network check and no loading shown first.
        loadTweets();
    }
}
