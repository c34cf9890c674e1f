/*
 * Binds the title bar of PlanExecuteTaskHorizontalActivity by resource id and hands back an
 * Unbinder that nulls it again on unbind.
 */
package com.quavedor.shape.activity.plan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanExecuteTaskHorizontalActivity$$ViewBinder<T extends PlanExecuteTaskHorizontalActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup; if that lookup fails, the unbinder is never
    // returned.
    ExecuteTaskHorizontalUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field name when title_plan_execute_task_horizontal is
    // missing; castView then narrows the view to the field's type.
    target.titlePlanExecuteTaskHorizontal = finder.castView(finder.findRequiredView(source, R.id.title_plan_execute_task_horizontal, "field 'titlePlanExecuteTaskHorizontal'"), R.id.title_plan_execute_task_horizontal, "field 'titlePlanExecuteTaskHorizontal'");
    return unbinder;
  }

  protected ExecuteTaskHorizontalUnbinder<T> createUnbinder(T target) {
    return new ExecuteTaskHorizontalUnbinder<T>(target);
  }

  protected static class ExecuteTaskHorizontalUnbinder<T extends PlanExecuteTaskHorizontalActivity> implements Unbinder {
    private T target;

    protected ExecuteTaskHorizontalUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind, which would find target already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.titlePlanExecuteTaskHorizontal = null;
    }
  }
}
