/*
 * Connects PlanFragment's three view fields to views in an inflated layout. bind looks each view
 * up by resource id, casts it to the field's type and assigns it, then returns an unbinder that
 * holds the fragment. Calling unbind on that object nulls the same three fields and drops its
 * reference, so each unbinder can be used once.
 */
package com.quavedor.shape.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class PlanFragment$$ViewBinder<T extends PlanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // the layout must contain all three views.
    target.ivFragmentPlanZw = finder.castView(finder.findRequiredView(source, R.id.iv_fragment_plan_zw, "field 'ivFragmentPlanZw'"), R.id.iv_fragment_plan_zw, "field 'ivFragmentPlanZw'");
    target.ivFragmentPlanNew = finder.castView(finder.findRequiredView(source, R.id.iv_fragment_plan_new, "field 'ivFragmentPlanNew'"), R.id.iv_fragment_plan_new, "field 'ivFragmentPlanNew'");
    target.mPullRefreshListView = finder.castView(finder.findRequiredView(source, R.id.pull_refresh_list_plan_fragment, "field 'mPullRefreshListView'"), R.id.pull_refresh_list_plan_fragment, "field 'mPullRefreshListView'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that clears extra fields.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends PlanFragment> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null from the first call and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.ivFragmentPlanZw = null;
      target.ivFragmentPlanNew = null;
      target.mPullRefreshListView = null;
    }
  }
}
