/*
 * Groups the two interfaces of the home screen. HomeView receives one parsed response per show
 * method, and HomeMvpPresenter, which HomePresenter implements, adds nothing to PageInitializer.
 * HomePresenter also calls bindToLifecycle on the view, so HomeView must inherit that method
 * through EmptyStateView.
 */
package com.quavedor.shape.module.main.home;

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
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class HomeContract {

    /**
     * Each show method is called only from the onNext of one HomePresenter request, so only after
     * a successful response; a failed request calls none of them.
     */
    public interface HomeView extends EmptyStateView {

        /**
         * 广告
         */
        void showAdBanner(HomeBannerEntity entity);

        /**
         * banner
         */
        void showHomeBanner(HomeBannerEntity entity);

        /**
         * 配置信息
         */
        void showConfig(ConfigEntity entity);

        /**
         * Fed by loadSecondaryBanner, whose banner request differs from loadBanners only in its
         * second argument.
         */
        void showSecondaryBanner(HomeBannerEntity entity);

        /**
         * 记录学习时间
         */
        void showLearnTime(LearnTimeEntity entity);

        /**
         * Receives the reply of ShapeApi.bindPushRegId through loadEmptyResult.
         */
        void showEmpty(EmptyEntity entity);

        /**
         * 消息数目
         */
        void showMessageCount(MessageCountEntity entity);

        /**
         * 邀请是否已加入
         */
        void showInvitationIsJoin(InvitationIsJoinEntity entity);

        /**
         * 我的闹钟
         */
        void showMyAlarmTask(MyAlarmTaskEntity entity);

        /**
         * 我的打卡闹钟
         */
        void showMyPunchCardAlarmTask(MyPunchCardAlarmTaskEntity entity);

        /**
         * 登录凭证
         */
        void showLoginPhone(LoginPhoneEntity entity);

        /**
         * 用户信息
         */
        void showLoginPhoneResult(LoginPhoneEntity entity);

        void showNewUserGift(NewUserGiftEntity entity);
    }

    interface HomeMvpPresenter extends PageInitializer {

    }

}
