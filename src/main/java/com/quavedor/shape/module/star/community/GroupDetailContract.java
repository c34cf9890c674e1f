/*
 * Holds the group-detail contract: Presenter adds nothing to PageInitializer, and View2 receives
 * the group detail, the group's combined data and its change list.
 */
package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupDetailEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class GroupDetailContract {
     interface Presenter extends PageInitializer {

    }
    public interface View2 extends EmptyStateView {
        void showGroupChangeData(GroupChangeAllDataEntity entity);

        void showGroupDetail(GroupDetailEntity groupDetailEntity);

        void showGroupChangeList(GroupChangeAllDataEntity result);
    }

}
