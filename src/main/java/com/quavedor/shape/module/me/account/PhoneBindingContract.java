/*
 * Defines the phone-binding page contract: the view has seven callbacks, each taking a
 * LoginPhoneEntity, that PhoneBindingPresenterImpl calls after a successful request, and the
 * presenter adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class PhoneBindingContract {

    public interface PhoneBindingView extends EmptyStateView {

        void onError(LoginPhoneEntity entity);

        void onLoadSuccess(LoginPhoneEntity entity);

        void onLoadFailed(LoginPhoneEntity entity);

        void onIntroduceSaveSuccess(LoginPhoneEntity entity);

        void onNetworkError(LoginPhoneEntity entity);

        void onTokenExpired(LoginPhoneEntity entity);

        void onNickNameSaveSuccess(LoginPhoneEntity entity);

    }

    interface PhoneBindingPresenter extends PageInitializer {

    }

}
