/*
 * Defines the badge page contract: the presenter refreshes or loads further pages, and the view
 * receives each UserBadgeEntity together with the page number it belongs to.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.UserBadgeEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class BadgeContract {

    public interface BadgeView extends EmptyStateView {

        void showBadges(UserBadgeEntity entity, int page);

    }

    interface BadgePresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
