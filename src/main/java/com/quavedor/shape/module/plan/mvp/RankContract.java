/*
 * Declares the paged plan ranking screen: the view receives each page with its number, and the
 * presenter can refresh from page one.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface RankContract {
    interface View2 extends EmptyStateView {
        void showRank(PlanRankEntity entity, int page);
    }

    interface Presenter extends PageInitializer {
        void refresh();
    }
}
