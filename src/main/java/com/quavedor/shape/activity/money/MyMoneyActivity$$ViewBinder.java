/*
 * Attaches the money screen's six views to the activity's fields and sets click listeners on three
 * rows. It returns an unbinder that reverses both. Each view is looked up by id as a required view
 * and cast to its field's type. For the add, drug and bill rows, the same view is also saved in
 * the unbinder. The unbinder holds the activity until its single allowed unbind, which clears the
 * listeners through the saved views and nulls every field.
 */
package com.quavedor.shape.activity.money;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyMoneyActivity$$ViewBinder<T extends MyMoneyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MyMoneyActivityViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleMoney = finder.castView(finder.findRequiredView(source, R.id.title_money, "field 'titleMoney'"), R.id.title_money, "field 'titleMoney'");
    target.tvMoneySum = finder.castView(finder.findRequiredView(source, R.id.tv_money_sum, "field 'tvMoneySum'"), R.id.tv_money_sum, "field 'tvMoneySum'");
    // The row view is fetched once and used three ways: it is cast into the field, saved for the
    // unbinder, and given the click listener.
    view = finder.findRequiredView(source, R.id.rl_money_add, "field 'rlMoneyAdd' and method 'onClick'");
    target.rlMoneyAdd = finder.castView(view, R.id.rl_money_add, "field 'rlMoneyAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new MoneyAddClickListener(this, target));
    target.tvMoneyDrug = finder.castView(finder.findRequiredView(source, R.id.tv_money_drug, "field 'tvMoneyDrug'"), R.id.tv_money_drug, "field 'tvMoneyDrug'");
    view = finder.findRequiredView(source, R.id.rl_money_drug, "field 'rlMoneyDrug' and method 'onClick'");
    target.rlMoneyDrug = finder.castView(view, R.id.rl_money_drug, "field 'rlMoneyDrug'");
    unbinder.drugView = view;
    view.setOnClickListener(new MoneyDrugClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_money_bill, "field 'rlMoneyBill' and method 'onClick'");
    target.rlMoneyBill = finder.castView(view, R.id.rl_money_bill, "field 'rlMoneyBill'");
    unbinder.billView = view;
    view.setOnClickListener(new MoneyBillClickListener(this, target));
    return unbinder;
  }

  /**
   * This is a separate protected method so that a subclass binder can return its own unbinder.
   */
  protected MyMoneyActivityViewUnbinder<T> createUnbinder(T target) {
    return new MyMoneyActivityViewUnbinder<T>(target);
  }

  protected static class MyMoneyActivityViewUnbinder<T extends MyMoneyActivity> implements Unbinder {
    private T target;

    View addView;

    View drugView;

    View billView;

    protected MyMoneyActivityViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding works only once: target is nulled at the end, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleMoney = null;
      target.tvMoneySum = null;
      // Listeners are cleared through the views saved during bind, because the matching fields on
      // target are nulled right here.
      addView.setOnClickListener(null);
      target.rlMoneyAdd = null;
      target.tvMoneyDrug = null;
      drugView.setOnClickListener(null);
      target.rlMoneyDrug = null;
      billView.setOnClickListener(null);
      target.rlMoneyBill = null;
    }
  }
}
