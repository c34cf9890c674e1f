/*
 * Fills the fragment's three view fields from the inflated root view by id and clears them again
 * on unbind. The constructor runs the base binding first, then looks up each required view, which
 * fails if the id is missing or has the wrong type.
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

public class IncomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IncomeFragment target;

  @UiThread
  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlvRlIncomeList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_income_list, "field 'rlvRlIncomeList'", RecyclerView.class);
    target.srlRlIncomeList = Utils.findRequiredViewAsType(source, R.id.srl_rl_income_list, "field 'srlRlIncomeList'", SwipeRefreshLayout.class);
    target.pullRlIncomeList = Utils.findRequiredViewAsType(source, R.id.pull_rl_income_list, "field 'pullRlIncomeList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeFragment target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before super.unbind so the fragment no longer holds these views once
    // the base binding is released.
    target.rlvRlIncomeList = null;
    target.srlRlIncomeList = null;
    target.pullRlIncomeList = null;

    super.unbind();
  }
}
