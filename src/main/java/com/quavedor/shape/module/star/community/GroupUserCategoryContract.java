/*
 * Pairs a package-private presenter with refresh and loadMore and a public view taking a category
 * entity; GroupUserCategoryPresenter drives this view through showCategories and the inherited
 * loading calls.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupUserCategoryEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class GroupUserCategoryContract {
    interface Presenter extends PageInitializer {
        void refresh();

        void loadMore();
    }

    public interface View2 extends EmptyStateView {
        void showCategories(GroupUserCategoryEntity groupUserCategoryEntity);

        void hideLoading2();
    }

}
