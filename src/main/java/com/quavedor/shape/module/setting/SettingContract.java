/*
 * Groups the settings screens' presenter and view interfaces: Presenter adds nothing to
 * PageInitializer, while View2 declares one callback for each SettingPresenter request result.
 */
package com.quavedor.shape.module.setting;

import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class SettingContract {

    public interface Presenter extends PageInitializer {

    }

    /**
     * Each callback is invoked from that request's subscriber in onNext; AboutActivity acts only
     * on onConfig.
     */
    public interface View2 extends EmptyStateView {
        void onPasswordUpdated(EmptyEntity emptyEntity);

        void onShareInfo(ShareEntity shareEntity);

        void onConfig(ConfigEntity configEntity);
        void onLogout(EmptyEntity emptyEntity);
        void onBindingAccount(BindingAccountEntity bindingAccountEntity);
        void onPhoneBound(EmptyEntity emptyEntity);
    }

}
