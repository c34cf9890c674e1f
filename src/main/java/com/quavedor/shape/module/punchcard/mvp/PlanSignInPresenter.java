/*
 * Loads a user's punch-card tasks and submits a sign-in for one plan task, and reports the results
 * to a PlanSignInContract.View2. initViews is the only method that uses the userId from the
 * constructor. loadPlanSignIn takes everything it sends as arguments, so the two calls share no
 * state and may run in either order. Each request is bound to the view through bindToLifecycle and
 * handled by a ToastErrorSubscriber, and only successful results reach the view callbacks.
 */
package com.quavedor.shape.module.punchcard.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PlanSignInPythonEntity;
import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import rx.functions.Action0;

import java.util.Map;

public class PlanSignInPresenter implements PlanSignInContract.Presenter {
    private PlanSignInContract.View2 view;
    private String userId;

    public PlanSignInPresenter(PlanSignInContract.View2 view, String userId) {
        this.view = view;
        this.userId = userId;
    }

    /**
     * params, content and images go to ShapeApi.signInPunchCardTask as given. Nothing here checks
     * them for null or empty values.
     */
    public void loadPlanSignIn(String planId, String taskId, Map<String, Object> params, String content,String[] images) {
        ShapeApi.signInPunchCardTask("0", planId, taskId, params, content,images)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(this.view.<PlanSignInPythonEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((PlanSignInPythonEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // The base onNext handles the entity before onPlanSignIn receives it.
                    public void onSuccess(PlanSignInPythonEntity entity) {
                        super.onNext(entity);
                        view.onPlanSignIn(entity);
                    }
                });
    }

    @Override
    public void initViews(){
        // No network check or loading indicator surrounds this request, so a failure ends in the
        // base onError only.
        ShapeApi.getPunchCardTask("0",userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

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
