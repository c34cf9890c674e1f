/*
 * Connects ForgetPasswordActivity's annotated fields to views in its layout and wires the four
 * clickable views so every click is forwarded to the activity's onClick. The constructor must run
 * after the layout is set, since each lookup requires its view and ButterKnife throws if one is
 * absent. unbind undoes the work exactly once: it clears the activity's view fields and removes
 * the listeners the constructor set, then lets the base binding clear its own.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; set to null there to mark the binding as
   * released.
   */
  private ForgetPasswordActivity target;

  /**
   * The clickable views are stored separately because unbind must remove their listeners after the
   * activity's fields are already null.
   */
  private View ivRegisterBackView;
  private View tvVerificationCodeView;
  private View llForgetPasswordView;
  private View ivForgetPasswordDeleteView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Clickable views follow one pattern: look up, cast to the field's type, remember the view,
    // then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_register_back, "field 'ivRegisterBack' and method 'onClick'");
    target.ivRegisterBack = Utils.castView(view, R.id.iv_register_back, "field 'ivRegisterBack'", LinearLayout.class);
    ivRegisterBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives in the same frame as an earlier
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step and keep no extra reference.
    target.etForgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_password_phone, "field 'etForgetPasswordPhone'", EditText.class);
    target.ivLoginVerification = Utils.findRequiredViewAsType(source, R.id.iv_login_verification, "field 'ivLoginVerification'", ImageView.class);
    target.etForgetPasswordVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_forget_password_verification_code, "field 'etForgetPasswordVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password_verification_code, "field 'tvForgetPasswordVerificationCode' and method 'onClick'");
    target.tvForgetPasswordVerificationCode = Utils.castView(view, R.id.tv_forget_password_verification_code, "field 'tvForgetPasswordVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forget_password, "field 'llForgetPassword' and method 'onClick'");
    target.llForgetPassword = Utils.castView(view, R.id.ll_forget_password, "field 'llForgetPassword'", RelativeLayout.class);
    llForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forget_password_delete, "field 'ivForgetPasswordDelete' and method 'onClick'");
    target.ivForgetPasswordDelete = Utils.castView(view, R.id.iv_forget_password_delete, "field 'ivForgetPasswordDelete'", ImageView.class);
    ivForgetPasswordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRegisterBack = null;
    target.etForgetPasswordPhone = null;
    target.ivLoginVerification = null;
    target.etForgetPasswordVerificationCode = null;
    target.tvForgetPasswordVerificationCode = null;
    target.llForgetPassword = null;
    target.ivForgetPasswordDelete = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    ivRegisterBackView.setOnClickListener(null);
    ivRegisterBackView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    llForgetPasswordView.setOnClickListener(null);
    llForgetPasswordView = null;
    ivForgetPasswordDeleteView.setOnClickListener(null);
    ivForgetPasswordDeleteView = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
