package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.EmptyEntity;

/**
 * The contract of the group dynamic detail screen under the name that screen implements; its view
 * is the view that {@link DynamicPresenter} serves ({@link EmptyContract.View2}).
 */
public interface DynamicContract {

    interface View2 extends EmptyContract.View2 {

        /**
         * Result of DynamicPresenter.collectDynamic (the topic deletion): code "1" means the post
         * is gone.
         */
        void showCheckResult(EmptyEntity entity);

        /**
         * DynamicPresenter reports that result as showReportResult; this screen takes it in
         * showCheckResult.
         */
        @Override
        default void showReportResult(EmptyEntity result) {
            showCheckResult(result);
        }
    }
}
