/*
 * Declares the task list screen. The view receives either the user's joined tasks or the plan's
 * full task list, plus the result of finishing a task, and the presenter adds nothing to
 * PageInitializer.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PlanTaskEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface TaskJoinContract {
    interface View2 extends EmptyStateView {
        void showJoinTask(PlanJoinTaskEntity entity);

        void showTask(PlanTaskEntity entity);

        void showEmpty(EmptyEntity entity);
    }

    interface Presenter extends PageInitializer {

    }
}
