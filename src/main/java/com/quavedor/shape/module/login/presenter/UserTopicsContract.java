/*
 * Declares the single callback a topics view receives, carrying a UserTopicsEntity, and a
 * presenter type that adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.UserTopicsEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface UserTopicsContract {

    interface View2 extends EmptyStateView {

        void onUserTopics(UserTopicsEntity entity);

    }

    /**
     * Adds no methods, so any TopicsView can be used wherever a View2 is expected.
     */
    interface TopicsView extends View2 {
    }

    interface Presenter extends PageInitializer {

    }
}
