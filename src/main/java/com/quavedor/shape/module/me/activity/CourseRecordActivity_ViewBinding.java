/*
 * Binds CourseRecordActivity's back row, delete text, title bar, record list and empty-history
 * text, and forwards taps on the first two to onViewClicked(View). Construction on the UI thread
 * performs every lookup at once and fails immediately if an id is missing. unbind() may be called
 * once, and it clears the fields, detaches both listeners, then releases the base binding.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class CourseRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseRecordActivity target;

  /**
   * The back and delete views are held here as well as on the activity, so their listeners can be
   * removed after the activity's fields are cleared.
   */
  private View backView;

  private View deleteView;

  @UiThread
  public CourseRecordActivity_ViewBinding(CourseRecordActivity target) {
    // Uses the decor view as the search root, so the views may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRecordActivity_ViewBinding(final CourseRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both clickable views route to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_course_record_back, "field 'llCourseRecordBack' and method 'onViewClicked'");
    target.llCourseRecordBack = Utils.castView(view, R.id.ll_course_record_back, "field 'llCourseRecordBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_record_delete, "field 'tvCourseRecordDelete' and method 'onViewClicked'");
    target.tvCourseRecordDelete = Utils.castView(view, R.id.tv_course_record_delete, "field 'tvCourseRecordDelete'", TextView.class);
    deleteView = view;
    // Debounced, so rapid repeated taps on delete reach deleteAllRecords only once per handled
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title bar, list and empty-history text get no click handling and are only typed and
    // assigned.
    target.rlCourseRecordTitle = Utils.findRequiredViewAsType(source, R.id.rl_course_record_title, "field 'rlCourseRecordTitle'", RelativeLayout.class);
    target.rlvRlCourseRecordList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_course_record_list, "field 'rlvRlCourseRecordList'", RecyclerView.class);
    target.tvCourseRecordHistory = Utils.findRequiredViewAsType(source, R.id.tv_course_record_history, "field 'tvCourseRecordHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseRecordActivity target = this.target;
    // A cleared target means unbind() already ran, and repeating it is rejected with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCourseRecordBack = null;
    target.tvCourseRecordDelete = null;
    target.rlCourseRecordTitle = null;
    target.rlvRlCourseRecordList = null;
    target.tvCourseRecordHistory = null;

    // Listeners come off before the references are dropped, so the anonymous listeners stop
    // referencing the activity.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}
