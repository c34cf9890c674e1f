/*
 * Manages third-party account links for the current user: fetching which accounts are bound,
 * binding one with an id, access token and email, and unbinding one by type. Each method sends one
 * ShapeApi request through the view's bindToLifecycle transformer and subscribes with a
 * ToastErrorSubscriber. The overrides call the base handler first. Only onNext reaches the view,
 * through showBindingInfo, onBindSuccess or onUnbindSuccess. The presenter keeps no state between
 * calls, so the view decides in which order they are made.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.EmptyEntity;

import rx.functions.Action0;

public class BindingAccountPresenter implements BindingAccountContract.BindingAccountPresenter {

    private BindingAccountContract.BindingAccountView view;

    public BindingAccountPresenter(BindingAccountContract.BindingAccountView view) {
        this.view = view;
    }

    /**
     * Empty; binding info is loaded only when getBindingInfo is called explicitly.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Fetches the bound-account data and hands the whole entity to showBindingInfo; after an error
     * the view is not called, so its current display stays as it is.
     */
    public void getBindingInfo() {
        ShapeApi.getBindingAccounts("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<BindingAccountEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<BindingAccountEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BindingAccountEntity entity) {
                        super.onNext(entity);
                        view.showBindingInfo(entity);
                    }
                });

    }

    /**
     * All four values go to the server unchanged; the view hears back only on success, through
     * onBindSuccess.
     */
    public void bindAccount(String type, String id, String access_token, String email) {
        ShapeApi.bindThirdParty("0", type, id, access_token, email)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.onBindSuccess(entity);
                    }
                });

    }

    /**
     * type picks the account to unlink; success is reported through onUnbindSuccess, failure only
     * through the base subscriber.
     */
    public void unbindAccount(String type) {
        ShapeApi.unbindThirdParty("0", type)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.onUnbindSuccess(entity);
                    }
                });

    }


}
