/*
 * Connects SettingActivity's view fields and click handling to views found in an inflated
 * hierarchy, and undoes this in unbind. The constructor looks up each required view by id in
 * source, casts it to the field's widget type and stores it on the target. Nine clickable views
 * also get a debouncing listener that forwards to target.onClick, and they are kept in private
 * fields so unbind can detach those listeners. The base binding is set up first and torn down
 * last, and unbind may run only once per instance.
 */
package com.quavedor.shape.module.setting;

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

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses the null state to detect a second
   * call.
   */
  private SettingActivity target;

  /**
   * Each View field keeps a clicked view so unbind can clear its listener, including the about and
   * share rows, which have no field on the target.
   */
  private View badgeBackView;

  private View settingHelpView;

  private View settingOpinionView;

  private View settingClearCacheView;

  private View accountQuitView;

  private View settingUserAccountView;

  private View settingUpdatePasswordView;

  private View settingAboutView;

  private View settingShareView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in its window or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // Base-class bindings are made before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing any of these ids fails at bind time instead of leaving a null
    // field. The same view object is then cast for the field, kept for unbinding and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_badge_back, "field 'ivBadgeBack' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout, so the layout's widget type must
    // match the field's declared type.
    target.ivBadgeBack = Utils.castView(view, R.id.iv_badge_back, "field 'ivBadgeBack'", LinearLayout.class);
    badgeBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run, so a fast double tap calls onClick once. Every row uses the same
    // target.onClick, which must tell rows apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_help, "field 'rlSettingHelp' and method 'onClick'");
    target.rlSettingHelp = Utils.castView(view, R.id.rl_setting_help, "field 'rlSettingHelp'", RelativeLayout.class);
    settingHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_opinion, "field 'rlSettingOpinion' and method 'onClick'");
    target.rlSettingOpinion = Utils.castView(view, R.id.rl_setting_opinion, "field 'rlSettingOpinion'", RelativeLayout.class);
    settingOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and keeps
    // no reference here.
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache' and method 'onClick'");
    target.rlSettingClearCache = Utils.castView(view, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache'", RelativeLayout.class);
    settingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_quit, "field 'rlAccountQuit' and method 'onClick'");
    target.rlAccountQuit = Utils.castView(view, R.id.rl_account_quit, "field 'rlAccountQuit'", RelativeLayout.class);
    accountQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six views get fields only, with no listener.
    target.rlAttentionTitle = Utils.findRequiredViewAsType(source, R.id.rl_attention_title, "field 'rlAttentionTitle'", RelativeLayout.class);
    target.ivSettingPhone = Utils.findRequiredViewAsType(source, R.id.iv_setting_phone, "field 'ivSettingPhone'", ImageView.class);
    target.ivSettingSina = Utils.findRequiredViewAsType(source, R.id.iv_setting_sina, "field 'ivSettingSina'", ImageView.class);
    target.ivSettingWechat = Utils.findRequiredViewAsType(source, R.id.iv_setting_wechat, "field 'ivSettingWechat'", ImageView.class);
    target.ivSettingQq = Utils.findRequiredViewAsType(source, R.id.iv_setting_qq, "field 'ivSettingQq'", ImageView.class);
    target.ivSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_setting_arrow, "field 'ivSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_user_account, "field 'rlSettingUserAccount' and method 'onClick'");
    target.rlSettingUserAccount = Utils.castView(view, R.id.rl_setting_user_account, "field 'rlSettingUserAccount'", RelativeLayout.class);
    settingUserAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_update_password, "field 'rlSettingUpdatePassword' and method 'onClick'");
    target.rlSettingUpdatePassword = Utils.castView(view, R.id.rl_setting_update_password, "field 'rlSettingUpdatePassword'", RelativeLayout.class);
    settingUpdatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMyInfoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_my_info_introduce, "field 'tvMyInfoIntroduce'", TextView.class);
    target.ivSettingAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_setting_audio_join, "field 'ivSettingAudioJoin'", ImageView.class);
    // The description names only the method: this row has no field on the target and is held only
    // in settingAboutView.
    view = Utils.findRequiredView(source, R.id.rl_setting_about, "method 'onClick'");
    settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_share, "method 'onClick'");
    settingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields set in the constructor are nulled, so the activity keeps no view
    // references after unbinding.
    target.ivBadgeBack = null;
    target.rlSettingHelp = null;
    target.rlSettingOpinion = null;
    target.tvSettingCache = null;
    target.rlSettingClearCache = null;
    target.rlAccountQuit = null;
    target.rlAttentionTitle = null;
    target.ivSettingPhone = null;
    target.ivSettingSina = null;
    target.ivSettingWechat = null;
    target.ivSettingQq = null;
    target.ivSettingArrow = null;
    target.rlSettingUserAccount = null;
    target.rlSettingUpdatePassword = null;
    target.tvMyInfoIntroduce = null;
    target.ivSettingAudioJoin = null;

    // Each of the nine stored views loses its listener before its reference is dropped; otherwise
    // the anonymous listeners would keep the activity reachable from views that outlive it.
    badgeBackView.setOnClickListener(null);
    badgeBackView = null;
    settingHelpView.setOnClickListener(null);
    settingHelpView = null;
    settingOpinionView.setOnClickListener(null);
    settingOpinionView = null;
    settingClearCacheView.setOnClickListener(null);
    settingClearCacheView = null;
    accountQuitView.setOnClickListener(null);
    accountQuitView = null;
    settingUserAccountView.setOnClickListener(null);
    settingUserAccountView = null;
    settingUpdatePasswordView.setOnClickListener(null);
    settingUpdatePasswordView = null;
    settingAboutView.setOnClickListener(null);
    settingAboutView = null;
    settingShareView.setOnClickListener(null);
    settingShareView = null;

    // The base class is unbound last, reversing the constructor's order.
    super.unbind();
  }
}
