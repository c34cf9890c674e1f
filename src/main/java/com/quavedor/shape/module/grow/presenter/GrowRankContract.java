/*
 * Contract for the growth ranking page: the presenter uses only PageInitializer's methods, and
 * showRank delivers each loaded page together with the presenter's current page number.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.entity.GrowRankEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface GrowRankContract {
    interface Presenter extends PageInitializer {
    }

    interface View2 extends EmptyStateView {
        void showRank(GrowRankEntity rank, int page);
    }
}
