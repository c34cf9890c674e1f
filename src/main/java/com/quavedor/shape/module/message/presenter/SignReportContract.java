/*
 * Pairs a sign-report presenter with a view that, besides EmptyStateView's methods, receives the
 * fetched SignReportEntity through showSignReport.
 */
package com.quavedor.shape.module.message.presenter;

import com.quavedor.shape.api.entity.SignReportEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface SignReportContract {
    interface SignReportPresenter extends PageInitializer {

    }

    interface SignReportView extends EmptyStateView {
        void showSignReport(SignReportEntity signReport);
    }
}
