/*
 * Binds the title bar and pull-to-refresh list of MyPlanActivity to the views found in the given
 * source and returns a PlanUnbinder that nulls both fields again. No click handlers are attached
 * here. unbind works once per bind, since it clears its target and a second call throws
 * IllegalStateException.
 */
package com.quavedor.shape.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyPlanActivity$$ViewBinder<T extends MyPlanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PlanUnbinder<T> unbinder = createUnbinder(target);
    target.titleMyPlan = finder.castView(finder.findRequiredView(source, R.id.title_my_plan, "field 'titleMyPlan'"), R.id.title_my_plan, "field 'titleMyPlan'");
    target.plvMyPlan = finder.castView(finder.findRequiredView(source, R.id.plv_my_plan, "field 'plvMyPlan'"), R.id.plv_my_plan, "field 'plvMyPlan'");
    return unbinder;
  }

  protected PlanUnbinder<T> createUnbinder(T target) {
    return new PlanUnbinder<>(target);
  }

  protected static class PlanUnbinder<T extends MyPlanActivity> implements Unbinder {
    private T target;

    protected PlanUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears exactly the fields that bind filled, so each new binding needs a matching line here.
     */
    protected void unbindViews(T target) {
      target.titleMyPlan = null;
      target.plvMyPlan = null;
    }
  }
}
