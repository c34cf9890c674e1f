/*
 * Requests registration info and user records through ShapeApi and forwards each successful reply
 * to the View2 given at construction. Every request is built the same way: an empty doOnSubscribe
 * hook, compose with view.bindToLifecycle() so the subscription follows the view's lifecycle, and
 * a ToastErrorSubscriber whose overrides call through to super and, in onNext, hand the entity to
 * the view. initViews and loadUserDetail read the phone field when they run; the three user
 * lookups take their input as arguments or need none. Calls may be made in any order and a new
 * request does not cancel one already running, so the view handles replies in the order they
 * arrive.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.RegisterUserInfoEntity;
import rx.functions.Action0;

/**
 * Loads registration and user data for the register flow and passes every result to the view. The
 * phone field is the only state kept between calls.
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {
    /**
     * Receives every successful reply and supplies bindToLifecycle for each chain; it is used by
     * the first request, so it must not be null.
     */
    private UserInfoContract.View2 view;
    /**
     * Read only by initViews and loadUserDetail; a null value is passed on to getRegisterUserInfo
     * without a check.
     */
    private String phone;

    /**
     * Changes the phone that later subscribe and loadUserDetail calls use. Requests already sent
     * keep the old value.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores both values and sends nothing; requests start only when initViews or one of the load
     * methods is called.
     */
    public UserInfoPresenter(UserInfoContract.View2 view, String phone) {
        this.view = view;
        this.phone = phone;
    }

    /**
     * Sends the same request as loadUserDetail except for the last argument, which is "0" here.
     */
    @Override
    public void initViews() {
        // The second argument is read from the field at this moment, so only a setPhone made
        // before this call changes what is sent; the first and third arguments are fixed.
        ShapeApi.getRegisterUserInfo("0", phone, "0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<RegisterUserInfoEntity>() {
                    @Override
                    public void onNext(RegisterUserInfoEntity registerUserInfoEntity) {
                        // The superclass sees the entity before the view does.
                        super.onNext(registerUserInfoEntity);
                        // Both registration-info requests report through onRegisterInfo, so the
                        // view cannot tell which one answered.
                        view.onRegisterInfo(registerUserInfoEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Failures are left to ToastErrorSubscriber and never reach the view, so the
                    // view gets no callback when this request fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Empty: nothing is loaded here, so all data comes from initViews or the load methods.
     */
    @Override
    public void initData() {

    }

    /**
     * Uses the stored phone with "1" as the last argument.
     */
    public void loadUserDetail() {
        // Like initViews, this sends whatever phone holds at call time, null included.
        ShapeApi.getRegisterUserInfo("0", phone, "1")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<RegisterUserInfoEntity>() {
                    @Override
                    public void onNext(RegisterUserInfoEntity registerUserInfoEntity) {
                        super.onNext(registerUserInfoEntity);
                        view.onRegisterInfo(registerUserInfoEntity);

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

    /**
     * The parameter shadows the phone field, so the stored phone is neither used nor changed here.
     */
    public void loadUserByPhone(String phone) {
        // The argument, not the field, goes to getUserByPhone; a null or empty value is sent
        // without a check.
        ShapeApi.getUserByPhone("0", phone)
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
                        view.onUserPhone(loginPhoneEntity);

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

    /**
     * loadUserByPhone, loadUserByCode and loadCurrentUser all reply through onUserPhone, so the
     * view gets the same callback for each.
     */
    public void loadUserByCode(String code) {
        // The code goes out unchanged; a failed lookup is handled only by the ToastErrorSubscriber
        // superclass.
        ShapeApi.getUserByCode("0", code)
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
                        view.onUserPhone(loginPhoneEntity);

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

    /**
     * Needs no phone or code; only the fixed first argument is sent.
     */
    public void loadCurrentUser() {
        ShapeApi.getCurrentUser("0")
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
                        view.onUserPhone(loginPhoneEntity);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other chains, an error ends the request without telling the
                        // view.
                        super.onError(e);
                    }

                });
    }
}
