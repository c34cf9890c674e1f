/*
 * Binds the six views of PlanWebActivity's layout into its fields after the base activity binding,
 * with no click listeners. unbind clears them once and then lets the base class clear its own.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PlanWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanWebActivity target;

  @UiThread
  public PlanWebActivity_ViewBinding(PlanWebActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanWebActivity_ViewBinding(PlanWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and type-checked; a missing id or a wrong view type throws
    // IllegalStateException naming the field.
    target.wvPlanWeb = Utils.findRequiredViewAsType(source, R.id.wv_plan_web, "field 'wvPlanWeb'", WebView.class);
    target.ivPlanWebBack = Utils.findRequiredViewAsType(source, R.id.iv_plan_web_back, "field 'ivPlanWebBack'", ImageView.class);
    target.llPlanWebSuccess = Utils.findRequiredViewAsType(source, R.id.ll_plan_web_success, "field 'llPlanWebSuccess'", ImageView.class);
    target.llPlanWebFail = Utils.findRequiredViewAsType(source, R.id.ll_plan_web_fail, "field 'llPlanWebFail'", ImageView.class);
    target.tvPlanWebCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_web_count_down_time, "field 'tvPlanWebCountDownTime'", TextView.class);
    target.llPlanWebSign = Utils.findRequiredViewAsType(source, R.id.ll_plan_web_sign, "field 'llPlanWebSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanWebActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPlanWeb = null;
    target.ivPlanWebBack = null;
    target.llPlanWebSuccess = null;
    target.llPlanWebFail = null;
    target.tvPlanWebCountDownTime = null;
    target.llPlanWebSign = null;

    super.unbind();
  }
}
