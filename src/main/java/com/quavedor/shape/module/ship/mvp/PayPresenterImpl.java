/*
 * Submits an order payment through ShapeApi.paySubscription and passes the PayEntity to the view.
 * payOrder and payOrderAlt send the same request; they differ only in which view callback gets the
 * result. Each subscription is tied to the view's lifecycle, and errors go to the
 * ToastErrorSubscriber base instead of the view.
 */
package com.quavedor.shape.module.ship.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.PayEntity;

public class PayPresenterImpl implements PayContract.PayPresenter {
    private PayContract.PayView view;
    public PayPresenterImpl(PayContract.PayView view){
        this.view=view;
    }
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * count and orderId follow a fixed "0" first argument; the result goes to onPayResult.
     */
    public void payOrder(String count,String orderId){
        ShapeApi.paySubscription("0",count,orderId).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber(){
            @Override
            public void onNext(Object o) {
                // The cast assumes the stream emits a PayEntity; any other type throws
                // ClassCastException.
                PayEntity entity= (PayEntity) o;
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

            public void handleResult(PayEntity entity) {
                // The base subscriber sees the entity before the view is told.
                super.onNext(entity);
                view.onPayResult(entity);
            }
        });
    }

    /**
     * Same request as payOrder; here the result goes to onPayResultAlt.
     */
    public void payOrderAlt(String count,String orderId){
        ShapeApi.paySubscription("0",count,orderId).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber(){
            @Override
            public void onNext(Object o) {
                PayEntity entity= (PayEntity) o;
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

            public void handleResult(PayEntity entity) {
                super.onNext(entity);
                view.onPayResultAlt(entity);
            }
        });
    }
}
