/*
 * ButterKnife binder for AccountActivity: the constructor looks up each annotated view in the
 * given root, assigns it to the activity's fields, and attaches click listeners that forward to
 * the activity's onClick overloads. The three row views call onClick(View) so the activity can
 * switch on the id, while the back view calls the no-argument onClick. unbind reverses this work
 * by clearing the fields and listeners, and it may be called only once.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class AccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private AccountActivity target;

  /**
   * Views that hold listeners are kept here so unbind can detach those listeners after the
   * activity's fields are nulled.
   */
  private View rlAccountBindingView;
  private View rlAccountPasswordView;
  private View rlAccountQuitView;
  private View ivAccountBackView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in the
    // message, so a layout change fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.rl_account_binding, "field 'rlAccountBinding' and method 'onClick'");
    target.rlAccountBinding = Utils.castView(view, R.id.rl_account_binding, "field 'rlAccountBinding'", RelativeLayout.class);
    rlAccountBindingView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset,
    // which keeps a quick double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_password, "field 'rlAccountPassword' and method 'onClick'");
    target.rlAccountPassword = Utils.castView(view, R.id.rl_account_password, "field 'rlAccountPassword'", RelativeLayout.class);
    rlAccountPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_quit, "field 'rlAccountQuit' and method 'onClick'");
    target.rlAccountQuit = Utils.castView(view, R.id.rl_account_quit, "field 'rlAccountQuit'", RelativeLayout.class);
    rlAccountQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.ivAccountMethod = Utils.findRequiredViewAsType(source, R.id.iv_account_method, "field 'ivAccountMethod'", ImageView.class);
    target.tvAccountBinding = Utils.findRequiredViewAsType(source, R.id.tv_account_binding, "field 'tvAccountBinding'", TextView.class);
    target.ivAccountBinging = Utils.findRequiredViewAsType(source, R.id.iv_account_binging, "field 'ivAccountBinging'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack' and method 'onClick'");
    target.ivAccountBack = Utils.castView(view, R.id.iv_account_back, "field 'ivAccountBack'", LinearLayout.class);
    ivAccountBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view is wired to the no-argument overload, unlike the three rows.
        target.onClick();
      }
    });
    target.ivAccountPassword = Utils.findRequiredViewAsType(source, R.id.iv_account_password, "field 'ivAccountPassword'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second call fails fast because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAccountBinding = null;
    target.rlAccountPassword = null;
    target.rlAccountQuit = null;
    target.tvAccountName = null;
    target.ivAccountMethod = null;
    target.tvAccountBinding = null;
    target.ivAccountBinging = null;
    target.ivAccountBack = null;
    target.ivAccountPassword = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture the
    // activity.
    rlAccountBindingView.setOnClickListener(null);
    rlAccountBindingView = null;
    rlAccountPasswordView.setOnClickListener(null);
    rlAccountPasswordView = null;
    rlAccountQuitView.setOnClickListener(null);
    rlAccountQuitView = null;
    ivAccountBackView.setOnClickListener(null);
    ivAccountBackView = null;

    super.unbind();
  }
}
