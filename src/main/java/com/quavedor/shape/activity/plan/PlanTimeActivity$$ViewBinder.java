/*
 * Looks up seven views of PlanTimeActivity by resource id and stores each one, cast to the field's
 * type, in the activity. No click listeners are attached here, because the activity registers its
 * own in onCreate after binding. The returned unbinder only nulls those seven fields, and it can
 * be used once.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

/**
 * Only ButterKnife creates and calls this binder; the activity reaches it through
 * ButterKnife.bind(this).
 */
public class PlanTimeActivity$$ViewBinder<T extends PlanTimeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each line first finds the required view, which throws if the id is absent, and then casts it
    // to the field's type. ButterKnife's castView throws an error naming the field if the layout
    // holds a different view type.
    target.titlePlanTime = finder.castView(finder.findRequiredView(source, R.id.title_plan_time, "field 'titlePlanTime'"), R.id.title_plan_time, "field 'titlePlanTime'");
    target.btPlanTimeComplete = finder.castView(finder.findRequiredView(source, R.id.bt_plan_time_complete, "field 'btPlanTimeComplete'"), R.id.bt_plan_time_complete, "field 'btPlanTimeComplete'");
    target.rlPlanTimeSetting = finder.castView(finder.findRequiredView(source, R.id.rl_plan_time_setting, "field 'rlPlanTimeSetting'"), R.id.rl_plan_time_setting, "field 'rlPlanTimeSetting'");
    target.rlPlanTime = finder.castView(finder.findRequiredView(source, R.id.rl_plan_time, "field 'rlPlanTime'"), R.id.rl_plan_time, "field 'rlPlanTime'");
    target.llRlPlanTimeComplete = finder.castView(finder.findRequiredView(source, R.id.ll_rl_plan_time_complete, "field 'llRlPlanTimeComplete'"), R.id.ll_rl_plan_time_complete, "field 'llRlPlanTimeComplete'");
    target.rlPlanMessageComplete = finder.castView(finder.findRequiredView(source, R.id.rl_plan_message_complete, "field 'rlPlanMessageComplete'"), R.id.rl_plan_message_complete, "field 'rlPlanMessageComplete'");
    target.rlPlanMessage = finder.castView(finder.findRequiredView(source, R.id.rl_plan_message, "field 'rlPlanMessage'"), R.id.rl_plan_message, "field 'rlPlanMessage'");
    return unbinder;
  }

  /**
   * This is a separate factory method so that a subclass binder could return its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends PlanTimeActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * After this call the target is dropped, so a second unbind throws IllegalStateException
     * instead of nulling fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Because this binder set no listeners, nulling the fields is all it has to undo; the
     * listeners set in onCreate are left in place.
     */
    protected void unbindViews(T target) {
      target.titlePlanTime = null;
      target.btPlanTimeComplete = null;
      target.rlPlanTimeSetting = null;
      target.rlPlanTime = null;
      target.llRlPlanTimeComplete = null;
      target.rlPlanMessageComplete = null;
      target.rlPlanMessage = null;
    }
  }
}
