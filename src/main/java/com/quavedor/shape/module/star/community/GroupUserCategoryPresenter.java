/*
 * Fetches the user category list and passes it to the view; there is no paging, so refresh and
 * loadMore both end in the same fetchCategories call. initViews and refresh go through loadData,
 * which sets the loading view and then either offers a retry when there is no network or fetches.
 * loadMore fetches directly without those steps. When a request ends, any refresh layouts bound
 * through bindRefreshLayouts are stopped and the loading view is hidden.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.quavedor.shape.api.ApiRequests;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GroupUserCategoryEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupUserCategoryPresenter implements GroupUserCategoryContract.Presenter {
    private GroupUserCategoryContract.View2 view;
    private Context context;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * When set to true through setLoading, loadData hides the loading view instead of showing it.
     */
    boolean loading = false;
    private int categoryId;

    public GroupUserCategoryPresenter(Context context, GroupUserCategoryContract.View2 view, int categoryId) {
        this.view = view;
        this.context = context;
        this.categoryId = categoryId;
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
                    // Retrying goes back through initViews and loadData, so the network is checked
                    // again before the next fetch.
                    view.hideLoading();
                    initViews();
                }
            });
        } else {
            fetchCategories();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        loadData();
    }


    public void fetchCategories() {
        ApiRequests
                .getGroupUserCategories("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(this.view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupUserCategoryEntity>() {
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
                        // Matching on the exception text catches Gson's JsonSyntaxException, that
                        // is, a response body that could not be parsed into the entity; the user
                        // then also sees a short toast after the base subscriber's handling.
                        if (e.toString().contains("JsonSyntaxException")) {
                            Toast.makeText(context, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        }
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
                    public void onNext(GroupUserCategoryEntity groupUserCategoryEntity) {
                        super.onNext(groupUserCategoryEntity);
                        // The whole entity goes to the view on each response; nothing is merged
                        // here, so a repeated fetch delivers a new entity the same way.
                        view.showCategories(groupUserCategoryEntity);
                    }
                });
    }


    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void loadMore() {
        fetchCategories();
    }

}
