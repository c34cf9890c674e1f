/*
 * Contract for the shop screen. The view's callbacks receive coin and pill bundle lists, the
 * purse, purchase results and banner data from ShipPresenterImpl; the presenter interface adds
 * nothing beyond page init.
 */
package com.quavedor.shape.module.ship.mvp;

import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CoinRechargeListEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.PillRechargeListEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 *商店contract
 */

public class ShipContract {
    public interface ShipView extends EmptyStateView {
        void showCoinRechargeList(CoinRechargeListEntity entity);
        void showBuyCoinResult(BuyCoinEntity entity);
        void showPurse(PurseEntity entity);
        void showPillRechargeList(PillRechargeListEntity entity);

        void showHomeBanner(HomeBannerEntity bannerEntity);
        void showHomeBannerAlt(HomeBannerEntity bannerEntity);
    }
    /**
     * Package-private, so ShipActivity holds ShipPresenterImpl directly to reach loadPurse and
     * buyCoin.
     */
    interface ShipPresenter extends PageInitializer {
    }
}
