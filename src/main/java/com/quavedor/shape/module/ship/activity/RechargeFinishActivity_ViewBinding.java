/*
 * Connects RechargeFinishActivity's back icon, two price labels and finish row to the views in a
 * layout. The two clickable views forward to onClick and are kept in fields so unbind can detach
 * them. unbind also nulls the activity's fields and rejects a second call.
 */
package com.quavedor.shape.module.ship.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class RechargeFinishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeFinishActivity target;

  private View viewRechargeBack;

  private View viewRechargePriceFinish;

  @UiThread
  public RechargeFinishActivity_ViewBinding(RechargeFinishActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeFinishActivity_ViewBinding(final RechargeFinishActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_recharge_back, "field 'ivRechargeBack' and method 'onClick'");
    target.ivRechargeBack = Utils.castView(view, R.id.iv_recharge_back, "field 'ivRechargeBack'", ImageView.class);
    viewRechargeBack = view;
    // Repeat clicks are debounced before they reach onClick, where both ids lead to finish().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The price labels have no handlers, so they are only found and cast.
    target.tvRechargePrice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_price, "field 'tvRechargePrice'", TextView.class);
    target.tvRechargePriceAll = Utils.findRequiredViewAsType(source, R.id.tv_recharge_price_all, "field 'tvRechargePriceAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recharge_price_finish, "field 'llRechargePriceFinish' and method 'onClick'");
    target.llRechargePriceFinish = Utils.castView(view, R.id.ll_recharge_price_finish, "field 'llRechargePriceFinish'", LinearLayout.class);
    viewRechargePriceFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeFinishActivity target = this.target;
    // A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRechargeBack = null;
    target.tvRechargePrice = null;
    target.tvRechargePriceAll = null;
    target.llRechargePriceFinish = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    viewRechargeBack.setOnClickListener(null);
    viewRechargeBack = null;
    viewRechargePriceFinish.setOnClickListener(null);
    viewRechargePriceFinish = null;

    super.unbind();
  }
}
