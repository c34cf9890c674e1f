/*
 * Interfaces linking a group user list presenter and its view.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupUserListEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface GroupUserListContract {
    interface Presenter extends PageInitializer {
        void refresh();

        void loadMore();
    }

    interface View2 extends EmptyStateView {
        /**
         * GroupUserListPresenter passes the page it requested as pageNumber, so 1 marks the first
         * page of an initial load or a refresh.
         */
        void showUsers(GroupUserListEntity groupUserListEntity, int pageNumber);

        void showChangeAllData(GroupChangeAllDataEntity groupChangeAllDataEntity);

        void resetList();
    }

    /**
     * The view under the name GroupUserFragment implements.
     */
    interface UserListView extends View2 {
    }
}
