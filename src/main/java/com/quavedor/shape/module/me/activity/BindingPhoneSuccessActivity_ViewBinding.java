/*
 * Connects BindingPhoneSuccessActivity's annotated fields to the layout and sends taps on the back
 * row, the change button and the unbind text to the activity's onClick(View). The constructor must
 * run on the UI thread after the layout is set, because every id is required. unbind() is a
 * one-time teardown that nulls the target's fields, removes the three listeners and finally calls
 * the base unbind.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class BindingPhoneSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This reference doubles as the "still bound" flag checked at the start of unbind().
   */
  private BindingPhoneSuccessActivity target;

  private View accountBackView;

  private View phoneUnbindView;

  private View phoneChangeView;

  @UiThread
  public BindingPhoneSuccessActivity_ViewBinding(BindingPhoneSuccessActivity target) {
    // The single-argument form searches the window's decor view, which covers the whole inflated
    // layout of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneSuccessActivity_ViewBinding(final BindingPhoneSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing or the view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack' and method 'onClick'");
    target.ivAccountBack = Utils.castView(view, R.id.iv_account_back, "field 'ivAccountBack'", LinearLayout.class);
    accountBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The number label only receives text, so it gets a typed lookup and no listener.
    target.tvBindingPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone_number, "field 'tvBindingPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_binding_phone_change, "field 'btBindingPhoneChange' and method 'onClick'");
    target.btBindingPhoneChange = Utils.castView(view, R.id.bt_binding_phone_change, "field 'btBindingPhoneChange'", Button.class);
    phoneChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The unbind text has no field on the activity, so it is only looked up to attach the click
    // handler and is kept here just for later detachment.
    view = Utils.findRequiredView(source, R.id.tv_binding_phone_unbind, "method 'onClick'");
    phoneUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneSuccessActivity target = this.target;
    // Calling unbind() twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountBack = null;
    target.tvBindingPhoneNumber = null;
    target.btBindingPhoneChange = null;

    accountBackView.setOnClickListener(null);
    accountBackView = null;
    phoneChangeView.setOnClickListener(null);
    phoneChangeView = null;
    // Detaching before nulling lets the view outlive the activity without holding a listener that
    // points back to it.
    phoneUnbindView.setOnClickListener(null);
    phoneUnbindView = null;

    super.unbind();
  }
}
