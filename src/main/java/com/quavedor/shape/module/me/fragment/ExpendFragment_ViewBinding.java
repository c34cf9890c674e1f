/*
 * Fills ExpendFragment's recycler, swipe layout and pull layout by id with ButterKnife on top of
 * the base binding, and nulls them again on unbind. A missing or wrongly typed view makes the
 * lookup throw.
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

public class ExpendFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExpendFragment target;

  @UiThread
  public ExpendFragment_ViewBinding(ExpendFragment target, View source) {
    super(target, source);

    // Kept so unbind can reach the fragment's fields.
    this.target = target;

    target.rlvRlExpendList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_expend_list, "field 'rlvRlExpendList'", RecyclerView.class);
    target.srlRlExpendList = Utils.findRequiredViewAsType(source, R.id.srl_rl_expend_list, "field 'srlRlExpendList'", SwipeRefreshLayout.class);
    target.pullRlExpendList = Utils.findRequiredViewAsType(source, R.id.pull_rl_expend_list, "field 'pullRlExpendList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpendFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRlExpendList = null;
    target.srlRlExpendList = null;
    target.pullRlExpendList = null;

    // The base binding is cleared only after these three fields.
    super.unbind();
  }
}
