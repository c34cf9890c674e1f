/*
 * Loads the task detail of one plan when initViews runs and passes it to the view, with the view's
 * loading state wrapped around the request. initData does nothing, so initViews is the only
 * trigger.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.TaskDetailEntity;

import rx.functions.Action0;

public class TaskDetailPresenter implements TaskDetailContract.Presenter {
    /**
     * Fixed at construction, so every initViews call requests this same plan.
     */
    private String planId;
    private TaskDetailContract.View2 view;

    public TaskDetailPresenter(TaskDetailContract.View2 view, String planId) {
        this.view = view;
        this.planId = planId;
    }

    @Override
    public void initData() {

    }

    /**
     * Each call subscribes anew, so calling it twice sends two requests and shows loading twice.
     */
    @Override
    public void initViews() {
        ShapeApi.getTaskDetail("0", planId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on subscription, before the request. hideLoading is called in
                        // onCompleted and onError.
                        view.showLoading();
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TaskDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(TaskDetailEntity entity) {
                        super.onNext(entity);
                        // Rx delivers onNext before onCompleted, so the detail is shown while
                        // loading is still on.
                        view.showTaskDetail(entity);
                    }
                });
    }
}
