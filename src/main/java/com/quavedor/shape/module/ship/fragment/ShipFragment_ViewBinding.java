/*
 * Binds ten views from a ShipFragment's layout into the fragment's fields, and clears them again
 * on unbind. The constructor runs the base binding first. It then looks up each view by resource
 * id in the given root view and casts it to the field's type. unbind nulls the same fields and
 * then calls the base unbind, so it must follow the constructor and run only once.
 */
package com.quavedor.shape.module.ship.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

public class ShipFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment between construction and unbind; null means the bindings have been cleared.
   */
  private ShipFragment target;

  @UiThread
  public ShipFragment_ViewBinding(ShipFragment target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view has another type. A layout change therefore fails here, at bind time.
    target.tvFragmentShipCoin = Utils.findRequiredViewAsType(source, R.id.tv_fragment_ship_coin, "field 'tvFragmentShipCoin'", TextView.class);
    target.rvShipView = Utils.findRequiredViewAsType(source, R.id.rv_ship_view, "field 'rvShipView'", RecyclerView.class);
    target.ivShipAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_ship_audio_join, "field 'ivShipAudioJoin'", ImageView.class);
    target.srlShipLayout = Utils.findRequiredViewAsType(source, R.id.srl_ship_layout, "field 'srlShipLayout'", SwipeRefreshLayout.class);
    target.rlvShipCoinView = Utils.findRequiredViewAsType(source, R.id.rlv_ship_coin_view, "field 'rlvShipCoinView'", RecyclerView.class);
    target.llShipCoin = Utils.findRequiredViewAsType(source, R.id.ll_ship_coin, "field 'llShipCoin'", LinearLayout.class);
    target.vpShipBanner = Utils.findRequiredViewAsType(source, R.id.vp_ship_banner, "field 'vpShipBanner'", ViewPager.class);
    target.llShipPointer = Utils.findRequiredViewAsType(source, R.id.ll_ship_pointer, "field 'llShipPointer'", LinearLayout.class);
    target.rlShipBanner = Utils.findRequiredViewAsType(source, R.id.rl_ship_banner, "field 'rlShipBanner'", RelativeLayout.class);
    target.ivShipBottom = Utils.findRequiredViewAsType(source, R.id.iv_ship_bottom, "field 'ivShipBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShipFragment target = this.target;
    // A second unbind fails here, so the fields are never nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call sees null and throws.
    this.target = null;

    target.tvFragmentShipCoin = null;
    target.rvShipView = null;
    target.ivShipAudioJoin = null;
    target.srlShipLayout = null;
    target.rlvShipCoinView = null;
    target.llShipCoin = null;
    target.vpShipBanner = null;
    target.llShipPointer = null;
    target.rlShipBanner = null;
    target.ivShipBottom = null;

    // The base class clears its own bindings after this class's fields are nulled.
    super.unbind();
  }
}
