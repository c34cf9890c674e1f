/*
 * Pages through the replies under one comment and sends reply, delete and praise actions, passing
 * each server answer to the matching view callback. The page field links initViews, loadMore,
 * refresh and loadFirstPage: it holds the next page to ask for and moves only when a page arrives.
 * The paging requests stop the refresh spinners bound through bindRefreshLayouts when they finish
 * or fail. The action requests touch neither page nor the spinners.
 */
package com.quavedor.shape.module.dynamic.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.functions.Action0;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyAllEntity;
import com.quavedor.shape.api.entity.ReplyPraiseEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * 回复列表 Presenter
 */
public class ReplyListPresenter implements ReplyListContract.Presenter {

    private ReplyListContract.View2 view;
    private String commentId;
    /**
     * Next page to fetch, starting at 1. Example: after page 1 arrives it is 2, so loadMore asks
     * for page 2 and then sets it to 3.
     */
    private int page;

    /**
     * Null until bindRefreshLayouts is called, and each is checked for null before use.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    public ReplyListPresenter(ReplyListContract.View2 view, String commentId) {
        this.view = view;
        this.commentId = commentId;
        page = 1;
    }

    @Override
    public void initViews() {

        // Snapshot of page, so the callback shows and advances from the page this request asked
        // for, even if refresh resets page while the request is in flight.
        final int requestedPage = page;
        ShapeApi.getCommentReplies("0", commentId, String.valueOf(requestedPage))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ReplyAllEntity>() {
                    @Override
                    public void onNext(ReplyAllEntity replyAllEntity) {
                        super.onNext(replyAllEntity);

                        view.showReplies(replyAllEntity, requestedPage);
                        // Derived from requestedPage rather than page + 1, so a duplicate response
                        // for page 2 leaves page at 3 rather than 4.
                        page = requestedPage + 1;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The swipe layout is stopped only while it is refreshing, but the pull
                        // layout gets setRefreshing(false) on every finish.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onCompleted, never both, so
                        // the spinner cleanup is repeated here for failed requests.
                        super.onError(e);
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * 回复评论
     */
    public void sendReply(String replyToId, String content) {

        // content goes out unchecked. The answer goes to showSendReply, and the list is not
        // reloaded here.
        ShapeApi.replyComment("0", replyToId, content)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<SendReplyEntity>() {
                    @Override
                    public void onNext(SendReplyEntity sendReplyEntity) {
                        super.onNext(sendReplyEntity);
                        view.showSendReply(sendReplyEntity);
                    }
                });
    }

    /**
     * 删除回复
     */
    public void deleteReply(String replyId) {

        // The empty answer is reported through showEmptyResult. The loaded pages and page stay as
        // they are, and this presenter does not reload the list.
        ShapeApi.removeComment("0", replyId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        super.onNext(emptyEntity);
                        view.showEmptyResult(emptyEntity);
                    }
                });
    }

    /**
     * 赞回复
     *
     * @param commentId 回复 ID
     */
    public void praiseReply(String commentId) {

        // The parameter commentId hides the field of the same name, so this praises the reply
        // passed in, not the comment whose replies are listed.
        ShapeApi.praiseReply("0", commentId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ReplyPraiseEntity>() {
                    @Override
                    public void onNext(ReplyPraiseEntity replyPraiseEntity) {
                        super.onNext(replyPraiseEntity);
                        view.showReplyPraise(replyPraiseEntity);
                    }
                });
    }


    @Override
    public void refresh() {
        // Reset before initViews so the request asks for page 1 again.
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {

        // Asks for the current page. Because page changes only on success, a second call before
        // the first answer arrives asks for the same page.
        initViews();
    }

    /**
     * 绑定刷新控件,请求结束时停止刷新
     */
    public void bindRefreshLayouts(SwipeRefreshLayout swipeRefreshLayout, PullRefreshLayout pullRefreshLayout) {
        // Bind before refreshing: the references are read only when a paging request ends, and
        // passing null for either layout skips it.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * 加载第一页数据
     */
    public void loadFirstPage() {

        // Always requests page 1 and, once it arrives, sets page to 2 so a later loadMore asks
        // for the next page.
        ShapeApi.getCommentReplies("0", commentId, String.valueOf(1))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ReplyAllEntity>() {
                    @Override
                    public void onNext(ReplyAllEntity replyAllEntity) {
                        super.onNext(replyAllEntity);

                        // Always reports page 1 to the view, whatever page held before the call.
                        view.showReplies(replyAllEntity, 1);
                        page = 2;

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Calls this subscriber's own onCompleted, which runs super.onCompleted
                        // and then the spinner cleanup. RxJava will not call onCompleted after an
                        // error, so this is the only cleanup a failed first page gets.
                        onCompleted();
                    }
                });
    }
}
