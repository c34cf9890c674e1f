/*
 * Looks up every widget of the login screen in a view hierarchy, stores each one in a field of a
 * LoginActivity, and routes taps on ten of them to the activity's handlers. The constructor does
 * all lookups and listener wiring in one pass. unbind reverses it: it nulls the activity's fields,
 * detaches the listeners through the views kept in this object's own fields, then hands off to the
 * base binding. unbind must run at most once after construction, because a second call throws.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.KeyBoardLayout;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind checks it for null to detect a repeated call, and clears it
   * so the binding no longer refers to the activity.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still remove its
   * listener after the activity's fields have been nulled.
   */
  private View viewTvLoginVerificationCode;

  private View viewLlLogin;

  private View viewIvLoginQq;

  private View viewIvLoginWeixin;

  private View viewIvLoginSina;

  private View viewTvLoginRegister;

  private View viewIvLoginBack;

  private View viewTvLoginForgetPassword;

  private View viewLlLoginProtocol;

  private View viewIvLoginPhoneDelete;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found. For that reason this constructor is only usable after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding is set up first, so the shared widgets it binds are already in place when
    // this constructor assigns the login-specific ones.
    super(target, source);

    this.target = target;

    // Reused holder for each clickable view between its lookup, cast and listener registration.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error, so a layout missing
    // tv_login_quick fails here rather than later with a null field.
    target.tvLoginQuick = Utils.findRequiredViewAsType(source, R.id.tv_login_quick, "field 'tvLoginQuick'", TextView.class);
    target.ivLoginQuick = Utils.findRequiredViewAsType(source, R.id.iv_login_quick, "field 'ivLoginQuick'", ImageView.class);
    target.llLoginQuick = Utils.findRequiredViewAsType(source, R.id.ll_login_quick, "field 'llLoginQuick'", LinearLayout.class);
    target.tvLoginPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_password, "field 'tvLoginPassword'", TextView.class);
    target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
    target.llLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
    target.rlLoginMethod = Utils.findRequiredViewAsType(source, R.id.rl_login_method, "field 'rlLoginMethod'", RelativeLayout.class);
    target.etLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'", EditText.class);
    target.etLoginVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_login_verification_code, "field 'etLoginVerificationCode'", EditText.class);
    // Clickable views are found untyped first, because the same view object is both cast into the
    // activity field and stored locally for unbind. The message names both the field and the
    // handler method that require it.
    view = Utils.findRequiredView(source, R.id.tv_login_verification_code, "field 'tvLoginVerificationCode' and method 'onViewClicked'");
    target.tvLoginVerificationCode = Utils.castView(view, R.id.tv_login_verification_code, "field 'tvLoginVerificationCode'", TextView.class);
    viewTvLoginVerificationCode = view;
    // A debouncing listener suppresses rapid repeated taps. Every such listener here passes the
    // tapped view to the single onViewClicked handler, so the activity must tell the buttons apart
    // itself, typically by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", RelativeLayout.class);
    viewLlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are bound as ImageView. Any code that reads the fields relies on that
    // type, whatever the layout XML declares.
    target.tvLoginQqLast = Utils.findRequiredViewAsType(source, R.id.tv_login_qq_last, "field 'tvLoginQqLast'", ImageView.class);
    target.tvLoginWeixinLast = Utils.findRequiredViewAsType(source, R.id.tv_login_weixin_last, "field 'tvLoginWeixinLast'", ImageView.class);
    target.tvLoginWeiboLast = Utils.findRequiredViewAsType(source, R.id.tv_login_weibo_last, "field 'tvLoginWeiboLast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onViewClicked'");
    target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
    viewIvLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "field 'ivLoginWeixin' and method 'onViewClicked'");
    target.ivLoginWeixin = Utils.castView(view, R.id.iv_login_weixin, "field 'ivLoginWeixin'", ImageView.class);
    viewIvLoginWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_sina, "field 'ivLoginSina' and method 'onViewClicked'");
    target.ivLoginSina = Utils.castView(view, R.id.iv_login_sina, "field 'ivLoginSina'", ImageView.class);
    viewIvLoginSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivLoginComplete = Utils.findRequiredViewAsType(source, R.id.iv_login_complete, "field 'ivLoginComplete'", ImageView.class);
    target.tvLoginQuestion = Utils.findRequiredViewAsType(source, R.id.tv_login_question, "field 'tvLoginQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    viewTvLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the other clickable views, the back button's listener calls the no-argument onClick.
    // The tapped view is not forwarded, so that handler cannot tell which view fired it.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onClick'");
    target.ivLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
    viewIvLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.ivLoginVerificationPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_verification_password, "field 'ivLoginVerificationPassword'", ImageView.class);
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    // KeyBoardLayout is a project widget. The lookup fails with the same error as the others if
    // the layout puts a different class at kl_login.
    target.klLogin = Utils.findRequiredViewAsType(source, R.id.kl_login, "field 'klLogin'", KeyBoardLayout.class);
    target.svLogin = Utils.findRequiredViewAsType(source, R.id.sv_login, "field 'svLogin'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword' and method 'onViewClicked'");
    target.tvLoginForgetPassword = Utils.castView(view, R.id.tv_login_forget_password, "field 'tvLoginForgetPassword'", TextView.class);
    viewTvLoginForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_phone_delete, "field 'ivLoginPhoneDelete' and method 'onViewClicked'");
    target.ivLoginPhoneDelete = Utils.castView(view, R.id.iv_login_phone_delete, "field 'ivLoginPhoneDelete'", ImageView.class);
    viewIvLoginPhoneDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLoginProtocol = Utils.findRequiredViewAsType(source, R.id.tv_login_protocol, "field 'tvLoginProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_protocol, "field 'llLoginProtocol' and method 'onViewClicked'");
    target.llLoginProtocol = Utils.castView(view, R.id.ll_login_protocol, "field 'llLoginProtocol'", LinearLayout.class);
    viewLlLoginProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Call it once, on the UI thread, when the
   * activity's views are going away.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing. The
    // same happens if unbind runs after a failed construction, since target is stored only after
    // super returns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, the binding no longer
    // counts as bound.
    this.target = null;

    // Nulling these fields lets the activity drop its references to the old view tree. After this,
    // any handler that touches these fields sees null.
    target.tvLoginQuick = null;
    target.ivLoginQuick = null;
    target.llLoginQuick = null;
    target.tvLoginPassword = null;
    target.ivLoginPassword = null;
    target.llLoginPassword = null;
    target.rlLoginMethod = null;
    target.etLoginPhoneNumber = null;
    target.etLoginVerificationCode = null;
    target.tvLoginVerificationCode = null;
    target.llLogin = null;
    target.tvLoginQqLast = null;
    target.tvLoginWeixinLast = null;
    target.tvLoginWeiboLast = null;
    target.ivLoginQq = null;
    target.ivLoginWeixin = null;
    target.ivLoginSina = null;
    target.llBottomLayout = null;
    target.tvLogin = null;
    target.ivLoginComplete = null;
    target.tvLoginQuestion = null;
    target.tvLoginRegister = null;
    target.ivLoginBack = null;
    target.ivLoginVerificationPassword = null;
    target.ivLoginLogo = null;
    target.klLogin = null;
    target.svLogin = null;
    target.tvLoginForgetPassword = null;
    target.ivLoginPhoneDelete = null;
    target.tvLoginProtocol = null;
    target.llLoginProtocol = null;

    // The listeners are anonymous classes that capture target. Removing them stops the views from
    // keeping the activity reachable, and stops late taps from reaching a released activity. The
    // stored views are used because the activity fields are already null at this point.
    viewTvLoginVerificationCode.setOnClickListener(null);
    viewTvLoginVerificationCode = null;
    viewLlLogin.setOnClickListener(null);
    viewLlLogin = null;
    viewIvLoginQq.setOnClickListener(null);
    viewIvLoginQq = null;
    viewIvLoginWeixin.setOnClickListener(null);
    viewIvLoginWeixin = null;
    viewIvLoginSina.setOnClickListener(null);
    viewIvLoginSina = null;
    viewTvLoginRegister.setOnClickListener(null);
    viewTvLoginRegister = null;
    viewIvLoginBack.setOnClickListener(null);
    viewIvLoginBack = null;
    viewTvLoginForgetPassword.setOnClickListener(null);
    viewTvLoginForgetPassword = null;
    viewIvLoginPhoneDelete.setOnClickListener(null);
    viewIvLoginPhoneDelete = null;
    viewLlLoginProtocol.setOnClickListener(null);
    viewLlLoginProtocol = null;

    // The base binding is released last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
