/*
 * Binds seven views from an inflated layout into a ShipFragment's package-visible fields and
 * returns an unbinder that sets those fields back to null. bind looks up each id with
 * Finder.findRequiredView, which in ButterKnife throws when the id is absent, and then casts the
 * view to the field's type. The returned ShipUnbinder keeps the target until unbind is called.
 * unbind may be called only once, because a second call finds the target already cleared.
 * createUnbinder is protected, so a subclass can supply its own unbinder.
 */
package com.quavedor.shape.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class ShipFragment$$ViewBinder<T extends ShipFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any field is assigned and keeps the same target that the
    // lookups below fill in.
    ShipUnbinder<T> unbinder = createUnbinder(target);
    // The "field '...'" text is only the description used in the error message when the view is
    // missing or has the wrong type.
    target.ivFragmentShipNew = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_fragment_ship_new, "field 'ivFragmentShipNew'"), R.id.iv_fragment_ship_new, "field 'ivFragmentShipNew'");
    target.pullRefreshList = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.pull_refresh_list_ship_fragment, "field 'pullRefreshList'"), R.id.pull_refresh_list_ship_fragment, "field 'pullRefreshList'");
    target.tvFragmentShipCoin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fragment_ship_coin, "field 'tvFragmentShipCoin'"), R.id.tv_fragment_ship_coin, "field 'tvFragmentShipCoin'");
    target.vpShipSelectBanner = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_ship_select_banner, "field 'vpShipSelectBanner'"), R.id.vp_ship_select_banner, "field 'vpShipSelectBanner'");
    target.ivShipSelectBanner = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_ship_select_banner, "field 'ivShipSelectBanner'"), R.id.iv_ship_select_banner, "field 'ivShipSelectBanner'");
    target.rlShipBanner = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_ship_banner, "field 'rlShipBanner'"), R.id.rl_ship_banner, "field 'rlShipBanner'");
    target.llShipLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_ship_layout, "field 'llShipLayout'"), R.id.ll_ship_layout, "field 'llShipLayout'");
    return unbinder;
  }

  protected ShipUnbinder<T> createUnbinder(T target) {
    return new ShipUnbinder<>(target);
  }

  protected static class ShipUnbinder<T extends ShipFragment> implements Unbinder {
    private T target;

    protected ShipUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first unbind, so a second call ends here with an exception
      // instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference lets the fragment be collected and marks this unbinder as used.
      target = null;
    }

    /**
     * Nulls exactly the seven fields that bind assigned, so the fragment holds no views after
     * unbind.
     */
    protected void releaseViews(T target) {
      target.ivFragmentShipNew = null;
      target.pullRefreshList = null;
      target.tvFragmentShipCoin = null;
      target.vpShipSelectBanner = null;
      target.ivShipSelectBanner = null;
      target.rlShipBanner = null;
      target.llShipLayout = null;
    }
  }
}
