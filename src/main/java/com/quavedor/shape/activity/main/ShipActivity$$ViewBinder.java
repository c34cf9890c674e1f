/*
 * Binds ShipActivity's pull-to-refresh list and title bar to their layout ids and returns an
 * Unbinder_ holding the activity. Each view is looked up as required and cast to its field type.
 * unbind later nulls both fields once and throws on a repeat call.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class ShipActivity$$ViewBinder<T extends ShipActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder_ unbinder = createUnbinder(target);
    // The (View) cast matches castView's parameter type. The lookup itself fails when the id is
    // missing.
    target.pullRefreshList = finder.castView((View) finder.findRequiredView(source, R.id.pull_refresh_list_ship_activity, "field 'pullRefreshList'"), R.id.pull_refresh_list_ship_activity, "field 'pullRefreshList'");
    target.titleShip = finder.castView((View) finder.findRequiredView(source, R.id.title_ship, "field 'titleShip'"), R.id.title_ship, "field 'titleShip'");
    return unbinder;
  }

  protected Unbinder_<T> createUnbinder(T target) {
    return new Unbinder_<T>(target);
  }

  protected static class Unbinder_<T extends ShipActivity> implements Unbinder {
    private T target;

    protected Unbinder_(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target becomes null after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.pullRefreshList = null;
      target.titleShip = null;
    }
  }
}
