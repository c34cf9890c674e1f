/*
 * Butter Knife view binding for CourseAllActivity. The constructors look up the four views by id
 * in the source view and assign them to the activity's fields, throwing if any is missing or of
 * the wrong type. unbind clears those fields again.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class CourseAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseAllActivity target;

  @UiThread
  public CourseAllActivity_ViewBinding(CourseAllActivity target) {
    // Without a source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAllActivity_ViewBinding(CourseAllActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llCourseAllBack = Utils.findRequiredViewAsType(source, R.id.ll_course_all_back, "field 'llCourseAllBack'", LinearLayout.class);
    target.rlvCourseAllList = Utils.findRequiredViewAsType(source, R.id.rlv_course_all_list, "field 'rlvCourseAllList'", RecyclerView.class);
    target.srlCourseAllList = Utils.findRequiredViewAsType(source, R.id.srl_course_all_list, "field 'srlCourseAllList'", SwipeRefreshLayout.class);
    target.pullCourseAllList = Utils.findRequiredViewAsType(source, R.id.pull_course_all_list, "field 'pullCourseAllList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseAllActivity target = this.target;
    // A second unbind throws because target is nulled on the first call; the base bindings are
    // released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCourseAllBack = null;
    target.rlvCourseAllList = null;
    target.srlCourseAllList = null;
    target.pullCourseAllList = null;

    super.unbind();
  }
}
