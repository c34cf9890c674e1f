/*
 * Pairs the badge page's view, which shows a login phone entity, with its presenter contract.
 */
package com.quavedor.shape.module.badge;

import com.quavedor.shape.api.entity.LoginPhoneEntity;

public interface BadgeContract {



    interface BadgeView {

        void showLoginPhone(LoginPhoneEntity entity);
    }

    interface BadgePresenter extends com.quavedor.shape.module.base.PageInitializer {

    }
}
