/*
 * Drives a post-detail screen. It loads the post and a page of its replies, and sends follow,
 * praise, reply and delete actions to the server, passing each result to the matching view
 * callback. Every request goes through the transformer the view supplies and a
 * ToastErrorSubscriber. Since only onNext passes results to the view, a failed request calls none
 * of the view's show methods. The page field is the state shared by initViews, refresh and
 * loadMore, and it advances only when a reply page arrives. Refresh spinners are stopped only by
 * the reply-page request in initViews, and only once bindRefreshLayouts has supplied them.
 */
package com.quavedor.shape.module.dynamic.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.functions.Action0;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.DynamicDetailEntity;
import com.quavedor.shape.api.entity.DynamicReplyEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyPraiseEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * 动态详情 Presenter
 */
public class DynamicDetailPresenter implements DynamicContract.Presenter {

    /**
     * Receives every result and also supplies the lifecycle transformer that each request is
     * composed with.
     */
    private DynamicContract.View2 view;
    private String dynamicId;
    /**
     * Number of the next reply page to request. It starts at 1 and moves forward only in the
     * initViews success path. Example: after page 1 arrives it is 2, so loadMore asks for page 2
     * and then sets it to 3.
     */
    private int page;
    /**
     * Both layouts stay null until bindRefreshLayouts is called, and the null checks in the
     * callbacks let the presenter run without them.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    public DynamicDetailPresenter(DynamicContract.View2 view, String dynamicId) {
        this.view = view;
        this.dynamicId = dynamicId;
        // Starting at 1 makes the first initViews ask for the first page of replies.
        page = 1;
    }

    /**
     * 关注用户
     */
    public void followUser(String userId) {
        // The result is passed to showFollowResult only on success. This presenter keeps no follow
        // state of its own.
        ShapeApi.getUserFocus("0", userId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserFocusEntity>() {
                    @Override
                    public void onNext(UserFocusEntity userFocusEntity) {
                        super.onNext(userFocusEntity);
                        view.showFollowResult(userFocusEntity);
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {

        // The detail and the reply page are two separate subscriptions, and neither waits on the
        // other's result.
        ShapeApi.getDynamicDetail("0", dynamicId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<DynamicDetailEntity>() {
                    @Override
                    public void onNext(DynamicDetailEntity dynamicDetailEntity) {
                        super.onNext(dynamicDetailEntity);
                        view.showDynamicDetail(dynamicDetailEntity);
                    }
                });


        // Capturing page in a final local fixes the number this request was made for. The callback
        // then reports and advances from that number even if page changes meanwhile, for example
        // when refresh resets it to 1 before this response arrives.
        final int requestedPage = page;
        ShapeApi.getDynamicReplies("0", dynamicId, String.valueOf(requestedPage))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<DynamicReplyEntity>() {
                    @Override
                    public void onNext(DynamicReplyEntity dynamicReplyEntity) {
                        super.onNext(dynamicReplyEntity);
                        view.showReplies(dynamicReplyEntity, requestedPage);
                        // Set from the requested number rather than incremented, so two responses
                        // for the same page leave page one past it. Example: requestedPage 3 gives
                        // page 4 either way.
                        page = requestedPage + 1;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The swipe layout is stopped only while it is refreshing, but the pull
                        // layout is told to stop every time.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onCompleted, never both.
                        // Without this repeat of the cleanup, a failed request would leave the
                        // spinners running.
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

    /**
     * 绑定刷新控件,回复列表请求结束时停止刷新
     */
    public void bindRefreshLayouts(SwipeRefreshLayout swipeRefreshLayout, PullRefreshLayout pullRefreshLayout) {
        // These references are read only when a reply-page request ends, so binding must happen
        // before a refresh for its spinner to be stopped. Passing null for either layout skips it.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * 加载详情和第一页回复
     */
    public void loadDetailAndFirstReplies() {

        ShapeApi.getDynamicDetail("0", dynamicId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<DynamicDetailEntity>() {
                    @Override
                    public void onNext(DynamicDetailEntity dynamicDetailEntity) {
                        super.onNext(dynamicDetailEntity);
                        view.showDynamicDetail(dynamicDetailEntity);
                    }
                });


        // Unlike initViews, this always asks for page 1, and its subscriber neither updates page
        // nor stops the bound refresh layouts.
        ShapeApi.getDynamicReplies("0", dynamicId, String.valueOf(1))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<DynamicReplyEntity>() {
                    @Override
                    public void onNext(DynamicReplyEntity dynamicReplyEntity) {
                        super.onNext(dynamicReplyEntity);
                        view.showReplies(dynamicReplyEntity, 1);
                    }
                });
    }

    /**
     * 删除动态
     *
     * @param tweetId 动态ID
     */
    public void deleteDynamic(String tweetId) {

        ShapeApi.removeComment("0", tweetId)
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
                        // The view learns of the deletion only through this callback; no list or
                        // page state here is changed.
                        view.showDeleteResult(emptyEntity);
                    }
                });
    }

    /**
     * 赞动态
     *
     * @param tweetId 动态ID
     */
    public void praiseTweet(String tweetId) {

        // The view gets the server's TweetPraiseEntity, and this presenter keeps no praise state
        // of its own.
        ShapeApi.praiseTweet("0", tweetId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TweetPraiseEntity>() {
                    @Override
                    public void onNext(TweetPraiseEntity tweetPraiseEntity) {
                        super.onNext(tweetPraiseEntity);
                        view.showTweetPraise(tweetPraiseEntity);
                    }
                });
    }

    /**
     * 取消赞动态
     *
     * @param tweetId 动态 ID
     */
    public void unpraiseTweet(String tweetId) {

        ShapeApi.deleteTweet("0", tweetId)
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
                        // Success is reported through showUnpraiseResult, which is separate from
                        // the praise callback.
                        view.showUnpraiseResult(emptyEntity);
                    }
                });
    }

    /**
     * 赞回复
     *
     * @param commentId 回复 ID
     */
    public void praiseReply(String commentId) {

        // The argument names a reply, and the answer goes to showReplyPraise rather than to the
        // post-praise callback.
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

    /**
     * 回复动态
     *
     * @param replyToId 回复给
     * @param content   回复内容
     */
    public void sendReply(String replyToId, String content) {

        // content is sent unchanged and unchecked, so empty text reaches the server as is. The
        // reply list is not reloaded afterwards.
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


    @Override
    public void refresh() {
        // Resetting page before initViews makes the reply request ask for page 1 again, and the
        // detail is fetched again as well.
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        // Reuses initViews with the current page, which also fetches the post detail again. Since
        // page moves only on success, a call made before the previous page arrives asks for the
        // same page again.
        initViews();
    }

    public void deleteReply(String replyId, String content) {

        ShapeApi.replyDynamic("0", replyId, content)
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
                        // Both arguments are sent as given, and the empty answer goes to the
                        // generic showEmptyResult callback.
                        view.showEmptyResult(emptyEntity);
                    }
                });
    }
}
