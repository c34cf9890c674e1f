/*
 * Binds the pull-to-refresh list, the root layout and the back button of AllPlanActivity by
 * resource id. Each found view is cast to the type of its field. The returned unbinder later
 * clears those three fields. If a view is missing, the lookup fails and its error uses the field
 * description passed with the id.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class AllPlanActivity$$ViewBinder<T extends AllPlanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that it holds the target for a later unbind.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_list_plan_all, "field 'pullRefreshListPlanAll'");
    target.pullRefreshListPlanAll = finder.castView(view, R.id.pull_refresh_list_plan_all, "field 'pullRefreshListPlanAll'");
    view = finder.findRequiredView(source, R.id.activity_all_plan, "field 'activityAllPlan'");
    target.activityAllPlan = finder.castView(view, R.id.activity_all_plan, "field 'activityAllPlan'");
    view = finder.findRequiredView(source, R.id.ll_plan_all_back, "field 'llPlanAllBack'");
    target.llPlanAllBack = finder.castView(view, R.id.ll_plan_all_back, "field 'llPlanAllBack'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AllPlanActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      this.target = null;
    }

    /**
     * Subclass unbinders can override this to clear more fields, but they must still clear the
     * three assigned in bind.
     */
    protected void unbindViews(T target) {
      target.pullRefreshListPlanAll = null;
      target.activityAllPlan = null;
      target.llPlanAllBack = null;
    }
  }
}
