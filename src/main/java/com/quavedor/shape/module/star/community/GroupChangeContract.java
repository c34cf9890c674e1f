/*
 * Declares a presenter with refresh and paging on top of PageInitializer, and the view callbacks
 * for group categories, the change-all list and the result of a change.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class GroupChangeContract {
    interface Presenter extends PageInitializer {
        void refresh();
        void loadMore();
    }

    public interface View2 extends EmptyStateView {
        void showCategories(GroupCategoryEntity result, int category);
        void showChangeAll(GroupChangeAllDataEntity result);
        void showChangeResult(GroupChangeAllDataEntity result);
        void showError();
    }
}
