/*
 * Fills GroupNewFragment's list, image and text fields from an inflated view and returns a
 * NewFragmentUnbinder that can null them again. bind resolves each id, casts the view to the field
 * type and assigns it. The unbinder holds the fragment until unbind clears the same three fields
 * and forgets it.
 */
package com.quavedor.shape.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

public class GroupNewFragment$$ViewBinder<T extends GroupNewFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NewFragmentUnbinder<T> unbinder = createUnbinder(target);
    // A layout lacking any of these ids fails here, and the quoted field name is carried into that
    // error.
    target.lvFragmentGroup = finder.castView(finder.findRequiredView(source, R.id.lv_fragment_group, "field 'lvFragmentGroup'"), R.id.lv_fragment_group, "field 'lvFragmentGroup'");
    target.ivFragmentPlanDynamicNew = finder.castView(finder.findRequiredView(source, R.id.iv_fragment_plan_dynamic_new, "field 'ivFragmentPlanDynamicNew'"), R.id.iv_fragment_plan_dynamic_new, "field 'ivFragmentPlanDynamicNew'");
    target.tvFragmentPlanDynamicNew = finder.castView(finder.findRequiredView(source, R.id.tv_fragment_plan_dynamic_new, "field 'tvFragmentPlanDynamicNew'"), R.id.tv_fragment_plan_dynamic_new, "field 'tvFragmentPlanDynamicNew'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can supply an unbinder with a wider clearFields.
   */
  protected NewFragmentUnbinder<T> createUnbinder(T target) {
    return new NewFragmentUnbinder<T>(target);
  }

  protected static class NewFragmentUnbinder<T extends GroupNewFragment> implements Unbinder {
    private T target;

    protected NewFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so the bindings can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.lvFragmentGroup = null;
      target.ivFragmentPlanDynamicNew = null;
      target.tvFragmentPlanDynamicNew = null;
    }
  }
}
