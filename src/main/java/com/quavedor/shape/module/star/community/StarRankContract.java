/*
 * Declares the star ranking presenter and view. The presenter adds nothing to PageInitializer; the
 * view shows a user's rank and the overall ranking.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.StarRankEntity;
import com.quavedor.shape.api.entity.UserStarRankEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface StarRankContract {
    interface StarRankPresenter extends PageInitializer {

    }

    interface StarRankView extends EmptyStateView {
        void showUserStarRank(UserStarRankEntity userRank);

        void showStarRank(StarRankEntity rank);
    }
}
