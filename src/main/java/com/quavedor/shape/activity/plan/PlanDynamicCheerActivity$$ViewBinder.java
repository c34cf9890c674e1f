/*
 * Binds the two views the cheer activity needs onto its fields and returns an unbinder that sets
 * those fields back to null. bind looks up each view by id in the source and casts it to the
 * field's type. It fails if either view is absent. The returned ViewUnbinder holds the target
 * until unbind, which may run only once.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class PlanDynamicCheerActivity$$ViewBinder<T extends PlanDynamicCheerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the protected createUnbinder, so a subclass can override it to
    // supply its own clearing.
    PlanDynamicCheerActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.plan_dynamic_cheer_title_info, "field 'planDynamicCheerTitleInfo'");
    target.planDynamicCheerTitleInfo = finder.castView(view, R.id.plan_dynamic_cheer_title_info, "field 'planDynamicCheerTitleInfo'");
    view = finder.findRequiredView(source, R.id.pv_plan_dynamic_cheer, "field 'pvPlanDynamicCheer'");
    target.pvPlanDynamicCheer = finder.castView(view, R.id.pv_plan_dynamic_cheer, "field 'pvPlanDynamicCheer'");
    return viewBinding;
  }

  protected PlanDynamicCheerActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new PlanDynamicCheerActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends PlanDynamicCheerActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind throws rather
      // than passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.planDynamicCheerTitleInfo = null;
      target.pvPlanDynamicCheer = null;
    }
  }
}
