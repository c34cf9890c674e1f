/*
 * Binds the four views of RechargeCardResultFragment from an inflated layout into its fields, and
 * clears them on unbind. The constructor looks up each id and casts it to the field's type, and
 * unbind drops the target and nulls the fields once.
 */
package com.quavedor.shape.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class RechargeCardResultFragment_ViewBinding implements Unbinder {
  private RechargeCardResultFragment target;

  @UiThread
  public RechargeCardResultFragment_ViewBinding(RechargeCardResultFragment target,
      View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is absent from the layout or has a different
    // view type.
    target.ivRechargeCoin = Utils.findRequiredViewAsType(source, R.id.iv_recharge_coin, "field 'ivRechargeCoin'", ImageView.class);
    target.tvRechargeCoin = Utils.findRequiredViewAsType(source, R.id.tv_recharge_coin, "field 'tvRechargeCoin'", TextView.class);
    target.tvRechargeResult = Utils.findRequiredViewAsType(source, R.id.tv_recharge_result, "field 'tvRechargeResult'", TextView.class);
    target.tvRechargeUse = Utils.findRequiredViewAsType(source, R.id.tv_recharge_use, "field 'tvRechargeUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardResultFragment target = this.target;
    // target is cleared before the fields, so only the first unbind does work and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRechargeCoin = null;
    target.tvRechargeCoin = null;
    target.tvRechargeResult = null;
    target.tvRechargeUse = null;
  }
}
