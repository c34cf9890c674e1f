/*
 * Looks up the three views of PlanExplainActivity's layout, stores them in its fields and sends
 * their clicks to onViewClicked. The one-argument constructor searches from the window's decor
 * view, and the two-argument one does the lookups and casts through the required-view helpers.
 * Each view is also kept in a private field so unbind can remove its listener. unbind clears the
 * target's fields and listeners and works only once.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PlanExplainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses that null as the sign that the bindings are already gone.
   */
  private PlanExplainActivity target;

  /**
   * These hold the views apart from the target's fields, so their listeners can still be removed
   * after those fields are nulled.
   */
  private View ivPlanExplainCloseView;
  private View wvPlanExplainView;
  private View tvPlanExplainJoinView;

  @UiThread
  public PlanExplainActivity_ViewBinding(PlanExplainActivity target) {
    // The whole window content is the search root, so the three ids must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanExplainActivity_ViewBinding(final PlanExplainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_plan_explain_close, "field 'ivPlanExplainClose' and method 'onViewClicked'");
    target.ivPlanExplainClose = Utils.castView(view, R.id.iv_plan_explain_close, "field 'ivPlanExplainClose'", ImageView.class);
    ivPlanExplainCloseView = view;
    // The debouncing listener passes the clicked view on, and onViewClicked tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wv_plan_explain, "field 'wvPlanExplain' and method 'onViewClicked'");
    target.wvPlanExplain = Utils.castView(view, R.id.wv_plan_explain, "field 'wvPlanExplain'", WebView.class);
    wvPlanExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_explain_join, "field 'tvPlanExplainJoin' and method 'onViewClicked'");
    target.tvPlanExplainJoin = Utils.castView(view, R.id.tv_plan_explain_join, "field 'tvPlanExplainJoin'", TextView.class);
    tvPlanExplainJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlanExplainActivity target = this.target;
    // A second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlanExplainClose = null;
    target.wvPlanExplain = null;
    target.tvPlanExplainJoin = null;

    ivPlanExplainCloseView.setOnClickListener(null);
    ivPlanExplainCloseView = null;
    wvPlanExplainView.setOnClickListener(null);
    wvPlanExplainView = null;
    tvPlanExplainJoinView.setOnClickListener(null);
    tvPlanExplainJoinView = null;

    // The parent bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
