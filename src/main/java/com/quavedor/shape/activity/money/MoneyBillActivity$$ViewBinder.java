/*
 * Wires the bill screen's back icon, tab strip and pager into a MoneyBillActivity. bind looks up
 * each id in the source, casts the view and writes it to the matching field in declaration order.
 * It returns an unbinder that keeps the target until unbind, which nulls all three fields and then
 * releases the target.
 */
package com.quavedor.shape.activity.money;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MoneyBillActivity$$ViewBinder<T extends MoneyBillActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tab_money_bill, "field 'tabMoneyBill'");
    target.tabMoneyBill = finder.castView(view, R.id.tab_money_bill, "field 'tabMoneyBill'");
    view = finder.findRequiredView(source, R.id.vp_fans_attention, "field 'vpFansAttention'");
    target.vpFansAttention = finder.castView(view, R.id.vp_fans_attention, "field 'vpFansAttention'");
    return unbinder;
  }

  /**
   * Each bind creates a fresh unbinder tied to the target it was given.
   */
  protected MoneyBillUnbinder<T> createUnbinder(T target) {
    return new MoneyBillUnbinder<>(target);
  }

  protected static class MoneyBillUnbinder<T extends MoneyBillActivity> implements Unbinder {
    private T target;

    protected MoneyBillUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After a first unbind the target is null, so a repeat call throws instead of clearing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.ivBack = null;
      target.tabMoneyBill = null;
      target.vpFansAttention = null;
    }
  }
}
