/*
 * Declares the plan detail screen, whose view has one callback per kind of result. These are the
 * detail itself, separate callbacks for the record-time and quit results even though both carry an
 * EmptyEntity, share data, joined tasks, collection state and the purse. The presenter adds
 * nothing to PageInitializer.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.PlanDetailEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface PlanDetailContract {
    interface View2 extends EmptyStateView {
        void showPlanDetail(PlanDetailEntity entity);

        void showEmpty(EmptyEntity entity);

        void showEmptyResult(EmptyEntity entity);

        void showShare(ShareEntity entity);

        void showJoinTask(PlanJoinTaskEntity entity);

        void showCollection(CollectionEntity entity);

        void showPurse(PurseEntity entity);
    }

    interface Presenter extends PageInitializer {

    }
}
