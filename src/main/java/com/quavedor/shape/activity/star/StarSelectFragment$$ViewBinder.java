/*
 * Binds the view with id rl_star_select_fragment into the rlStarSelectFragment field of a
 * StarSelectFragment and returns an unbinder that later sets that field back to null. bind looks
 * the view up as a required view in the given source, casts it and stores it. The returned
 * unbinder can be used once: a second unbind finds its target cleared and throws.
 */
package com.quavedor.shape.activity.star;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class StarSelectFragment$$ViewBinder<T extends StarSelectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_star_select_fragment, "field 'rlStarSelectFragment'");
    target.rlStarSelectFragment = finder.castView(view, R.id.rl_star_select_fragment, "field 'rlStarSelectFragment'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder, for example one that clears more
   * fields.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<T>(target);
  }

  protected static class ViewBinderUnbinder<T extends StarSelectFragment> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference is what makes a repeated unbind fail at the null check.
      target = null;
    }

    protected void clearFields(T target) {
      target.rlStarSelectFragment = null;
    }
  }
}
