/*
 * Defines the profile screen's contracts. ProfileBaseView only inherits PageInitializer. Each of
 * ProfileDataView's seven callbacks receives the result of one load method of
 * ProfileDataPresenter.
 */
package com.quavedor.shape.module.profile.presenter;

import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.api.entity.UserInfoEntity;
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class ProfileContract {
    public interface ProfileBaseView extends PageInitializer {

    }

    public interface ProfileDataView extends EmptyStateView {
        /**
         * Each callback gets only the entity, with no page number, unlike the course and plan list
         * contracts.
         */
        void onShareLoaded(ShareEntity entity);
        void onTweetPraised(TweetPraiseEntity entity);
        void onUserInfoLoaded(UserInfoEntity entity);
        void onUserFocusLoaded(UserFocusEntity entity);
        void onUserTweetsLoaded(UserTweetEntity entity);
        void onUserPlanCoursesLoaded(UserPlanCourseEntity entity);
        void onPunchCardListLoaded(PunchCardListDataEntity entity);
    }
}
