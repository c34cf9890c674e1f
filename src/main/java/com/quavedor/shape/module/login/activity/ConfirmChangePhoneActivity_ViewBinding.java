/*
 * Binds the views of ConfirmChangePhoneActivity to its fields and routes clicks on four of them to
 * its onClick, then undoes all of it in unbind. The constructor looks up each required id under
 * the source view and casts it to the field's type, with the base class binding running first
 * through super. The four clickable views are also kept in this object's own fields so unbind can
 * remove their listeners after the activity's fields are nulled.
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

public class ConfirmChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind call fails on that null.
   */
  private ConfirmChangePhoneActivity target;

  private View viewConfirmPhoneBack;

  private View viewConfirmPhoneDelete;

  private View viewConfirmPhoneVerificationCode;

  private View viewConfirmPhone;

  @UiThread
  public ConfirmChangePhoneActivity_ViewBinding(ConfirmChangePhoneActivity target) {
    // Without an explicit source, the window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmChangePhoneActivity_ViewBinding(final ConfirmChangePhoneActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, and this description in the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_confirm_phone_back, "field 'ivConfirmPhoneBack' and method 'onClick'");
    target.ivConfirmPhoneBack = Utils.castView(view, R.id.ll_confirm_phone_back, "field 'ivConfirmPhoneBack'", LinearLayout.class);
    viewConfirmPhoneBack = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the re-enable step it posts, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.ivLoginPhone = Utils.findRequiredViewAsType(source, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
    target.etConfirmPhone = Utils.findRequiredViewAsType(source, R.id.et_confirm_phone, "field 'etConfirmPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm_phone_delete, "field 'ivConfirmPhoneDelete' and method 'onClick'");
    target.ivConfirmPhoneDelete = Utils.castView(view, R.id.iv_confirm_phone_delete, "field 'ivConfirmPhoneDelete'", ImageView.class);
    viewConfirmPhoneDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLoginVerification = Utils.findRequiredViewAsType(source, R.id.iv_login_verification, "field 'ivLoginVerification'", ImageView.class);
    target.etConfirmPhoneVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_confirm_phone_verification_code, "field 'etConfirmPhoneVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_phone_verification_code, "field 'tvConfirmPhoneVerificationCode' and method 'onClick'");
    target.tvConfirmPhoneVerificationCode = Utils.castView(view, R.id.tv_confirm_phone_verification_code, "field 'tvConfirmPhoneVerificationCode'", TextView.class);
    viewConfirmPhoneVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_confirm_phone, "field 'rlConfirmPhone' and method 'onClick'");
    target.rlConfirmPhone = Utils.castView(view, R.id.rl_confirm_phone, "field 'rlConfirmPhone'", RelativeLayout.class);
    viewConfirmPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmChangePhoneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.ivConfirmPhoneBack = null;
    target.ivLoginPhone = null;
    target.etConfirmPhone = null;
    target.ivConfirmPhoneDelete = null;
    target.ivLoginVerification = null;
    target.etConfirmPhoneVerificationCode = null;
    target.tvConfirmPhoneVerificationCode = null;
    target.rlConfirmPhone = null;

    // Removing the listeners drops the views' references to the anonymous listener objects, which
    // hold the activity.
    viewConfirmPhoneBack.setOnClickListener(null);
    viewConfirmPhoneBack = null;
    viewConfirmPhoneDelete.setOnClickListener(null);
    viewConfirmPhoneDelete = null;
    viewConfirmPhoneVerificationCode.setOnClickListener(null);
    viewConfirmPhoneVerificationCode = null;
    viewConfirmPhone.setOnClickListener(null);
    viewConfirmPhone = null;

    // The base class releases its own bindings last, after this class has cleared its fields.
    super.unbind();
  }
}
