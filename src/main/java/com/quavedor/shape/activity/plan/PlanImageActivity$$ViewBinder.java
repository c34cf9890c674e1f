/*
 * Binds the two ImageViews of PlanImageActivity by resource id and returns an Unbinder that nulls
 * both on unbind. bind assigns ivPlanMatchImages before ivPlanMatchMain, so if the first view is
 * missing, the second is never looked up.
 */
package com.quavedor.shape.activity.plan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanImageActivity$$ViewBinder<T extends PlanImageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    PlanImageUnbinder<T> unbinder = createUnbinder(target);
    target.ivPlanMatchImages = finder.castView(finder.findRequiredView(source, R.id.iv_plan_match_images, "field 'ivPlanMatchImages'"), R.id.iv_plan_match_images, "field 'ivPlanMatchImages'");
    // Each lookup names its field, so a failure message points at the missing view.
    target.ivPlanMatchMain = finder.castView(finder.findRequiredView(source, R.id.iv_plan_match_main, "field 'ivPlanMatchMain'"), R.id.iv_plan_match_main, "field 'ivPlanMatchMain'");
    return unbinder;
  }

  protected PlanImageUnbinder<T> createUnbinder(T target) {
    return new PlanImageUnbinder<T>(target);
  }

  protected static class PlanImageUnbinder<T extends PlanImageActivity> implements Unbinder {
    private T target;

    protected PlanImageUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * A subclass may override this to clear further fields; unbind calls it once, before dropping
     * target.
     */
    protected void clearFields(T target) {
      target.ivPlanMatchImages = null;
      target.ivPlanMatchMain = null;
    }
  }
}
