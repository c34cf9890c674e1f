/*
 * Fills AttentionFragment's three list views from the inflated layout by id with ButterKnife,
 * after the base binding has filled its own fields, and nulls them again on unbind.
 * findRequiredViewAsType throws if a view with that id is missing or has another type.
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

public class AttentionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    super(target, source);

    // Kept so unbind knows which fragment to clear.
    this.target = target;

    target.rlvRlAttentionList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_attention_list, "field 'rlvRlAttentionList'", RecyclerView.class);
    target.srlRlAttentionList = Utils.findRequiredViewAsType(source, R.id.srl_rl_attention_list, "field 'srlRlAttentionList'", SwipeRefreshLayout.class);
    target.pullRlAttentionList = Utils.findRequiredViewAsType(source, R.id.pull_rl_attention_list, "field 'pullRlAttentionList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRlAttentionList = null;
    target.srlRlAttentionList = null;
    target.pullRlAttentionList = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
