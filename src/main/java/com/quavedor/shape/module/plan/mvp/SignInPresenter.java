/*
 * Backs the sign-in screen with two requests. initViews loads the task detail for the plan given
 * at construction and passes it to showTaskDetail, and signIn submits a check-in and passes the
 * reply to showSignIn. The two are independent: signIn neither needs the detail to have loaded nor
 * reloads it afterwards. initData does nothing.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PlanSignInPythonEntity;
import com.quavedor.shape.api.entity.TaskDetailEntity;

import java.util.Map;

import rx.functions.Action0;

public class SignInPresenter implements SignInContract.Presenter {
    private SignInContract.View2 view;

    /**
     * Read only by initViews; signIn takes its own planId.
     */
    private String planId;

    public SignInPresenter(SignInContract.View2 view, String planId) {
        this.view = view;
        this.planId = planId;
    }

    @Override
    public void initData() {

    }

    /**
     * Makes the same getTaskDetail call as TaskDetailPresenter but does not show or hide loading.
     */
    @Override
    public void initViews() {
        ShapeApi.getTaskDetail("0", planId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TaskDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(TaskDetailEntity entity) {
                        super.onNext(entity);
                        view.showTaskDetail(entity);
                    }
                });
    }

    /**
     * Each argument goes to signInPlanPython unchanged and in the same order. Nothing is checked
     * here, so null or empty values reach the API call as given.
     */
    public void signIn(String planId, String checkTime, Map<String, Object> subParams,
                       String note, String[] photos) {
        ShapeApi.signInPlanPython("0", planId, checkTime, subParams, note, photos)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PlanSignInPythonEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(PlanSignInPythonEntity entity) {
                        super.onNext(entity);
                        // Called once for each successful submission.
                        view.showSignIn(entity);
                    }
                });
    }
}
