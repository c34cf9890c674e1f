/*
 * Pages through the plans joined for planType, and separately sends a request for one plan through
 * quitPlanPython. pageNumber is the only paging state: refreshPlans resets it to 1, loadMorePlans
 * reuses it, and each delivered page advances it past the page requested. Refresh widgets given to
 * setRefreshLayouts are stopped when a page request ends. loadEmpty touches neither the widgets
 * nor the page.
 */
package com.quavedor.shape.module.home.mvp;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MyJoinPlanEntity;
import com.quavedor.shape.widget.PullRefreshLayout;
import rx.functions.Action0;

public class JoinPlanPresenterImpl implements JoinPlanContract.JoinPlanPresenter {

    private JoinPlanContract.JoinPlanView view;
    private String planType;
    private int pageNumber;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    public JoinPlanPresenterImpl(JoinPlanContract.JoinPlanView view, String planType) {
        this.view = view;
        this.planType = planType;
        // Paging starts at page 1 for every new presenter.
        pageNumber = 1;
    }
    public void setRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    public void initViews() {
        // The page is captured before the call and sent as a string. With pageNumber 2 the request
        // carries "2", a delivery sets pageNumber to 3, and a failure keeps 2.
        final int requestedPage = pageNumber;
        ShapeApi.getMyJoinedPlans("0","15",requestedPage+"",planType)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<MyJoinPlanEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverJoinPlans((MyJoinPlanEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // The pull widget is stopped unconditionally, while the swipe widget is
                        // only stopped if it reports refreshing.
                        if(pullRefreshLayout!=null){
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if(pullRefreshLayout!=null){
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    public void deliverJoinPlans(MyJoinPlanEntity myJoinCourseEntity) {
                        super.onNext(myJoinCourseEntity);
                        view.showJoinPlans(myJoinCourseEntity, requestedPage);
                        pageNumber = requestedPage + 1;
                    }
                });
    }

    /**
     * Sends planId through quitPlanPython and passes the answer to showEmpty. The plan list is not
     * reloaded here, so the caller decides whether to refresh afterwards.
     */
    public void loadEmpty(String planId) {
        ShapeApi.quitPlanPython("0", planId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        deliverEmpty((EmptyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    public void deliverEmpty(EmptyEntity emptyEntity) {
                        super.onNext(emptyEntity);
                        view.showEmpty(emptyEntity);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshPlans() {
        // Resetting to 1 makes initViews request page 1 and the view receive 1, even while a swipe
        // refresh is showing.
        pageNumber =1;
        initViews();
    }

    @Override
    public void loadMorePlans() {
        // Loading more needs the swipe widget to be set and idle. If setRefreshLayouts never
        // supplied it, or a refresh is in progress, this does nothing.
        if(refreshLayout!=null&&!refreshLayout.isRefreshing()){
            initViews();
        }
    }
}
