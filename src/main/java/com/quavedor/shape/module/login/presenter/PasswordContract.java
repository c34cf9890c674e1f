/*
 * Declares the callbacks for a password-reset view: one when the SMS code is sent and one when the
 * reset succeeds. Both carry an EmptyEntity.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface PasswordContract {

    interface View2 extends EmptyStateView {

        void onPasswordSmsSent(EmptyEntity data);

        void onPasswordReset(EmptyEntity data);

    }

    interface Presenter extends PageInitializer {

    }

}
