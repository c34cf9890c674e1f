/*
 * Binds the plan-task list view from a fragment's root view into PlanTaskFragment and returns an
 * unbinder that clears it again. bind creates the unbinder first, looks up the required view by
 * id, casts it into the target field and returns the unbinder.
 */
package com.quavedor.shape.activity.plan.detailfragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanTaskFragment$$ViewBinder<T extends PlanTaskFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PlanTaskUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_fragment_plan_task, "field 'lvFragmentPlanTask'");
    target.lvFragmentPlanTask = finder.castView(view, R.id.lv_fragment_plan_task, "field 'lvFragmentPlanTask'");
    return unbinder;
  }

  protected PlanTaskUnbinder<T> createUnbinder(T target) {
    return new PlanTaskUnbinder<T>(target);
  }

  protected static class PlanTaskUnbinder<T extends PlanTaskFragment> implements Unbinder {
    private T target;

    protected PlanTaskUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target doubles as the bound flag: null here means unbind already ran, so a second call
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.lvFragmentPlanTask = null;
    }
  }
}
