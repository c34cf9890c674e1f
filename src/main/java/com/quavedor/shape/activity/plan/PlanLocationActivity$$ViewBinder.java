/*
 * Binds the title bar, pull-to-refresh list and search field of a PlanLocationActivity by resource
 * id, with each lookup required and cast to its field's type. The returned unbinder nulls those
 * three fields once, and a second unbind throws.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class PlanLocationActivity$$ViewBinder<T extends PlanLocationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups, though with no listeners here it only needs the
    // target.
    LocationUnbinder<T> unbinder = createUnbinder(target);
    target.titlePlanLocation = finder.castView(finder.findRequiredView(source, R.id.title_plan_location, "field 'titlePlanLocation'"), R.id.title_plan_location, "field 'titlePlanLocation'");
    target.plvPlanLocation = finder.castView(finder.findRequiredView(source, R.id.plv_plan_location, "field 'plvPlanLocation'"), R.id.plv_plan_location, "field 'plvPlanLocation'");
    target.etPlanLocationText = finder.castView(finder.findRequiredView(source, R.id.et_plan_location_text, "field 'etPlanLocationText'"), R.id.et_plan_location_text, "field 'etPlanLocationText'");
    return unbinder;
  }

  protected LocationUnbinder<T> createUnbinder(T target) {
    return new LocationUnbinder<T>(target);
  }

  protected static class LocationUnbinder<T extends PlanLocationActivity> implements Unbinder {
    private T target;

    protected LocationUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes any repeat call fail at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Only the fields are cleared, because bind attaches no listeners.
     */
    protected void unbindViews(T target) {
      target.titlePlanLocation = null;
      target.plvPlanLocation = null;
      target.etPlanLocationText = null;
    }
  }
}
