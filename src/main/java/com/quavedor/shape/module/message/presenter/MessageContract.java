/*
 * Pairs a message-list presenter, which only needs PageInitializer's methods, with a view that
 * receives the fetched message list and the result of the deleteNotification request.
 */
package com.quavedor.shape.module.message.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MessageListEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class MessageContract {
    interface MessagePresenter extends PageInitializer {

    }

    public interface MessageView extends EmptyStateView {

        void showMessageList(MessageListEntity messageList);
        void onEmptyResult(EmptyEntity result);

    }
}
