/*
 * Wires the group screen's views from the inflated root onto the fragment's fields and sends taps
 * on the group icon and the login text to the fragment's onClick. The superclass binds its own
 * views first, then this constructor fills the fragment's fields. unbind reverses the work: it
 * clears the fields, detaches both listeners and lets the superclass unbind last.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment_ViewBinding;
import com.quavedor.shape.widget.EmptyLayout;

public class StarGroupFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private StarGroupFragment target;

  /**
   * Kept as a plain View so unbind can still remove the listener after the fragment's typed field
   * has been nulled.
   */
  private View ivStarGroupView;

  private View tvStarLoginView;

  @UiThread
  public StarGroupFragment_ViewBinding(final StarGroupFragment target, View source) {
    super(target, source);

    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    View view;
    // Fails with a message naming both the field and the click method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.iv_star_group, "field 'ivStarGroup' and method 'onClick'");
    target.ivStarGroup = Utils.castView(view, R.id.iv_star_group, "field 'ivStarGroup'", ImageView.class);
    ivStarGroupView = view;
    // The debouncing listener drops rapid repeat taps, and both clickable views call the same
    // onClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvStarMyGroup = Utils.findRequiredViewAsType(source, R.id.rv_star_my_group, "field 'rvStarMyGroup'", RecyclerView.class);
    target.tvStarLoginState = Utils.findRequiredViewAsType(source, R.id.tv_star_login_state, "field 'tvStarLoginState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_star_login, "field 'tvStarLogin' and method 'onClick'");
    target.tvStarLogin = Utils.castView(view, R.id.tv_star_login, "field 'tvStarLogin'", TextView.class);
    tvStarLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llStarNodata = Utils.findRequiredViewAsType(source, R.id.ll_star_nodata, "field 'llStarNodata'", LinearLayout.class);
    target.srlStarGroupRefresh = Utils.findRequiredViewAsType(source, R.id.srl_star_group_refresh, "field 'srlStarGroupRefresh'", SwipeRefreshLayout.class);
    target.rvStarHotGroup = Utils.findRequiredViewAsType(source, R.id.rv_star_hot_group, "field 'rvStarHotGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StarGroupFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.ivStarGroup = null;
    target.rvStarMyGroup = null;
    target.tvStarLoginState = null;
    target.tvStarLogin = null;
    target.llStarNodata = null;
    target.srlStarGroupRefresh = null;
    target.rvStarHotGroup = null;

    // The listener is removed through the kept View reference because the fragment's own field was
    // cleared just above.
    ivStarGroupView.setOnClickListener(null);
    ivStarGroupView = null;
    tvStarLoginView.setOnClickListener(null);
    tvStarLoginView = null;

    // The superclass unbinds after this class so that its fields are released last.
    super.unbind();
  }
}
