/*
 * Binds MyPlanFragment's TabLayout and NoScrollViewPager fields to views in its layout and returns
 * an Unbinder that nulls them. Both ids are required, and unbind can run only once.
 */
package com.quavedor.shape.activity.university.join;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.NoScrollViewPager;

public class MyPlanFragment$$ViewBinder<T extends MyPlanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyPlanFragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is missing; castView then casts the view to TabLayout to
    // match the field.
    target.tlMyPlanTableLayout = finder.castView(finder.findRequiredView(source, R.id.tl_my_plan_table_layout, "field 'tlMyPlanTableLayout'"), R.id.tl_my_plan_table_layout, "field 'tlMyPlanTableLayout'");
    target.vpMyPlanViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_my_plan_view_pager, "field 'vpMyPlanViewPager'"), R.id.vp_my_plan_view_pager, "field 'vpMyPlanViewPager'");
    return unbinder;
  }

  protected MyPlanFragmentUnbinder<T> createUnbinder(T target) {
    return new MyPlanFragmentUnbinder<>(target);
  }

  protected static class MyPlanFragmentUnbinder<T extends MyPlanFragment> implements Unbinder {
    private T target;

    protected MyPlanFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so repeating unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.tlMyPlanTableLayout = null;
      target.vpMyPlanViewPager = null;
    }
  }
}
