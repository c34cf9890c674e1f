/*
 * Same pair as SignReportContract, but the view extends nothing, so an implementer such as
 * SignReportFragment needs only showSignReport.
 */
package com.quavedor.shape.module.message.presenter;

import com.quavedor.shape.api.entity.SignReportEntity;
import com.quavedor.shape.module.base.PageInitializer;

public interface SignReportPageContract {
    interface SignReportPagePresenter extends PageInitializer {

    }

    interface SignReportPageView {
        void showSignReport(SignReportEntity signReport);
    }
}
