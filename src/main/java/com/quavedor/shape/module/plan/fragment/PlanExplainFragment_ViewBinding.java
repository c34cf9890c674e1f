/*
 * Binds PlanExplainFragment's WebView from the inflated layout and fails at bind time if the view
 * is missing. unbind clears the field and throws if it is called a second time.
 */
package com.quavedor.shape.module.plan.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

public class PlanExplainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PlanExplainFragment target;

  @UiThread
  public PlanExplainFragment_ViewBinding(PlanExplainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvPlanExplainFragment = Utils.findRequiredViewAsType(source, R.id.wv_plan_explain_fragment, "field 'wvPlanExplainFragment'", WebView.class);
  }

  @Override
  public void unbind() {
    PlanExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPlanExplainFragment = null;

    super.unbind();
  }
}
