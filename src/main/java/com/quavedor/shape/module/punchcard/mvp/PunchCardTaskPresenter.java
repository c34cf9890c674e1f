/*
 * Loads the punch-card task data for one user and drives the loading, error and refresh indicators
 * of a PunchCardTaskContract.View2. It follows the same flow as the briefing presenter:
 * setRefreshViews optionally supplies the widgets, checkNetwork may put up a retryable error page,
 * and the request is sent either way. On subscribe, loading is shown only for missing widgets. On
 * completion or error, the widgets are stopped and loading is hidden, and onPunchCardTaskLoaded
 * receives the entity only on success.
 */
package com.quavedor.shape.module.punchcard.mvp;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;
import rx.functions.Action0;

public class PunchCardTaskPresenter implements PunchCardTaskContract.Presenter {
    private PunchCardTaskContract.View2 view;
    private Context context;
    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshLayout pullRefresh;
    private String userId;

    public PunchCardTaskPresenter(Context context, PunchCardTaskContract.View2 view, String userId) {
        this.view = view;
        this.context = context;
        this.userId = userId;
    }

    public void setRefreshViews(SwipeRefreshLayout swipeRefresh, PullRefreshLayout pullRefresh) {
        this.swipeRefresh = swipeRefresh;
        this.pullRefresh = pullRefresh;
    }

    private void checkNetwork() {
        // Status -1 shows the error page with a retry that reruns initViews, and any other value
        // does nothing.
        int status = NetworkUtils.getNetworkState(context);
        // 仅在状态为 -1 时显示可重试的错误页
        if (status == 1 || status == 0) {
        } else if (status == -1) {
            this.view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    initViews();
                }
            });
        } else {
        }
    }

    @Override
    public void initViews() {
        checkNetwork();
        // Same endpoint and arguments as PlanSignInPresenter.initViews, but wrapped in the network
        // check and loading handling.
        ShapeApi.getPunchCardTask("0", userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Both widgets null gives two showLoading calls, one null gives one, and
                        // both set gives none.
                        if (swipeRefresh == null) {
                            view.showLoading();
                        }
                        if (null == pullRefresh) {
                            view.showLoading();
                        }
                    }
                })
                .compose(this.view.<PunchCardTaskEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((PunchCardTaskEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Reached only on completion. onError resets the refresh indicators and
                        // hides loading as well.
                        super.onCompleted();
                        // Every path through these two checks calls hideLoading.
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefresh != null) {
                            LogUtils.e("TAG_BOOL", pullRefresh.isPullRefreshing() + "----");
                            pullRefresh.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Here the swipe widget is stopped only when it reports refreshing, and
                        // hideLoading runs once.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        if (pullRefresh != null)
                            pullRefresh.setRefreshing(false);
                        view.hideLoading();
                    }

                    // The base onNext runs first, then the view receives the entity, and the
                    // completion handling follows afterwards.
                    public void onSuccess(PunchCardTaskEntity entity) {
                        super.onNext(entity);
                        view.onPunchCardTaskLoaded(entity);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
