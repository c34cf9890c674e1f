/*
 * Defines the expense and income detail contract: the view shows one ExpendIncomeDetailEntity, and
 * the presenter adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.ExpendIncomeDetailEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class ExpendIncomeDetailContract {

    public interface ExpendIncomeDetailView extends EmptyStateView {

        void showDetail(ExpendIncomeDetailEntity entity);

    }

    interface ExpendIncomeDetailPresenter extends PageInitializer {

    }

}
