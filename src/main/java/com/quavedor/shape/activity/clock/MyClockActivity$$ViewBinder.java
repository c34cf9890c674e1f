/*
 * Binds MyClockActivity's title bar and pull-to-refresh list to their required layout ids. It
 * returns a ClockUnbinder that nulls both fields, and can do so only once. Neither view gets a
 * listener, so nothing else needs releasing.
 */
package com.quavedor.shape.activity.clock;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyClockActivity$$ViewBinder<T extends MyClockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ClockUnbinder<T> unbinder = createUnbinder(target);
    // Binding throws at the first id missing from source. The title field is assigned before the
    // list is looked up.
    target.titleMyClick = finder.castView(finder.findRequiredView(source, R.id.title_my_click, "field 'titleMyClick'"), R.id.title_my_click, "field 'titleMyClick'");
    target.plvMyClick = finder.castView(finder.findRequiredView(source, R.id.plv_my_click, "field 'plvMyClick'"), R.id.plv_my_click, "field 'plvMyClick'");
    return unbinder;
  }

  protected ClockUnbinder<T> createUnbinder(T target) {
    return new ClockUnbinder<T>(target);
  }

  protected static class ClockUnbinder<T extends MyClockActivity> implements Unbinder {
    private T target;

    protected ClockUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.titleMyClick = null;
      target.plvMyClick = null;
    }
  }
}
