/*
 * Contract for the ability radar page: the presenter uses only PageInitializer's methods, and the
 * view receives the radar response through showAbilityRadar.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.entity.AbilityRadarEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface AbilityRadarContract {
    interface Presenter extends PageInitializer {
    }

    interface View2 extends EmptyStateView {
        void showAbilityRadar(AbilityRadarEntity abilityRadar);
    }
}
