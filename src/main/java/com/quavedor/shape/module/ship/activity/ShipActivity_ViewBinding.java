/*
 * Binds ShipActivity's views and back-button click and releases them again on unbind. The
 * constructor looks up each required view by id under the given root, stores it in the activity's
 * fields, and forwards back clicks to onClick. unbind nulls those fields, removes the listener and
 * may run only once.
 */
package com.quavedor.shape.module.ship.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class ShipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShipActivity target;

  private View viewIvShipBack;

  @UiThread
  public ShipActivity_ViewBinding(ShipActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipActivity_ViewBinding(final ShipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvShipView = Utils.findRequiredViewAsType(source, R.id.rv_ship_view, "field 'rvShipView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ship_back, "field 'ivShipBack' and method 'onClick'");
    target.ivShipBack = Utils.castView(view, R.id.iv_ship_back, "field 'ivShipBack'", LinearLayout.class);
    // Kept so that unbind can remove the listener from this view.
    viewIvShipBack = view;
    // The debouncing listener drops rapid repeated taps before calling target.onClick, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlvShipCoinView = Utils.findRequiredViewAsType(source, R.id.rlv_ship_coin_view, "field 'rlvShipCoinView'", RecyclerView.class);
    target.srlShipLayout = Utils.findRequiredViewAsType(source, R.id.srl_ship_layout, "field 'srlShipLayout'", SwipeRefreshLayout.class);
    target.tvFragmentShipCoin = Utils.findRequiredViewAsType(source, R.id.tv_fragment_ship_coin, "field 'tvFragmentShipCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShipView = null;
    target.ivShipBack = null;
    target.rlvShipCoinView = null;
    target.srlShipLayout = null;
    target.tvFragmentShipCoin = null;

    // Removes the listener so the view no longer refers to the activity.
    viewIvShipBack.setOnClickListener(null);
    viewIvShipBack = null;

    super.unbind();
  }
}
