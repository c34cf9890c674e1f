/*
 * Assigns PlanLightActivity's back button and poster image from the given root and clears them
 * again on unbind; neither gets a click binding here, because the activity sets its own listeners
 * in initView. A missing id or wrong view type throws during construction, and a second unbind
 * throws.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PlanLightActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanLightActivity target;

  @UiThread
  public PlanLightActivity_ViewBinding(PlanLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanLightActivity_ViewBinding(PlanLightActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivPlanClearBack = Utils.findRequiredViewAsType(source, R.id.iv_plan_clear_back, "field 'ivPlanClearBack'", ImageView.class);
    target.ivPlanClearPoster = Utils.findRequiredViewAsType(source, R.id.iv_plan_clear_poster, "field 'ivPlanClearPoster'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlanLightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlanClearBack = null;
    target.ivPlanClearPoster = null;

    super.unbind();
  }
}
