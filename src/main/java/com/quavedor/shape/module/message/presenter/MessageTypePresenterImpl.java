/*
 * Loads a paged message list for one message type and drives the loading indicators around each
 * request. page holds the next page to fetch: initViews requests it, and each response passes the
 * list and that number to the view, then increments it. refresh resets page to 1 before loading,
 * while loadMore loads the current value. Refresh layouts given to setRefreshLayouts are stopped
 * when a request completes or fails. followUser and unfollowUser send single requests whose
 * results go to the view.
 */
package com.quavedor.shape.module.message.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MessageTypeListEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.widget.PullRefreshLayout;

import rx.functions.Action0;

public class MessageTypePresenterImpl implements MessageTypeContract.MessageTypePresenter {

    private MessageTypeContract.MessageTypeView view;
    private String messageType;
    /**
     * The default 1 is always replaced by the constructor argument.
     */
    private int page = 1;

    private SwipeRefreshLayout refreshLayout;
    private PullRefreshLayout pullRefreshLayout;

    /**
     * page is the first page initViews requests, for example 1 to start at the top of the list.
     */
    public MessageTypePresenterImpl(MessageTypeContract.MessageTypeView view, String messageType,int page) {
        this.page = page;
        this.view = view;
        this.messageType = messageType;
    }

    /**
     * Either argument may be null; a null layout makes doOnSubscribe call the view's showLoading
     * instead.
     */
    public void setRefreshLayouts(SwipeRefreshLayout refreshLayouts,PullRefreshLayout refreshXLayouts){
        this.refreshLayout = refreshLayouts;
        this.pullRefreshLayout = refreshXLayouts;

    }

    @Override
    public void initViews() {
        // page is read here, when the request is built, so an increment from a response arriving
        // later does not change this request.
        ShapeApi.getMessageTypeList("0", messageType, page).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // Without an attached refresh layout the view shows its own loading indicator
                if (refreshLayout==null) {
                    view.showLoading();
                }
                // Checked separately from refreshLayout, so showLoading runs once for each layout
                // that is missing.
                if (pullRefreshLayout == null) {
                    view.showLoading();
                }
            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                handleMessageTypeList((MessageTypeListEntity) o);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Every branch ends in hideLoading; a layout is switched off only if it is still
                // refreshing.
                if (refreshLayout!= null) {
                    if(refreshLayout.isRefreshing()){
                        refreshLayout.setRefreshing(false);
                    }
                    view.hideLoading();
                }else {
                    view.hideLoading();
                }

                if (pullRefreshLayout != null) {

                    if(pullRefreshLayout.isRefreshing()){
                        pullRefreshLayout.setRefreshing(false);
                    }
                    view.hideLoading();
                }else {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // onCompleted does not run after onError, so the layouts are stopped and loading
                // hidden here as well.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (pullRefreshLayout != null && pullRefreshLayout.isRefreshing()) {
                    pullRefreshLayout.setRefreshing(false);
                }
                view.hideLoading();
            }

            public void handleMessageTypeList(MessageTypeListEntity messageTypeListEntity) {
                super.onNext(messageTypeListEntity);
                // The view gets the page just loaded before the increment: with page 1 it receives
                // 1, and the next loadMore requests 2.
                view.showMessageTypeList(messageTypeListEntity,page);
                page++;
                // The pull layout is stopped as soon as data arrives, before onCompleted.
                if(pullRefreshLayout != null && pullRefreshLayout.isRefreshing()){
                    pullRefreshLayout.setRefreshing(false);
                }
            }

        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Reset before loading so the view receives page 1 and can treat it as a fresh list.
        page = 1;
        initViews();
    }

    @Override
    public void loadMore() {
        // Loads the page left by the last successful response, since handleMessageTypeList has
        // already advanced it.
        initViews();

    }

    /**
     * Sends getUserFocus for the given user id and passes the UserFocusEntity to showUserFocus.
     */
    public void followUser(String userid){
        ShapeApi.getUserFocus("0",userid).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                handleUserFocus((UserFocusEntity) o);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            public void handleUserFocus(UserFocusEntity userFocusEntity) {
                super.onNext(userFocusEntity);
                view.showUserFocus(userFocusEntity);
            }
        });
    }

    public void unfollowUser(String userid){
        // Sends deleteNotification with the user id and passes the EmptyEntity to onEmptyResult;
        // unlike the other requests here, this one is not composed with bindToLifecycle.
        ShapeApi.deleteNotification("0",userid).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }) .subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                handleEmpty((EmptyEntity) o);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            public void handleEmpty(EmptyEntity emptyEntity) {
                super.onNext(emptyEntity);
                view.onEmptyResult(emptyEntity);
            }
        });
    }
    }
