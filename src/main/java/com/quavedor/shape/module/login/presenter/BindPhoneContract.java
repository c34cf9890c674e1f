/*
 * Declares the three outcomes a phone-binding view is told about: SMS code sent, bind succeeded
 * and change succeeded. Each carries an EmptyEntity.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface BindPhoneContract {

    interface View2 extends EmptyStateView {

        void onBindSmsSent(EmptyEntity data);

        void onBindSuccess(EmptyEntity data);

        void onChangeSuccess(EmptyEntity data);

    }

    interface Presenter extends PageInitializer {

    }

}
