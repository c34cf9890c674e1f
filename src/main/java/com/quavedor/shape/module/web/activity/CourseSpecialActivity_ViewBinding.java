/*
 * Binds the views of a CourseSpecialActivity and routes its back and pay layouts to the activity's
 * onViewClicked, matching the ids that method switches on. The constructor runs the base binding,
 * then finds each view by id and casts it, saving the two clickable views. unbind nulls the
 * target, all ten fields and both listeners before calling the base unbind.
 */
package com.quavedor.shape.module.web.activity;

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

public class CourseSpecialActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseSpecialActivity target;

  /**
   * Saved so unbind can clear this view's listener after llCourseSpecialBack has been nulled.
   */
  private View backView;

  /**
   * Same role for the pay layout.
   */
  private View payView;

  @UiThread
  public CourseSpecialActivity_ViewBinding(CourseSpecialActivity target) {
    // Lookups start at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSpecialActivity_ViewBinding(final CourseSpecialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Found as a plain View so one object serves both the cast into the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_course_special_back, "field 'llCourseSpecialBack' and method 'onViewClicked'");
    target.llCourseSpecialBack = Utils.castView(view, R.id.ll_course_special_back, "field 'llCourseSpecialBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener ignores a click that comes while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Delivers to the same method as the pay listener; the activity chooses by the id of v,
        // finishing on back and starting payment on pay.
        target.onViewClicked(v);
      }
    });
    target.rlCourseSpecialTitle = Utils.findRequiredViewAsType(source, R.id.rl_course_special_title, "field 'rlCourseSpecialTitle'", RelativeLayout.class);
    target.tvCourseSpecialCoin = Utils.findRequiredViewAsType(source, R.id.tv_course_special_coin, "field 'tvCourseSpecialCoin'", TextView.class);
    target.llCourseSpecialTitle = Utils.findRequiredViewAsType(source, R.id.ll_course_special_title, "field 'llCourseSpecialTitle'", LinearLayout.class);
    target.tvCourseSpecialTotal = Utils.findRequiredViewAsType(source, R.id.tv_course_special_total, "field 'tvCourseSpecialTotal'", TextView.class);
    target.llCourseSpecialTotal = Utils.findRequiredViewAsType(source, R.id.ll_course_special_total, "field 'llCourseSpecialTotal'", LinearLayout.class);
    target.rlvCourseSpecialList = Utils.findRequiredViewAsType(source, R.id.rlv_course_special_list, "field 'rlvCourseSpecialList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_course_special_pay, "field 'llCourseSpecialPay' and method 'onViewClicked'");
    target.llCourseSpecialPay = Utils.castView(view, R.id.ll_course_special_pay, "field 'llCourseSpecialPay'", LinearLayout.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCourseSpecialPay = Utils.findRequiredViewAsType(source, R.id.tv_course_special_pay, "field 'tvCourseSpecialPay'", TextView.class);
    target.tvCourseSpecialIsBuy = Utils.findRequiredViewAsType(source, R.id.tv_course_special_isBuy, "field 'tvCourseSpecialIsBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseSpecialActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCourseSpecialBack = null;
    target.rlCourseSpecialTitle = null;
    target.tvCourseSpecialCoin = null;
    target.llCourseSpecialTitle = null;
    target.tvCourseSpecialTotal = null;
    target.llCourseSpecialTotal = null;
    target.rlvCourseSpecialList = null;
    target.llCourseSpecialPay = null;
    target.tvCourseSpecialPay = null;
    target.tvCourseSpecialIsBuy = null;

    // Uses the saved references, because the matching fields were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
