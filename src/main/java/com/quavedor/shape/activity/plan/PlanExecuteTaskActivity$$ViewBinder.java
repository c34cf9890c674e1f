/*
 * Binds the title bar of PlanExecuteTaskActivity by resource id and returns an Unbinder whose
 * unbind nulls it again. createUnbinder runs before the lookup and is protected, so a subclass can
 * supply its own unbinder.
 */
package com.quavedor.shape.activity.plan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanExecuteTaskActivity$$ViewBinder<T extends PlanExecuteTaskActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ExecuteTaskUnbinder<T> unbinder = createUnbinder(target);
    // A layout without title_plan_execute_task makes findRequiredView fail with this field's
    // description.
    target.titlePlanExecuteTask = finder.castView(finder.findRequiredView(source, R.id.title_plan_execute_task, "field 'titlePlanExecuteTask'"), R.id.title_plan_execute_task, "field 'titlePlanExecuteTask'");
    return unbinder;
  }

  protected ExecuteTaskUnbinder<T> createUnbinder(T target) {
    return new ExecuteTaskUnbinder<T>(target);
  }

  protected static class ExecuteTaskUnbinder<T extends PlanExecuteTaskActivity> implements Unbinder {
    private T target;

    protected ExecuteTaskUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.titlePlanExecuteTask = null;
    }
  }
}
