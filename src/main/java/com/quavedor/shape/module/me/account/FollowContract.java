/*
 * Defines the follow list contract: the presenter refreshes or loads more, and the view receives
 * each UserFollowEntity along with the page it came from.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.UserFollowEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class FollowContract {

    public interface FollowView extends EmptyStateView {

        void showFollowList(UserFollowEntity entity, int page);

    }

    interface FollowPresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
