/*
 * Loads one group's list of other users page by page into the view, and separately forwards the
 * result of a group change request. initViews and onRefresh go through loadData, which sets the
 * loading view from the loading flag and then either shows a retry error when there is no network
 * or calls fetchOtherUsers. onLoadMore calls fetchOtherUsers directly. The page field is the
 * shared cursor: it starts at 1, onRefresh resets it to 1, and only a successful response moves it
 * forward. Refresh layouts handed to bindRefreshLayouts are stopped when a user request completes
 * or fails.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ApiRequests;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupOtherUserListEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupOtherUserPresenter implements GroupOtherUsersContract.Presenter {
    private GroupOtherUsersContract.View2 view;
    private Context context;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Package-private flag written by setLoading; when true, loadData hides the full loading view
     * instead of showing it.
     */
    boolean loading = false;
    /**
     * 1-based number of the next page to request.
     */
    private int page;
    private String groupId;

    public GroupOtherUserPresenter(Context context, GroupOtherUsersContract.View2 view, String groupId) {
        this.view = view;
        this.context = context;
        this.page = 1;
        this.groupId = groupId;
    }

    public void bindRefreshLayouts(SwipeRefreshLayout srl, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = srl;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    private void loadData() {
        int networkState = NetworkUtils.getNetworkType(context);
        if (loading) {
            view.hideLoading();
        } else {
            view.showLoading();
        }
        // No network: show the error view with a retry action
        if (networkState == -1) {
            view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    // Retrying hides the loading view and reruns initViews, which goes back
                    // through loadData and checks the network again before fetching.
                    view.hideLoading();
                    initViews();
                }
            });
        } else {
            fetchOtherUsers();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        loadData();
    }


    public void fetchOtherUsers() {
        // Captured at call time so the response is reported under the page that was asked for,
        // even if page changes before it arrives.
        final int requestedPage = page;
        ApiRequests
                .getGroupOtherUsers("0", groupId, requestedPage)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupOtherUserListEntity>() {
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
                        if (pullRefreshLayout != null) {
                            LogUtils.e("TAG_BOOL", pullRefreshLayout.getRefreshState() + "----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            LogUtils.e("TAG_BOOL", pullRefreshLayout.getRefreshState() + "----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(GroupOtherUserListEntity groupOtherUserListEntity) {
                        super.onNext(groupOtherUserListEntity);
                        // Example: on the first load requestedPage is 1, the view gets page 1
                        // tagged 1, and page becomes 2 for the next onLoadMore.
                        view.showGroupOtherUsers(groupOtherUserListEntity,requestedPage);
                        page = requestedPage + 1;
                    }
                });
    }

    /**
     * Sends status and confirmTime for the groupId argument, which can differ from the
     * constructor's groupId. Only onNext reaches the view; errors get just the base subscriber's
     * handling, and no loading or refresh state is touched.
     */
    public void fetchChangeAllData(int status, String confirmTime, String groupId) {
        ApiRequests
                .getGroupChangeAllData("0", status, groupId, confirmTime)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupChangeAllDataEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GroupChangeAllDataEntity groupChangeAllDataEntity) {
                        super.onNext(groupChangeAllDataEntity);
                        view.showGroupChangeData(groupChangeAllDataEntity);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Resetting page before loadData makes the refresh start again from page 1.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        fetchOtherUsers();
    }
}
