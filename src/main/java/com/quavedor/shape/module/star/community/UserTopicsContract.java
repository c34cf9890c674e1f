/*
 * Declares the user-topics contract. View2 gets a page of topics with its index and an empty
 * state, and Presenter adds onRefresh and onLoadMore.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.UserselfTopicsEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface UserTopicsContract {
    interface View2 extends EmptyStateView {

        void showUserTopics(UserselfTopicsEntity userselfTopicsEntity, int pageIndex);

        void showEmpty();
    }

    interface Presenter extends PageInitializer {

        void onRefresh();

        void onLoadMore();

    }
}
