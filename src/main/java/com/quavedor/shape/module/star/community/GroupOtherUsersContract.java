/*
 * Declares the other-users contract. View2 receives a page of users with its page index, an empty
 * state and a group's combined data. Presenter adds onRefresh and onLoadMore to PageInitializer,
 * and View extends View2 without new methods.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupOtherUserListEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface GroupOtherUsersContract {
    interface View2 extends EmptyStateView {

        void showGroupOtherUsers(GroupOtherUserListEntity groupOtherUserListEntity, int pageIndex);

        void showEmpty();

        void showGroupChangeData(GroupChangeAllDataEntity entity);
    }

    interface Presenter extends PageInitializer {

        void onRefresh();

        void onLoadMore();

    }

    /**
     * The view under the name GroupOtherUserActivity implements.
     */
    interface View extends View2 {
    }
}
