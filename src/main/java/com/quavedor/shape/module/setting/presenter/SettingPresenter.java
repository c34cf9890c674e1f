/*
 * Issues the settings screens' server requests and hands each successful result to the View2 it
 * was built with. Each request method calls a ShapeApi method with "0" as its first argument, adds
 * an empty doOnSubscribe hook and subscribes with a ToastErrorSubscriber whose onNext forwards the
 * entity to the matching View2 callback. All but bindPhone compose the view's lifecycle
 * transformer before subscribing. The onCompleted and onError overrides only pass through to the
 * base class, so the view gets no callback on failure.
 */
package com.quavedor.shape.module.setting.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.BindingAccountEntity;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.setting.SettingContract;

import rx.functions.Action0;

public class SettingPresenter implements SettingContract.Presenter {

    /**
     * Set once in the constructor; every result callback and lifecycle binding goes through it, so
     * it must not be null.
     */
    private SettingContract.View2 view;

    public SettingPresenter(SettingContract.View2 view) {
        this.view = view;
    }


    /**
     * Both PageInitializer hooks are empty; all work starts from the explicit request methods.
     */
    @Override
    public void initViews() {
        // 不执行任何预操作
    }

    @Override
    public void initData() {
        // 不执行任何预操作
    }

    /**
     * Sends the two new-password strings through ShapeApi.submitFeedback after "0"; on success the
     * response entity reaches onPasswordUpdated.
     */
    public void updatePassword(String userNewPassword1,String userNewPassword2){
        ShapeApi.submitFeedback("0",userNewPassword1,userNewPassword2)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity httpResult) {
                        // The base onNext runs first, so its handling precedes the view callback.
                        super.onNext(httpResult);
                        view.onPasswordUpdated(httpResult);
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
     * share_type and page are passed through unchanged; the ShareEntity reaches onShareInfo.
     */
    public void getShareInfo(String share_type,String page){
        ShapeApi.getShareInfo("0", share_type, page)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ShareEntity>() {
                    @Override
                    public void onNext(ShareEntity httpResult) {
                        super.onNext(httpResult);
                        view.onShareInfo(httpResult);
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
     * Called from AboutActivity's check-version tap; the ConfigEntity goes unfiltered to onConfig,
     * which decides whether a newer version exists.
     */
    public void getConfig(){
        ShapeApi.getAppConfig("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ConfigEntity>() {
                    @Override
                    public void onNext(ConfigEntity httpResult) {
                        super.onNext(httpResult);
                        view.onConfig(httpResult);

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
     * On success onLogout receives the empty entity; no local state is cleared here.
     */
    public void logout(){
        ShapeApi.logout("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity httpResult) {
                        super.onNext(httpResult);
                        view.onLogout(httpResult);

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
     * The BindingAccountEntity is forwarded unchanged to onBindingAccount.
     */
    public void getBindingAccount(){
        ShapeApi.getBindingAccounts("0")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<BindingAccountEntity>() {
                    @Override
                    public void onNext(BindingAccountEntity httpResult) {
                        super.onNext(httpResult);
                        view.onBindingAccount(httpResult);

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
    public void bindPhone(int phone, String code){
        // The int is turned into its decimal string, e.g. 123 becomes "123". Unlike the other
        // requests this chain has no compose step and is subscribed directly; the result goes to
        // onPhoneBound.
        ShapeApi.reportNetwork("0", String.valueOf(phone), code)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity httpResult) {
                        super.onNext(httpResult);
                        view.onPhoneBound(httpResult);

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




}
