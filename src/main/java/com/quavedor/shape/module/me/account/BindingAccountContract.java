/*
 * Defines the account-binding page contract: the view shows BindingAccountEntity details and hears
 * about bind and unbind outcomes, while the presenter only inherits PageInitializer.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class BindingAccountContract {

    public interface BindingAccountView extends EmptyStateView {

        void showBindingInfo(BindingAccountEntity entity);

        void onUnbindSuccess(EmptyEntity entity);

        void onBindSuccess(EmptyEntity entity);

    }

    /**
     * Package-private, so only classes in this package can implement or refer to it.
     */
    interface BindingAccountPresenter extends PageInitializer {

    }

}
