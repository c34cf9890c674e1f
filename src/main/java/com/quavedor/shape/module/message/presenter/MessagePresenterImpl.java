/*
 * Fetches the message list and sends a deleteNotification request through ShapeApi, forwarding
 * each result to MessageView. Both requests are tied to the view's lifecycle by bindToLifecycle
 * and use ToastErrorSubscriber, whose base onNext runs before the view callback.
 */
package com.quavedor.shape.module.message.presenter;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MessageListEntity;

import rx.functions.Action0;

public class MessagePresenterImpl implements MessageContract.MessagePresenter {

    private MessageContract.MessageView view;

    public MessagePresenterImpl(MessageContract.MessageView view) {
        this.view = view;
    }

    /**
     * onNext casts the item to MessageListEntity, so a response of any other type throws
     * ClassCastException.
     */
    @Override
    public void initViews() {
        // The doOnSubscribe action is empty; the request starts when subscribe is called below.
        ShapeApi.getMessageList("0").doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                handleMessageList((MessageListEntity) o);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            public void handleMessageList(MessageListEntity messageListEntity) {
                super.onNext(messageListEntity);
                view.showMessageList(messageListEntity);
            }

        });
    }

    @Override
    public void initData() {

    }

    /**
     * Sends deleteNotification with an empty second argument and passes the returned EmptyEntity
     * to onEmptyResult.
     */
    public void loadEmptyStatus(){
         ShapeApi.deleteNotification("0","").doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).compose(view.bindToLifecycle()).subscribe(new ToastErrorSubscriber() {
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
