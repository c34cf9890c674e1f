/*
 * Serves the plan detail screen. initViews loads the detail for the planId given at construction,
 * and each public method starts one more request and sends its single result to a dedicated view
 * callback. Only the detail load drives the view's loading state: it calls showLoading on
 * subscribe and hideLoading on completion or error, and the other requests leave loading alone.
 * The action methods take planId as an argument instead of reading the field, so they can target
 * any plan. initData does nothing.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.PlanDetailEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.api.entity.ShareEntity;

import rx.functions.Action0;

public class PlanDetailPresenter implements PlanDetailContract.Presenter {
    private PlanDetailContract.View2 view;
    /**
     * Used only by loadDetail; the action methods take their own planId.
     */
    private String planId;

    /**
     * planId is fixed for each presenter, so loading the detail of another plan needs a new
     * instance.
     */
    public PlanDetailPresenter(PlanDetailContract.View2 view, String planId) {
        this.view = view;
        this.planId = planId;
    }

    @Override
    public void initData() {

    }

    /**
     * The only entry point that loads the detail. Each call sends a fresh request.
     */
    @Override
    public void initViews() {
        loadDetail();
    }

    private void loadDetail() {
        ShapeApi.getPlanDetail("0", planId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription starts, before the request goes out, so
                        // loading is on before any result can arrive.
                        view.showLoading();
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PlanDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoading appears in both onCompleted and onError because an Rx stream
                        // ends with exactly one of them. Dropping either call would leave loading
                        // on for that outcome.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(PlanDetailEntity entity) {
                        super.onNext(entity);
                        view.showPlanDetail(entity);
                    }
                });
    }

    /**
     * Sends a time and a note for the given plan and reports through showEmptyResult. The detail
     * is not reloaded here.
     */
    public void updatePlan(String planId, String time, String note) {
        ShapeApi.recordPlanTimePython("0", planId, time, note)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        // Having a callback separate from deletePlan's showEmpty lets the view
                        // tell the two EmptyEntity results apart.
                        view.showEmptyResult(entity);
                    }
                });
    }

    /**
     * Sends the quit request for the given plan. Its EmptyEntity goes to showEmpty, not to
     * showEmptyResult.
     */
    public void deletePlan(String planId) {
        ShapeApi.quitPlanPython("0", planId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.showEmpty(entity);
                    }
                });
    }

    /**
     * type is passed to getShareInfo unchanged; this class gives it no meaning.
     */
    public void sharePlan(String planId, String type) {
        ShapeApi.getShareInfo("0", planId, type)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ShareEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ShareEntity entity) {
                        super.onNext(entity);
                        view.showShare(entity);
                    }
                });
    }

    /**
     * Calls the same joined-tasks endpoint as JoinPresenter.fetchJoinTask and sends the result to
     * showJoinTask.
     */
    public void joinTask(String planId) {
        ShapeApi.getPlanJoinTasks("0", planId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PlanJoinTaskEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(PlanJoinTaskEntity entity) {
                        super.onNext(entity);
                        view.showJoinTask(entity);
                    }
                });
    }

    /**
     * Needs no plan id and delivers its result to showPurse.
     */
    public void loadPurse() {
        ShapeApi.getPurse("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PurseEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(PurseEntity entity) {
                        super.onNext(entity);
                        view.showPurse(entity);
                    }
                });
    }

    public void collectPlan(String planId) {
        // The third argument is the fixed "1" on every call. The result goes to showCollection.
        ShapeApi.getCollection("0", planId, "1")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CollectionEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CollectionEntity entity) {
                        super.onNext(entity);
                        view.showCollection(entity);
                    }
                });
    }
}
