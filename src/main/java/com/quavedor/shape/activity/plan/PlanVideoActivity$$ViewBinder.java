/*
 * Finds the title view of PlanVideoActivity by id and stores it, cast to MyTitleLayout, in the
 * activity's titlePlanVideo field. The returned unbinder nulls that field again and throws if it
 * is asked to unbind a second time. No listeners are attached here.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class PlanVideoActivity$$ViewBinder<T extends PlanVideoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // ButterKnife throws if the id is missing from the layout or if the view found is not the
    // field's type.
    target.titlePlanVideo = finder.castView(finder.findRequiredView(source, R.id.title_plan_video, "field 'titlePlanVideo'"), R.id.title_plan_video, "field 'titlePlanVideo'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends PlanVideoActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titlePlanVideo = null;
    }
  }
}
