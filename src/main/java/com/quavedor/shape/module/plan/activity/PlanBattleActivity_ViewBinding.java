/*
 * Binds PlanBattleActivity's views by id and routes clicks on the back button and the share area
 * to its onClick. The constructor looks up each required view and stores the two clickable ones so
 * unbind can detach their listeners. unbind clears every bound field and throws if the bindings
 * were already cleared.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PlanBattleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanBattleActivity target;

  private View viewPlanBattleBack;

  private View viewPlanBattleShare;

  @UiThread
  public PlanBattleActivity_ViewBinding(PlanBattleActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanBattleActivity_ViewBinding(final PlanBattleActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.tvPlanBattleTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_battle_title, "field 'tvPlanBattleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_battle_back, "field 'ivPlanBattleBack' and method 'onClick'");
    target.ivPlanBattleBack = Utils.castView(view, R.id.iv_plan_battle_back, "field 'ivPlanBattleBack'", ImageView.class);
    viewPlanBattleBack = view;
    // The debouncing listener filters rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan_battle_share, "field 'llPlanBattleShare' and method 'onClick'");
    target.llPlanBattleShare = Utils.castView(view, R.id.ll_plan_battle_share, "field 'llPlanBattleShare'", LinearLayout.class);
    viewPlanBattleShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wvPlanBattleUrl = Utils.findRequiredViewAsType(source, R.id.wv_plan_battle_url, "field 'wvPlanBattleUrl'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    PlanBattleActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanBattleTitle = null;
    target.ivPlanBattleBack = null;
    target.llPlanBattleShare = null;
    target.wvPlanBattleUrl = null;

    // Removing the listeners drops the inner classes that hold the activity.
    viewPlanBattleBack.setOnClickListener(null);
    viewPlanBattleBack = null;
    viewPlanBattleShare.setOnClickListener(null);
    viewPlanBattleShare = null;

    // Base class bindings are released last.
    super.unbind();
  }
}
