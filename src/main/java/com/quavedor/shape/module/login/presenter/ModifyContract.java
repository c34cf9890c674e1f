/*
 * Declares the single success callback a modify view receives. It carries an EmptyEntity, and the
 * presenter type adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface ModifyContract {

    interface View2 extends EmptyStateView {

        void onModifySuccess(EmptyEntity data);

    }

    interface Presenter extends PageInitializer {

    }

}
