/*
 * Pages through a user's punch cards and loads plan-use and alarm-task data for a
 * PunchCardListContract.View2. The page field holds the next page to fetch. It starts at 1,
 * refresh resets it, and only a successful load advances it; loadMore simply fetches whatever page
 * holds. initViews uses the same loading, refresh-widget and network-error handling as the
 * briefing presenter, so setRefreshViews must come before the first request for the widgets to be
 * used. loadTaskUseDrug and loadAlarmTask are separate one-shot requests without the network check
 * or loading state.
 */
package com.quavedor.shape.module.punchcard.mvp;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.MyPunchCardAlarmTaskEntity;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;
import rx.functions.Action0;

public class PunchCardListPresenter implements PunchCardListContract.Presenter {
    private PunchCardListContract.View2 view;
    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshLayout pullRefresh;
    private Context context;
    /**
     * Next page number to request. Only the constructor, refresh and a successful initViews write
     * to it.
     */
    private int page;
    private String userId;

    public PunchCardListPresenter(Context context, PunchCardListContract.View2 view, String userId) {
        this.view = view;
        this.context = context;
        this.userId = userId;
        page = 1;
    }

    public void setRefreshViews(SwipeRefreshLayout swipeRefresh, PullRefreshLayout pullRefresh) {
        this.swipeRefresh = swipeRefresh;
        this.pullRefresh = pullRefresh;
    }

    private void checkNetwork() {
        int status = NetworkUtils.getNetworkState(context);
        // 仅在状态为 -1 时显示可重试的错误页
        if (status == 1 || status == 0) {
        } else if (status == -1) {
            this.view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    // A retry reloads the current page, not page 1, because nothing here changes
                    // page.
                    initViews();
                }
            });
        } else {
        }
    }

    @Override
    public void initViews() {
        checkNetwork();
        // Captured when the request starts. The callback therefore reports, and advances from, the
        // page actually requested, and its write to page replaces any reset that refresh made
        // while the request was in flight.
        final int requestedPage = page;
        ShapeApi.getPunchCardList("0", requestedPage, userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // One showLoading call per missing widget, so both null gives two calls
                        // and both set gives none.
                        if (swipeRefresh == null) {
                            view.showLoading();
                        }
                        if (null == pullRefresh) {
                            view.showLoading();
                        }
                    }
                })
                .compose(this.view.<PunchCardListDataEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((PunchCardListDataEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Reached only on completion. onError resets the refresh indicators and
                        // hides loading as well.
                        super.onCompleted();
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
                        // A failure leaves page unchanged, so the next loadMore asks for the same
                        // page again.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        if (pullRefresh != null)
                            pullRefresh.setRefreshing(false);
                        view.hideLoading();
                    }

                    public void onSuccess(PunchCardListDataEntity entity) {
                        super.onNext(entity);
                        // Example: the page 1 request succeeds, the view gets page 1 and page
                        // becomes 2; the next loadMore requests page 2 and, on success, sets page
                        // to 3. Two loadMore calls made before any response both request the same
                        // page.
                        view.onPunchCardListLoaded(entity, requestedPage);
                        page = requestedPage + 1;
                    }
                });
    }

    public void loadTaskUseDrug(String taskId) {
        // Calls ShapeApi.getPlanUseDrug, whereas the briefing presenter's method of the same name
        // calls getTaskUseDrug. No error message gets special handling here.
        ShapeApi.getPlanUseDrug("0", taskId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(this.view.<TaskUseDrugEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((TaskUseDrugEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void onSuccess(TaskUseDrugEntity entity) {
                        super.onNext(entity);
                        view.onTaskUseDrugLoaded(entity);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Resetting page before the call makes the request ask for page 1, and
        // onPunchCardListLoaded then receives page 1.
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        // Fetches page as it stands, without incrementing it, so a call before the first success
        // requests page 1 again.
        initViews();
    }

    public void loadAlarmTask() {
        // Takes no user id. onAlarmTaskLoaded receives the result only when the request succeeds.
        ShapeApi.getPunchCardAlarmTasks("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(this.view.<MyPunchCardAlarmTaskEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((MyPunchCardAlarmTaskEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void onSuccess(MyPunchCardAlarmTaskEntity entity) {
                        super.onNext(entity);
                        view.onAlarmTaskLoaded(entity);
                    }
                });
    }
}
