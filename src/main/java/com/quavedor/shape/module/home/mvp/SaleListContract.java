/*
 * Pairs a sale list presenter, which is package-private because it is nested in a class, with a
 * public view that receives a SaleListDataEntity.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.entity.SaleListDataEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class SaleListContract {

    interface SaleListPresenter extends PageInitializer {

    }

    public interface SaleListView extends EmptyStateView {

        void showSaleList(SaleListDataEntity saleListDataEntity);
    }

}
