/*
 * Connects RechargeCoinCardActivity's four @BindView fields to views in its layout and sends
 * clicks on the back area and the recharge text to the activity's onClick. The constructor looks
 * up each view by id with Utils, casts it to the field's type and attaches a
 * DebouncingOnClickListener to the two clickable views. unbind nulls the activity's fields,
 * detaches both listeners and then calls the base binding's unbind.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class RechargeCoinCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeCoinCardActivity target;

  private View ivBackView;
  private View tvRechargeView;

  @UiThread
  public RechargeCoinCardActivity_ViewBinding(RechargeCoinCardActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCoinCardActivity_ViewBinding(final RechargeCoinCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_recharge_coin_back, "field 'ivRechargeCoinBack' and method 'onClick'");
    target.ivRechargeCoinBack = Utils.castView(view, R.id.iv_recharge_coin_back, "field 'ivRechargeCoinBack'", LinearLayout.class);
    // Stored so unbind can still reach the view to remove its listener after the activity field is
    // nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title bar and password field have no click handler; they are only looked up and
    // type-checked, and the field is read later by onClick.
    target.rlBindingTitle = Utils.findRequiredViewAsType(source, R.id.rl_binding_title, "field 'rlBindingTitle'", RelativeLayout.class);
    target.etRechargeCoinPassword = Utils.findRequiredViewAsType(source, R.id.et_recharge_coin_password, "field 'etRechargeCoinPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_coin, "field 'tvRechargeCoin' and method 'onClick'");
    target.tvRechargeCoin = Utils.castView(view, R.id.tv_recharge_coin, "field 'tvRechargeCoin'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeCoinCardActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRechargeCoinBack = null;
    target.rlBindingTitle = null;
    target.etRechargeCoinPassword = null;
    target.tvRechargeCoin = null;

    // Detaching the listeners ends the route from these views to the activity's onClick.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;

    // The base binding is released after this class's own references.
    super.unbind();
  }
}
