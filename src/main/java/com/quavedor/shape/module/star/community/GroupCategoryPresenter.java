/*
 * Loads one category's groups page by page for a GroupChangeContract.View2, and also fetches a
 * group's combined data and its change list when asked. initViews and refresh run
 * checkNetworkAndLoad, which sets the loading view and then either shows an error with a retry
 * hook (no network) or calls fetchCategories. loadMore calls fetchCategories directly. The shared
 * pageIndex is the page each category request sends, and it advances after every delivered page.
 * Every request is composed with the view's bindToLifecycle transformer and reports failures
 * through ToastErrorSubscriber.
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

public class GroupCategoryPresenter implements GroupChangeContract.Presenter {

    private GroupChangeContract.View2 view;
    private Context context;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Page the next category request sends. The constructor leaves it at Java's default of 0 until
     * bindRefreshViews or refresh sets it to 1.
     */
    private int pageIndex;
    private SwipeRefreshLayout refreshLayout;

    public GroupCategoryPresenter(Context context, GroupChangeContract.View2 view, int categoryId) {
        this.view = view;
        this.context = context;
        this.categoryId = categoryId;
    }

    private int categoryId;

    /**
     * Stores the two refresh widgets whose spinners fetchCategories stops when a request ends, and
     * restarts paging at page 1. Either argument may be null, because the callbacks check each
     * one.
     */
    public void bindRefreshViews(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
        pageIndex = 1;
    }

    /**
     * Read by checkNetworkAndLoad: true makes it call view.hideLoading, and false makes it call
     * view.showLoading.
     */
    boolean showLoading = false;

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }


    /**
     * The loading view is set before the network test, so it is in place for both outcomes. With
     * no network nothing is requested. The retry listener hides loading and calls initViews, which
     * runs this whole check again, so each retry re-reads the network state.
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


    /**
     * Requests the page in pageIndex. handleCategories reads pageIndex again when the response
     * arrives, so the view is told whatever pageIndex holds at that moment. It is incremented only
     * on success; after an error it is unchanged, and the next loadMore asks for the same page.
     */
    public void fetchCategories() {

        ShapeApi.getGroupCategories("0", categoryId, pageIndex)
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
                        // A swipe spinner is stopped only if it is running, while the pull spinner
                        // is stopped unconditionally after its state is logged. view.hideLoading
                        // is reached in one branch of each check, so it runs twice whether or not
                        // the widgets were bound.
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
                        // Matches on the exception's text rather than its type. A Throwable's
                        // toString begins with its class name, so a Gson JsonSyntaxException from
                        // parsing shows a short toast after super.onError has run.
                        if(throwable.toString().contains("JsonSyntaxException")){
                            Toast.makeText(context, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        }

                        // An Rx subscriber receives either onCompleted or onError, never both, so
                        // the spinner cleanup is repeated here to stop them on the failure path.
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

                    // The base subscriber's onNext runs first, then the view gets the page with
                    // the current pageIndex, which is then advanced. Page 1 arrives labelled 1 and
                    // leaves pageIndex at 2.
                    public void handleCategories(GroupCategoryEntity groupCategoryEntity) {
                        super.onNext(groupCategoryEntity);
                        view.showCategories(groupCategoryEntity, pageIndex);
                        pageIndex++;
                    }

                });


    }

    /**
     * Reloads page 1 with no network check and no loading view. pageIndex advances after a
     * successful response, and the refresh indicators are left as they are.
     */
    public void refreshCategories() {
        // Resetting before the request makes this fetch page 1. Its handleCategories then raises
        // pageIndex to 2 on success, so the next loadMore continues from page 2.
        pageIndex = 1;
        ShapeApi.getGroupCategories("0", categoryId, pageIndex)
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

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }

                    public void handleCategories(GroupCategoryEntity groupCategoryEntity) {
                        super.onNext(groupCategoryEntity);
                        view.showCategories(groupCategoryEntity, pageIndex);
                        pageIndex++;
                    }

                });
    }

    //获取圈子所有信息
    public void loadGroupChangeData(String groupCode) {
        // Fetches the combined data for groupCode and passes it to view.showChangeAll. It does not
        // touch pageIndex, the loading view or the refresh widgets.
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
                        view.showChangeAll(groupChangeAllDataEntity);
                    }

                });
    }


    //获取圈子动态列表
    public void loadGroupChangeList(int pageIndex, String tagName, String groupCode) {
        // The pageIndex parameter shadows the field, so the caller's page is sent and the category
        // paging state stays as it was. The result goes to view.showChangeResult.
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
                        view.showChangeResult(entity);
                    }

                });
    }

    @Override
    public void initData() {

    }


    @Override
    public void refresh() {
        // Back to page 1 before the shared network check, so a pull-to-refresh reloads from the
        // start.
        pageIndex = 1;
        checkNetworkAndLoad();
    }

    @Override
    public void loadMore() {
        // No network check and no loading view here. The request uses pageIndex as left by the
        // last successful page.
        fetchCategories();

    }
}
