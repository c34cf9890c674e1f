/*
 * Pairs a course list view, which receives each loaded page, with a presenter that reloads from
 * the start or loads the next page.
 */
package com.quavedor.shape.module.profile.presenter;

import com.quavedor.shape.api.entity.UserCourseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class CourseListContract {
    public interface CourseListView extends EmptyStateView {
        /**
         * page is the page number the request asked for, not the next one to load.
         */
        void onCoursesLoaded(UserCourseEntity entity, int page);

    }
    interface CourseListPresenter extends PageInitializer {
        void refresh();
        void loadMore();
    }
}
