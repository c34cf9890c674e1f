/*
 * Fills GroupTeamActivity's title bar and pull-to-refresh list fields with views looked up by id,
 * and returns an Unbinder that later clears them. A second call to unbind throws
 * IllegalStateException, because the first call nulls the stored target.
 */
package com.quavedor.shape.activity.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class GroupTeamActivity$$ViewBinder<T extends GroupTeamActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built before the lookups so it can be returned once both fields are set; a
    // subclass can override createUnbinder to supply its own.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_group_team, "field 'titleGroupTeam'");
    target.titleGroupTeam = finder.castView(view, R.id.title_group_team, "field 'titleGroupTeam'");
    view = finder.findRequiredView(source, R.id.plv_group_team, "field 'plvGroupTeam'");
    target.plvGroupTeam = finder.castView(view, R.id.plv_group_team, "field 'plvGroupTeam'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends GroupTeamActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears exactly the two fields that bind set.
     */
    protected void releaseViews(T target) {
      target.titleGroupTeam = null;
      target.plvGroupTeam = null;
    }
  }
}
