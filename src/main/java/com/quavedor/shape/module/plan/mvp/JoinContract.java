/*
 * Declares the sign-up screen. The view has one callback each for an invitation, the join result,
 * the user's joined tasks and the purse data, and the presenter adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.PlanInvitationEntity;
import com.quavedor.shape.api.entity.PlanJoinAPythonEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * 报名
 */
public interface JoinContract {
    interface View2 extends EmptyStateView {
        void showInvitation(PlanInvitationEntity entity);

        void showJoinPython(PlanJoinAPythonEntity entity);

        void showJoinTask(PlanJoinTaskEntity entity);

        void showPurse(PurseEntity entity);
    }

    interface Presenter extends PageInitializer {

    }
}
