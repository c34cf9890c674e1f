/*
 * Defines the phone page contract: the view shows the loaded LoginPhoneEntity and the EmptyEntity
 * result of code verification, and the presenter adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class PhoneContract {

    public interface PhoneView extends EmptyStateView {

        void showVerifyResult(EmptyEntity entity);

        void showPhone(LoginPhoneEntity entity);

    }

    interface PhonePresenter extends PageInitializer {


    }

}
