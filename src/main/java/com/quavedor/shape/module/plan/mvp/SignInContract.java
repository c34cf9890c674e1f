/*
 * Declares the sign-in screen: the view receives the plan's task detail and the result of a
 * sign-in, and the presenter adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.PlanSignInPythonEntity;
import com.quavedor.shape.api.entity.TaskDetailEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface SignInContract {
    interface View2 extends EmptyStateView {
        void showTaskDetail(TaskDetailEntity entity);

        void showSignIn(PlanSignInPythonEntity entity);
    }

    interface Presenter extends PageInitializer {

    }
}
