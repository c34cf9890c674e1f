/*
 * Requests each block of home-screen data from ShapeApi and hands every successful response to the
 * matching show method of the HomeView given to the constructor. Every load method builds the same
 * chain: it calls one ShapeApi method whose first argument is "0", binds the Observable to the
 * view's lifecycle with compose, and then subscribes a ToastErrorSubscriber whose onNext forwards
 * the entity to the view. The methods share no state except the view reference, and each call
 * starts its own subscription. initViews and initData do nothing here, so loading starts only when
 * a caller invokes the load methods.
 */
package com.quavedor.shape.module.main.home;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.InvitationIsJoinEntity;
import com.quavedor.shape.api.entity.LearnTimeEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.api.entity.MyAlarmTaskEntity;
import com.quavedor.shape.api.entity.MyPunchCardAlarmTaskEntity;
import com.quavedor.shape.api.entity.NewUserGiftEntity;
import com.quavedor.shape.module.main.home.HomeContract.HomeMvpPresenter;
import com.quavedor.shape.module.main.home.HomeContract.HomeView;

public class HomePresenter implements HomeMvpPresenter {

    /**
     * The only state. It is set once by the constructor and dereferenced by every load method
     * before subscribing, so a null view makes any load call throw NullPointerException at the
     * compose step.
     */
    private HomeView view;

    /**
     * The view is held for as long as the presenter exists; no method here clears or replaces it.
     */
    public HomePresenter(HomeView view) {
        this.view = view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * 首页Banner
     */
    public void loadBanners() {
        // Fetches banners with the second argument "12". loadSecondaryBanner and loadAdBanner call
        // the same endpoint with "13" and "15" and differ only in which show method receives the
        // result, so changing one of these arguments moves data between banner slots.
        ShapeApi.getHomeBanner("0", "12")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<HomeBannerEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<HomeBannerEntity>() {
                    @Override
                    public void onNext(HomeBannerEntity homeBannerEntity) {
                        // The parent's onNext runs before the view is updated, so
                        // ToastErrorSubscriber's per-item handling happens first; every load
                        // method keeps this order.
                        super.onNext(homeBannerEntity);
                        view.showHomeBanner(homeBannerEntity);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion only reaches the parent; the view gets no call when the
                        // stream ends.
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the parent's error handling runs. The view gets no call on failure
                        // in any load method, so it keeps whatever it last showed.
                        super.onError(e);
                    }
                });
    }

    /**
     * 自定义配置
     */
    public void loadConfig() {
        // Loads the app config for showConfig, passing the same leading "0" that every request in
        // this class sends.
        ShapeApi.getAppConfig("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<ConfigEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ConfigEntity>() {
                    @Override
                    public void onNext(ConfigEntity configEntity) {
                        super.onNext(configEntity);
                        view.showConfig(configEntity);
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
     * Same endpoint as loadBanners, but with "13" instead of "12"; the result goes to
     * showSecondaryBanner.
     */
    public void loadSecondaryBanner() {
        ShapeApi.getHomeBanner("0", "13")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<HomeBannerEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<HomeBannerEntity>() {
                    @Override
                    public void onNext(HomeBannerEntity homeBannerEntity) {
                        super.onNext(homeBannerEntity);
                        view.showSecondaryBanner(homeBannerEntity);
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
     * 记录学习时间
     */
    public void loadLearnTime(String device_token, String object_id) {
        // Passes both caller values unchanged after "0". Neither is checked here, so null or empty
        // strings reach ShapeApi.recordLearnTime as given, and the reply goes to showLearnTime.
        ShapeApi.recordLearnTime("0", device_token, object_id)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<LearnTimeEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LearnTimeEntity>() {
                    @Override
                    public void onNext(LearnTimeEntity learnTimeEntity) {
                        super.onNext(learnTimeEntity);
                        view.showLearnTime(learnTimeEntity);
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

    public void loadEmptyResult(String nickName) {
        // Sends nickName unchecked as the second argument of ShapeApi.bindPushRegId and reports
        // the EmptyEntity reply through showEmpty.
        ShapeApi.bindPushRegId("0", nickName)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<EmptyEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        super.onNext(entity);
                        view.showEmpty(entity);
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
     * 消息数目
     */
    public void loadMessageCount() {
        // Each call issues exactly one request, and nothing here repeats it, so a fresh count
        // needs another call; the result reaches the view through showMessageCount.
        ShapeApi.getMessageCount("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<MessageCountEntity>bindToLifecycle())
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
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 邀请是否已加入
     */
    public void loadInvitationIsJoin() {
        // The reply of ShapeApi.checkInvitationJoined goes to showInvitationIsJoin.
        ShapeApi.checkInvitationJoined("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<InvitationIsJoinEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<InvitationIsJoinEntity>() {
                    @Override
                    public void onNext(InvitationIsJoinEntity entity) {
                        super.onNext(entity);
                        view.showInvitationIsJoin(entity);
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
     * 我的闹钟
     */
    public void loadMyAlarmTask() {
        // Alarm tasks from getAlarmTasks go to showMyAlarmTask. The punch-card variant below uses
        // a separate endpoint, entity type and view method.
        ShapeApi.getAlarmTasks("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<MyAlarmTaskEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MyAlarmTaskEntity>() {
                    @Override
                    public void onNext(MyAlarmTaskEntity entity) {
                        super.onNext(entity);
                        view.showMyAlarmTask(entity);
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
     * 我的打卡闹钟
     */
    public void loadMyPunchCardAlarmTask() {
        // Reply of getPunchCardAlarmTasks, delivered through showMyPunchCardAlarmTask.
        ShapeApi.getPunchCardAlarmTasks("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<MyPunchCardAlarmTaskEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<MyPunchCardAlarmTaskEntity>() {
                    @Override
                    public void onNext(MyPunchCardAlarmTaskEntity entity) {
                        super.onNext(entity);
                        view.showMyPunchCardAlarmTask(entity);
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
     * 登录凭证
     */
    public void loadLoginPhone() {
        // This method and loadLoginPhoneResult both yield LoginPhoneEntity, but from different
        // endpoints: getLoginSession here and getAccountInfo there. The view tells the two apart
        // only by which show method is called, so those calls must not be swapped.
        ShapeApi.getLoginSession("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity entity) {
                        super.onNext(entity);
                        view.showLoginPhone(entity);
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
     * 用户信息
     */
    public void loadLoginPhoneResult() {
        // Account info from getAccountInfo arrives as LoginPhoneEntity and goes to
        // showLoginPhoneResult.
        ShapeApi.getAccountInfo("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity entity) {
                        super.onNext(entity);
                        view.showLoginPhoneResult(entity);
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
     * 新人礼包
     */
    public void loadNewUserGift() {
        // The reply of getNewUserGift is forwarded to showNewUserGift.
        ShapeApi.getNewUserGift("0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<NewUserGiftEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<NewUserGiftEntity>() {
                    @Override
                    public void onNext(NewUserGiftEntity entity) {
                        super.onNext(entity);
                        view.showNewUserGift(entity);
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
     * 广告
     */
    public void loadAdBanner() {
        // Third use of getHomeBanner, here with "15"; the result goes to showAdBanner.
        ShapeApi.getHomeBanner("0", "15")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.<HomeBannerEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<HomeBannerEntity>() {
                    @Override
                    public void onNext(HomeBannerEntity homeBannerEntity) {
                        super.onNext(homeBannerEntity);
                        view.showAdBanner(homeBannerEntity);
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
