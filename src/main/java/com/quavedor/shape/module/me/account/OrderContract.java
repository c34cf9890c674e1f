/*
 * Defines the order list contract: the presenter refreshes or pages further, and the view gets
 * each OrderEntity with its page number.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.OrderEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class OrderContract {

    public interface OrderView extends EmptyStateView {

        void showOrder(OrderEntity entity, int page);

    }

    interface OrderPresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
