/*
 * Pages through topics from getSelfTopics for a UserTopicsContract.View2. initViews and onRefresh
 * run checkNetworkAndLoad, which sets the loading view, then either shows an error with a retry
 * hook or calls fetchUserTopics. onLoadMore calls fetchUserTopics directly. pageIndex starts at 1
 * and advances only when a page arrives.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.UserselfTopicsEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class UserTopicsPresenter implements UserTopicsContract.Presenter {
    private final String topicType="1";
    private Context context;
    private UserTopicsContract.View2 view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private String userId;
    private int pageIndex;
    private int pageSize;

    public UserTopicsPresenter(Context context, UserTopicsContract.View2 view, String userId, int pageSize) {
        this.view = view;
        this.context = context;
        pageIndex=1;
        this.userId=userId;
        this.pageSize=pageSize;
    }

    /**
     * Unlike TopicListPresenter, this does not reset pageIndex, so paging continues from wherever
     * it stands. Either widget may be null.
     */
    public void bindRefreshViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout){
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout=pullRefreshLayout;
    }
    boolean showLoading =false;
    public void setShowLoading(boolean showLoading){
        this.showLoading=showLoading;
    }


    /**
     * The loading view is set first, then the network is tested. With no network, the retry
     * listener calls initViews so the check runs again before any request.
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

        } else fetchUserTopics();
    }



    @Override
    public void initViews() {
        checkNetworkAndLoad();
    }


    public void fetchUserTopics() {
        // The page is captured before the request, and each request asks for 20 items. Delivering
        // page 2 sets pageIndex to 3. An error leaves pageIndex unchanged, so onLoadMore retries
        // the same page.
        final int requestedPage = pageIndex;
        ShapeApi.getSelfTopics("0", requestedPage,20)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<UserselfTopicsEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserselfTopicsEntity>() {
                    @Override
                    public void onNext(UserselfTopicsEntity emergencyTaskBeen) {
                        handleTopics(emergencyTaskBeen);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only a running swipe spinner is stopped, while the pull spinner always
                        // is, after its state is logged. hideLoading runs twice across the
                        // branches.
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
                        // onError and onCompleted are exclusive in Rx, so the spinners are stopped
                        // here too.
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

                    public void handleTopics(UserselfTopicsEntity emergencyTaskBeen) {
                        super.onNext(emergencyTaskBeen);
                        view.showUserTopics(emergencyTaskBeen,requestedPage);
                        pageIndex = requestedPage + 1;
                    }

                });
    }


    @Override
    public void initData() {

    }


    @Override
    public void onRefresh() {
        // Reset to page 1 before the network check, so refresh reloads from the start.
        pageIndex = 1;
        checkNetworkAndLoad();
    }

    @Override
    public void onLoadMore() {
        // Skips the network check and the loading view, and asks for the current pageIndex.
        fetchUserTopics();

    }
}
