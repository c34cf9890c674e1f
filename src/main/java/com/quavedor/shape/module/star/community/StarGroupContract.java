/*
 * Declares the star-group presenter and view. The presenter adds refresh and loadMore to
 * PageInitializer; the view receives the hot-group list and the user's own group list separately.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.StarGroupHotListEntity;
import com.quavedor.shape.api.entity.StarGroupMyListEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface StarGroupContract {
    interface StarGroupPresenter extends PageInitializer {
        void refresh();

        void loadMore();
    }

    interface StarGroupView extends EmptyStateView {
        void showHotGroups(StarGroupHotListEntity hotList);

        void showMyGroups(StarGroupMyListEntity myList);
    }
}
