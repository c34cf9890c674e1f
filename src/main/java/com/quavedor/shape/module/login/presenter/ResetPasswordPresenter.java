/*
 * Sends a password reset request and reports success to the view. The request carries the phone
 * number, the SMS code and both password entries. The request is made only by resetPassword;
 * initData and initViews do nothing. The request is wrapped in the view's lifecycle transformer.
 * Failures go only to ToastErrorSubscriber's own handling.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import rx.functions.Action0;

public class ResetPasswordPresenter implements ModifyContract.Presenter {
    private ModifyContract.View2 view;

    public ResetPasswordPresenter(ModifyContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initData() {

    }

    /**
     * All four arguments are passed unchanged to ShapeApi.resetPassword, including both password
     * entries as typed. Each call sends a separate request.
     */
    public void resetPassword(String phone, String smsCode, String password, String confirmPassword) {
        ShapeApi.resetPassword("0", phone, smsCode, password, confirmPassword)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity modifySuccessEntity) {
                        super.onNext(modifySuccessEntity);
                        // The view hears only of success, through onModifySuccess, and gets no
                        // callback when the request fails.
                        view.onModifySuccess(modifySuccessEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    @Override
    public void initViews() {

    }
}
