/*
 * Connects BindingAccountActivity's fields to views found in a source view, which is the window's
 * decor view by default. It routes clicks on the back button and the four account rows to
 * target.onClick. The five clickable views are also kept in private fields so that unbind can
 * remove their listeners. unbind clears every reference and works only once.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class BindingAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private BindingAccountActivity target;

  private View viewAccountBack;

  private View viewBindingPhone;

  private View viewBindingWechat;

  private View viewBindingQq;

  private View viewBindingSina;

  @UiThread
  public BindingAccountActivity_ViewBinding(BindingAccountActivity target) {
    // With no source given, views are looked up in the whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    // The base class binds its own views first, then this constructor binds the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack' and method 'onClick'");
    target.ivAccountBack = Utils.castView(view, R.id.iv_account_back, "field 'ivAccountBack'", LinearLayout.class);
    viewAccountBack = view;
    // ButterKnife's debouncing listener ignores extra taps that arrive before the first has been
    // handled, so one quick double tap cannot start two auth flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_account_phone, "field 'rlBindingAccountPhone' and method 'onClick'");
    target.rlBindingAccountPhone = Utils.castView(view, R.id.rl_binding_account_phone, "field 'rlBindingAccountPhone'", RelativeLayout.class);
    viewBindingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_account_wechat, "field 'rlBindingAccountWechat' and method 'onClick'");
    target.rlBindingAccountWechat = Utils.castView(view, R.id.rl_binding_account_wechat, "field 'rlBindingAccountWechat'", RelativeLayout.class);
    viewBindingWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_account_qq, "field 'rlBindingAccountQq' and method 'onClick'");
    target.rlBindingAccountQq = Utils.castView(view, R.id.rl_binding_account_qq, "field 'rlBindingAccountQq'", RelativeLayout.class);
    viewBindingQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_account_sina, "field 'rlBindingAccountSina' and method 'onClick'");
    target.rlBindingAccountSina = Utils.castView(view, R.id.rl_binding_account_sina, "field 'rlBindingAccountSina'", RelativeLayout.class);
    viewBindingSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four status labels are only assigned to fields, with no listeners, so unbind just nulls
    // them.
    target.tvBindingAccountPhone = Utils.findRequiredViewAsType(source, R.id.binding_account_phone, "field 'tvBindingAccountPhone'", TextView.class);
    target.tvBindingAccountWechat = Utils.findRequiredViewAsType(source, R.id.binding_account_wechat, "field 'tvBindingAccountWechat'", TextView.class);
    target.tvBindingAccountQq = Utils.findRequiredViewAsType(source, R.id.binding_account_qq, "field 'tvBindingAccountQq'", TextView.class);
    target.tvBindingAccountSina = Utils.findRequiredViewAsType(source, R.id.tv_binding_account_sina, "field 'tvBindingAccountSina'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingAccountActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountBack = null;
    target.rlBindingAccountPhone = null;
    target.rlBindingAccountWechat = null;
    target.rlBindingAccountQq = null;
    target.rlBindingAccountSina = null;
    target.tvBindingAccountPhone = null;
    target.tvBindingAccountWechat = null;
    target.tvBindingAccountQq = null;
    target.tvBindingAccountSina = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewAccountBack.setOnClickListener(null);
    viewAccountBack = null;
    viewBindingPhone.setOnClickListener(null);
    viewBindingPhone = null;
    viewBindingWechat.setOnClickListener(null);
    viewBindingWechat = null;
    viewBindingQq.setOnClickListener(null);
    viewBindingQq = null;
    viewBindingSina.setOnClickListener(null);
    viewBindingSina = null;

    // The base bindings are released last, mirroring the constructor's order.
    super.unbind();
  }
}
