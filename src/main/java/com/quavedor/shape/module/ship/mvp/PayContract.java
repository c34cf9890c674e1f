/*
 * Contract for the payment screen: the view receives pay results through two callbacks, and the
 * presenter adds only the page-init methods.
 */
package com.quavedor.shape.module.ship.mvp;

import com.quavedor.shape.api.entity.PayEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface PayContract {
    interface PayView extends EmptyStateView {
        void onPayResult(PayEntity payEntity);
        void onPayResultAlt(PayEntity payEntity);
    }
    interface PayPresenter extends PageInitializer {
    }
}
