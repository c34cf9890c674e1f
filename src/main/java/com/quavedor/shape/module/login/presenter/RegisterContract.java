/*
 * Declares the callbacks for a registration view: one when the SMS code is sent and one when
 * registration succeeds. Both carry an EmptyEntity.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface RegisterContract {

    interface View2 extends EmptyStateView {

        void onSmsSent(EmptyEntity data);

        void onRegisterSuccess(EmptyEntity data);

    }

    interface Presenter extends PageInitializer {

    }

}
