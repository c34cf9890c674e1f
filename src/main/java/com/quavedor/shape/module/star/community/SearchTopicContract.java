/*
 * Declares the topic-user search presenter and view. The presenter adds refresh and loadMore to
 * PageInitializer; the view takes a result page with its page number, plus group-change data.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.SearchTopicUserEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class SearchTopicContract {
    interface SearchTopicPresenter extends PageInitializer {
        void refresh();
        void loadMore();
    }

    public interface SearchTopicView extends EmptyStateView {
        void showTopicUsers(SearchTopicUserEntity users,int page);
        void showGroupChangeData(GroupChangeAllDataEntity groupChangeAllDataEntity);
    }
}
