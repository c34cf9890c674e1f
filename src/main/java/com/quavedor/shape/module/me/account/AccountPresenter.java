/*
 * Forwards account actions from the view to ShapeApi: sending an SMS code to a phone number,
 * binding a mobile number with a password, and logging out. Each method builds one request
 * observable and passes it through the view's bindToLifecycle transformer. It then subscribes with
 * a ToastErrorSubscriber whose overrides call the base handler first. Only on success is the
 * returned EmptyEntity handed to the matching view callback. No state is kept besides the view,
 * and the methods do not depend on each other, so the caller decides their order.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;

import rx.functions.Action0;

/**
 * Holds no per-request state, so several requests can be in flight at once and each reports back
 * through its own callback.
 */
public class AccountPresenter implements AccountActionContract.AccountActionPresenter {

    /**
     * Receives every result and also supplies bindToLifecycle, which every request here is
     * composed with.
     */
    private AccountActionContract.AccountActionView view;

    public AccountPresenter(AccountActionContract.AccountActionView view) {
        this.view = view;
    }

    /**
     * Nothing is loaded at start; work begins only when one of the submit or logout methods is
     * called.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Asks the server to send a verification code to phone; the view learns of success through
     * onCodeSent, while a failure stops at the base subscriber's onError and no view callback is
     * made.
     */
    public void submitPhone(String phone) {
        ShapeApi.sendSmsCode("0", phone)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.onCodeSent(entity);
                    }
                });
    }

    /**
     * Sends phone and pass together; onBindResult is reached only from onNext, so an error leaves
     * the view without a callback.
     */
    public void submitPassword(String phone, String pass) {
        ShapeApi.bindMobile("0", phone, pass)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.onBindResult(entity);
                    }
                });
    }

    /**
     * Issues the logout request and passes the server's answer to onLogoutResult.
     */
    public void loadSettings() {
        ShapeApi.logout("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.onLogoutResult(entity);
                    }
                });

    }
}
