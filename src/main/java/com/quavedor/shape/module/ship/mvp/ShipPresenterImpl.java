/*
 * Presenter for the shop screen. Each load method subscribes to one ShapeApi call with a fixed "0"
 * first argument, ties it to the view's lifecycle, casts the emission to its entity type and
 * forwards it to a single ShipView callback. initViews starts the coin-list and pill-list requests
 * together, and loadPurse and buyCoin are called on their own by the view. Errors stay in the
 * ToastErrorSubscriber base, so the view gets no callback on failure.
 */
package com.quavedor.shape.module.ship.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CoinRechargeListEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.PillRechargeListEntity;
import com.quavedor.shape.api.entity.PurseEntity;

public class ShipPresenterImpl implements ShipContract.ShipPresenter {
    private ShipContract.ShipView view;
    public ShipPresenterImpl(ShipContract.ShipView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
        loadCoinRechargeList();
        loadPillRechargeList();
    }

    private void loadPillRechargeList() {
        ShapeApi.getPillRechargeList("0").doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber(){
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the stream emits a PillRechargeListEntity.
                        PillRechargeListEntity entity= (PillRechargeListEntity) o;
                        handleResult(entity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

            public void handleResult(PillRechargeListEntity entity) {
                // The base subscriber sees the entity before the view callback runs, the same
                // order every loader here uses.
                super.onNext(entity);
                view.showPillRechargeList(entity);
            }
        });
    }

    private void loadCoinRechargeList() {
        ShapeApi.getCoinRechargeList("0").doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber(){
            @Override
            public void onNext(Object o) {
                CoinRechargeListEntity entity= (CoinRechargeListEntity) o;
                handleResult(entity);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            public void handleResult(CoinRechargeListEntity entity) {
                super.onNext(entity);
                view.showCoinRechargeList(entity);
            }
        });
    }


    @Override
    public void initData() {

    }

    /**
     * Same purse request as PursePresenterImpl.initViews, but delivered to this shop view's
     * showPurse.
     */
    public void loadPurse() {
        ShapeApi.getPurse("0").doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                PurseEntity entity= (PurseEntity) o;
                handleResult(entity);

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            public void handleResult(PurseEntity entity) {
                super.onNext(entity);
                 view.showPurse(entity);
            }
        });
    }


    /**
     * bundleId and paymentMethod are passed through as given; ShipActivity sends the tapped bundle
     * id with "pill".
     */
    public void buyCoin(String bundleId, String paymentMethod) {
        ShapeApi.buyCoin("0", bundleId, paymentMethod).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                BuyCoinEntity entity= (BuyCoinEntity) o;
                handleResult(entity);

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            public void handleResult(BuyCoinEntity entity) {
                super.onNext(entity);
                view.showBuyCoinResult(entity);
            }
        });
    }
    /**
     * shipAd is passed through as the second request argument; the result goes to showHomeBanner.
     */
    public void loadHomeBanner(String shipAd) {
        ShapeApi.getHomeBanner("0",shipAd).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                HomeBannerEntity entity= (HomeBannerEntity) o;
                handleResult(entity);

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            public void handleResult(HomeBannerEntity entity) {
                super.onNext(entity);
                    view.showHomeBanner(entity);
            }
        });
    }

    /**
     * Sends the same request as loadHomeBanner and differs only in delivering to
     * showHomeBannerAlt.
     */
    public void loadHomeBannerAlt(String shipAd) {
        ShapeApi.getHomeBanner("0",shipAd).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                HomeBannerEntity entity= (HomeBannerEntity) o;
                handleResult(entity);

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            public void handleResult(HomeBannerEntity entity) {
                super.onNext(entity);
                view.showHomeBannerAlt(entity);
            }
        });
    }
}
