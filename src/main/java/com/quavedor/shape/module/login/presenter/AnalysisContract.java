/*
 * Declares the callbacks an analysis view receives from its presenter, and a presenter type that
 * adds nothing to PageInitializer's initViews and initData.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.AnalysisResultEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface AnalysisContract {

    interface View2 extends EmptyStateView {

        void showAnalysis(AnalysisResultEntity data);

        void showAnalysisDetail(AnalysisResultEntity analysisResultEntity);
    }

    interface Presenter extends PageInitializer {

    }

}
