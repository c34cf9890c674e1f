/*
 * ButterKnife binding that assigns CourseNewAllActivity's back container and two list views from
 * their layout ids, on top of the base activity binding. It also nulls them on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class CourseNewAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseNewAllActivity target;

  @UiThread
  public CourseNewAllActivity_ViewBinding(CourseNewAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseNewAllActivity_ViewBinding(CourseNewAllActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has a
    // different type. The quoted field name is used in that error message.
    target.llCourseNewAllBack = Utils.findRequiredViewAsType(source, R.id.ll_course_new_all_back, "field 'llCourseNewAllBack'", LinearLayout.class);
    target.lvViewCourseNewAllList = Utils.findRequiredViewAsType(source, R.id.lv_view_course_new_all_list, "field 'lvViewCourseNewAllList'", ListView.class);
    target.elvCourseNewAllView = Utils.findRequiredViewAsType(source, R.id.elv_course_new_all_view, "field 'elvCourseNewAllView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    CourseNewAllActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCourseNewAllBack = null;
    target.lvViewCourseNewAllList = null;
    target.elvCourseNewAllView = null;

    // The subclass clears its own fields before handing over to the base binding's unbind.
    super.unbind();
  }
}
