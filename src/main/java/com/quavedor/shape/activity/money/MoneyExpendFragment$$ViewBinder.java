/*
 * Wires the single pull-to-refresh list of a MoneyExpendFragment. bind finds the list by id in the
 * given source, casts it and stores it, then returns an unbinder holding the fragment. Calling
 * unbind nulls the field and releases the fragment, and a second call throws
 * IllegalStateException.
 */
package com.quavedor.shape.activity.money;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class MoneyExpendFragment$$ViewBinder<T extends MoneyExpendFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Here the source is the fragment's inflated root view, passed in by ButterKnife.bind(this,
    // view).
    view = finder.findRequiredView(source, R.id.plv_fragment_money_expend, "field 'plvFragmentMoneyExpend'");
    target.plvFragmentMoneyExpend = finder.castView(view, R.id.plv_fragment_money_expend, "field 'plvFragmentMoneyExpend'");
    return unbinder;
  }

  protected MoneyExpendUnbinder<T> createUnbinder(T target) {
    return new MoneyExpendUnbinder<>(target);
  }

  protected static class MoneyExpendUnbinder<T extends MoneyExpendFragment> implements Unbinder {
    private T target;

    protected MoneyExpendUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.plvFragmentMoneyExpend = null;
    }
  }
}
