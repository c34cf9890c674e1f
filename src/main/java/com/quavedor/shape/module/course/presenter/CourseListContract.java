/*
 * Groups the course-list contract in a class rather than an interface. The presenter interface has
 * no access modifier, so it is package-private, while the view is public and receives a page index
 * with each course list.
 */
package com.quavedor.shape.module.course.presenter;

import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class CourseListContract {

    interface CourseListPresenter extends PageInitializer{

        void loadData();

        void loadHotCourses();

    }

    public interface CourseListView extends EmptyStateView{

        void showCourseList(CourseListEntity result, int pageIndex);

        void showNewCourses(CourseNewListEntity result);

        void showDownloads(CourseDownloadAllEntity result);

    }

}
