/*
 * Defines the expense and income list contract: the presenter refreshes or pages further, and the
 * view receives each ExpendIncomeEntity with its page number.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.ExpendIncomeEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class ExpendIncomeContract {

    public interface ExpendIncomeView extends EmptyStateView {

        void showIncomeList(ExpendIncomeEntity entity, int page);

    }

    interface ExpendIncomePresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
