package com.quavedor.shape.module.star.presenter;

import com.quavedor.shape.api.entity.StarListDataEntity;
import com.quavedor.shape.module.base.EmptyStateView;

/**
 * Contract of the explore ("探星") list of NewStarFragment.
 */
public interface StarContract {

    interface StarView extends EmptyStateView {
        /**
         * load_mode is 1 for the first page (a first load or a refresh), 2 for a later page.
         */
        void onStarListLoaded(StarListDataEntity entity, int load_mode);
    }
}
