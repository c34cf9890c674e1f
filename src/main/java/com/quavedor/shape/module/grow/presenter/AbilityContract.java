/*
 * Declares the contract for an ability page. The presenter needs only PageInitializer's methods,
 * and the view gets one callback for each kind of loaded result: chart, wait-study items, records,
 * bill detail and login phone data.
 */
package com.quavedor.shape.module.grow.presenter;

import com.quavedor.shape.api.entity.AbilityBillDetailEntity;
import com.quavedor.shape.api.entity.AbilityChartEntity;
import com.quavedor.shape.api.entity.AbilityRecordEntity;
import com.quavedor.shape.api.entity.AbilityWaitStudyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface AbilityContract {
    interface Presenter extends PageInitializer {

    }

    interface View2 extends EmptyStateView {
        void showChart(AbilityChartEntity chart);

        void showWaitStudy(AbilityWaitStudyEntity waitStudy);

        void showRecords(AbilityRecordEntity record);

        void showBillDetail(AbilityBillDetailEntity billDetail);

        void showLoginPhone(LoginPhoneEntity loginPhone);
    }
}
