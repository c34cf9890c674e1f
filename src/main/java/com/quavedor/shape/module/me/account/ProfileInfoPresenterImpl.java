/*
 * Fills the profile page from four independent ShapeApi requests, each keyed by user id "0" and
 * each forwarding its entity to one view callback. initViews fetches the login session, but the
 * page must call loadMessageCount, loadMemberInfo and loadAbilityRadar itself, in any order,
 * because they share no state beyond the view. Every request is wrapped with the view's
 * bindToLifecycle transformer and subscribed with a ToastErrorSubscriber that calls super first.
 * Results reach the view only on success, and errors stay with the base subscriber.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.AbilityRadarEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;

import rx.functions.Action0;

public class ProfileInfoPresenterImpl implements ProfileInfoContract.ProfileInfoPresenter {

    private ProfileInfoContract.ProfileInfoView view;

    public ProfileInfoPresenterImpl(ProfileInfoContract.ProfileInfoView view) {
        this.view = view;
    }

    /**
     * This request runs as part of page setup, so the login phone is the only section filled
     * without an explicit call.
     */
    @Override
    public void initViews() {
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
                        // showLoginPhone gets the same entity type, from the same getLoginSession
                        // request, that PhonePresenterImpl passes to showPhone.
                        view.showLoginPhone(loginPhoneEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure leaves the login phone section untouched, and nothing is
                        // retried.
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Empty, so initViews is the only work done at setup.
     */
    @Override
    public void initData() {

    }

    /**
     * Fetches the message count for showMessageCount; each call sends a new request, and each
     * success updates the view again.
     */
    public void loadMessageCount() {
        final String userId = "0";
        ShapeApi.getMessageCount(userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<MessageCountEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MessageCountEntity>() {
                    @Override
                    public void onNext(MessageCountEntity messageCountEntity) {
                        super.onNext(messageCountEntity);
                        view.showMessageCount(messageCountEntity);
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
     * Fetches member info and hands it to showMemberInfo, independently of the other loaders.
     */
    public void loadMemberInfo() {
        String userId = "0";
        ShapeApi.getMemberInfo(userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<MemberInfoEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MemberInfoEntity>() {
                    @Override
                    public void onNext(MemberInfoEntity memberInfoEntity) {
                        super.onNext(memberInfoEntity);
                        view.showMemberInfo(memberInfoEntity);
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
     * Fetches the ability radar data and hands it to showAbilityRadar.
     */
    public void loadAbilityRadar() {
        String userId = "0";
        ShapeApi.getAbilityRadar(userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.<AbilityRadarEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<AbilityRadarEntity>() {
                    @Override
                    public void onNext(AbilityRadarEntity abilityRadarEntity) {
                        super.onNext(abilityRadarEntity);
                        view.showAbilityRadar(abilityRadarEntity);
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
