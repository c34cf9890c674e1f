/*
 * Adds refresh and loadMore to a presenter for a paged list of one message type; its view receives
 * each page with its page number, the result of a follow request and the result of a delete
 * request.
 */
package com.quavedor.shape.module.message.presenter;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MessageTypeListEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class MessageTypeContract {
    interface MessageTypePresenter extends PageInitializer {
        void refresh();

        void loadMore();
    }

    public interface MessageTypeView extends EmptyStateView {

        void showMessageTypeList(MessageTypeListEntity messageTypeList, int page);

        void showUserFocus(UserFocusEntity userFocus);

        void onEmptyResult(EmptyEntity result);
    }
}
