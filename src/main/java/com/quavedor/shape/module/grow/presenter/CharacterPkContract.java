/*
 * Contract for the character PK page: the presenter uses only PageInitializer's methods, and the
 * view receives the comparison result through showCharacterPk.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.entity.CharacterPkEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface CharacterPkContract {
    interface Presenter extends PageInitializer {
    }

    interface View2 extends EmptyStateView {
        void showCharacterPk(CharacterPkEntity characterPk);
    }
}
