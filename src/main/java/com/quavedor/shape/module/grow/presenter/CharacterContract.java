/*
 * Contract for the character page: the presenter uses only PageInitializer's methods, and the view
 * receives the loaded character data through showCharacter.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.entity.CharacterEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface CharacterContract {
    interface Presenter extends PageInitializer {
    }

    interface View2 extends EmptyStateView {
        void showCharacter(CharacterEntity character);
    }
}
