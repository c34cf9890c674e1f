/*
 * Defines the contract for a paged post-detail screen: a presenter and the view callbacks that
 * receive each server result. The presenter side adds refresh and loadMore to the initData and
 * initViews steps it inherits. The view side has one show method per kind of response, so a
 * presenter hands each result straight to its matching method. View adds nothing to View2, so the
 * two accept the same implementations.
 */
package com.quavedor.shape.module.dynamic.presenter;

import com.quavedor.shape.api.entity.DynamicDetailEntity;
import com.quavedor.shape.api.entity.DynamicReplyEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyPraiseEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class DynamicContract {

    interface Presenter extends PageInitializer {

        /**
         * 列表刷新
         */
        public void refresh();

        /**
         * 列表加载更多
         */
        public void loadMore();
    }

    /**
     * Every presenter result reaches the screen through one of these methods. The three that take
     * an EmptyEntity are told apart only by which method is called.
     */
    public interface View2 extends EmptyStateView {

        public void showDynamicDetail(DynamicDetailEntity dynamicDetailEntity);

        /**
         * page is the number the request asked for, so the view can tell page 1 from later pages.
         */
        public void showReplies(DynamicReplyEntity dynamicReplyEntity, int page);

        public void showEmptyResult(EmptyEntity emptyEntity);

        public void showReplyPraise(ReplyPraiseEntity replyPraiseEntity);

        public void showSendReply(SendReplyEntity sendReplyEntity);

        public void showTweetPraise(TweetPraiseEntity tweetPraiseEntity);

        public void showFollowResult(UserFocusEntity userFocusEntity);

        public void showDeleteResult(EmptyEntity emptyEntity);

        public void showUnpraiseResult(EmptyEntity emptyEntity);
    }

    /**
     * The view under the name DynamicDetailActivity implements.
     */
    public interface View extends View2 {
    }
}
