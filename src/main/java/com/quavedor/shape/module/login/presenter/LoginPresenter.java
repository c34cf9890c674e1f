/*
 * Drives a login screen by making ShapeApi requests and forwarding each result to one View2
 * callback. Config is requested on initViews, and the other requests run only when called. Every
 * request has the same shape: the stream goes through the view's bindToLifecycle() transformer
 * into a ToastErrorSubscriber, and a private helper runs the base onNext before calling the view.
 * Nothing orders the requests or cancels an earlier one when a later one starts, so overlapping
 * calls can deliver callbacks in any order.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.NewUserGiftEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.util.LogUtils;

import rx.functions.Action0;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * This is the only shared state, and every subscriber reads it when its result arrives.
     */
    private LoginContract.View2 view;

    public LoginPresenter(LoginContract.View2 view) {
        this.view = view;
    }

    /**
     * Config is the only request made when the page starts.
     */
    @Override
    public void initViews() {
        requestConfig();
    }

    @Override
    public void initData() {

    }

    /**
     * Logs in with an SMS code through loginByCode, and the LoginPhoneEntity goes to onPhoneLogin.
     */
    public void requestPhoneLogin(String phone, String code) {
        ShapeApi.loginByCode("0", phone, code)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity data) {
                        onPhoneLogin(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Failures stay in the base subscriber, and the view hears nothing back from
                    // this presenter.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // super.onNext runs before the view callback, so the base handling has already
                    // happened even if the view throws.
                    private void onPhoneLogin(LoginPhoneEntity data) {
                        super.onNext(data);
                        view.onPhoneLogin(data);
                    }
                });
    }

    /**
     * Calls loginByPassword with phone and password and reports through onPhoneRegister rather
     * than onPhoneLogin. This lets the view tell which flow produced the LoginPhoneEntity.
     */
    public void requestPhoneRegister(String phone, String password) {
        ShapeApi.loginByPassword("0", phone, password)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity data) {
                        onPhoneRegister(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onPhoneRegister(LoginPhoneEntity data) {
                        super.onNext(data);
                        view.onPhoneRegister(data);
                    }
                });
    }

    /**
     * Requests an SMS code for the phone, and only success is reported, through onLoginSmsSent
     * with an EmptyEntity.
     */
    public void requestLoginSmsCode(String phone) {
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
                        onLoginSmsSent(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onLoginSmsSent(EmptyEntity data) {
                        super.onNext(data);
                        view.onLoginSmsSent(data);
                    }
                });
    }

    /**
     * Passes all five third-party values unchanged to thirdPartyLogin, and the ThirdPartyEntity
     * goes to onThirdPartyLogin.
     */
    public void requestThirdPartyLogin(String type, String openId, String nickname, String imgUrl, String token) {
        ShapeApi.thirdPartyLogin("0", type, openId, nickname, imgUrl, token)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<ThirdPartyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ThirdPartyEntity>() {
                    @Override
                    public void onNext(ThirdPartyEntity data) {
                        onThirdPartyLogin(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the other subscribers here, this one also logs the error message
                        // under the TAG_AAA tag after the base handling.
                        LogUtils.LogE("TAG_AAA", e.getMessage());
                    }

                    private void onThirdPartyLogin(ThirdPartyEntity data) {
                        super.onNext(data);
                        view.onThirdPartyLogin(data);
                    }
                });
    }

    /**
     * Takes no arguments, and the LoginPhoneEntity it gets back goes to onUserInfo, not
     * onPhoneLogin.
     */
    public void requestUserInfo() {
        ShapeApi.getAccountInfo("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity data) {
                        onUserInfo(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onUserInfo(LoginPhoneEntity data) {
                        super.onNext(data);
                        view.onUserInfo(data);
                    }
                });
    }

    /**
     * Public as well as called from initViews, so the view can request config again later.
     */
    public void requestConfig() {
        ShapeApi.getAppConfig("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<ConfigEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ConfigEntity>() {
                    @Override
                    public void onNext(ConfigEntity data) {
                        onConfigLoaded(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void onConfigLoaded(ConfigEntity data) {
                        super.onNext(data);
                        view.onConfigLoaded(data);
                    }
                });
    }

    /**
     * Not called from either page hook, so the view must call it itself. The gift goes to
     * onNewUserGift.
     */
    public void loadData(){
        ShapeApi.getNewUserGift("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<NewUserGiftEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<NewUserGiftEntity>() {
                    @Override
                    public void onNext(NewUserGiftEntity newUserGiftEntity) {
                        onNewUserGift(newUserGiftEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    private void onNewUserGift(NewUserGiftEntity newUserGiftEntity) {
                        super.onNext(newUserGiftEntity);
                        view.onNewUserGift(newUserGiftEntity);
                    }
                });
    }

}
