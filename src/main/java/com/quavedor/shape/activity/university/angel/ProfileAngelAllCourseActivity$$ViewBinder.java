/*
 * Binds the two views the course list screen needs, the back button layout and the pull-to-refresh
 * list, by resource id into the target activity's fields, and returns an unbinder that later sets
 * those same fields back to null.
 */
package com.quavedor.shape.activity.university.angel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class ProfileAngelAllCourseActivity$$ViewBinder<T extends ProfileAngelAllCourseActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which stops the bind with the given field description if
   * the id is absent from the layout. The result is then cast to the field's declared type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ProfileAngelAllCourseActivity$$Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_profile_angel_all_course_back, "field 'llProfileAngelAllCourseBack'");
    target.llProfileAngelAllCourseBack = finder.castView(view, R.id.ll_profile_angel_all_course_back, "field 'llProfileAngelAllCourseBack'");
    view = finder.findRequiredView(source, R.id.pull_list_view_profile_angel_all_course, "field 'pullListViewProfileAngelAllCourse'");
    target.pullListViewProfileAngelAllCourse = finder.castView(view, R.id.pull_list_view_profile_angel_all_course, "field 'pullListViewProfileAngelAllCourse'");
    return unbinder;
  }

  protected ProfileAngelAllCourseActivity$$Unbinder<T> createUnbinder(T target) {
    return new ProfileAngelAllCourseActivity$$Unbinder<T>(target);
  }

  protected static class ProfileAngelAllCourseActivity$$Unbinder<T extends ProfileAngelAllCourseActivity> implements Unbinder {
    private T target;

    protected ProfileAngelAllCourseActivity$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after the first call, so a second call throws instead of clearing
     * twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned, so the activity no longer references the views.
     */
    protected void unbind(T target) {
      target.llProfileAngelAllCourseBack = null;
      target.pullListViewProfileAngelAllCourse = null;
    }
  }
}
