/*
 * Serves a password-reset screen with two independent ShapeApi requests. requestPasswordSmsCode
 * sends a code to a phone, and requestPasswordReset submits the phone and password. Each goes
 * through the view's bindToLifecycle() transformer into a ToastErrorSubscriber, whose base onNext
 * runs before the matching View2 callback.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;

import rx.functions.Action0;

public class PasswordPresenter implements PasswordContract.Presenter {

    private PasswordContract.View2 view;

    public PasswordPresenter(PasswordContract.View2 view) {
        this.view = view;
    }

    /**
     * Both hooks are empty, and nothing is fetched when the page starts.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sends phone and password to verifyPhoneCode, and on success onPasswordReset receives the
     * EmptyEntity.
     */
    public void requestPasswordReset(String phone, String password) {
        ShapeApi.verifyPhoneCode("0", phone, password)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity data) {
                        onPasswordReset(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Errors reach only the base subscriber, and the view gets no callback for a
                    // failed reset.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // The base onNext runs first, then the view is told.
                    private void onPasswordReset(EmptyEntity data) {
                        super.onNext(data);
                        view.onPasswordReset(data);
                    }
                });
    }

    /**
     * Uses the same sendSmsCode call as the login and register presenters, and only the callback,
     * onPasswordSmsSent, differs.
     */
    public void requestPasswordSmsCode(String phone) {
        ShapeApi.sendSmsCode("0", phone)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity data) {
                        onPasswordSmsSent(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onPasswordSmsSent(EmptyEntity data) {
                        super.onNext(data);
                        view.onPasswordSmsSent(data);
                    }
                });
    }

}
