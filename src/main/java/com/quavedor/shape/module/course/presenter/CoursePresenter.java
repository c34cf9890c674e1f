/*
 * Drives the course screen by turning requests into ShapeApi calls and routing each response to
 * one CourseContractView callback. Every request method follows the same chain: build the
 * observable with "0" as its first argument, attach an empty doOnSubscribe action, pass it through
 * the view's bindLifecycle() transformer, and subscribe a ToastErrorSubscriber whose onNext calls
 * super before calling the view. initViews starts four loads for the stored courseId, and the
 * other request methods take their ids as arguments. No method stores a response.
 */
package com.quavedor.shape.module.course.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseIntroduceEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.util.LogUtils;

public class CoursePresenter implements CourseContract.CourseContractPresenter {

    /**
     * This field is set once in the constructor and dereferenced by bindLifecycle() in every
     * request, so a null view makes each request method throw NullPointerException before anything
     * is subscribed.
     */
    private CourseContract.CourseContractView view;
    /**
     * This is used only by the four start-up loads. shareCourse, checkCoin, downloadCourse,
     * downloadCourseAll, loadDownloadList, collectCourse, cancelCollect, sendReport and
     * replyComment take their own courseId argument, which hides this field.
     */
    private String courseId;
    private int pageIndex = 1;

    /**
     * The constructor only stores its arguments; no request starts until initViews or another
     * request method is called.
     */
    public CoursePresenter(CourseContract.CourseContractView view, String courseId) {
        this.view = view;
        this.courseId = courseId;
    }

    /**
     * Starts four separate requests for the stored courseId. They are not chained, so none of them
     * waits on another's result.
     */
    @Override
    public void initViews() {
        loadIntroduce();
        loadNewCourses();
        loadHotCourses();
        loadComments();
    }

    @Override
    public void initData() {

    }


    /**
     * Requests the introduction for the stored courseId and passes the emitted entity to
     * showIntroduce; failures go only to the base subscriber's onError.
     */
    public void loadIntroduce(){
        // The anonymous action's call() has no body, so this step adds no side effect before the
        // subscriber runs.
        ShapeApi.getCourseIntroduce("0",courseId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseIntroduceEntity>() {
                    @Override
                    public void onNext(CourseIntroduceEntity result) {
                        // super.onNext runs before the view callback, so the base subscriber
                        // handles each result first.
                        super.onNext(result);
                        view.showIntroduce(result);
                    }

                    // onCompleted and onError only delegate to the base subscriber, so the view
                    // gets no completion or failure callback from this request.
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
     * Fetches comments for the stored courseId with empty strings as the last two arguments.
     * Unlike CommentContract's showComments, the result reaches showCourseComments without a page
     * index.
     */
    public void loadComments(){

        ShapeApi.getCourseComments("0",courseId,"","")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseCommentEntity>() {
                    @Override
                    public void onNext(CourseCommentEntity result) {
                        super.onNext(result);
                        view.showCourseComments(result);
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
     * Uses the same endpoint as loadHotCourses but passes "1" instead of "0" as the third
     * argument; that value alone separates this result, sent to showNewCourses, from the one sent
     * to showHotCourses.
     */
    public void loadNewCourses(){

        ShapeApi.getCourseNewList("0",courseId,"1","1","1")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseNewListEntity>() {
                    @Override
                    public void onNext(CourseNewListEntity result) {
                        super.onNext(result);
                        view.showNewCourses(result);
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
     * Mirrors loadNewCourses, so the two argument lists must stay identical apart from the third
     * value, since only that value separates the hot list from the new list.
     */
    public void loadHotCourses(){
        ShapeApi.getCourseNewList("0",courseId,"0","1","1")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseNewListEntity>() {
                    @Override
                    public void onNext(CourseNewListEntity result) {
                        super.onNext(result);
                        view.showHotCourses(result);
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
     * Sends a praise for one comment by its id without using the stored courseId; the returned
     * entity goes to showCommentPraise.
     */
    public void praiseComment(String commentId){

        ShapeApi.praiseComment("0",commentId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CommentPraiseEntity>() {
                    @Override
                    public void onNext(CommentPraiseEntity result) {
                        super.onNext(result);
                        view.showCommentPraise(result);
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
     * Uses the courseId argument, not the field, so the share request can target a course other
     * than the one this presenter loaded; shareType is passed through unchanged.
     */
    public void shareCourse(String courseId,String shareType){

        ShapeApi.getShareInfo("0",courseId,shareType)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<ShareEntity>() {
                    @Override
                    public void onNext(ShareEntity result) {
                        super.onNext(result);
                        view.showShare(result);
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
     * Passes productId and wechatNum straight to ShapeApi.buyCoin. On success showBuyCoin gets the
     * entity; on failure only the base subscriber and the log call below react.
     */
    public void buyCourse(String productId,String wechatNum){

        ShapeApi.buyCoin("0",productId,wechatNum)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<BuyCoinEntity>() {
                    @Override
                    public void onNext(BuyCoinEntity result) {
                        super.onNext(result);
                        view.showBuyCoin(result);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Logs the failure message under the TAG_STATUS tag after the base
                        // handling; this is the only request method that adds anything to onError.
                        LogUtils.e("TAG_STATUS",e.getMessage());
                    }
                });

    }

    /**
     * Sends the course id and purseCoin to ShapeApi.checkCoin and forwards the result to
     * showCheckCoin. The presenter keeps no balance, so no comparison happens here.
     */
    public void checkCoin(String courseId,String purseCoin){
        ShapeApi.checkCoin("0",courseId,purseCoin)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CheckCoinEntity>() {
                    @Override
                    public void onNext(CheckCoinEntity result) {
                        super.onNext(result);
                        view.showCheckCoin(result);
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
     * Requests the per-lesson download data with the caller's token and forwards it to
     * showDownloadAll; downloadCourseAll below issues the same call and reaches the same callback.
     */
    public void downloadCourse(String courseId,String token){
        ShapeApi.getCourseDownloadByLessons("0",courseId,token)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseDownloadAllEntity>() {
                    @Override
                    public void onNext(CourseDownloadAllEntity result) {
                        super.onNext(result);
                        view.showDownloadAll(result);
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
     * Calls getCourseDownloadByLessons, not getCourseDownloadAll, with the same arguments as
     * downloadCourse, so a change to one of the two methods does not carry over to the other.
     */
    public void downloadCourseAll(String courseId,String token){

        ShapeApi.getCourseDownloadByLessons("0",courseId,token)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseDownloadAllEntity>() {
                    @Override
                    public void onNext(CourseDownloadAllEntity result) {
                        super.onNext(result);
                        view.showDownloadAll(result);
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
     * Requests m3u8 data for one video id with "0" as both the first and the last argument, then
     * forwards it to showM3u8; no course id is sent.
     */
    public void loadM3u8(String videoId){
        ShapeApi.getDownloadM3u8("0",videoId,"0")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<DownloadM3u8Entity>() {
                    @Override
                    public void onNext(DownloadM3u8Entity result) {
                        super.onNext(result);
                        view.showM3u8(result);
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
     * Unlike the two download methods above, this calls getCourseDownloadAll with a
     * caller-supplied type and sends the result to showDownloadList, so the view receives list
     * results apart from by-lessons results.
     */
    public void loadDownloadList(String courseId,String type){
        ShapeApi.getCourseDownloadAll("0",courseId,type)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CourseDownloadAllEntity>() {
                    @Override
                    public void onNext(CourseDownloadAllEntity result) {
                        super.onNext(result);
                        view.showDownloadList(result);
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
     * Passes the fixed value "2" as the third argument to getCollection and forwards the
     * CollectionEntity to showCollection.
     */
    public void collectCourse(String courseId){

        ShapeApi.getCollection("0",courseId,"2")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<CollectionEntity>() {
                    @Override
                    public void onNext(CollectionEntity result) {
                        super.onNext(result);
                        view.showCollection(result);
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
     * Sends the empty result to notifyEmpty rather than showEmpty, which sendReport uses, so the
     * view can tell which of the two requests finished.
     */
    public void cancelCollect(String courseId){

        ShapeApi.deleteCourseComment("0",courseId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity result) {
                        super.onNext(result);
                        view.notifyEmpty(result);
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
     * Sends only the course id to ShapeApi.removeCourse and forwards the EmptyEntity it returns to
     * showEmpty.
     */
    public void sendReport(String courseId){
        ShapeApi.removeCourse("0",courseId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity result) {
                        super.onNext(result);
                        view.showEmpty(result);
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
     * Passes all four values unchanged, with no check on commentId, parentId or content here, and
     * the returned reply goes to showReply.
     */
    public void replyComment(String courseId,String commentId,String parentId,String content){

        ShapeApi.replyCourseComment("0",courseId,commentId,parentId,content)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber<ReplyCommentEntity>() {
                    @Override
                    public void onNext(ReplyCommentEntity result) {
                        super.onNext(result);
                        view.showReply(result);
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
