/*
 * Wires RechargeFinishActivity's four view fields to views found by id in the given source. It
 * also attaches debounced click listeners to the back image and the finish layout, and both
 * listeners forward to the activity's onClick. The returned unbinder keeps those two clickable
 * views so that unbind can detach their listeners and null every bound field. Unbind can run only
 * once; a second call throws IllegalStateException.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class RechargeFinishActivity$$ViewBinder<T extends RechargeFinishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as it is
    // bound; clearFields later reads those stored views.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method that depend on this id, so a
    // failed required lookup can be traced to either of them.
    view = finder.findRequiredView(source, R.id.iv_recharge_back, "field 'ivRechargeBack' and method 'onClick'");
    target.ivRechargeBack = (ImageView) finder.castView(view, R.id.iv_recharge_back, "field 'ivRechargeBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one has
    // been handled, so onClick sees one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRechargePrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_recharge_price, "field 'tvRechargePrice'"), R.id.tv_recharge_price, "field 'tvRechargePrice'");
    target.tvRechargePriceAll = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_recharge_price_all, "field 'tvRechargePriceAll'"), R.id.tv_recharge_price_all, "field 'tvRechargePriceAll'");
    view = finder.findRequiredView(source, R.id.ll_recharge_price_finish, "field 'llRechargePriceFinish' and method 'onClick'");
    target.llRechargePriceFinish = (LinearLayout) finder.castView(view, R.id.ll_recharge_price_finish, "field 'llRechargePriceFinish'");
    unbinder.finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own unbinder subtype.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends RechargeFinishActivity> implements Unbinder {
    private T target;

    View backView;

    View finishView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means clearFields has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // Listeners are removed through the stored views because the target's fields are about to be
      // nulled.
      backView.setOnClickListener(null);
      target.ivRechargeBack = null;
      target.tvRechargePrice = null;
      target.tvRechargePriceAll = null;
      finishView.setOnClickListener(null);
      target.llRechargePriceFinish = null;
    }
  }
}
