/*
 * Declares the report screen's contract. The presenter adds refresh and loadMore to the page setup
 * steps. The view receives the list of report reasons, confirmation that a report was submitted,
 * and the result of deleting a report.
 */
package com.quavedor.shape.module.dynamic.presenter;

import com.quavedor.shape.api.entity.DynamicReportEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class DynamicReportContract {

    interface Presenter extends PageInitializer {

        /**
         * 列表刷新
         */
        public void refresh();

        /**
         * 列表加载更多
         */
        public void loadMore();
    }

    public interface View2 extends EmptyStateView {

        public void showReportReasons(DynamicReportEntity dynamicReportEntity);

        public void showReportSubmitted(EmptyEntity emptyEntity);

        public void showDeleteReportResult(EmptyEntity emptyEntity);
    }

}
