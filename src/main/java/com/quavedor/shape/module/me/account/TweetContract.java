/*
 * Defines the tweet page contract: a paged presenter with refresh and loadMore, and a view that
 * gets each UserTweetEntity with its page number, plus a TweetPraiseEntity.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class TweetContract {

    public interface TweetView extends EmptyStateView {

        void showTweets(UserTweetEntity entity, int page);

        void showTweetPraise(TweetPraiseEntity entity);

    }

    interface TweetPresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
