/*
 * Declares the reply-list screen's contract. The presenter adds refresh and loadMore paging to the
 * setup steps. The view receives a page of replies with its page number, praise and send results,
 * and an empty result for actions that return no data.
 */
package com.quavedor.shape.module.dynamic.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyAllEntity;
import com.quavedor.shape.api.entity.ReplyPraiseEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface ReplyListContract {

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

    interface View2 extends EmptyStateView {

        public void showReplies(ReplyAllEntity replyAllEntity, int page);

        public void showReplyPraise(ReplyPraiseEntity replyPraiseEntity);

        public void showSendReply(SendReplyEntity sendReplyEntity);

        public void showEmptyResult(EmptyEntity emptyEntity);

    }

}
