/*
 * Pairs the sign-in view callbacks with a presenter that adds nothing to PageInitializer: View2
 * receives the sign-in result and the punch-card task data, and PlanSignInPresenter drives both.
 */
package com.quavedor.shape.module.punchcard.mvp;

import com.quavedor.shape.api.entity.PlanSignInPythonEntity;
import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * 计划任务签到 契约接口
 */
public interface PlanSignInContract {
    interface View2 extends EmptyStateView{
        void onPlanSignIn(PlanSignInPythonEntity entity);

        void onPunchCardTaskLoaded(PunchCardTaskEntity entity);
    }

    interface Presenter extends PageInitializer {
    }
}
