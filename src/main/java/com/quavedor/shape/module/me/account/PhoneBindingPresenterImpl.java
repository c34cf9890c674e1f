/*
 * Sends phone-related strings to the server through seven ShapeApi calls, each returning a
 * LoginPhoneEntity that goes to one view callback. Every method follows the same pipeline: build
 * the request with user id "0", attach an empty doOnSubscribe hook, wrap the stream with the
 * view's bindToLifecycle transformer, and subscribe with a ToastErrorSubscriber whose overrides
 * call super first. Apart from the view, the class keeps no state, so the methods can be called in
 * any order and none depends on another's result. initViews and initData are empty, so the page
 * must call these methods itself.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.LoginPhoneEntity;

import rx.functions.Action0;

public class PhoneBindingPresenterImpl implements PhoneBindingContract.PhoneBindingPresenter {

    private PhoneBindingContract.PhoneBindingView view;

    public PhoneBindingPresenterImpl(PhoneBindingContract.PhoneBindingView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    /**
     * Passes phone to ShapeApi.updateAvatar and hands a successful reply to view.onError; failures
     * go only to the base subscriber and never reach the view.
     */
    public void queryPhoneBinding(String phone) {
        final String userId = "0";
        ShapeApi.updateAvatar(userId, phone)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity loginPhoneEntity) {
                        // super.onNext runs first so the base subscriber sees each item before the
                        // view does.
                        super.onNext(loginPhoneEntity);
                        view.onError(loginPhoneEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors stay with the base subscriber and the view gets no callback, so
                        // any view state set before the call is left as it was.
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Sends loginPhone through ShapeApi.updateNickname and passes a successful reply to
     * view.onNickNameSaveSuccess.
     */
    public void updatePhoneBinding(String loginPhone) {
        final String userId = "0";
        ShapeApi.updateNickname(userId, loginPhone)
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
                        view.onNickNameSaveSuccess(loginPhoneEntity);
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

    /**
     * Sends loginPhone through ShapeApi.updateSex and passes a successful reply to
     * view.onLoadSuccess.
     */
    public void unbindPhone(String loginPhone) {
        final String userId = "0";
        ShapeApi.updateSex(userId, loginPhone)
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
                        view.onLoadSuccess(loginPhoneEntity);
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

    /**
     * Sends loginPhone through ShapeApi.updateBirthday and calls view.onLoadFailed when the
     * request succeeds.
     */
    public void verifyPhoneBinding(String loginPhone) {
        final String userId = "0";
        ShapeApi.updateBirthday(userId, loginPhone)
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
                        view.onLoadFailed(loginPhoneEntity);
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

    /**
     * Sends loginPhone through ShapeApi.updateAboutMe and passes a successful reply to
     * view.onIntroduceSaveSuccess.
     */
    public void updateAboutMe(String loginPhone) {
        final String userId = "0";
        ShapeApi.updateAboutMe(userId, loginPhone)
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
                        view.onIntroduceSaveSuccess(loginPhoneEntity);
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

    /**
     * Sends loginPhone through ShapeApi.updateHeight and calls view.onNetworkError when the
     * request succeeds.
     */
    public void confirmPhoneBinding(String loginPhone) {
        final String userId = "0";
        ShapeApi.updateHeight(userId, loginPhone)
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
                        view.onNetworkError(loginPhoneEntity);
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

    /**
     * Sends loginPhone through ShapeApi.updateWeight and calls view.onTokenExpired when the
     * request succeeds.
     */
    public void sendPhoneBinding(String loginPhone) {
        final String userId = "0";
        ShapeApi.updateWeight(userId, loginPhone)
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
                        view.onTokenExpired(loginPhoneEntity);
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
