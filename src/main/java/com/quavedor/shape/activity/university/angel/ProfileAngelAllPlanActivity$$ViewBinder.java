/*
 * Fills three fields of the plan list screen from the layout by resource id: the back button
 * layout, the pull-to-refresh list and the root layout. It returns an unbinder that resets those
 * fields to null.
 */
package com.quavedor.shape.activity.university.angel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class ProfileAngelAllPlanActivity$$ViewBinder<T extends ProfileAngelAllPlanActivity> implements ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which stops the bind with the field's
   * description when the id is missing. castView then converts it to the field's type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ProfileAngelAllPlanActivity$$Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_profile_angel_all_plan_back, "field 'llProfileAngelAllPlanBack'");
    target.llProfileAngelAllPlanBack = finder.castView(view, R.id.ll_profile_angel_all_plan_back, "field 'llProfileAngelAllPlanBack'");
    view = finder.findRequiredView(source, R.id.pull_list_view_profile_angel_all_plan, "field 'pullListViewProfileAngelAllPlan'");
    target.pullListViewProfileAngelAllPlan = finder.castView(view, R.id.pull_list_view_profile_angel_all_plan, "field 'pullListViewProfileAngelAllPlan'");
    view = finder.findRequiredView(source, R.id.activity_profile_angel_all_plan, "field 'activityProfileAngelAllPlan'");
    target.activityProfileAngelAllPlan = finder.castView(view, R.id.activity_profile_angel_all_plan, "field 'activityProfileAngelAllPlan'");
    return unbinder;
  }

  protected ProfileAngelAllPlanActivity$$Unbinder<T> createUnbinder(T target) {
    return new ProfileAngelAllPlanActivity$$Unbinder<T>(target);
  }

  protected static class ProfileAngelAllPlanActivity$$Unbinder<T extends ProfileAngelAllPlanActivity> implements Unbinder {
    private T target;

    protected ProfileAngelAllPlanActivity$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields once and drops the target. Calling it again throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases each view reference that bind stored in the activity.
     */
    protected void unbind(T target) {
      target.llProfileAngelAllPlanBack = null;
      target.pullListViewProfileAngelAllPlan = null;
      target.activityProfileAngelAllPlan = null;
    }
  }
}
