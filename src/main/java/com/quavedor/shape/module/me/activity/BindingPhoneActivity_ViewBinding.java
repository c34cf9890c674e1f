/*
 * Wires the phone-binding screen's views into BindingPhoneActivity's fields and routes the taps on
 * its back row, verification-code text and confirm button to the activity's single onClick(View).
 * The constructor runs once on the UI thread: each required view is looked up, cast, stored on the
 * target and, for clickable ones, given a debounced listener. unbind() must be called at most once
 * and undoes this in reverse. It clears the target's fields, detaches the listeners and then lets
 * the base binding release its own views.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class BindingPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(), so a null value here marks the bindings as already
   * cleared.
   */
  private BindingPhoneActivity target;

  /**
   * The clickable views are kept separately from the target's fields so unbind() can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View accountBackView;

  private View verificationCodeView;

  private View confirmView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Binds against the activity's whole window decor view, so every id below must be found
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error, so a layout change fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack' and method 'onClick'");
    target.ivAccountBack = Utils.castView(view, R.id.iv_account_back, "field 'ivAccountBack'", LinearLayout.class);
    accountBackView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding_phone_verification_code, "field 'tvBindingPhoneVerificationCode' and method 'onClick'");
    target.tvBindingPhoneVerificationCode = Utils.castView(view, R.id.tv_binding_phone_verification_code, "field 'tvBindingPhoneVerificationCode'", TextView.class);
    verificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_binding_phone_confirm, "field 'btBindingPhoneConfirm' and method 'onClick'");
    target.btBindingPhoneConfirm = Utils.castView(view, R.id.bt_binding_phone_confirm, "field 'btBindingPhoneConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are only read or written by the activity and take no click handler, so a
    // typed lookup is enough.
    target.etBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'etBindingPhone'", EditText.class);
    target.etBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_binding_phone_code, "field 'etBindingPhoneCode'", EditText.class);
    target.tvBindingPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone_info, "field 'tvBindingPhoneInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind() fails fast here instead of hitting null pointers on the already cleared
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountBack = null;
    target.tvBindingPhoneVerificationCode = null;
    target.btBindingPhoneConfirm = null;
    target.etBindingPhone = null;
    target.etBindingPhoneCode = null;
    target.tvBindingPhoneInfo = null;

    // Removing each listener drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    accountBackView.setOnClickListener(null);
    accountBackView = null;
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // The base binding is released last, after this class has finished with its own fields.
    super.unbind();
  }
}
