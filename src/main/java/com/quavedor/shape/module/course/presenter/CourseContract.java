/*
 * Defines the contract between CoursePresenter and the course screen. The presenter interface adds
 * nothing to PageInitializer, so the presenter's request methods can be reached only through the
 * concrete class. The view gets one callback per response type, and CoursePresenter calls most of
 * them from a subscriber's onNext once a ShapeApi request emits.
 */
package com.quavedor.shape.module.course.presenter;

import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseIntroduceEntity;
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface CourseContract {

    public interface CourseContractPresenter extends PageInitializer{

    }

    public interface CourseContractView extends EmptyStateView{

        void showIntroduce(CourseIntroduceEntity result);

        /**
         * showNewCourses and showHotCourses take the same entity type; CoursePresenter fills both
         * from one endpoint whose only difference is the third argument.
         */
        void showNewCourses(CourseNewListEntity result);

        void showHotCourses(CourseNewListEntity result);

        void showCourseComments(CourseCommentEntity result);

        void showReply(ReplyCommentEntity result);

        void showCommentPraise(CommentPraiseEntity result);

        /**
         * CoursePresenter.sendReport calls showEmpty, while cancelCollect calls notifyEmpty below,
         * so the two empty-result requests finish through different callbacks.
         */
        void showEmpty(EmptyEntity result);

        void showShare(ShareEntity result);

        void showBuyCoin(BuyCoinEntity result);

        void showCheckCoin(CheckCoinEntity result);

        void showCourseList(CourseListEntity result);

        void showM3u8(DownloadM3u8Entity result);

        /**
         * showDownloadAll receives the by-lessons result from downloadCourse and
         * downloadCourseAll; showDownloadList receives loadDownloadList's result, even though both
         * carry CourseDownloadAllEntity.
         */
        void showDownloadAll(CourseDownloadAllEntity result);

        void notifyEmpty(EmptyEntity result);

        void showDownloadList(CourseDownloadAllEntity result);

        void showCollection(CollectionEntity result);
    }

}
