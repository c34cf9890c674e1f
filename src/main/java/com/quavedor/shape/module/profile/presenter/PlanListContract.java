/*
 * Pairs a plan list view, which receives each loaded page, with a presenter that reloads from the
 * start or loads the next page.
 */
package com.quavedor.shape.module.profile.presenter;

import com.quavedor.shape.api.entity.UserPlanEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class PlanListContract {
    public interface PlanListView extends EmptyStateView {
        /**
         * page is the page number that was requested.
         */
        void onPlansLoaded(UserPlanEntity entity, int page);

    }
    interface PlanListPresenter extends PageInitializer {
        void refresh();
        void loadMore();
    }
}
