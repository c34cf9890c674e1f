/*
 * Declares the star index presenter and view. The presenter adds refresh and loadMore to
 * PageInitializer. The view receives categories, banners, a tweet page with its page number, an
 * empty state, and a praise result.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupIndexCategoryEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface StarIndexContract {
    interface StarIndexPresenter extends PageInitializer {
        void refresh();

        void loadMore();
    }

    interface StarIndexView extends EmptyStateView {
        void showCategories(GroupIndexCategoryEntity categories);

        void showBanners(HomeBannerEntity banners);

        void showTweets(TweetIndexEntity tweets, int page);

        void showEmptyState();
        /**
         * position tells the view which list item the praise result belongs to.
         */
        void showTweetPraise(TweetPraiseEntity entity,int position);
    }
}
