/*
 * Binds three views of the dynamic list screen by resource id into the target activity's fields:
 * the back button layout, the pull-to-refresh list and the root layout. It returns an unbinder
 * that clears those three fields.
 */
package com.quavedor.shape.activity.university.angel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class ProfileAngelAllDynamicActivity$$ViewBinder<T extends ProfileAngelAllDynamicActivity> implements ViewBinder<T> {
  /**
   * findRequiredView stops the bind with the field description when an id is not found in the
   * layout. castView then converts the view to the field's type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ProfileAngelAllDynamicActivity$$Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_profile_angel_all_dynamic_back, "field 'llProfileAngelAllDynamicBack'");
    target.llProfileAngelAllDynamicBack = finder.castView(view, R.id.ll_profile_angel_all_dynamic_back, "field 'llProfileAngelAllDynamicBack'");
    view = finder.findRequiredView(source, R.id.pull_list_view_profile_angel_all_dynamic, "field 'pullListViewProfileAngelAllDynamic'");
    target.pullListViewProfileAngelAllDynamic = finder.castView(view, R.id.pull_list_view_profile_angel_all_dynamic, "field 'pullListViewProfileAngelAllDynamic'");
    // The root layout of the screen is bound like the other views, with the same required lookup.
    view = finder.findRequiredView(source, R.id.activity_profile_angel_all_dynamic, "field 'activityProfileAngelAllDynamic'");
    target.activityProfileAngelAllDynamic = finder.castView(view, R.id.activity_profile_angel_all_dynamic, "field 'activityProfileAngelAllDynamic'");
    return unbinder;
  }

  protected ProfileAngelAllDynamicActivity$$Unbinder<T> createUnbinder(T target) {
    return new ProfileAngelAllDynamicActivity$$Unbinder<T>(target);
  }

  protected static class ProfileAngelAllDynamicActivity$$Unbinder<T extends ProfileAngelAllDynamicActivity> implements Unbinder {
    private T target;

    protected ProfileAngelAllDynamicActivity$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * The first call clears the fields and drops the target. A second call throws
     * IllegalStateException because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind, so the activity no longer points at the views.
     */
    protected void unbind(T target) {
      target.llProfileAngelAllDynamicBack = null;
      target.pullListViewProfileAngelAllDynamic = null;
      target.activityProfileAngelAllDynamic = null;
    }
  }
}
