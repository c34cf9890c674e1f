/*
 * Binds PlanRankAllActivity's close button, list and both refresh layouts from a root view and
 * wires the close button to onViewClicked through ButterKnife's debounced listener. A missing id
 * or a wrong view type throws during construction. unbind clears the fields, removes the listener
 * from the kept close view and then releases the base bindings; calling it twice throws.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class PlanRankAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanRankAllActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivPlanExplainCloseView;

  @UiThread
  public PlanRankAllActivity_ViewBinding(PlanRankAllActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanRankAllActivity_ViewBinding(final PlanRankAllActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The close view is fetched untyped for the listener and then cast for the field; both refer
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_plan_explain_close, "field 'ivPlanExplainClose' and method 'onViewClicked'");
    target.ivPlanExplainClose = Utils.castView(view, R.id.iv_plan_explain_close, "field 'ivPlanExplainClose'", ImageView.class);
    ivPlanExplainCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlvRankList = Utils.findRequiredViewAsType(source, R.id.rlv_rank_list, "field 'rlvRankList'", RecyclerView.class);
    target.srlRankList = Utils.findRequiredViewAsType(source, R.id.srl_rank_list, "field 'srlRankList'", SwipeRefreshLayout.class);
    target.pullRflRankList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_rank_list, "field 'pullRflRankList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlanRankAllActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlanExplainClose = null;
    target.rlvRankList = null;
    target.srlRankList = null;
    target.pullRflRankList = null;

    ivPlanExplainCloseView.setOnClickListener(null);
    ivPlanExplainCloseView = null;

    super.unbind();
  }
}
