/*
 * Loads the login phone and verifies a phone with a code, each through a single ShapeApi request
 * whose result reaches the view only on success. Both methods build the request with user id "0",
 * wrap it with the view's bindToLifecycle transformer and subscribe with a ToastErrorSubscriber
 * that calls super first. initViews and initData are empty, so the page must call loadPhone and
 * verifyPhone itself.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;

import rx.functions.Action0;

public class PhonePresenterImpl implements PhoneContract.PhonePresenter {

    private PhoneContract.PhoneView view;

    public PhonePresenterImpl(PhoneContract.PhoneView view) {
        this.view = view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sends phone, code and codeId unchanged through ShapeApi.saveAddress and hands the
     * EmptyEntity reply to showVerifyResult. Nothing is checked here, so empty or null values
     * reach the API as given.
     */
    public void verifyPhone(String phone, String code, String codeId) {
        String userId = "0";
        ShapeApi.saveAddress(userId, phone, code, codeId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        super.onNext(emptyEntity);
                        view.showVerifyResult(emptyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed verification never calls showVerifyResult, so the view only
                        // ever learns of success.
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Fetches the session through getLoginSession and passes its LoginPhoneEntity to showPhone.
     */
    public void loadPhone() {
        String userId = "0";
        ShapeApi.getLoginSession(userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity loginPhoneEntity) {
                        super.onNext(loginPhoneEntity);
                        view.showPhone(loginPhoneEntity);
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
}
