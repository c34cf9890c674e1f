/*
 * Binds six views of a PlanImplementActivity from a source by resource id and attaches a click
 * listener to the sign layout. Each lookup is required and is cast to its field's type. bind
 * returns the unbinder made by createUnbinder, which keeps the sign view so that unbind can detach
 * the listener and null every bound field. An unbinder can be used once: a second unbind call
 * throws.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class PlanImplementActivity$$ViewBinder<T extends PlanImplementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the sign view can be stored on it before its
    // listener is attached.
    ImplementUnbinder<T> unbinder = createUnbinder(target);
    target.tvPlanCountDownTime = finder.castView(finder.findRequiredView(source, R.id.tv_plan_count_down_time, "field 'tvPlanCountDownTime'"), R.id.tv_plan_count_down_time, "field 'tvPlanCountDownTime'");
    View view;
    // The description string names both the field and the click method, because this one view
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.ll_plan_implement_sign, "field 'llPlanImplementSign' and method 'onClick'");
    target.llPlanImplementSign = finder.castView(view, R.id.ll_plan_implement_sign, "field 'llPlanImplementSign'");
    unbinder.signView = view;
    // The listener receives this binder and the target, and unbindViews removes it again through
    // signView.
    view.setOnClickListener(new PlanImplementSignClickListener(this, target));
    target.llPlanImplementSignSuccess = finder.castView(finder.findRequiredView(source, R.id.ll_plan_implement_sign_success, "field 'llPlanImplementSignSuccess'"), R.id.ll_plan_implement_sign_success, "field 'llPlanImplementSignSuccess'");
    target.llPlanImplementSignFail = finder.castView(finder.findRequiredView(source, R.id.ll_plan_implement_sign_fail, "field 'llPlanImplementSignFail'"), R.id.ll_plan_implement_sign_fail, "field 'llPlanImplementSignFail'");
    target.tvPlanImplementName = finder.castView(finder.findRequiredView(source, R.id.tv_plan_implement_name, "field 'tvPlanImplementName'"), R.id.tv_plan_implement_name, "field 'tvPlanImplementName'");
    target.tvPlanImplementContent = finder.castView(finder.findRequiredView(source, R.id.tv_plan_implement_content, "field 'tvPlanImplementContent'"), R.id.tv_plan_implement_content, "field 'tvPlanImplementContent'");
    return unbinder;
  }

  protected ImplementUnbinder<T> createUnbinder(T target) {
    return new ImplementUnbinder<T>(target);
  }

  protected static class ImplementUnbinder<T extends PlanImplementActivity> implements Unbinder {
    private T target;

    /**
     * Set only by bind, and used by unbindViews to remove the sign view's click listener.
     */
    View signView;

    protected ImplementUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call sets target to null after clearing the views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tvPlanCountDownTime = null;
      // Removing the listener before the field is cleared keeps the view from holding a path back
      // to the activity.
      signView.setOnClickListener(null);
      target.llPlanImplementSign = null;
      target.llPlanImplementSignSuccess = null;
      target.llPlanImplementSignFail = null;
      target.tvPlanImplementName = null;
      target.tvPlanImplementContent = null;
    }
  }
}
