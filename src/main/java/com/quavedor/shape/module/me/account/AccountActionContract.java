/*
 * Pairs a view contract for account actions, which receives sent-code, bind and logout results as
 * EmptyEntity payloads, with a presenter contract that adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class AccountActionContract {

    public interface AccountActionView extends EmptyStateView {

        void onCodeSent(EmptyEntity entity);

        void onBindResult(EmptyEntity entity);

        void onLogoutResult(EmptyEntity entity);

    }

    interface AccountActionPresenter extends PageInitializer {


    }

}
