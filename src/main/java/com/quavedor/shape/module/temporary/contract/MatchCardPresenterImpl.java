/*
 * Sends one certificate submission for a given card id when initViews runs, and initData does
 * nothing. The object passed as view supplies the lifecycle transformer. Results go to a
 * ToastErrorSubscriber, and every override here defers to its handling.
 */
package com.quavedor.shape.module.temporary.contract;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;

public class MatchCardPresenterImpl implements MatchCardContract.MatchCardView {
    private MatchCardContract.MatchCardPresenter view;

    private String cardId ;

    public MatchCardPresenterImpl(MatchCardContract.MatchCardPresenter view,String cardId) {
        this.cardId = cardId ;
        this.view = view;
    }

    @Override
    public void initViews() {
        // The first argument is always "0" and the card id comes from the constructor; the
        // doOnSubscribe action is empty, so it adds no behavior.
        ShapeApi.submitCertificate("0",cardId).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber<EmptyEntity>() {


            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(EmptyEntity entity) {
                super.onNext(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void initData() {

    }
}
