/*
 * Defines the group-list contract. View2 receives paged group categories with their page number,
 * an empty state, a group's combined data and its change list. Presenter adds onRefresh and
 * onLoadMore to PageInitializer.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class GroupListContract {
    public interface View2 extends EmptyStateView {

        void showGroupCategories(GroupCategoryEntity groupCategoryEntity, int page);

        void showEmpty();

        void showGroupChangeData(GroupChangeAllDataEntity entity);

        void showGroupChangeList(GroupChangeAllDataEntity result);
    }

    interface Presenter extends PageInitializer {

        void onRefresh();

        void onLoadMore();

    }
}
