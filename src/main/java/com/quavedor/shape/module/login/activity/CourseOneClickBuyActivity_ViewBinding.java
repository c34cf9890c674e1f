/*
 * Attaches CourseOneClickBuyActivity's fields to the views in its layout and sends clicks on the
 * back and pay views to onViewClicked; unbind reverses this. Each field is resolved by id under
 * the source view after the base class binding has run, and a missing or wrongly typed view throws
 * with a message naming the field. Only the two clickable views are also held here, so their
 * listeners can be detached once the activity's references are cleared.
 */
package com.quavedor.shape.module.login.activity;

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

public class CourseOneClickBuyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind, which treats a null value as already unbound.
   */
  private CourseOneClickBuyActivity target;

  private View viewCourseOneClickBuyBack;

  private View viewCourseOneClickBuyPay;

  @UiThread
  public CourseOneClickBuyActivity_ViewBinding(CourseOneClickBuyActivity target) {
    // Uses the window's decor view as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOneClickBuyActivity_ViewBinding(final CourseOneClickBuyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent, this description ends up in the exception, naming both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.ll_course_one_click_buy_back, "field 'llCourseOneClickBuyBack' and method 'onViewClicked'");
    target.llCourseOneClickBuyBack = Utils.castView(view, R.id.ll_course_one_click_buy_back, "field 'llCourseOneClickBuyBack'", LinearLayout.class);
    viewCourseOneClickBuyBack = view;
    // Both click listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCourseOneClickBuyTitle = Utils.findRequiredViewAsType(source, R.id.rl_course_one_click_buy_title, "field 'rlCourseOneClickBuyTitle'", RelativeLayout.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCourseOneClickBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_one_click_buy_title, "field 'tvCourseOneClickBuyTitle'", TextView.class);
    target.llCourseSpecialTitle = Utils.findRequiredViewAsType(source, R.id.ll_course_special_title, "field 'llCourseSpecialTitle'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rlvCourseOneClickBuyList = Utils.findRequiredViewAsType(source, R.id.rlv_course_one_click_buy_list, "field 'rlvCourseOneClickBuyList'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_course_one_click_buy_pay, "field 'tvCourseOneClickBuyPay' and method 'onViewClicked'");
    target.tvCourseOneClickBuyPay = Utils.castView(view, R.id.tv_course_one_click_buy_pay, "field 'tvCourseOneClickBuyPay'", TextView.class);
    viewCourseOneClickBuyPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCourseOneClickBuyPay = Utils.findRequiredViewAsType(source, R.id.ll_course_one_click_buy_pay, "field 'llCourseOneClickBuyPay'", RelativeLayout.class);
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_one_click_course_number, "field 'tvCourseNumber'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_one_click_buy_price, "field 'tvCoursePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseOneClickBuyActivity target = this.target;
    // A second call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields of the activity are reset to null.
    target.llCourseOneClickBuyBack = null;
    target.rlCourseOneClickBuyTitle = null;
    target.view = null;
    target.tvCourseOneClickBuyTitle = null;
    target.llCourseSpecialTitle = null;
    target.view2 = null;
    target.rlvCourseOneClickBuyList = null;
    target.ll = null;
    target.tvCourseOneClickBuyPay = null;
    target.llCourseOneClickBuyPay = null;
    target.tvCourseNumber = null;
    target.tvCoursePrice = null;

    // Detaching the listeners removes the path from the views back to the activity through the
    // listener objects.
    viewCourseOneClickBuyBack.setOnClickListener(null);
    viewCourseOneClickBuyBack = null;
    viewCourseOneClickBuyPay.setOnClickListener(null);
    viewCourseOneClickBuyPay = null;

    // The parent binding's cleanup runs after this class's own.
    super.unbind();
  }
}
