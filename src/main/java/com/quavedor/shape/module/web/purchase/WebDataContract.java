/*
 * Pairs a presenter with no members beyond PageInitializer with a view callback that gets one
 * entity per data request, plus a success path and a failure message for form posts.
 */
package com.quavedor.shape.module.web.purchase;

import com.quavedor.shape.api.entity.CourseSpecialCheckedEntity;
import com.quavedor.shape.api.entity.MusclesEntity;
import com.quavedor.shape.api.entity.MusclesMatchEntity;
import com.quavedor.shape.api.entity.PayWeiXinEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface WebDataContract {
    interface Presenter extends PageInitializer {

    }

    interface WebCallback extends EmptyStateView {
        void showCheckedCourse(CourseSpecialCheckedEntity entity);
        void showMuscles(MusclesEntity entity);
        void showMusclesMatch(MusclesMatchEntity entity);
        void showShare(ShareEntity entity);
        void showPayWeiXin(PayWeiXinEntity entity);
        /**
         * path is the data field of the post's JSON reply; onPostFailure receives only the last
         * message string of the error.
         */
        void onPostSuccess(String path);
        void onPostFailure(String message);
    }

}
