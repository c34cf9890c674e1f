/*
 * Requests the data a course detail screen shows: the detail itself, recommendations, comments,
 * the play list, share info and download data. It also makes the coin check, purchase, praise,
 * reply, delete, progress and collection calls, forwarding each ShapeApi result to a
 * CourseDetailView method. initViews starts the first three loads one after another, with no
 * ordering between their responses. The courseId and chapterId fields are shared by the loads, and
 * setChapterId changes chapterId for every later request. Most requests pass through the view's
 * bindLifecycle transformer, but loadPlayListQuietly, loadPlayListBackground and reportPayment
 * subscribe without it.
 */
package com.quavedor.shape.module.course.presenter;

import rx.functions.Action0;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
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
import com.quavedor.shape.util.LogUtils;

/**
 * 描述：课程详情模块Presenter
 */

public class CourseDetailPresenter implements CourseDetailContract.CourseDetailPresenter {

    /**
     * Target of every handler; each method's handler calls at most one of its methods, and
     * reportPayment's calls none.
     */
    private CourseDetailContract.CourseDetailView view;
    /**
     * Default course id for the detail, recommendation, comment and play-list requests. payCourse,
     * checkCoin, loadShareData, loadShareInfo, downloadAll, downloadAllM3u8, reportPayment and
     * toggleCollect take a courseId argument instead.
     */
    private String courseId;
    /**
     * Sent with the detail, recommendation, comment and play-list requests; setChapterId replaces
     * it for all later calls of these.
     */
    private String chapterId;
    /**
     * Set to 1 in the constructor and changed by no method in this class, so loadComments always
     * sends "1".
     */
    private int page;

    /**
     * Stores the view and both ids and starts page at 1; no request is made until initViews.
     */
    public CourseDetailPresenter(CourseDetailContract.CourseDetailView view, String courseId, String chapterId) {
        this.view = view;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.page = 1;
    }

    /**
     * The three loads start without waiting for each other. Their responses may arrive in any
     * order, and each one updates only its own part of the view.
     */
    @Override
    public void initViews() {
        // 加载详情信息
        loadDetail();
        // 加载推荐的相关课程
        loadRecommend();
        // 加载评论
        loadComments();
    }

    /**
     * 加载评论
     */
    public void loadComments() {
        // page is sent as a string. The result goes to showCourseComments and does not advance
        // page.
        ShapeApi
                .getCourseComments("0", courseId, chapterId, String.valueOf(page))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes getCourseComments emits a CourseCommentEntity.
                        handleComments((CourseCommentEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets ToastErrorSubscriber handle the error first, then logs a fixed
                        // message under the DEV tag; the view gets no call.
                        super.onError(e);
                        LogUtils.e("DEV", "loadCourseDetailCommentData");
                    }

                    public void handleComments(CourseCommentEntity entity) {
                        super.onNext(entity);
                        view.showCourseComments(entity);
                    }
                });
    }

    /**
     * 加载相关课程
     */
    private void loadRecommend() {
        // Private, and initViews is its only caller here.
        ShapeApi
                .getCourseDetailRecommend("0", courseId, chapterId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleRecommend((CourseDetailRecommendEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "loadCourseDetailRecommendData");
                    }

                    public void handleRecommend(CourseDetailRecommendEntity entity) {
                        super.onNext(entity);
                        view.showRecommend(entity);
                    }
                });
    }

    /**
     * 加载详情信息
     */
    public void loadDetail() {
        // loadDetail, refreshDetail and loadDetailSummary send the same getCourseDetail request.
        // They differ only in which view method the result reaches: showCourseDetail,
        // updateCourseDetail or refreshCourseDetail.
        ShapeApi
                .getCourseDetail("0", courseId, chapterId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetail((CourseDetailEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // loadDetail, refreshDetail and loadDetailSummary write the same log
                        // message, so the log alone does not tell them apart.
                        LogUtils.e("DEV", "loadCourseDetailData");
                    }

                    public void handleCourseDetail(CourseDetailEntity entity) {
                        super.onNext(entity);
                        view.showCourseDetail(entity);
                    }
                });
    }

    /**
     * Same request as loadDetail; the result goes to updateCourseDetail instead.
     */
    public void refreshDetail() {
        ShapeApi
                .getCourseDetail("0", courseId, chapterId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetail((CourseDetailEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "loadCourseDetailData");
                    }

                    public void handleCourseDetail(CourseDetailEntity entity) {
                        super.onNext(entity);
                        view.updateCourseDetail(entity);
                    }
                });
    }

    /**
     * Same request once more; the result goes to refreshCourseDetail.
     */
    public void loadDetailSummary() {
        ShapeApi
                .getCourseDetail("0", courseId, chapterId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetail((CourseDetailEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "loadCourseDetailData");
                    }

                    public void handleCourseDetail(CourseDetailEntity entity) {
                        super.onNext(entity);
                        view.refreshCourseDetail(entity);
                    }
                });
    }

    /**
     * Empty; the loads for this presenter start from initViews.
     */
    @Override
    public void initData() {

    }

    /**
     * The courseId argument is sent in place of the field, and token is passed on unchanged.
     */
    public void payCourse(String courseId, String token) {
        ShapeApi
                .buyCoin("0", courseId, token)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleBuyCoin((BuyCoinEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Logged under the DEV tag after ToastErrorSubscriber's onError; the view
                        // receives no call on failure.
                        LogUtils.e("DEV", "coursePay");
                    }

                    public void handleBuyCoin(BuyCoinEntity entity) {
                        view.showBuyCoin(entity);
                    }
                });
    }

    /**
     * Sends the same courseId and token arguments as payCourse, but to checkCoin; the result goes
     * to showCheckCoin.
     */
    public void checkCoin(String courseId, String token) {
        ShapeApi
                .checkCoin("0", courseId, token)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCheckCoin((CheckCoinEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "checkCoin");
                    }

                    public void handleCheckCoin(CheckCoinEntity entity) {
                        super.onNext(entity);
                        view.showCheckCoin(entity);
                    }
                });
    }

    /**
     * Four methods fetch the play list with the same fixed arguments and differ in the view method
     * and lifecycle binding: popupPlayList calls showCourseDetailList, loadPlayList
     * updateCourseDetailList, loadPlayListQuietly refreshCourseDetailList and
     * loadPlayListBackground appendCourseDetailList.
     */
    public void popupPlayList() {
        ShapeApi
                .getCourseDetailList("0", courseId, chapterId, "200")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetailList((CourseDetailListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // popupPlayList and loadPlayList log different messages, so a log line
                        // shows which of the two failed.
                        LogUtils.e("DEV", "popupCoursePlayList");
                    }

                    public void handleCourseDetailList(CourseDetailListEntity entity) {
                        super.onNext(entity);
                        view.showCourseDetailList(entity);
                    }
                });
    }

    /**
     * Same request as popupPlayList and also bound to the view's lifecycle; the result goes to
     * updateCourseDetailList.
     */
    public void loadPlayList() {
        ShapeApi
                .getCourseDetailList("0", courseId, chapterId, "200")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetailList((CourseDetailListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "coursePlayList");
                    }

                    public void handleCourseDetailList(CourseDetailListEntity entity) {
                        super.onNext(entity);
                        view.updateCourseDetailList(entity);
                    }
                });
    }

    /**
     * There is no bindLifecycle step here, so the response goes to refreshCourseDetailList
     * whenever it arrives.
     */
    public void loadPlayListQuietly() {
        ShapeApi
                .getCourseDetailList("0", courseId, chapterId, "200")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetailList((CourseDetailListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to ToastErrorSubscriber; unlike popupPlayList and
                        // loadPlayList, nothing is logged.
                        super.onError(e);
                    }

                    public void handleCourseDetailList(CourseDetailListEntity entity) {
                        super.onNext(entity);
                        view.refreshCourseDetailList(entity);
                    }
                });
    }

    /**
     * Also subscribes without the lifecycle transformer; the result goes to appendCourseDetailList
     * and errors are not logged.
     */
    public void loadPlayListBackground() {
        ShapeApi
                .getCourseDetailList("0", courseId, chapterId, "200")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourseDetailList((CourseDetailListEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCourseDetailList(CourseDetailListEntity entity) {
                        super.onNext(entity);
                        view.appendCourseDetailList(entity);
                    }
                });
    }

    /**
     * Calls the same praiseComment endpoint as the comment presenter; the result goes to
     * showCommentPraise and errors are logged under the DEV tag.
     */
    public void changeCommentPraise(String commentId) {
        ShapeApi
                .praiseComment("0", commentId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCommentPraise((CommentPraiseEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "changeCommentPraise");
                    }

                    public void handleCommentPraise(CommentPraiseEntity entity) {
                        super.onNext(entity);
                        view.showCommentPraise(entity);
                    }
                });
    }

    /**
     * Affects only requests started after the call; requests already in flight were built with the
     * old id.
     */
    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * loadShareData and loadShareInfo make the same getShareInfo request with the given ids; this
     * one logs errors and sends the result to showShare.
     */
    public void loadShareData(String courseId, String moduleId) {
        ShapeApi
                .getShareInfo("0", courseId, moduleId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleShare((ShareEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "shareData");
                    }

                    public void handleShare(ShareEntity entity) {
                        super.onNext(entity);
                        view.showShare(entity);
                    }
                });
    }

    /**
     * Same request as loadShareData; the result goes to notifyShare and errors are not logged.
     */
    public void loadShareInfo(String courseId, String moduleId) {
        ShapeApi
                .getShareInfo("0", courseId, moduleId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleShare((ShareEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleShare(ShareEntity entity) {
                        super.onNext(entity);
                        view.notifyShare(entity);
                    }
                });
    }

    /**
     * Uses its own courseId and chapterId arguments rather than the fields; the
     * CourseDownloadAllEntity goes to showDownloadAll.
     */
    public void downloadAll(String courseId, String chapterId) {
        ShapeApi
                .getCourseDownloadAll("0", courseId, chapterId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleDownloadAll((CourseDownloadAllEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "downloadAll");
                    }

                    public void handleDownloadAll(CourseDownloadAllEntity entity) {
                        super.onNext(entity);
                        view.showDownloadAll(entity);
                    }
                });
    }

    /**
     * Takes the same arguments as downloadAll but calls getDownloadM3u8; the DownloadM3u8Entity
     * goes to showM3u8.
     */
    public void downloadAllM3u8(String courseId, String chapterId) {
        ShapeApi
                .getDownloadM3u8("0", courseId, chapterId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleM3u8((DownloadM3u8Entity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e("DEV", "downloadAllM3u8");
                    }

                    public void handleM3u8(DownloadM3u8Entity entity) {
                        super.onNext(entity);
                        view.showM3u8(entity);
                    }
                });
    }

    /**
     * Same delete call as in the comment presenter; the EmptyEntity response goes to showEmpty.
     */
    public void deleteComment(String commentId) {
        ShapeApi
                .deleteCourseComment("0", commentId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleEmpty((EmptyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleEmpty(EmptyEntity entity) {
                        super.onNext(entity);
                        view.showEmpty(entity);
                    }
                });
    }

    /**
     * The arguments are passed to replyCourseComment in the order received: commentId,
     * replyUserId, content, lastReplyId. The result goes to showReply.
     */
    public void replyComment(String commentId, String replyUserId, String content, String lastReplyId) {
        ShapeApi
                .replyCourseComment("0", commentId, replyUserId, content, lastReplyId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleReply((ReplyCommentEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleReply(ReplyCommentEntity entity) {
                        super.onNext(entity);
                        view.showReply(entity);
                    }
                });
    }

    /**
     * Calls reportProgress with the three ids and subscribes without the lifecycle transformer.
     */
    public void reportPayment(String courseId, String chapterId, String articleId) {
        ShapeApi
                .reportProgress("0", courseId, chapterId, articleId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleEmpty((EmptyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleEmpty(EmptyEntity entity) {
                        // The response is only passed to ToastErrorSubscriber's onNext, so the
                        // view is never told of it.
                        super.onNext(entity);
                    }
                });
    }

    public void toggleCollect(String courseId) {
        // Sends removeCourse for the given id on every call, and the response goes to notifyEmpty.
        // This class keeps no record of whether a course is collected.
        ShapeApi
                .removeCourse("0", courseId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleEmpty((EmptyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleEmpty(EmptyEntity entity) {
                        super.onNext(entity);
                        view.notifyEmpty(entity);
                    }
                });
    }
}
