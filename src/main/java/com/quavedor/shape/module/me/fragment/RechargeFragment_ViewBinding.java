/*
 * Binds the recycler, swipe and pull layouts of RechargeFragment on top of
 * BaseFragment_ViewBinding. The constructor lets the base bind its fields first, and unbind clears
 * this class's fields before handing off to the base.
 */
package com.quavedor.shape.module.me.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class RechargeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RechargeFragment target;

  @UiThread
  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    // The base binding runs first, so the fields inherited from BaseFragment are set before this
    // class's own lookups.
    super(target, source);

    this.target = target;

    target.rlvRlRechargeList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_recharge_list, "field 'rlvRlRechargeList'", RecyclerView.class);
    target.srlRlRechargeList = Utils.findRequiredViewAsType(source, R.id.srl_rl_recharge_list, "field 'srlRlRechargeList'", SwipeRefreshLayout.class);
    target.pullRlRechargeList = Utils.findRequiredViewAsType(source, R.id.pull_rl_recharge_list, "field 'pullRlRechargeList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRlRechargeList = null;
    target.srlRlRechargeList = null;
    target.pullRlRechargeList = null;

    // The base unbind runs last, after this class's fields are cleared, reversing the order used
    // in the constructor.
    super.unbind();
  }
}
