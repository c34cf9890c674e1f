/*
 * Declares the course search presenter, which can refresh or load more pages, and the view that
 * receives each course result with its page number. View only inherits OnCourseClickListener.
 */
package com.quavedor.shape.module.search.mvp;

import com.quavedor.shape.api.entity.SearchCourseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class SearchCourseContract {
    interface Presenter extends PageInitializer {
        void refresh();

        void load();
    }

    public interface OnCourseClickListener extends EmptyStateView {
        void showCourses(SearchCourseEntity courseEntity, int page);//显示课程结果
    }

    public interface View extends OnCourseClickListener {
    }
}
