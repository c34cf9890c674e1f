/*
 * Loads and pages a group's comments for a GroupCommentContract.View2 and runs the per-comment
 * actions: reply, delete, the deleteGroupReply call and comment-setting lookups. Each request
 * method makes a ShapeApi call, composes it with the view's lifecycle transformer and subscribes a
 * ToastErrorSubscriber. That subscriber's onNext casts the item and hands it to one view callback.
 * The page field is the shared paging state: initViews reads it, refresh resets it to 1,
 * refreshComments sets it to 2, and loadMore reruns initViews with its current value. Only
 * initViews and refreshComments stop the layouts given to bindRefreshLayouts.
 */
package com.quavedor.shape.module.star.community;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.GroupCommentInfoEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TopicNomalSetData;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupCommentPresenter implements GroupCommentContract.Presenter {

    /**
     * Receives every result, and supplies the lifecycle transformer that each request is composed
     * with.
     */
    private GroupCommentContract.View2 view;
    /**
     * Next page to request, starting at 1. Only a successful initViews or refreshComments response
     * moves it. A failed request leaves it unchanged, so the following loadMore asks for the same
     * page again.
     */
    private int page;

    private String groupId;

    /**
     * Both layouts stay null until bindRefreshLayouts is called, and every use checks for null
     * first.
     */
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    /**
     * page starts at 1, and groupId is sent with every comment-list request this class makes.
     */
    public GroupCommentPresenter(GroupCommentContract.View2 view, String groupId) {
        this.view = view;
        this.groupId = groupId;
        this.page = 1;
    }

    @Override
    public void initViews() {
        // Captured before the request, so the view and the page update use the number actually
        // requested even if refresh resets page while this request is in flight.
        final int requestedPage = page;
        // The page goes out as its decimal string; for example, 2 is sent as "2".
        ShapeApi.getGroupCommentInfo("0", groupId, String.valueOf(requestedPage))
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleComments((GroupCommentInfoEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The swipe layout is stopped only if it is refreshing; the pull layout is
                        // told to stop unconditionally.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops the same indicators as completion, so no spinner is left
                        // running, and page is not advanced.
                        super.onError(e);
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    public void handleComments(GroupCommentInfoEntity entity) {
                        // The typed entity is passed to the base subscriber's onNext before the
                        // view sees it.
                        super.onNext(entity);
                        view.showComments(entity, requestedPage);
                        // page advances after the view has the requested number. For example, page
                        // 1 is shown and page becomes 2 for the next loadMore.
                        page = requestedPage + 1;
                    }
                });
    }

    /**
     * Always requests page 1, whatever the page field holds. It passes the result to
     * appendComments along with the current page value, leaves page unchanged and does not stop
     * the refresh layouts.
     */
    public void loadFirstPageComments() {
        ShapeApi.getGroupCommentInfo("0", groupId, String.valueOf(1))
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleComments((GroupCommentInfoEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleComments(GroupCommentInfoEntity entity) {
                        super.onNext(entity);
                        view.appendComments(entity, page);
                    }
                });
    }

    /**
     * Reports a group comment by id (space/ReportComment, with no reason) and passes the response
     * to showCancelResult.
     */
    public void requestEmptyAction(String commentId) {
        // Leaves page and the refresh layouts alone; a failure goes only to ToastErrorSubscriber's
        // onError.
        ShapeApi.deleteGroupReply("0", commentId, "", "")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCancel((EmptyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCancel(EmptyEntity entity) {
                        super.onNext(entity);
                        view.showCancelResult(entity);
                    }
                });
    }

    /**
     * Does nothing; the first comment page is fetched by initViews.
     */
    @Override
    public void initData() {

    }

    /**
     * Posts the reply text for objId and hands the SendReplyEntity to showReplyResult. The comment
     * list is not reloaded here.
     */
    public void replyComment(String objId, String comment) {
        ShapeApi.replyComment("0", objId, comment)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleReply((SendReplyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleReply(SendReplyEntity entity) {
                        super.onNext(entity);
                        view.showReplyResult(entity);
                    }
                });
    }

    @Override
    public void refresh() {
        // Reset before initViews captures page, so the request asks for page 1.
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        // There is no reset here, so initViews asks for the page the last successful load left.
        // For example, that is page 2 after the first page has been shown.
        initViews();
    }

    /**
     * Optional; without it, comments still load but no spinner is stopped.
     */
    public void bindRefreshLayouts(SwipeRefreshLayout refreshLayout, PullRefreshLayout pullRefreshLayout) {
        this.refreshLayout = refreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * Requests page 1 and reports it to the view as 1; page then points at page 2, as after
     * initViews' first page.
     */
    public void refreshComments() {
        ShapeApi.getGroupCommentInfo("0", groupId, String.valueOf(1))
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleComments((GroupCommentInfoEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reuses onCompleted, so a failure stops the same indicators as a success.
                        onCompleted();
                    }

                    public void handleComments(GroupCommentInfoEntity entity) {
                        super.onNext(entity);
                        view.showComments(entity, 1);
                        // Set to a constant rather than from a captured value, because this
                        // request always asks for page 1. The next loadMore therefore requests
                        // page 2.
                        page = 2;
                    }
                });
    }

    /**
     * Uses deleteTopicComment, while requestEmptyAction reports the comment. The result goes to
     * showDeleteResult.
     */
    public void deleteComment(String commentId) {
        // Sends only the comment id and hands the EmptyEntity to the view; page and the list are
        // left unchanged here.
        ShapeApi.deleteTopicComment("0", commentId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleDelete((EmptyEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDelete(EmptyEntity entity) {
                        super.onNext(entity);
                        view.showDeleteResult(entity);
                    }
                });
    }

    /**
     * Fetches the comment settings for objId. The caller's position is passed through unchanged
     * with the result, so the view knows which item it belongs to.
     */
    public void loadTopicPage(String objId, int position) {
        ShapeApi.getCommentSetting("0", objId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleSettings((TopicNomalSetData) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleSettings(TopicNomalSetData entity) {
                        super.onNext(entity);
                        view.showTopicSettings(entity, position);
                    }
                });
    }

    /**
     * Makes the same request as loadTopicPage; the only difference is that the result goes to
     * appendTopicSettings.
     */
    public void loadMoreTopicPage(String objId, int position) {
        ShapeApi.getCommentSetting("0", objId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleSettings((TopicNomalSetData) o);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleSettings(TopicNomalSetData entity) {
                        super.onNext(entity);
                        view.appendTopicSettings(entity, position);
                    }
                });
    }
}
