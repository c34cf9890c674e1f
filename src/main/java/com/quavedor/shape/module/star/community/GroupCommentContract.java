/*
 * Declares the interfaces linking a group comment screen's presenter and view, with no behavior of
 * its own. The presenter adds refresh and loadMore to page setup. The view receives comment data
 * and topic settings through paired show and append calls that take an int, plus the results of
 * reply, delete and cancel requests.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.GroupCommentInfoEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TopicNomalSetData;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface GroupCommentContract {
    interface Presenter extends PageInitializer {
        void refresh();

        void loadMore();
    }

    interface View2 extends EmptyStateView {
        void showComments(GroupCommentInfoEntity entity, int when);

        void appendComments(GroupCommentInfoEntity entity, int when);

        void showTopicSettings(TopicNomalSetData topicNomalSetData, int when);

        void appendTopicSettings(TopicNomalSetData topicNomalSetData, int when);

        void showReplyResult(SendReplyEntity sendReplyEntity);

        void showDeleteResult(EmptyEntity entity);

        void showCancelResult(EmptyEntity emptyEntity);
    }
}
