/*
 * Declares the paged plan-dynamics screen: the view receives each page with its number and also
 * praise results, and the presenter adds a refresh that restarts paging.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.PlanDynamicEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface DynamicContract {
    interface View2 extends EmptyStateView {
        void showDynamic(PlanDynamicEntity entity, int page);

        void showPraise(TweetPraiseEntity entity);
    }

    interface Presenter extends PageInitializer {
        void refresh();
    }
}
