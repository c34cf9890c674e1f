/*
 * Binds the plan list, placeholder image and text view of AngelProfilePlanFragment's layout into
 * its fields, and returns an unbinder that nulls those three fields once. Each lookup goes through
 * the Finder, which requires the id in source and casts the view to the field's type before
 * assignment.
 */
package com.quavedor.shape.activity.angel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

public class AngelProfilePlanFragment$$ViewBinder<T extends AngelProfilePlanFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PlanFragmentUnbinder<T> unbinder = createUnbinder(target);
    // A missing id stops bind here, before any later field is set, and the error carries the
    // quoted field name.
    target.lvAngelProfilePlan =(WrapContentHeightListView) finder.castView(finder.findRequiredView(source, R.id.lv_angel_profile_plan, "field 'lvAngelProfilePlan'"), R.id.lv_angel_profile_plan, "field 'lvAngelProfilePlan'");
    target.ivFragmentAngelPlanBitmap =(ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_fragment_angel_plan_bitmap, "field 'ivFragmentAngelPlanBitmap'"), R.id.iv_fragment_angel_plan_bitmap, "field 'ivFragmentAngelPlanBitmap'");
    target.tvFragmentAngelPlanText =(TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fragment_angel_plan_text, "field 'tvFragmentAngelPlanText'"), R.id.tv_fragment_angel_plan_text, "field 'tvFragmentAngelPlanText'");
    return unbinder;
  }

  protected PlanFragmentUnbinder<T> createUnbinder(T target) {
    return new PlanFragmentUnbinder<>(target);
  }

  protected static class PlanFragmentUnbinder<T extends AngelProfilePlanFragment> implements Unbinder {
    private T target;

    protected PlanFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind is final, so subclasses can change what is cleared only through clearViews; a
      // second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.lvAngelProfilePlan = null;
      target.ivFragmentAngelPlanBitmap = null;
      target.tvFragmentAngelPlanText = null;
    }
  }
}
