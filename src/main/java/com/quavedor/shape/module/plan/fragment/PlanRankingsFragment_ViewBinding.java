/*
 * Binds PlanRankingsFragment's views from its inflated layout: the constructor finds the required
 * list and more row and routes the more row's clicks to onViewClicked through a debouncing
 * listener. unbind clears both fields and detaches the listener, then lets the base class finish.
 * A second unbind call throws.
 */
package com.quavedor.shape.module.plan.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.WrapContentRecyclerView;

public class PlanRankingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PlanRankingsFragment target;

  private View llRankMoreView;

  @UiThread
  public PlanRankingsFragment_ViewBinding(final PlanRankingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlvPlanRank = Utils.findRequiredViewAsType(source, R.id.rlv_plan_rank, "field 'rlvPlanRank'", WrapContentRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_rank_more, "field 'llRankMore' and method 'onViewClicked'");
    target.llRankMore = Utils.castView(view, R.id.ll_rank_more, "field 'llRankMore'", LinearLayout.class);
    // Kept so that unbind can detach the click listener.
    llRankMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlanRankingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvPlanRank = null;
    target.llRankMore = null;

    llRankMoreView.setOnClickListener(null);
    llRankMoreView = null;

    super.unbind();
  }
}
