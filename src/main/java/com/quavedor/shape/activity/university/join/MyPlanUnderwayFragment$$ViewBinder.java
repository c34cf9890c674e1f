/*
 * Generated Butter Knife binder that fills MyPlanUnderwayFragment's two view fields from an
 * inflated hierarchy and returns an unbinder that nulls them again. For each id, findRequiredView
 * fails with an exception naming the field if the view is absent, and castView then casts it to
 * the field's type. createUnbinder is the hook through which a subclass binder can supply its own
 * unbinder.
 */
package com.quavedor.shape.activity.university.join;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class MyPlanUnderwayFragment$$ViewBinder<T extends MyPlanUnderwayFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    UnderwayViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_my_plan_under_way_list_view, "field 'llMyPlanUnderWayListView'");
    target.llMyPlanUnderWayListView = finder.castView(view, R.id.ll_my_plan_under_way_list_view, "field 'llMyPlanUnderWayListView'");
    view = finder.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    target.llNoContent = finder.castView(view, R.id.ll_no_content, "field 'llNoContent'");
    return unbinder;
  }

  protected UnderwayViewUnbinder<T> createUnbinder(T target) {
    return new UnderwayViewUnbinder<>(target);
  }

  protected static class UnderwayViewUnbinder<T extends MyPlanUnderwayFragment> implements Unbinder {
    private T target;

    protected UnderwayViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears the fields
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.llMyPlanUnderWayListView = null;
      target.llNoContent = null;
    }
  }
}
