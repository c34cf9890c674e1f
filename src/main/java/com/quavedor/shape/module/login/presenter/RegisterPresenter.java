/*
 * Serves a registration screen with two independent requests. requestSmsCode sends a code, and
 * requestRegister submits the phone and code. Each goes through the view's bindToLifecycle()
 * transformer into a ToastErrorSubscriber, whose base onNext runs before the view callback, and
 * the page hooks do nothing.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;

import rx.functions.Action0;

/**
 * Implements LoginContract.Presenter while holding a RegisterContract.View2. Both Presenter
 * interfaces only extend PageInitializer, so the required methods are the same either way.
 */
public class RegisterPresenter implements LoginContract.Presenter {

    private RegisterContract.View2 view;

    public RegisterPresenter(RegisterContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sends phone and code to verifyCode, the same call BindPhonePresenter uses, and reports
     * success through onRegisterSuccess.
     */
    public void requestRegister(String phone, String code) {
        ShapeApi.verifyCode("0", phone, code)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity data) {
                        onRegisterSuccess(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Only the base subscriber handles a failure, and no View2 method is called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // The base onNext runs before the view callback.
                    private void onRegisterSuccess(EmptyEntity data) {
                        super.onNext(data);
                        view.onRegisterSuccess(data);
                    }
                });
    }

    /**
     * Each call starts a separate sendSmsCode request, and success is reported through onSmsSent.
     */
    public void requestSmsCode(String phone) {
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
                        onSmsSent(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onSmsSent(EmptyEntity data) {
                        super.onNext(data);
                        view.onSmsSent(data);
                    }
                });
    }

}
