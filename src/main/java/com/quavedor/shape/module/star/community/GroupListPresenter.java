/*
 * Pages through one category's groups for a GroupListContract.View2, and fetches a group's
 * combined data or change list on request. initViews and onRefresh go through checkNetworkAndLoad,
 * which sets the loading view, then either reports a missing network with a retry hook or calls
 * fetchCategories. onLoadMore calls fetchCategories directly. pageIndex starts at 1 and advances
 * only when a page arrives. Requests are tied to the view's lifecycle and report errors through
 * ToastErrorSubscriber.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupListPresenter implements GroupListContract.Presenter {
    private GroupListContract.View2 view;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Next category page to request. The constructor, bindRefreshViews and onRefresh set it to 1,
     * and handleCategories sets it to one past the delivered page.
     */
    private int pageIndex;
    private Context context;

    private int categoryId;

    public GroupListPresenter(Context context, GroupListContract.View2 view, int categoryId) {
        this.view = view;
        this.context = context;
        pageIndex = 1;
        this.categoryId = categoryId;
    }

    /**
     * Either widget may be null, because the callbacks in fetchCategories null-check both before
     * stopping their spinners.
     */
    public void bindRefreshViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        pageIndex = 1;
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * When true, checkNetworkAndLoad hides the loading view instead of showing it.
     */
    boolean showLoading = false;

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }


    /**
     * The loading view is set before the network test, so it is in place whether the request or
     * the error screen follows. The retry listener re-enters initViews, which repeats this check.
     */
    private void checkNetworkAndLoad() {
        int networkType = NetworkUtils.getNetworkType(context);
        if (showLoading) {
            view.hideLoading();
        } else view.showLoading();
        if (networkType == NetworkUtils.NETWORK_NONE) {
            view.showError(new EmptyLayout.OnRetryListener() {

                @Override
                public void onRetry() {
                    view.hideLoading();
                    initViews();
                }


            });

        } else fetchCategories();
    }


    @Override
    public void initViews() {
        checkNetworkAndLoad();
    }


    //获取圈子所有信息
    public void loadGroupChangeData(String groupCode) {
        // Fetches combined data for groupCode and hands it to view.showGroupChangeData, without
        // touching paging or the refresh indicators.
        ShapeApi.getGroupChangeData("0", groupCode)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<GroupChangeAllDataEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupChangeAllDataEntity>() {
                    @Override
                    public void onNext(GroupChangeAllDataEntity groupChangeAllDataEntity) {
                        handleChangeAll(groupChangeAllDataEntity);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }

                    public void handleChangeAll(GroupChangeAllDataEntity groupChangeAllDataEntity) {
                        super.onNext(groupChangeAllDataEntity);
                        view.showGroupChangeData(groupChangeAllDataEntity);
                    }

                });
    }


    //获取圈子动态列表
    public void loadGroupChangeList(int pageIndex, String tagName, String groupCode) {
        // The pageIndex parameter shadows the field, so the caller picks the page and the category
        // paging state is not changed. Results go to view.showGroupChangeList.
        ShapeApi.getGroupObjChange("0", pageIndex, groupCode, tagName)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<GroupChangeAllDataEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupChangeAllDataEntity>() {
                    @Override
                    public void onNext(GroupChangeAllDataEntity groupChangeAllDataEntity) {
                        handleChangeList(groupChangeAllDataEntity);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }

                    public void handleChangeList(GroupChangeAllDataEntity entity) {
                        super.onNext(entity);
                        view.showGroupChangeList(entity);
                    }

                });
    }

    public void fetchCategories() {

        // The page is captured before the request, so the view is told the page actually requested
        // even if pageIndex changes meanwhile. Because pageIndex advances only on arrival, two
        // loadMore calls made while pageIndex is 2 both request page 2, and both leave pageIndex
        // at 3.
        final int requestedPage = pageIndex;
        ShapeApi.getGroupCategories("0", categoryId, requestedPage)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<GroupCategoryEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupCategoryEntity>() {
                    @Override
                    public void onNext(GroupCategoryEntity groupCategoryEntity) {
                        handleCategories(groupCategoryEntity);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only a running swipe spinner is stopped, while the pull spinner is
                        // stopped unconditionally after its state is logged. view.hideLoading runs
                        // once in each check, so twice per completion.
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
                        // Detects a Gson JsonSyntaxException by its name in toString, which starts
                        // with the class name, and shows a short toast. pageIndex is left alone,
                        // so the next load retries the same page.
                        if (throwable.toString().contains("JsonSyntaxException")) {
                            Toast.makeText(context, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        }

                        // An Rx subscriber gets onError or onCompleted but not both, so the same
                        // spinner cleanup is repeated here.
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

                    public void handleCategories(GroupCategoryEntity groupCategoryEntity) {
                        super.onNext(groupCategoryEntity);
                        view.showGroupCategories(groupCategoryEntity, requestedPage);
                        // If page 3 is delivered, pageIndex becomes 4, whatever it held while the
                        // request was out.
                        pageIndex = requestedPage + 1;
                    }

                });


    }


    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and goes through the network check and the loading view, unlike
        // onLoadMore.
        pageIndex = 1;
        checkNetworkAndLoad();
    }

    @Override
    public void onLoadMore() {
        // Skips the network check and the loading view, and requests the current pageIndex.
        fetchCategories();

    }
}
