/*
 * Binds the fragment's pull-to-refresh list to rlStarFocusFragment by resource id and returns an
 * unbinder that sets the field back to null. The lookup uses findRequiredView, so the description
 * string names the field if the view is missing.
 */
package com.quavedor.shape.activity.star;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class StarFocusFragment$$ViewBinder<T extends StarFocusFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_star_focus_fragment, "field 'rlStarFocusFragment'");
    target.rlStarFocusFragment = finder.castView(view, R.id.rl_star_focus_fragment, "field 'rlStarFocusFragment'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends StarFocusFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.rlStarFocusFragment = null;
    }
  }
}
