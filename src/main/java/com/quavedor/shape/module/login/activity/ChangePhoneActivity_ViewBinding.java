/*
 * Binds the phone-change screen's views to its fields and routes every tap to the activity's
 * single onClick method. The two text fields and the next label are bound as fields only. The code
 * button, the next area and the clear icon are bound both as fields and as click sources. The back
 * arrow and the unbind link are click sources with no field. Each clickable view is kept here so
 * unbind can remove its listener.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class ChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePhoneActivity target;

  private View viewTvChangePhoneVerificationCode;

  private View viewLlTvChangePhoneNext;

  private View viewIvChangePhoneDelete;

  private View viewIvChangePhoneBack;

  private View viewTvChangePhoneUnbind;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Without an explicit source the activity's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These edit fields get no click listener here; the text watchers that react to typing are
    // added in initView.
    target.etChangePhoneOriginal = Utils.findRequiredViewAsType(source, R.id.et_change_phone_original, "field 'etChangePhoneOriginal'", EditText.class);
    target.etChangePhoneVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_change_phone_verification_code, "field 'etChangePhoneVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_phone_verification_code, "field 'tvChangePhoneVerificationCode' and method 'onClick'");
    target.tvChangePhoneVerificationCode = Utils.castView(view, R.id.tv_change_phone_verification_code, "field 'tvChangePhoneVerificationCode'", TextView.class);
    viewTvChangePhoneVerificationCode = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the reset it
    // posts has run, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_change_phone_next, "field 'llTvChangePhoneNext' and method 'onClick'");
    target.llTvChangePhoneNext = Utils.castView(view, R.id.ll_tv_change_phone_next, "field 'llTvChangePhoneNext'", RelativeLayout.class);
    viewLlTvChangePhoneNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_phone_delete, "field 'ivChangePhoneDelete' and method 'onClick'");
    target.ivChangePhoneDelete = Utils.castView(view, R.id.iv_change_phone_delete, "field 'ivChangePhoneDelete'", ImageView.class);
    viewIvChangePhoneDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChangePhoneNext = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_next, "field 'tvChangePhoneNext'", TextView.class);
    // The back arrow and the unbind link have no field on the activity, so only their views are
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_change_phone_back, "method 'onClick'");
    viewIvChangePhoneBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone_unbind, "method 'onClick'");
    viewTvChangePhoneUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangePhoneOriginal = null;
    target.etChangePhoneVerificationCode = null;
    target.tvChangePhoneVerificationCode = null;
    target.llTvChangePhoneNext = null;
    target.ivChangePhoneDelete = null;
    target.tvChangePhoneNext = null;

    // Listeners are removed from the kept views so they stop holding the activity after unbind.
    viewTvChangePhoneVerificationCode.setOnClickListener(null);
    viewTvChangePhoneVerificationCode = null;
    viewLlTvChangePhoneNext.setOnClickListener(null);
    viewLlTvChangePhoneNext = null;
    viewIvChangePhoneDelete.setOnClickListener(null);
    viewIvChangePhoneDelete = null;
    viewIvChangePhoneBack.setOnClickListener(null);
    viewIvChangePhoneBack = null;
    viewTvChangePhoneUnbind.setOnClickListener(null);
    viewTvChangePhoneUnbind = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
