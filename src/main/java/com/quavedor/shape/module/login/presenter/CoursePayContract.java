/*
 * Declares the two results a course-payment view receives: the payment outcome and the purse data.
 * The presenter type adds nothing to PageInitializer.
 */
package com.quavedor.shape.module.login.presenter;

import com.quavedor.shape.api.entity.CoursePayEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface CoursePayContract {

    interface View2 extends EmptyStateView {

        void onCoursePay(CoursePayEntity data);

        void onPurseLoaded(PurseEntity data);

    }

    interface Presenter extends PageInitializer {

    }

}
