package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class EmptyContract {

    /**
     * Adds nothing beyond PageInitializer; the view side carries the follow and unfollow results.
     */
    interface Presenter extends PageInitializer {}

    public interface View2 extends EmptyStateView {
        void showFollowResult(EmptyEntity emptyEntity);

        void showUnfollowResult(EmptyEntity emptyEntity);
    }

}
