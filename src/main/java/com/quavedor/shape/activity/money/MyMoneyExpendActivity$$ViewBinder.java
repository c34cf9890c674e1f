/*
 * Attaches the expense detail screen's seven views to the activity's fields and returns an
 * unbinder that nulls them again. Each view is looked up by id as a required view and cast to its
 * field's type. No listeners are set, so the unbinder keeps only the activity reference. The
 * unbinder can be used once, after which it drops that reference.
 */
package com.quavedor.shape.activity.money;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyMoneyExpendActivity$$ViewBinder<T extends MyMoneyExpendActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MyMoneyExpendActivityViewUnbinder<T> unbinder = createUnbinder(target);
    // Bindings run in field order. A failed lookup or cast stops binding partway, and the quoted
    // field description identifies which view failed.
    target.titleMoneyExpend = finder.castView(finder.findRequiredView(source, R.id.title_money_expend, "field 'titleMoneyExpend'"), R.id.title_money_expend, "field 'titleMoneyExpend'");
    target.tvMoneyExpendMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money_expend_money, "field 'tvMoneyExpendMoney'"), R.id.tv_money_expend_money, "field 'tvMoneyExpendMoney'");
    target.tvMoneyExpendType = finder.castView(finder.findRequiredView(source, R.id.tv_money_expend_type, "field 'tvMoneyExpendType'"), R.id.tv_money_expend_type, "field 'tvMoneyExpendType'");
    target.tvMoneyExpendName = finder.castView(finder.findRequiredView(source, R.id.tv_money_expend_name, "field 'tvMoneyExpendName'"), R.id.tv_money_expend_name, "field 'tvMoneyExpendName'");
    target.tvMoneyExpendTime = finder.castView(finder.findRequiredView(source, R.id.tv_money_expend_time, "field 'tvMoneyExpendTime'"), R.id.tv_money_expend_time, "field 'tvMoneyExpendTime'");
    target.tvMoneyExpendPay = finder.castView(finder.findRequiredView(source, R.id.tv_money_expend_pay, "field 'tvMoneyExpendPay'"), R.id.tv_money_expend_pay, "field 'tvMoneyExpendPay'");
    target.tvMoneyExpendNumber = finder.castView(finder.findRequiredView(source, R.id.tv_money_expend_number, "field 'tvMoneyExpendNumber'"), R.id.tv_money_expend_number, "field 'tvMoneyExpendNumber'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own unbinder.
   */
  protected MyMoneyExpendActivityViewUnbinder<T> createUnbinder(T target) {
    return new MyMoneyExpendActivityViewUnbinder<T>(target);
  }

  protected static class MyMoneyExpendActivityViewUnbinder<T extends MyMoneyExpendActivity> implements Unbinder {
    private T target;

    protected MyMoneyExpendActivityViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls all seven fields so the activity no longer holds its views after unbinding.
     */
    protected void unbindViews(T target) {
      target.titleMoneyExpend = null;
      target.tvMoneyExpendMoney = null;
      target.tvMoneyExpendType = null;
      target.tvMoneyExpendName = null;
      target.tvMoneyExpendTime = null;
      target.tvMoneyExpendPay = null;
      target.tvMoneyExpendNumber = null;
    }
  }
}
