/*
 * Binds PlanDynamicActivity's close button, list, swipe refresh and pull refresh layouts by id,
 * and routes close clicks to onViewClicked. The close view is kept so unbind can remove its
 * listener. unbind clears every bound field and throws if it runs a second time.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class PlanDynamicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanDynamicActivity target;

  private View viewPlanDynamicClose;

  @UiThread
  public PlanDynamicActivity_ViewBinding(PlanDynamicActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDynamicActivity_ViewBinding(final PlanDynamicActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_plan_dynamic_close, "field 'ivPlanDynamicClose' and method 'onViewClicked'");
    target.ivPlanDynamicClose = Utils.castView(view, R.id.iv_plan_dynamic_close, "field 'ivPlanDynamicClose'", ImageView.class);
    viewPlanDynamicClose = view;
    // Clicks pass through a debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvDynamicList = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic_list, "field 'rlvDynamicList'", RecyclerView.class);
    target.srlDynamicList = Utils.findRequiredViewAsType(source, R.id.srl_dynamic_list, "field 'srlDynamicList'", SwipeRefreshLayout.class);
    target.pullRflDynamicList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_dynamic_list, "field 'pullRflDynamicList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlanDynamicActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlanDynamicClose = null;
    target.rlvDynamicList = null;
    target.srlDynamicList = null;
    target.pullRflDynamicList = null;

    // Detaching the listener drops its reference to the activity.
    viewPlanDynamicClose.setOnClickListener(null);
    viewPlanDynamicClose = null;

    super.unbind();
  }
}
