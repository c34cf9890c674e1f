/*
 * Pairs a presenter that adds nothing beyond PageInitializer with a view that, on top of
 * EmptyStateView, receives a special course's order entity and its payment entity.
 */
package com.quavedor.shape.module.web.purchase;

import com.quavedor.shape.api.entity.CourseSpecialOrderEntity;
import com.quavedor.shape.api.entity.CourseSpecialPayEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface CoursePurchaseContract {

    interface Presenter extends PageInitializer {
    }

    interface CourseSpecialView extends EmptyStateView {
        void showCourseOrder(CourseSpecialOrderEntity entity);

        void showCoursePay(CourseSpecialPayEntity payEntity);
    }

}
