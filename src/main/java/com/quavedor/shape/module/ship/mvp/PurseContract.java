/*
 * Contract for the purse screen: the view gets the wallet entity through showPurse, and the
 * presenter adds only the page-init methods.
 */
package com.quavedor.shape.module.ship.mvp;

import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface PurseContract {
    interface PurseView extends EmptyStateView {
        void showPurse(PurseEntity entity);

    }
    interface PursePresenter extends PageInitializer {
    }
}
