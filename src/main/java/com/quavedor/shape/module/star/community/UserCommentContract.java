/*
 * Declares the user comment presenter and view. The presenter adds refresh and loadMore to
 * PageInitializer. The view takes a comment page with its number, a call to stop refreshing, and
 * an EmptyEntity result.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.UserCommentsEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface UserCommentContract {
    interface UserCommentPresenter extends PageInitializer {

        void refresh();

        void loadMore();
    }

    interface UserCommentView extends EmptyStateView {
        void showUserComments(UserCommentsEntity comments, int page);

        void hideRefresh();

        void showEmptyResult(EmptyEntity result);
    }
}
