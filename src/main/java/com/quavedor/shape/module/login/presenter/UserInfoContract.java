/*
 * Declares the callbacks for a user-info view. One receives a LoginPhoneEntity and the other a
 * RegisterUserInfoEntity, and the presenter type adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.RegisterUserInfoEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface UserInfoContract {

    interface View2 extends EmptyStateView {

        void onUserPhone(LoginPhoneEntity phoneEntity);

        void onRegisterInfo(RegisterUserInfoEntity registerUserInfoEntity);

    }

    interface Presenter extends PageInitializer {

    }

}
