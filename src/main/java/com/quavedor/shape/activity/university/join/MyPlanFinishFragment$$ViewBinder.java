/*
 * Binds MyPlanFinishFragment's swipe-menu list and empty-state layout to views in its layout, and
 * returns an Unbinder that clears both fields once. Both views are required, so a missing id makes
 * bind fail rather than leave a field null.
 */
package com.quavedor.shape.activity.university.join;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyPlanFinishFragment$$ViewBinder<T extends MyPlanFinishFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyPlanFinishFragmentUnbinder<T> unbinder = createUnbinder(target);
    // castView casts the found view to SwipeMenuRecyclerView, the type of the field it fills.
    target.llMyPlanFinishListView = finder.castView(finder.findRequiredView(source, R.id.ll_my_plan_finish_list_view, "field 'llMyPlanFinishListView'"), R.id.ll_my_plan_finish_list_view, "field 'llMyPlanFinishListView'");
    target.llNoContent = finder.castView(finder.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'"), R.id.ll_no_content, "field 'llNoContent'");
    return unbinder;
  }

  protected MyPlanFinishFragmentUnbinder<T> createUnbinder(T target) {
    return new MyPlanFinishFragmentUnbinder<>(target);
  }

  protected static class MyPlanFinishFragmentUnbinder<T extends MyPlanFinishFragment> implements Unbinder {
    private T target;

    protected MyPlanFinishFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      // Nulling the fields lets the fragment drop its references to the views.
      target.llMyPlanFinishListView = null;
      target.llNoContent = null;
    }
  }
}
