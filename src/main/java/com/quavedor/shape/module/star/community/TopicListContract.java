/*
 * Declares the topic-list contract. View2 receives a page of topics with its index, a praise
 * result with its list position, and an empty state. Presenter adds onRefresh and onLoadMore.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.TopicListEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface TopicListContract {
    interface View2 extends EmptyStateView {

        void showTopicList(TopicListEntity emergencyTaskBeen,int pageInde);

        void showTweetPraise(TweetPraiseEntity entity,int position);

        void showEmpty();
    }

    interface Presenter extends PageInitializer {

        void onRefresh();

        void onLoadMore();

    }
}
