/*
 * Declares the comment-screen contract: a presenter that adds a loadComments() trigger to the
 * PageInitializer lifecycle, and an EmptyStateView that receives one callback per comment-related
 * result entity.
 */
package com.quavedor.shape.module.course.presenter;

import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.SendCommentEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface  CommentContract {

    public interface CommentPresenter extends PageInitializer{

        void loadComments();

    }

    public interface CommentView extends EmptyStateView{

        /**
         * This is the only callback here that carries a page index along with the entity.
         */
        void showComments(CourseCommentEntity result,int pageIndex);

        void showPraise(CommentPraiseEntity result);

        void showEmpty(EmptyEntity result);

        void showSendComment(SendCommentEntity result);

        void showReply(ReplyCommentEntity result);

    }
}
