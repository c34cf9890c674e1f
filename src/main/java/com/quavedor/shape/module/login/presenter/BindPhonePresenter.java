/*
 * Runs the phone-binding flow. requestBindSmsCode asks for an SMS code, requestBindPhone submits
 * phone and code, and requestChangePhone submits them through a different API call. Each request
 * is independent and passes through the view's bindToLifecycle() transformer into a
 * ToastErrorSubscriber, whose base onNext runs before the matching View2 callback. The page hooks
 * do nothing, so the view starts every step.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;

import rx.functions.Action0;

public class BindPhonePresenter implements BindPhoneContract.Presenter {

    /**
     * This is the only state, and every subscriber reads it when its result arrives.
     */
    private BindPhoneContract.View2 view;

    public BindPhonePresenter(BindPhoneContract.View2 view) {
        this.view = view;
    }

    /**
     * Both hooks are empty, and nothing is requested when the page starts.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Submits phone and code to verifyCode, and success is reported through onBindSuccess.
     */
    public void requestBindPhone(String phone, String code) {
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
                        onBindSuccess(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Only the base subscriber handles a failure, and the view gets no
                    // onBindSuccess call.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // The base onNext runs first, then the view is told.
                    private void onBindSuccess(EmptyEntity data) {
                        super.onNext(data);
                        view.onBindSuccess(data);
                    }
                });
    }

    /**
     * Each call starts a separate sendSmsCode request, and success is reported through
     * onBindSmsSent.
     */
    public void requestBindSmsCode(String phone) {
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
                        onBindSmsSent(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onBindSmsSent(EmptyEntity data) {
                        super.onNext(data);
                        view.onBindSmsSent(data);
                    }
                });
    }

    /**
     * Sends phone and code through registerByPassword rather than verifyCode and reports through
     * onChangeSuccess, so the view can tell a change apart from a first bind.
     */
    public void requestChangePhone(String phone, String code) {
        ShapeApi.registerByPassword("0", phone, code)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity data) {
                        onChangeSuccess(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onChangeSuccess(EmptyEntity data) {
                        super.onNext(data);
                        view.onChangeSuccess(data);
                    }
                });
    }

}
