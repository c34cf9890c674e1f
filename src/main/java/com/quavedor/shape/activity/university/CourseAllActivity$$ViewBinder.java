/*
 * Finds the back button and lesson list of a CourseAllActivity in a layout source, assigns them,
 * and returns an InnerUnbinder that nulls both fields; bind and unbind must name the same fields.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class CourseAllActivity$$ViewBinder<T extends com.quavedor.shape.activity.university.CourseAllActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CourseAllActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field ivCourseAllBack is bound to the ll_course_all_back id; castView fails unless that
    // view matches the field's declared type, and findRequiredView fails if the id is absent.
    target.ivCourseAllBack = finder.castView(finder.findRequiredView(source, R.id.ll_course_all_back, "field 'ivCourseAllBack'"), R.id.ll_course_all_back, "field 'ivCourseAllBack'");
    target.pullListViewCourseAll = finder.castView(finder.findRequiredView(source, R.id.pull_list_view_course_all, "field 'pullListViewCourseAll'"), R.id.pull_list_view_course_all, "field 'pullListViewCourseAll'");
    return unbinder;
  }

  protected CourseAllActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CourseAllActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavedor.shape.activity.university.CourseAllActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivCourseAllBack = null;
      target.pullListViewCourseAll = null;
    }
  }
}
