/*
 * Loads a user's comments page by page from ShapeApi for one category, pushes them to a
 * UserCommentView, and can delete a single comment. initViews and refresh run a network check
 * first, while loadMore requests the stored page directly; refresh resets the page counter to 1
 * before that check. The shared page field moves forward only when a page arrives. Each feed
 * request's completion or failure clears whichever refresh layouts were bound through
 * bindRefreshViews and hides the loading state.
 */
package com.quavedor.shape.module.star.community;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.UserCommentsEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class CommentListPresenterImpl implements UserCommentContract.UserCommentPresenter {

    /**
     * Optional refresh indicators that stay null until bindRefreshViews runs; the completion
     * handlers check each for null before clearing it.
     */
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;
    private final String pageKey = "1";
    private UserCommentContract.UserCommentView view;
    private Context context;
    /**
     * Next page to request, starting at 1; it moves forward only after a page has been delivered
     * to the view.
     */
    private int page;
    private String userId;
    private int category;

    public CommentListPresenterImpl(Context context, UserCommentContract.UserCommentView view, String userId, int category) {
        this.view = view;
        this.context = context;
        this.page = 1;
        this.userId = userId;
        this.category = category;
    }

    public void bindRefreshViews(SwipeRefreshLayout swipeRefreshLayout, PullRefreshLayout pullRefreshLayout){
        this.refreshLayout = swipeRefreshLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * When true, checkNetworkAndLoad calls hideLoading instead of showLoading, so no loading state
     * appears when a load starts.
     */
    boolean showProgress = false;

    public void setShowProgress(boolean showProgress){
        this.showProgress = showProgress;
    }

    private void checkNetworkAndLoad(){
        // A result of -1 is treated as no connection, and any other value lets the load go ahead.
        int netWorkState = NetworkUtils.getNetworkType(context);
        if (showProgress){
            view.hideLoading();
        } else {
            view.showLoading();
        }
        if (netWorkState==-1){
            // The retry listener hides loading and re-enters initViews, which checks the network
            // again; page is not reset here, so a retry asks for the same page that was pending.
            view.showError(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    view.hideLoading();
                    initViews();
                }
            });

        } else {
            loadComments();
        }
    }

    @Override
    public void initViews() {
        checkNetworkAndLoad();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Reset before the check so the reload starts from the first page, even when the network
        // check fails and the user retries later through the error view.
        page=1;
        checkNetworkAndLoad();
    }

    @Override
    public void loadMore() {
        // Skips the network check and the loading indicator and asks for whatever page is stored,
        // e.g. page 3 after pages 1 and 2 have arrived.
        loadComments();
    }

    /**
     * Deletes one comment through ShapeApi.deleteTopicComment and hands the empty result to
     * showEmptyResult; it touches neither page nor the refresh layouts.
     */
    public void removeComment(String commentId){
        ShapeApi.deleteTopicComment("0", commentId)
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
                        view.showEmptyResult(result);
                    }
                });
    }

    public void loadComments(){
        // Captured once so the callback reports and advances from the page actually requested,
        // even if page changes while the request is in flight.
        final int requestedPage = page;
        // Asks for 20 items of this presenter's category on requestedPage.
        ShapeApi.getUserComments("0", requestedPage, 20, category)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(view.bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<UserCommentsEntity>() {
                    @Override
                    public void onNext(UserCommentsEntity userCommentsEntity) {
                        handleComments(userCommentsEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both branches call hideLoading, so loading ends whether or not a swipe
                        // layout was bound; the swipe layout is only switched off if it is still
                        // refreshing.
                        if (refreshLayout != null){
                            if (refreshLayout.isRefreshing()){
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            LogUtils.e("TAG_BOOL", pullRefreshLayout.isRefreshingState()+"----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same cleanup as onCompleted, because an Rx stream ends with either
                        // onCompleted or onError, never both; page stays where it was, so the next
                        // loadMore asks for the failed page again.
                        super.onError(e);
                        if (refreshLayout != null){
                            if (refreshLayout.isRefreshing()){
                                refreshLayout.setRefreshing(false);
                            }
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                        if (pullRefreshLayout != null) {
                            LogUtils.e("TAG_BOOL", pullRefreshLayout.isRefreshingState()+"----");
                            pullRefreshLayout.setRefreshing(false);
                            view.hideLoading();
                        } else {
                            view.hideLoading();
                        }
                    }

                    public void handleComments(UserCommentsEntity result) {
                        super.onNext(result);
                        view.showUserComments(result,requestedPage);
                        // E.g. page 2 arriving sets page to 3; a failed request never reaches this
                        // line, so page is left unchanged.
                        page = requestedPage + 1;
                    }
                });
    }

}
