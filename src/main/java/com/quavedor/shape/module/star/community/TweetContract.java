/*
 * Declares the tweet feed's presenter, which adds refresh and loadMore to PageInitializer, and the
 * view it feeds with tweet pages, praise results and an empty state.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface TweetContract {
    interface Presenter extends PageInitializer {
        void refresh();
        void loadMore();
    }

    interface View2 extends EmptyStateView {
        /**
         * page is the page that was requested, 1 for a feed starting from the top.
         */
        void showTweets(TweetIndexEntity indexEntity, int page);
        void showPraise(TweetPraiseEntity result, int position);
        void showEmpty();
    }
}
