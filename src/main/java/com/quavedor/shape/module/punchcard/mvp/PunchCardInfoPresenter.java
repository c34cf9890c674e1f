/*
 * Loads the punch-card briefing for one user and runs a task-use request, driving the loading,
 * error and refresh states of a PunchCardInfoContract.View2. A screen with refresh widgets passes
 * them to setRefreshViews before initViews. With both widgets set, no loading view is shown; the
 * presenter instead stops the widgets when the request ends. checkNetwork runs before each request
 * and may show a retryable error page whose retry calls initViews again, but the request is still
 * sent. loadTaskUseDrug turns one exact server error message into onDrugInsufficient.
 */
package com.quavedor.shape.module.punchcard.mvp;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PunchCardInfoEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;
import rx.functions.Action0;

public class PunchCardInfoPresenter implements PunchCardInfoContract.Presenter{

    private PunchCardInfoContract.View2 view;
    private Context context;
    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshLayout pullRefresh;
    private String userId;

    public PunchCardInfoPresenter(Context context, PunchCardInfoContract.View2 view,String userId) {
        this.view = view;
        this.context = context;
        this.userId = userId;
    }

    /**
     * Either argument may be null. Each null widget causes one showLoading call on subscribe, and
     * each non-null widget is stopped when the request ends.
     */
    public void setRefreshViews(SwipeRefreshLayout swipeRefresh, PullRefreshLayout pullRefresh){
        this.swipeRefresh = swipeRefresh;
        this.pullRefresh = pullRefresh;
    }

    private void checkNetwork(){
        // NetworkUtils supplies the status code. Any value other than -1, including 0 and 1,
        // leaves the view untouched.
        int status = NetworkUtils.getNetworkState(context);
        // 仅在状态为 -1 时显示可重试的错误页
        if(status == 1 || status == 0){
        }else if(status == -1){
            this.view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    initViews();
                }
            });
        }else{
        }
    }

    @Override
    public void initViews(){
        checkNetwork();
        // Sent even after checkNetwork has shown the error page, so a success can still deliver
        // data to the view.
        ShapeApi.getPunchCardInfo("0",userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // showLoading is called once for each missing widget: both null gives two
                        // calls, one null gives one, and both set gives none.
                        if (swipeRefresh == null) {
                            view.showLoading();
                        }
                        if (null == pullRefresh) {
                            view.showLoading();
                        }

                    }
                })
                .compose(this.view.<PunchCardInfoEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((PunchCardInfoEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Reached only on completion. onError resets the refresh indicators and
                        // hides loading as well.
                        super.onCompleted();
                        // Every branch of the two checks below calls hideLoading, whichever
                        // widgets are present.
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefresh != null) {
                            // Logs the pull widget's state before forcing it off.
                            LogUtils.e("TAG_BOOL",pullRefresh.isPullRefreshing() + "----");
                            pullRefresh.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The swipe widget is stopped only if it reports refreshing, while the
                        // pull widget is stopped unconditionally.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        if (pullRefresh != null)
                            pullRefresh.setRefreshing(false);
                        view.hideLoading();
                    }

                    public void onSuccess(PunchCardInfoEntity entity) {
                        super.onNext(entity);
                        view.onPunchCardInfoLoaded(entity);
                    }
                });
    }

    public void loadTaskUseDrug(String taskId){
        // The network check and its error page apply here too, although this request shows no
        // loading indicator.
        checkNetwork();
        ShapeApi.getTaskUseDrug("0",taskId)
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
                        // The trimmed message must equal the fixed text exactly. A null message or
                        // any other wording gets only the base error handling, and the view is not
                        // told.
                        if(e.getMessage() != null && e.getMessage().trim().equals("后悔药数量不足")){
                            view.onDrugInsufficient();
                        }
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



}
