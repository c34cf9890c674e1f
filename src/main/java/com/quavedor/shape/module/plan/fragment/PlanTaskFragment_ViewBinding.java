/*
 * Binds the fragment's list view field from the inflated layout when constructed and clears it on
 * unbind, chaining to the base binding for the views the fragment inherits.
 */
package com.quavedor.shape.module.plan.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.WrapContentHeightListView;

public class PlanTaskFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PlanTaskFragment target;

  @UiThread
  public PlanTaskFragment_ViewBinding(PlanTaskFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlvPlanTask = Utils.findRequiredViewAsType(source, R.id.rlv_plan_task, "field 'rlvPlanTask'", WrapContentHeightListView.class);
  }

  @Override
  public void unbind() {
    PlanTaskFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws; the list field is
    // cleared before super.unbind releases the base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvPlanTask = null;

    super.unbind();
  }
}
