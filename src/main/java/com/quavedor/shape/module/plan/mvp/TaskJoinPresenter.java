/*
 * Lists the tasks of one plan and marks tasks as finished. On each initViews call, the type given
 * at construction picks between the joined-task list and the plan's full task list, and each list
 * goes to its own view callback. updateTask reports failures through an ActivityErrorSubscriber
 * built with the given Activity, not the ToastErrorSubscriber the lists use. initData does
 * nothing.
 */
package com.quavedor.shape.module.plan.mvp;

import android.app.Activity;
import android.text.TextUtils;

import com.quavedor.shape.api.ActivityErrorSubscriber;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PlanTaskEntity;

import rx.functions.Action0;

public class TaskJoinPresenter implements TaskJoinContract.Presenter {
    private String planId;
    /**
     * Only the exact string "1" selects the joined tasks. Every other value, including null,
     * selects the full list.
     */
    private String type;
    private TaskJoinContract.View2 view;
    /**
     * Used only to build the error subscriber in updateTask.
     */
    private Activity activity;

    /**
     * The arguments run planId first and then the view, unlike the other presenters in this
     * package, which take the view first.
     */
    public TaskJoinPresenter(String planId, TaskJoinContract.View2 view, String type, Activity activity) {
        this.planId = planId;
        this.view = view;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void initData() {

    }

    /**
     * TextUtils.equals accepts null, so a null type does not throw and falls to the else branch.
     * For example, type "1" goes to getPlanJoinTasks and "2" goes to getPlanTasks.
     */
    @Override
    public void initViews() {
        // 获取我已报名的任务
        if (TextUtils.equals(type, "1")) {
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
        } else {
            // Fallback branch: fetches the plan's full task list and sends it to showTask.
            ShapeApi.getPlanTasks("0", planId)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .compose(view.bindToLifecycle())
                    .subscribe(new ToastErrorSubscriber<PlanTaskEntity>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(PlanTaskEntity entity) {
                            super.onNext(entity);
                            view.showTask(entity);
                        }
                    });
        }
    }

    /**
     * Sends the finish request for one task and process id, and success reaches showEmpty. The
     * list is not reloaded afterwards.
     */
    public void updateTask(String taskId, String processId) {
        ShapeApi.finishPlanTaskPython("0", taskId, processId)
                .doOnSubscribe((Action0) () -> {

                })
                .compose(view.bindToLifecycle())
                .subscribe(new ActivityErrorSubscriber<EmptyEntity>(activity) {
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
                        // Only a successful finish reaches the view; a failure goes only through
                        // the base ActivityErrorSubscriber handling.
                        view.showEmpty(entity);
                    }
                });
    }
}
