/*
 * Attaches the income detail screen's six views to the activity's fields and returns an unbinder
 * that nulls them again. Each view is looked up by id as a required view and cast to its field's
 * type. With no listeners, the unbinder holds only the activity, and it drops that reference after
 * its one unbind.
 */
package com.quavedor.shape.activity.money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyMoneyIncomeActivity$$ViewBinder<T extends MyMoneyIncomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MyMoneyIncomeActivityViewUnbinder<T> unbinder = createUnbinder(target);
    // A missing id or wrong view type stops binding at that field, and the quoted description
    // names it.
    target.titleMoneyIncome = finder.castView(finder.findRequiredView(source, R.id.title_money_income, "field 'titleMoneyIncome'"), R.id.title_money_income, "field 'titleMoneyIncome'");
    target.tvMoneyIncomeMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money_income_money, "field 'tvMoneyIncomeMoney'"), R.id.tv_money_income_money, "field 'tvMoneyIncomeMoney'");
    target.tvMoneyIncomeType = finder.castView(finder.findRequiredView(source, R.id.tv_money_income_type, "field 'tvMoneyIncomeType'"), R.id.tv_money_income_type, "field 'tvMoneyIncomeType'");
    target.tvMoneyIncomeTime = finder.castView(finder.findRequiredView(source, R.id.tv_money_income_time, "field 'tvMoneyIncomeTime'"), R.id.tv_money_income_time, "field 'tvMoneyIncomeTime'");
    target.tvMoneyIncomePay = finder.castView(finder.findRequiredView(source, R.id.tv_money_income_pay, "field 'tvMoneyIncomePay'"), R.id.tv_money_income_pay, "field 'tvMoneyIncomePay'");
    target.tvMoneyIncomeNumber = finder.castView(finder.findRequiredView(source, R.id.tv_money_income_number, "field 'tvMoneyIncomeNumber'"), R.id.tv_money_income_number, "field 'tvMoneyIncomeNumber'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder.
   */
  protected MyMoneyIncomeActivityViewUnbinder<T> createUnbinder(T target) {
    return new MyMoneyIncomeActivityViewUnbinder<T>(target);
  }

  protected static class MyMoneyIncomeActivityViewUnbinder<T extends MyMoneyIncomeActivity> implements Unbinder {
    private T target;

    protected MyMoneyIncomeActivityViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Works only once: target is cleared after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must mirror the fields set in bind. A field set there but not nulled here stays attached
     * after unbinding.
     */
    protected void unbindViews(T target) {
      target.titleMoneyIncome = null;
      target.tvMoneyIncomeMoney = null;
      target.tvMoneyIncomeType = null;
      target.tvMoneyIncomeTime = null;
      target.tvMoneyIncomePay = null;
      target.tvMoneyIncomeNumber = null;
    }
  }
}
