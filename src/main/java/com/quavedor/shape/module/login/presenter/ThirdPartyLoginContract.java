/*
 * Declares the callbacks for a third-party login view: SMS code sent, a phone-login result and a
 * bound-account result. The three callbacks carry three different entity types, so each outcome
 * arrives on its own method.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface ThirdPartyLoginContract {

    interface View2 extends EmptyStateView {

        void onThirdPartySmsSent(EmptyEntity emptyEntity);

        void onThirdPartyPhone(LoginPhoneEntity loginPhoneEntity);

        void onThirdPartyBound(ThirdPartyEntity thirdPartyEntity);

    }

    interface Presenter extends PageInitializer {

    }
}
