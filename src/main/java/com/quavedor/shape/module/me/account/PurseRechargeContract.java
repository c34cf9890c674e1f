/*
 * Defines the purse recharge list contract: the presenter refreshes or pages further, and the view
 * receives each PurseRechargeEntity with its page number.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.PurseRechargeEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class PurseRechargeContract {

    public interface PurseRechargeView extends EmptyStateView {

        void showPurseRecharge(PurseRechargeEntity entity, int page);

    }

    interface PurseRechargePresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
