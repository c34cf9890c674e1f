/*
 * Binds OrdersActivity's back button, order list and two refresh layouts to its fields, and routes
 * back-button clicks to the activity's onClick. unbind undoes all of it and may run only once.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class OrdersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrdersActivity target;

  /**
   * Kept so unbind can detach the click listener, which otherwise keeps a reference to the
   * activity.
   */
  private View backView;

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersActivity_ViewBinding(final OrdersActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back view is looked up once and then cast, so the same View both fills the field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.iv_orders_back, "field 'ivOrdersBack' and method 'onClick'");
    target.ivOrdersBack = Utils.castView(view, R.id.iv_orders_back, "field 'ivOrdersBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlvRlOrderList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_order_list, "field 'rlvRlOrderList'", RecyclerView.class);
    target.srlRlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_rl_order_list, "field 'srlRlOrderList'", SwipeRefreshLayout.class);
    target.pullRlOrderList = Utils.findRequiredViewAsType(source, R.id.pull_rl_order_list, "field 'pullRlOrderList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrdersBack = null;
    target.rlvRlOrderList = null;
    target.srlRlOrderList = null;
    target.pullRlOrderList = null;

    // Removing the listener stops later clicks from reaching the released activity through the
    // target captured by the anonymous listener.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
