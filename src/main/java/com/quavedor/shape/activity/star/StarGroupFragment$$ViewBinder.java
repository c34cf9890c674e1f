/*
 * Binds the fragment's list view into its pullRefreshList field and returns an unbinder that later
 * clears it. bind looks the view up as required, casts it to the field's type and hands back the
 * unbinder made by createUnbinder. unbind may run once: a second call finds the target already
 * null and throws.
 */
package com.quavedor.shape.activity.star;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class StarGroupFragment$$ViewBinder<T extends StarGroupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    StarGroupFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pl_fragment_star_group, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pl_fragment_star_group, "field 'pullRefreshList'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends StarGroupFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing the field drops the fragment's hold on the view, and nulling the target leaves
      // the unbinder holding nothing.
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.pullRefreshList = null;

    }
  }
}
