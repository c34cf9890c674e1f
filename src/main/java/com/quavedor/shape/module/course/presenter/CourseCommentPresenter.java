/*
 * Loads, posts and changes comments for one course section, passing each server result to a
 * CommentContract view. Every request is built from ShapeApi, passes through the view's
 * bindLifecycle transformer, and is handled by an anonymous ToastErrorSubscriber whose onNext
 * casts the result and forwards it to one view method. The page field is the shared paging state:
 * loadComments reads it when called and advances it only when a page arrives, and initData resets
 * it to 1 first. The optional swipe and pull refresh widgets, set through bindRefreshViews, decide
 * whether the view's own loading indicator is shown.
 */
package com.quavedor.shape.module.course.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.functions.Action0;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.SendCommentEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * 描述：课程评论模块presenter
 */

public class CourseCommentPresenter implements CommentContract.CommentPresenter {

    /**
     * Receives every result and the loading calls, and supplies the bindLifecycle transformer that
     * every request here is composed with.
     */
    private CommentContract.CommentView view;
    private String courseId;
    private String sectionId;
    private String lessonId;
    private String userId;
    /**
     * Next comment page to request, starting at 1. It moves on only inside a successful page
     * response, so a failed load leaves it unchanged and the next call asks for the same page
     * again.
     */
    private int page;

    /**
     * Either widget may stay null; a null widget makes loadComments call the view's own
     * showLoading instead.
     */
    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshLayout pullRefresh;

    public CourseCommentPresenter(CommentContract.CommentView view, String courseId, String sectionId, String lessonId, String userId) {
        this.page = 1;
        this.courseId = courseId;
        this.sectionId = sectionId;
        this.lessonId = lessonId;
        this.userId = userId;
        this.view = view;
    }

    /**
     * Only widgets bound before loadComments subscribes suppress showLoading. The completion and
     * error callbacks read these fields when they fire, so a widget bound while a request is in
     * flight is still stopped at the end.
     */
    public void bindRefreshViews(SwipeRefreshLayout swipeRefresh, PullRefreshLayout pullRefresh) {
        this.swipeRefresh = swipeRefresh;
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void loadComments() {
        // Captured before the request so the callback advances paging from the page this call
        // asked for, even if initData resets page while the request is in flight.
        final int requestedPage = page;
        ShapeApi
                .getLessonComments("0", courseId, sectionId, requestedPage, "2")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on subscribe and calls showLoading once for each refresh widget
                        // that is not bound, so there is no call at all when both are bound.
                        if (swipeRefresh == null) {
                            view.showLoading();
                        }
                        if (pullRefresh == null) {
                            view.showLoading();
                        }
                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes getLessonComments emits a CourseCommentEntity.
                        handleComments((CourseCommentEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // The swipe widget is stopped only if it is refreshing, the pull widget is
                        // stopped whenever it is bound, and hideLoading runs on every branch.
                        super.onCompleted();
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }

                        if (pullRefresh != null) {
                            pullRefresh.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path resets the widgets exactly as completion does, so the
                        // indicators clear whether or not the request succeeded.
                        super.onError(e);
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }

                        if (pullRefresh != null) {
                            pullRefresh.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    public void handleComments(CourseCommentEntity entity) {
                        // Passes the entity to ToastErrorSubscriber's onNext before the view sees
                        // it.
                        super.onNext(entity);
                        // The view gets the page number that was requested. For example, the
                        // first response after refreshComments() arrives with 1, and page then
                        // becomes 2. This lets the view tell a first page from a later one.
                        view.showComments(entity, requestedPage);
                        page = requestedPage + 1;
                    }
                });
    }

    @Override
    public void initData() {
        // Resets paging so the request asks for page 1. For example, after pages 1 and 2 have
        // loaded, page is 3; initData asks for 1 and leaves page at 2.
        page = 1;
        loadComments();
    }

    @Override
    public void initViews() {
        // Loads from the current page without resetting it, so repeated calls walk on through
        // later pages.
        loadComments();
    }

    public void deleteComment(String commentId) {
        // Delete, reply, send and praise share one pattern: no subscribe-time work, the view's
        // lifecycle transformer, and a handler that forwards the response to a single view method.
        // None of them touches page or the refresh widgets.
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

    public void replyComment(String commentId, String replyId, String content, String replyUserId) {
        // The ids and content are passed to replyCourseComment in the order received, and the
        // ReplyCommentEntity goes to showReply.
        ShapeApi
                .replyCourseComment("0", commentId, replyId, content, replyUserId)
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

    public void sendComment(String content) {
        // The comment is posted against the courseId and sectionId given to the constructor. Only
        // the SendCommentEntity reaches the view; page is left as it is and no list reload is
        // started here.
        ShapeApi
                .sendLessonComment("0", courseId, sectionId, content)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(view.bindLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleSendComment((SendCommentEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleSendComment(SendCommentEntity entity) {
                        super.onNext(entity);
                        view.showSendComment(entity);
                    }
                });
    }

    /**
     * 课程评论点赞
     *
     * @param commentId 评论ID
     */
    public void praiseComment(String commentId) {
        // The praise result goes to showPraise; this class keeps no praise state of its own.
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
                        handlePraise((CommentPraiseEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handlePraise(CommentPraiseEntity entity) {
                        super.onNext(entity);
                        view.showPraise(entity);
                    }
                });
    }
}
