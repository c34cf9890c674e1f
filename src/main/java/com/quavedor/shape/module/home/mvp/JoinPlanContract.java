/*
 * Declares a paged joined-plan presenter with refresh and load-more calls. Its view gets each page
 * with its number, plus an EmptyEntity through showEmpty.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MyJoinPlanEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface JoinPlanContract {

    interface JoinPlanPresenter extends PageInitializer {

        public void refreshPlans();

        public void loadMorePlans();
    }


    interface JoinPlanView extends EmptyStateView {

        void showJoinPlans(MyJoinPlanEntity myJoinPlanEntity, int page);

        void showEmpty(EmptyEntity emptyEntity);
    }
}
