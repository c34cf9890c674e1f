/*
 * Declares the callbacks for a user-target view. Two separate methods receive a LoginPhoneEntity,
 * onTargetPhone and onTargetSaved, so the view can tell the two results apart; onUserTarget
 * receives the target data.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.UserTargetEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface UserTargetContract {

    interface View2 extends EmptyStateView {

        void onTargetPhone(LoginPhoneEntity loginPhoneEntity);

        void onUserTarget(UserTargetEntity entity);

        void onTargetSaved(LoginPhoneEntity loginPhoneEntity);

    }

    interface Presenter extends PageInitializer {

    }

}
