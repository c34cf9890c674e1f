/*
 * Declares the task detail screen: a view that receives one TaskDetailEntity and a presenter that
 * adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.TaskDetailEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * 任务详情
 */
public interface TaskDetailContract {
    interface View2 extends EmptyStateView {
        void showTaskDetail(TaskDetailEntity entity);
    }

    interface Presenter extends PageInitializer {

    }
}
