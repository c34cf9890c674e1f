/*
 * Pairs a joined-course presenter that only initializes with a view that receives a
 * MyJoinCourseEntity on top of EmptyStateView.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.entity.MyJoinCourseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface JoinCourseContract {

    interface JoinCoursePresenter extends PageInitializer {

    }


    interface JoinCourseView extends EmptyStateView {

        void showJoinCourses(MyJoinCourseEntity myJoinCourseEntity);
    }
}
