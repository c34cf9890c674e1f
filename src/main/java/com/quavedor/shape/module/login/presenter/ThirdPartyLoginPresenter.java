/*
 * Runs three separate server calls for signing in with third-party ids. thirdPartyLogin sends the
 * third-party ids and profile values. sendVerificationCode asks for an SMS code for a phone
 * number. register binds a phone number to the account using a code and miniUserInfo. Each call
 * wraps its request in the view's lifecycle transformer, subscribes with ToastErrorSubscriber and
 * sends a successful result to its own view callback. The presenter keeps no state between calls
 * beyond the view, so it does not enforce the order in which they are called.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.util.LogUtils;
import rx.functions.Action0;

public class ThirdPartyLoginPresenter implements ThirdPartyLoginContract.Presenter {
    /**
     * Receives all three success callbacks and supplies the lifecycle transformer for every
     * request.
     */
    private ThirdPartyLoginContract.View2 view;

    public ThirdPartyLoginPresenter(ThirdPartyLoginContract.View2 view) {
        this.view = view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Passes phone, code and miniUserInfo unchanged to ShapeApi.thirdPartyBindPhone. The resulting
     * LoginPhoneEntity goes to onThirdPartyPhone only on success.
     */
    public void register(String phone, String code, String miniUserInfo) {
        ShapeApi.thirdPartyBindPhone("0", phone, code, miniUserInfo)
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
                        view.onThirdPartyPhone(loginPhoneEntity);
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
     * Every call sends another SMS request, because nothing here limits how often it can be
     * called.
     */
    public void sendVerificationCode(String phone) {
        ShapeApi.sendSmsCode("0", phone)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity smsEntity) {
                        super.onNext(smsEntity);
                        view.onThirdPartySmsSent(smsEntity);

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
     * The five values are forwarded to ShapeApi.thirdPartyLogin in the same order, and a
     * successful ThirdPartyEntity goes to onThirdPartyBound.
     */
    public void thirdPartyLogin(String wechatId, String unionId, String super_user_id, String nickName, String headIcon) {
        ShapeApi.thirdPartyLogin("0", wechatId, unionId, super_user_id, nickName, headIcon)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ThirdPartyEntity>() {
                    @Override
                    public void onNext(ThirdPartyEntity thirdPartyEntity) {
                        super.onNext(thirdPartyEntity);
                        view.onThirdPartyBound(thirdPartyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This is the only error path in the presenter that also logs: after the
                        // superclass handler runs, the exception message is written under the tag
                        // shown.
                        LogUtils.e("TAG_AAA", e.getMessage());

                    }
                });
    }
}
