/*
 * Looks up the fans list view and the empty-state layout in the fans fragment's layout, casts them
 * and stores them on its fields. It returns an unbinder that later nulls both fields. bind has to
 * precede any use of the fields, and unbind is allowed once.
 */
package com.quavedor.shape.activity.attentionfans;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class FansFragment$$ViewBinder<T extends FansFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FansFragmentUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent, so a missing view
    // fails here and not later as a null field.
    view = finder.findRequiredView(source, R.id.plv_fans, "field 'plvFans'");
    target.plvFans = finder.castView(view, R.id.plv_fans, "field 'plvFans'");
    view = finder.findRequiredView(source, R.id.ll_no_fans, "field 'llNoFans'");
    target.llNoFans = finder.castView(view, R.id.ll_no_fans, "field 'llNoFans'");
    return viewBinding;
  }

  protected FansFragmentUnbinder<T> createUnbinder(T target) {
    return new FansFragmentUnbinder<>(target);
  }

  protected static class FansFragmentUnbinder<T extends FansFragment> implements Unbinder {
    private T target;

    protected FansFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a repeated call throws at this check instead of touching
      // the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.plvFans = null;
      target.llNoFans = null;
    }
  }
}
