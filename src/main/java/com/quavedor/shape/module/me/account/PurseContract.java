/*
 * Defines the purse page contract: the view shows purse details and one card's info, and the
 * presenter contract adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.CardEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class PurseContract {

    public interface PurseView extends EmptyStateView {

        void showPurse(PurseEntity entity);

        void showCardInfo(CardEntity entity);

    }

    interface PursePresenter extends PageInitializer {


    }

}
