/*
 * Defines the contract for a course detail screen: a presenter that only inherits the
 * PageInitializer lifecycle, and a view with one callback per result entity. Several callbacks
 * share a parameter type, so the view learns which case applies from the method chosen, not from
 * the data.
 */
package com.quavedor.shape.module.course.presenter;

import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.CourseDetailRecommendEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface CourseDetailContract {

    public interface CourseDetailPresenter extends PageInitializer {

    }

    public interface CourseDetailView extends EmptyStateView {

        /**
         * The detail entity has three entry points, show, update and refresh, all taking the same
         * argument, so an implementer must keep their handling consistent.
         */
        void showCourseDetail(CourseDetailEntity result);

        void updateCourseDetail(CourseDetailEntity result);

        void refreshCourseDetail(CourseDetailEntity result);

        /**
         * The list adds a fourth entry point, append, to show, update and refresh; each one
         * receives a CourseDetailListEntity.
         */
        void showCourseDetailList(CourseDetailListEntity detailListEntity);

        void updateCourseDetailList(CourseDetailListEntity detailListEntity);

        void refreshCourseDetailList(CourseDetailListEntity detailListEntity);

        void appendCourseDetailList(CourseDetailListEntity detailListEntity);

        void showCourseComments(CourseCommentEntity result);

        void showCommentPraise(CommentPraiseEntity result);

        void showEmpty(EmptyEntity result);

        void showShare(ShareEntity result);

        void showBuyCoin(BuyCoinEntity result);

        void showCheckCoin(CheckCoinEntity result);

        void showDownloadAll(CourseDownloadAllEntity result);

        /**
         * notifyEmpty and notifyShare mirror showEmpty and showShare with identical parameter
         * types, which gives a second route for the same kind of result.
         */
        void notifyEmpty(EmptyEntity result);

        void notifyShare(ShareEntity result);

        void showReply(ReplyCommentEntity result);

        void showM3u8(DownloadM3u8Entity result);

        void showRecommend(CourseDetailRecommendEntity result);

    }

}
