/*
 * Pairs a package-private presenter interface, which adds refresh and loadMore to page setup, with
 * a public view that receives member data plus an int.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupMemberEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class GroupMemberContract {
    interface Presenter extends PageInitializer {
        void refresh();

        void loadMore();
    }

    public interface View2 extends EmptyStateView {
        void showMembers(GroupMemberEntity groupMemberEntity, int i);
    }

}
