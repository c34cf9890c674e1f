/*
 * Drives the sign-up screen through four independent requests, each sending its one result to a
 * matching view callback. initViews sends the join request built from the planId, remark and type
 * stored by setParams, so setParams has to come first. The fetch methods take their ids as
 * arguments and ignore those fields. initData does nothing, so nothing loads until a caller
 * invokes these methods.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PlanInvitationEntity;
import com.quavedor.shape.api.entity.PlanJoinAPythonEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.util.ProgressDialogUtil;

import rx.functions.Action0;

public class JoinPresenter implements JoinContract.Presenter {
    private JoinContract.View2 view;
    /**
     * Set only through setParams and read only by initViews.
     */
    private String planId;
    private String remark;
    private String type;

    /**
     * Keeps the view for every callback; the other fields stay null until setParams runs.
     */
    public JoinPresenter(JoinContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initData() {

    }

    /**
     * Stores the join inputs without sending anything. initViews passes these fields as they are,
     * so they are null if this has not run.
     */
    public void setParams(String planId, String remark, String type) {
        this.planId = planId;
        this.remark = remark;
        this.type = type;
    }

    /**
     * Sends the join with the stored fields. joinPlanPython receives planId, then type, then
     * remark, which is not the planId, remark, type order of setParams.
     */
    @Override
    public void initViews() {
        ShapeApi.joinPlanPython("0", planId, type, remark)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PlanJoinAPythonEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes the dialog held by ProgressDialogUtil when the join fails; this
                        // class never opens one itself.
                        ProgressDialogUtil.dismiss();
                    }

                    @Override
                    public void onNext(PlanJoinAPythonEntity entity) {
                        super.onNext(entity);
                        view.showJoinPython(entity);
                    }
                });
    }

    /**
     * Uses its planId argument rather than the stored field, so it can run before setParams.
     */
    public void fetchJoinTask(String planId) {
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
     * Needs no id; the result goes straight to showPurse.
     */
    public void fetchPurse() {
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

    /**
     * Looks up an invitation by plan and invite code and passes it to showInvitation.
     */
    public void fetchInvitation(String planId, String inviteCode) {
        ShapeApi.getPlanInvitation("", planId, inviteCode)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ToastErrorSubscriber<PlanInvitationEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(PlanInvitationEntity entity) {
                        super.onNext(entity);
                        view.showInvitation(entity);
                    }
                });
    }
}
