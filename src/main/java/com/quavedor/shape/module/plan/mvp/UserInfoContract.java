/*
 * Declares the user info screen: a view that receives one UserInfoEntity and a presenter that adds
 * nothing to PageInitializer.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.api.entity.UserInfoEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface UserInfoContract {
    interface View2 extends EmptyStateView {
        void showUserInfo(UserInfoEntity entity);
    }

    interface Presenter extends PageInitializer {

    }
}
