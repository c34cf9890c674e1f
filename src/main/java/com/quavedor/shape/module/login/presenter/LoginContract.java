/*
 * Declares every result a login view can receive, for SMS code, phone, password and third-party
 * login, account info, config and new-user gift. Phone login, password login and account info all
 * deliver a LoginPhoneEntity, each through its own callback.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.NewUserGiftEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface LoginContract {

    interface View2 extends EmptyStateView {

        void onConfigLoaded(ConfigEntity data);

        void onLoginSmsSent(EmptyEntity data);

        void onPhoneLogin(LoginPhoneEntity data);

        void onNewUserGift(NewUserGiftEntity newUserGiftEntity);

        void onThirdPartyLogin(ThirdPartyEntity data);

        void onUserInfo(LoginPhoneEntity data);

        void onPhoneRegister(LoginPhoneEntity data);

    }

    /**
     * Adds no methods, so any LoginView is also a View2 and can be handed to LoginPresenter.
     */
    interface LoginView extends View2 {
    }

    interface Presenter extends PageInitializer {

    }

}
