/*
 * Loads the hot star-group list, plus the user's own groups when logged in, into a StarGroupView.
 * initViews and refresh both go through loadData, which checks connectivity first. With no network
 * it shows an error whose retry runs initViews again. Otherwise it starts the hot-group request
 * and, only if LoginUtils reports a login, the my-groups request. The two requests run
 * independently, and only the hot-group request stops the bound SwipeRefreshLayout and hides
 * loading.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.StarGroupHotListEntity;
import com.quavedor.shape.api.entity.StarGroupMyListEntity;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;

public class StarGroupHotPresenter implements StarGroupContract.StarGroupPresenter {
    private StarGroupContract.StarGroupView view;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Used only to query the network type.
     */
    private Context context;

    public StarGroupHotPresenter(Context context, StarGroupContract.StarGroupView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Optional; while it is null, the completion handlers just hide loading.
     */
    public void bindRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * When true, loadData hides the loading view instead of showing it. The field is
     * package-private and is also set through setShowLoading.
     */
    boolean showLoading = false;
    public void setShowLoading(boolean show) {
        this.showLoading = show;
    }
    private void loadData() {
        // Read on every call, before any request is started.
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
                    // Loading is hidden before the retry; loadData then shows or hides it again
                    // according to showLoading.
                    view.hideLoading();
                    initViews();
                }
            });
        } else {
            loadHotGroups();
            // For a user who is not logged in, loadData skips the my-groups request, so only hot
            // groups reach the view.
            if (LoginUtils.isLoggedIn()) {
                loadMyGroups();
            }
        }
    }

    @Override
    public void initViews() {
        loadData();
    }

    public void loadHotGroups() {
        ShapeApi.getHotStarGroups("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleHotGroups((StarGroupHotListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The swipe spinner is stopped only if it is running; hideLoading runs on
                        // both branches.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure gets the same cleanup as completion, so an error also clears
                        // loading.
                        super.onError(e);
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    public void handleHotGroups(StarGroupHotListEntity entity) {
                        super.onNext(entity);
                        view.showHotGroups(entity);
                    }
                });
    }

    public void loadMyGroups() {
        ShapeApi.getMyStarGroups("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleMyGroups((StarGroupMyListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Touches no indicators; loading is cleared by the hot-group request
                        // alone.
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleMyGroups(StarGroupMyListEntity entity) {
                        super.onNext(entity);
                        view.showMyGroups(entity);
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
        // Repeats the full initial load, including the connectivity check; there is no paging
        // state to reset.
        loadData();
    }

    /**
     * Does nothing; this screen has no paging.
     */
    @Override
    public void loadMore() {

    }
}
