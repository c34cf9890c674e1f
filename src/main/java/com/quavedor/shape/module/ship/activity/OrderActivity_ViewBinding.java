/*
 * Connects OrderActivity's annotated fields and its onClick handler to the views in a layout. The
 * constructor looks up each required view by id and assigns it to the activity's field. The four
 * clickable views get listeners that forward to onClick and are also kept in fields. unbind clears
 * the activity's fields, detaches those listeners and marks the binding as used, so a second
 * unbind fails.
 */
package com.quavedor.shape.module.ship.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class OrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private OrderActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View viewBadgeBack;

  private View viewOrderPayWeixin;

  private View viewOrderPayAlipay;

  private View viewOrderPay;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Without an explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    // The base class binds its own fields before this class binds OrderActivity's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_badge_back, "field 'ivBadgeBack' and method 'onClick'");
    target.ivBadgeBack = Utils.castView(view, R.id.iv_badge_back, "field 'ivBadgeBack'", ImageView.class);
    viewBadgeBack = view;
    // The debouncing listener drops rapid repeat clicks and then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.rlBadgeTitle = Utils.findRequiredViewAsType(source, R.id.rl_badge_title, "field 'rlBadgeTitle'", RelativeLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.llOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_layout, "field 'llOrderLayout'", LinearLayout.class);
    target.rbOrderWeixin = Utils.findRequiredViewAsType(source, R.id.rb_order_weixin, "field 'rbOrderWeixin'", RadioButton.class);
    // Same pattern as the back button: the row needs both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_order_pay_weixin, "field 'rlOrderPayWeixin' and method 'onClick'");
    target.rlOrderPayWeixin = Utils.castView(view, R.id.rl_order_pay_weixin, "field 'rlOrderPayWeixin'", RelativeLayout.class);
    viewOrderPayWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rbOrderAlipay = Utils.findRequiredViewAsType(source, R.id.rb_order_alipay, "field 'rbOrderAlipay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_order_pay_alipay, "field 'rlOrderPayAlipay' and method 'onClick'");
    target.rlOrderPayAlipay = Utils.castView(view, R.id.rl_order_pay_alipay, "field 'rlOrderPayAlipay'", RelativeLayout.class);
    viewOrderPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pay button's clicks are debounced too, so a fast double tap does not send two payment
    // requests.
    view = Utils.findRequiredView(source, R.id.bt_order_pay, "field 'btOrderPay' and method 'onClick'");
    target.btOrderPay = Utils.castView(view, R.id.bt_order_pay, "field 'btOrderPay'", Button.class);
    viewOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both coin labels must exist in the layout, because initView toggles their visibility.
    target.tvOrderCoin = Utils.findRequiredViewAsType(source, R.id.tv_order_coin, "field 'tvOrderCoin'", TextView.class);
    target.tvOrderCoinMember = Utils.findRequiredViewAsType(source, R.id.tv_order_coin_member, "field 'tvOrderCoinMember'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivBadgeBack = null;
    target.rlBadgeTitle = null;
    target.tvOrderNumber = null;
    target.tvOrderMoney = null;
    target.llOrderLayout = null;
    target.rbOrderWeixin = null;
    target.rlOrderPayWeixin = null;
    target.rbOrderAlipay = null;
    target.rlOrderPayAlipay = null;
    target.btOrderPay = null;
    target.tvOrderCoin = null;
    target.tvOrderCoinMember = null;

    // Removing the listeners drops the views' references back to the activity through
    // target.onClick.
    viewBadgeBack.setOnClickListener(null);
    viewBadgeBack = null;
    viewOrderPayWeixin.setOnClickListener(null);
    viewOrderPayWeixin = null;
    viewOrderPayAlipay.setOnClickListener(null);
    viewOrderPayAlipay = null;
    viewOrderPay.setOnClickListener(null);
    viewOrderPay = null;

    // The base bindings are released last, after this class's own cleanup.
    super.unbind();
  }
}
