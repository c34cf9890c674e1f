/*
 * Loads the purse for user id "0" when the page sets up its views and, on request, a single card's
 * details; each result reaches its own view callback only on success. Both requests are wrapped
 * with the view's bindToLifecycle transformer and subscribed with a ToastErrorSubscriber that
 * calls super first, so failures stay with the base subscriber.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CardEntity;
import com.quavedor.shape.api.entity.PurseEntity;

import rx.functions.Action0;

public class PursePresenterImpl implements PurseContract.PursePresenter {

    private PurseContract.PurseView view;

    public PursePresenterImpl(PurseContract.PurseView view) {
        this.view = view;
    }

    /**
     * Runs at page setup, so purse data is requested without any explicit call from the page.
     */
    @Override
    public void initViews() {
        String userId = "0";
        ShapeApi.getPurse(userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<PurseEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<PurseEntity>() {
                    @Override
                    public void onNext(PurseEntity purseEntity) {
                        super.onNext(purseEntity);
                        view.showPurse(purseEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * Passes cardId unchanged to ShapeApi.getCard and sends the reply to showCardInfo; it can be
     * called before or after initViews because the two requests share no state.
     */
    public void loadCard(String cardId) {
        String userId = "0";
        ShapeApi.getCard(userId, cardId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<CardEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<CardEntity>() {
                    @Override
                    public void onNext(CardEntity cardEntity) {
                        super.onNext(cardEntity);
                        view.showCardInfo(cardEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed card load leaves the view's current card info as it is.
                        super.onError(throwable);
                    }
                });
    }
}
