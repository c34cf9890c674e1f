/*
 * Binds the two image views of PlanDynamicDetailImagesActivity by resource id and returns an
 * Unbinder that nulls them again. bind builds the unbinder through createUnbinder, then fills each
 * field from source. unbind may run only once per bind.
 */
package com.quavedor.shape.activity.plan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanDynamicDetailImagesActivity$$ViewBinder<T extends PlanDynamicDetailImagesActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    DetailImagesUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, citing the quoted field, when the layout lacks this id, so bind then
    // returns no unbinder.
    target.ivPlanDynamicDetailImages = finder.castView(finder.findRequiredView(source, R.id.iv_plan_dynamic_detail_images, "field 'ivPlanDynamicDetailImages'"), R.id.iv_plan_dynamic_detail_images, "field 'ivPlanDynamicDetailImages'");
    target.pvPlanDynamicDetailImages = finder.castView(finder.findRequiredView(source, R.id.pv_plan_dynamic_detail_images, "field 'pvPlanDynamicDetailImages'"), R.id.pv_plan_dynamic_detail_images, "field 'pvPlanDynamicDetailImages'");
    return unbinder;
  }

  protected DetailImagesUnbinder<T> createUnbinder(T target) {
    return new DetailImagesUnbinder<T>(target);
  }

  protected static class DetailImagesUnbinder<T extends PlanDynamicDetailImagesActivity> implements Unbinder {
    private T target;

    protected DetailImagesUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: it is nulled after clearFields, so a second unbind
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.ivPlanDynamicDetailImages = null;
      target.pvPlanDynamicDetailImages = null;
    }
  }
}
