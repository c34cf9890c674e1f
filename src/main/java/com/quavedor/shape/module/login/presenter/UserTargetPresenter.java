/*
 * Runs three ShapeApi requests for the target screen and routes each reply to its own View2
 * callback: getUserTargets from initViews to onUserTarget, bindPhone from submitPhoneBinding to
 * onTargetPhone, and saveUserTarget from verifyPhone to onTargetSaved. Each chain is tied to the
 * view's lifecycle with bindToLifecycle and ends in a ToastErrorSubscriber that leaves errors to
 * its superclass, so failures never reach the view. The view is the only state, so the methods can
 * be called in any order and as often as needed.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.UserTargetEntity;
import rx.functions.Action0;

/**
 * Presenter for the user-target screen. It loads targets on subscribe, binds a phone and saves the
 * chosen target.
 */
public class UserTargetPresenter implements UserTargetContract.Presenter {
    /**
     * Set once by the constructor; receives the three reply callbacks and provides bindToLifecycle
     * for each chain.
     */
    private UserTargetContract.View2 view;

    public UserTargetPresenter(UserTargetContract.View2 view) {
        this.view = view;
    }

    /**
     * Starts the targets request as soon as the view initialises; the only argument is the fixed
     * "0".
     */
    @Override
    public void initViews() {
        ShapeApi.getUserTargets("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserTargetEntity>() {
                    @Override
                    public void onNext(UserTargetEntity userTargetEntity) {
                        super.onNext(userTargetEntity);
                        view.onUserTarget(userTargetEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Errors stay with ToastErrorSubscriber; onUserTarget is not called for them.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Empty: the screen's data comes only from initViews and the two submit methods.
     */
    @Override
    public void initData() {

    }

    /**
     * The user id goes out as given, together with the phone and code. The reply goes to
     * onTargetPhone.
     */
    public void submitPhoneBinding(String phone, String code, String userId) {
        // Phone, code and user id are passed without checks, so empty or null values reach
        // bindPhone as given.
        ShapeApi.bindPhone("0", phone, code, userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity loginPhoneEntity) {
                        super.onNext(loginPhoneEntity);
                        view.onTargetPhone(loginPhoneEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // A failed binding only reaches the superclass, so onTargetPhone is never
                    // called with an error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends serverInfo unchanged. The reply has the same type as bindPhone's but goes to
     * onTargetSaved, which keeps the two results apart for the view.
     */
    public void verifyPhone(String serverInfo) {
        // Uses the same fixed first argument as the other two requests.
        ShapeApi.saveUserTarget("0", serverInfo)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity loginPhoneEntity) {
                        super.onNext(loginPhoneEntity);
                        view.onTargetSaved(loginPhoneEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // A failed save never reaches onTargetSaved, so the view receives no reply at
                    // all in that case.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
