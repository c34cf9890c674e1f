/*
 * Binds OrderActivity's layout views into its fields. For each field it looks up the view by id in
 * the source, casts it to the field's type and assigns it. The two payment rows and the pay button
 * also get click listeners that forward to target.onClick, and those three views are saved on the
 * returned unbinder. When the screen is torn down, unbind uses the saved views to detach their
 * listeners and then nulls every bound field; it can succeed only once.
 */
package com.quavedor.shape.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    OrderActivity$$ViewBinder.OrderActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails, using the given description, when the id is missing from the source;
    // castView then converts the view to the field's declared type.
    target.titleOrder = finder.castView(finder.findRequiredView(source, R.id.title_order, "field 'titleOrder'"), R.id.title_order, "field 'titleOrder'");
    target.tvOrderNumber = finder.castView(finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderMoney = finder.castView(finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'"), R.id.tv_order_money, "field 'tvOrderMoney'");
    // The view is kept in a local so the same instance is both assigned to the field and stored on
    // the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.rl_order_pay_alipay, "field 'rlOrderPayAlipay' and method 'onClick'");
    target.rlOrderPayAlipay = finder.castView(view, R.id.rl_order_pay_alipay, "field 'rlOrderPayAlipay'");
    viewBinding.alipayRowView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_pay_weixin, "field 'rlOrderPayWeixin' and method 'onClick'");
    target.rlOrderPayWeixin = finder.castView(view, R.id.rl_order_pay_weixin, "field 'rlOrderPayWeixin'");
    viewBinding.weixinRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_order_pay, "field 'btOrderPay' and method 'onClick'");
    target.btOrderPay = finder.castView(view, R.id.bt_order_pay, "field 'btOrderPay'");
    viewBinding.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons get no listener here; OrderActivity attaches its own check-change listener
    // to them in setupViews.
    target.rbOrderAlipay = finder.castView(finder.findRequiredView(source, R.id.rb_order_alipay, "field 'rbOrderAlipay'"), R.id.rb_order_alipay, "field 'rbOrderAlipay'");
    target.rbOrderWeixin = finder.castView(finder.findRequiredView(source, R.id.rb_order_weixin, "field 'rbOrderWeixin'"), R.id.rb_order_weixin, "field 'rbOrderWeixin'");
    return viewBinding;
  }

  protected OrderActivityUnbinder<T> createUnbinder(T target) {
    return new OrderActivityUnbinder<T>(target);
  }

  /**
   * Holds the target plus the three views that received click listeners, because those listeners
   * must be removed through the views themselves.
   */
  protected static class OrderActivityUnbinder<T extends OrderActivity> implements Unbinder {
    private T target;

    View alipayRowView;

    View weixinRowView;

    View payView;

    protected OrderActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first unbind makes any second call throw instead of touching
     * cleared fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleOrder = null;
      target.tvOrderNumber = null;
      target.tvOrderMoney = null;
      // The listener is removed through the stored view, because the matching target field is
      // nulled on the next line.
      alipayRowView.setOnClickListener(null);
      target.rlOrderPayAlipay = null;
      weixinRowView.setOnClickListener(null);
      target.rlOrderPayWeixin = null;
      payView.setOnClickListener(null);
      target.btOrderPay = null;
      target.rbOrderAlipay = null;
      target.rbOrderWeixin = null;
    }
  }
}
