/*
 * Declares the contracts for the post detail screen. View2 lists the callbacks DynamicPresenter
 * uses to deliver each kind of server result. Presenter adds refresh and loadMore to
 * PageInitializer, and PublishView only renames the publish contract's view.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.api.entity.ReaderTopicEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TopicNomalSetData;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class EmptyContract {
    public interface View2 extends EmptyStateView {
        void showResult(EmptyEntity result);

        void showDynamicDetail(GroupDynamicDetailEntity result);

        /**
         * page is the reply page that was requested, so 1 marks a list starting from the top.
         */
        void showReplies(GroupDynamicReplyEntity result, int page);

        void showTopic(ReaderTopicEntity result);

        void showSendReply(SendReplyEntity result);

        /**
         * position comes back unchanged from the caller of praiseComment, matching the answer to a
         * list index.
         */
        void showTopicSettings(TopicNomalSetData result, int position);

        void showPraise(TweetPraiseEntity result);

        void showFocus(UserFocusEntity result);

        void showDeleteResult(EmptyEntity result);

        /**
         * Receives further reply pages from loadMore, with the page number that was requested.
         */
        void showMoreReplies(GroupDynamicReplyEntity result, int page);

        void showReportResult(EmptyEntity result);

        void showCollectResult(EmptyEntity result);
    }

    /**
     * The publish screen's view, under the name EditTopicActivity implements; it is the view of
     * PublishContract, which PublishPresenter reports to.
     */
    public interface PublishView extends PublishContract.View2 {
    }

    /**
     * Package-private, so only types in this package can name or implement it.
     */
    interface Presenter extends PageInitializer {
        void refresh();

        void loadMore();
    }
}
