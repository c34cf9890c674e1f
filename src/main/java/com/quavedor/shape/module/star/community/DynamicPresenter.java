/*
 * Drives the detail screen of one group post: it loads the post and its replies, pages through
 * further replies, and runs one-off actions such as sending a reply, praising, deleting or
 * fetching a reader topic. Every action builds its own ShapeApi request, passes it through the
 * view's bindToLifecycle transformer and delivers the result to one EmptyContract.View2 callback.
 * Reply paging shares the page field: initViews and loadMore request the stored page and advance
 * it by one on success, refresh resets it to 1 first, and reloadDynamic asks for page 1 and then
 * sets page to 2. Only the reply requests in initViews and loadMore clear the bound refresh
 * layouts.
 */
package com.quavedor.shape.module.star.community;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.api.entity.ReaderTopicEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TopicNomalSetData;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

public class DynamicPresenter implements EmptyContract.Presenter {

    /**
     * Optional refresh indicators set by bindRefreshViews; they are null until then, which the
     * reply handlers check before use.
     */
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private EmptyContract.View2 view;
    /**
     * Id of the post this screen shows, fixed at construction; the detail and reply requests use
     * it, while praiseDynamic and deleteDynamic take their own id parameter that hides this field.
     */
    private String dynamicId;
    /**
     * Next reply page to request, starting at 1, so the first initViews asks for the first reply
     * page.
     */
    private int page;

    public DynamicPresenter(EmptyContract.View2 view, String dynamicId) {
        this.view = view;
        this.dynamicId = dynamicId;
        this.page = 1;
    }

    /**
     * Either argument may be null; only non-null layouts are cleared when a reply page finishes or
     * fails.
     */
    public void bindRefreshViews(SwipeRefreshLayout swipeRefreshLayout, PullRefreshLayout pullRefreshLayout){
        this.refreshLayout = swipeRefreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * Loads the follow state for the given user and passes it to showFocus; it shares no state
     * with the reply paging.
     */
    public void loadUserFocus(String userId){
        ShapeApi.getUserFocus("0", userId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserFocusEntity>() {
                    @Override
                    public void onNext(UserFocusEntity userFocusEntity) {
                        handleFocus(userFocusEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For this and the other single-shot actions, super.onError is the only
                        // error handling, and the view gets no callback on failure.
                        super.onError(e);
                    }

                    // Forwards to ToastErrorSubscriber's onNext before the view callback; every
                    // handler in this class follows that order.
                    public void handleFocus(UserFocusEntity result) {
                        super.onNext(result);
                        view.showFocus(result);
                    }
                });
    }

    /**
     * Fetches only the post detail, without replies or refresh-layout handling; initViews and
     * reloadDynamic issue the same request alongside a reply request.
     */
    public void loadDynamicDetail(){
        ShapeApi.getGroupTopicDetail("0", dynamicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupDynamicDetailEntity>() {
                    @Override
                    public void onNext(GroupDynamicDetailEntity groupDynamicDetailEntity) {
                        handleDetail(groupDynamicDetailEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDetail(GroupDynamicDetailEntity result) {
                        super.onNext(result);
                        view.showDynamicDetail(result);
                    }
                });
    }

    @Override
    public void initViews() {
        // The detail and reply requests start one after the other without waiting, so their
        // results can reach the view in either order.
        ShapeApi.getGroupTopicDetail("0", dynamicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupDynamicDetailEntity>() {
                    @Override
                    public void onNext(GroupDynamicDetailEntity groupDynamicDetailEntity) {
                        handleDetail(groupDynamicDetailEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDetail(GroupDynamicDetailEntity result) {
                        super.onNext(result);
                        view.showDynamicDetail(result);
                    }
                });

        // Captured so the reply callback reports and advances from the page that was asked for;
        // with page 1, a success sets page to 2.
        final int requestedPage = page;
        // The page number is sent as text, e.g. "1" for the first page.
        ShapeApi.getGroupTopicReplies("0", dynamicId, String.valueOf(requestedPage), 1)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupDynamicReplyEntity>() {
                    @Override
                    public void onNext(GroupDynamicReplyEntity groupDynamicReplyEntity) {
                        handleReplies(groupDynamicReplyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only the reply request clears the indicators, so a refresh spinner keeps
                        // running until the reply page finishes, even if the detail arrived first.
                        if (refreshLayout!=null){
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                        if (pullRefreshLayout != null) {
                            // The pull layout is switched off without first checking its state,
                            // unlike the swipe layout above.
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reuses the indicator cleanup from onCompleted so a failed reply request
                        // does not leave a spinner running; page is left unchanged, so the next
                        // loadMore asks for the same page again.
                        onCompleted();
                    }

                    public void handleReplies(GroupDynamicReplyEntity result) {
                        super.onNext(result);
                        view.showReplies(result,requestedPage);
                        page = requestedPage + 1;
                    }
                });
    }

    /**
     * Reloads the detail and the first reply page. Once that page reaches the view, page moves to
     * 2, so a later loadMore continues with the second page.
     */
    public void reloadDynamic(){
        // The detail and the first reply page are requested in parallel; unlike initViews, neither
        // callback touches the refresh layouts, so a running spinner is not cleared here.
        ShapeApi.getGroupTopicDetail("0", dynamicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupDynamicDetailEntity>() {
                    @Override
                    public void onNext(GroupDynamicDetailEntity groupDynamicDetailEntity) {
                        handleDetail(groupDynamicDetailEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDetail(GroupDynamicDetailEntity result) {
                        super.onNext(result);
                        view.showDynamicDetail(result);
                    }
                });

        ShapeApi.getGroupTopicReplies("0", dynamicId, "1", 1)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupDynamicReplyEntity>() {
                    @Override
                    public void onNext(GroupDynamicReplyEntity groupDynamicReplyEntity) {
                        handleReplies(groupDynamicReplyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleReplies(GroupDynamicReplyEntity result) {
                        super.onNext(result);
                        view.showReplies(result,1);
                        // Set to a fixed 2 rather than page + 1 because the page just shown is the
                        // first; e.g. after pages 1 to 4 were loaded, a reload brings loadMore
                        // back to page 2.
                        page = 2;
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * Posts value against the given id through ShapeApi.submitGroupAction and passes the empty
     * result to showResult; the reply list is not reloaded here.
     */
    public void sendComment(String id, String value){
        ShapeApi.submitGroupAction("0", id, value)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        handleResult(emptyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleResult(EmptyEntity result) {
                        super.onNext(result);
                        view.showResult(result);
                    }
                });
    }

    /**
     * The parameter hides the dynamicId field, so the praise goes to whatever id the caller
     * passes; the result goes to showPraise.
     */
    public void praiseDynamic(String dynamicId){
        ShapeApi.praiseTopic("0", dynamicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TweetPraiseEntity>() {
                    @Override
                    public void onNext(TweetPraiseEntity tweetPraiseEntity) {
                        handlePraise(tweetPraiseEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handlePraise(TweetPraiseEntity result) {
                        super.onNext(result);
                        view.showPraise(result);
                    }
                });
    }

    /**
     * Sends content as a reply to topicId and hands the returned reply entity to showSendReply.
     */
    public void sendReply(String topicId, String content){
        ShapeApi.replyComment("0", topicId, content)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<SendReplyEntity>() {
                    @Override
                    public void onNext(SendReplyEntity sendReplyEntity) {
                        handleSendReply(sendReplyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleSendReply(SendReplyEntity result) {
                        super.onNext(result);
                        view.showSendReply(result);
                    }
                });
    }

    /**
     * Calls ShapeApi.deleteTopicComment with the passed id, which also hides the field, and
     * reports through showDeleteResult.
     */
    public void deleteDynamic(String dynamicId){
        ShapeApi.deleteTopicComment("0", dynamicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        handleResult(emptyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleResult(EmptyEntity result) {
                        super.onNext(result);
                        view.showDeleteResult(result);
                    }
                });
    }

    /**
     * position is never sent to the server; it is only carried through to showTopicSettings
     * together with the fetched comment settings.
     */
    public void praiseComment(String topicId, int position){
        ShapeApi.getCommentSetting("0", topicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<TopicNomalSetData>() {
                    @Override
                    public void onNext(TopicNomalSetData result) {
                        handleSettings(result);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleSettings(TopicNomalSetData result) {
                        super.onNext(result);
                        view.showTopicSettings(result, position);
                    }
                });
    }

    @Override
    public void refresh() {
        // Resetting first makes initViews request reply page 1; initViews also reloads the post
        // detail.
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        // Captured before the call; on success page becomes requestedPage + 1, e.g. 2 becomes 3,
        // and on failure it stays 2.
        final int requestedPage = page;
        ShapeApi.getGroupTopicReplies("0", dynamicId, String.valueOf(requestedPage), 1)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<GroupDynamicReplyEntity>() {
                    @Override
                    public void onNext(GroupDynamicReplyEntity groupDynamicReplyEntity) {
                        handleMoreReplies(groupDynamicReplyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refreshLayout!=null){
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onCompleted();
                    }

                    public void handleMoreReplies(GroupDynamicReplyEntity result) {
                        super.onNext(result);
                        // Further pages go to showMoreReplies, while initViews delivers through
                        // showReplies; both receive the page number that was requested.
                        view.showMoreReplies(result,requestedPage);
                        page = requestedPage + 1;
                    }
                });
    }

    /**
     * Calls ShapeApi.deleteTopic for topicId and passes the empty result to showReportResult.
     */
    public void collectDynamic(String topicId){
        ShapeApi.deleteTopic("0", topicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        handleCollect(emptyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleCollect(EmptyEntity result) {
                        super.onNext(result);
                        view.showReportResult(result);
                    }
                });
    }

    /**
     * The fetched topic reaches only the base subscriber's onNext and no view callback is made,
     * whereas fetchTopicDetail sends the same entity type to showTopic.
     */
    public void fetchReaderTopic(String topicId){
        ShapeApi.getReaderTopic("0", topicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ReaderTopicEntity>() {
                    @Override
                    public void onNext(ReaderTopicEntity readerTopicEntity) {
                        handleReaderTopic(readerTopicEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleReaderTopic(ReaderTopicEntity result) {
                        super.onNext(result);
                    }
                });
    }

    /**
     * Loads the reader topic through ShapeApi.getReaderTopicDetail, a different call from
     * fetchReaderTopic, and shows it via showTopic.
     */
    public void fetchTopicDetail(String topicId){
        ShapeApi.getReaderTopicDetail("0", topicId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<ReaderTopicEntity>() {
                    @Override
                    public void onNext(ReaderTopicEntity readerTopicEntity) {
                        handleTopic(readerTopicEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleTopic(ReaderTopicEntity result) {
                        super.onNext(result);
                        view.showTopic(result);
                    }
                });
    }

    /**
     * Calls ShapeApi.deleteGroupReply with topicId and two empty-string arguments, then passes the
     * result to showCollectResult.
     */
    public void reportDynamic(String topicId){
        ShapeApi.deleteGroupReply("0", topicId, "", "")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<EmptyEntity>() {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        handleResult(emptyEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleResult(EmptyEntity result) {
                        super.onNext(result);
                        view.showCollectResult(result);
                    }
                });
    }

}
