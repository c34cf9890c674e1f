/*
 * Binds PlanDynamicFragment's views from its inflated layout: the constructor finds the required
 * list and more row and routes the more row's clicks to onViewClicked through a debouncing
 * listener. unbind reverses each step and may run only once.
 */
package com.quavedor.shape.module.plan.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.WrapContentRecyclerView;

public class PlanDynamicFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PlanDynamicFragment target;

  private View llDynamicMoreView;

  @UiThread
  public PlanDynamicFragment_ViewBinding(final PlanDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlvPlanDynamic = Utils.findRequiredViewAsType(source, R.id.rlv_plan_dynamic, "field 'rlvPlanDynamic'", WrapContentRecyclerView.class);
    View view;
    // The description names both the field and the method, so the error raised for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_dynamic_more, "field 'llDynamicMore' and method 'onViewClicked'");
    target.llDynamicMore = Utils.castView(view, R.id.ll_dynamic_more, "field 'llDynamicMore'", LinearLayout.class);
    // Kept so that unbind can detach the click listener.
    llDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlanDynamicFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvPlanDynamic = null;
    target.llDynamicMore = null;

    llDynamicMoreView.setOnClickListener(null);
    llDynamicMoreView = null;

    super.unbind();
  }
}
