/*
 * ButterKnife view binding for UserInfoActivity. The constructor first lets the base binding bind
 * its own fields. It then looks up each required view in source and casts it into the matching
 * target field. For the five clickable views it installs a debouncing listener that forwards to
 * onViewClicked, and it keeps those views here so unbind can detach their listeners. unbind clears
 * every target field and listener, then calls the base unbind, and may run only once per binding.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.MyGridView;

/**
 * Binds the user-info screen's fields; back, skip, boy, girl and next all call
 * target.onViewClicked(View).
 */
public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks a binding that has already
   * been cleared.
   */
  private UserInfoActivity target;

  /**
   * Kept only for unbind. The skip view has no field on the activity, so this is the only
   * reference to it.
   */
  private View viewTvUserInfoSkip;

  private View viewIvUserInfoBack;

  private View viewIvUserInfoBoy;

  private View viewIvUserInfoGirl;

  private View viewTvUserInfoNext;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no explicit root, views are searched from the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    // The base binding runs first, so the inherited fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_user_info_back, "field 'ivUserInfoBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, naming the field in the message.
    target.ivUserInfoBack = Utils.castView(view, R.id.iv_user_info_back, "field 'ivUserInfoBack'", ImageView.class);
    viewIvUserInfoBack = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.rlUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.rl_user_info_title, "field 'rlUserInfoTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_info_boy, "field 'ivUserInfoBoy' and method 'onViewClicked'");
    target.ivUserInfoBoy = Utils.castView(view, R.id.iv_user_info_boy, "field 'ivUserInfoBoy'", ImageView.class);
    viewIvUserInfoBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_girl, "field 'ivUserInfoGirl' and method 'onViewClicked'");
    target.ivUserInfoGirl = Utils.castView(view, R.id.iv_user_info_girl, "field 'ivUserInfoGirl'", ImageView.class);
    viewIvUserInfoGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvUserInfoYear = Utils.findRequiredViewAsType(source, R.id.gv_user_info_year, "field 'gvUserInfoYear'", MyGridView.class);
    target.gvUserInfoJob = Utils.findRequiredViewAsType(source, R.id.gv_user_info_job, "field 'gvUserInfoJob'", MyGridView.class);
    target.tvUserInfoYear = Utils.findRequiredViewAsType(source, R.id.tv_user_info_year, "field 'tvUserInfoYear'", TextView.class);
    target.tvUserInfoJob = Utils.findRequiredViewAsType(source, R.id.tv_user_info_job, "field 'tvUserInfoJob'", TextView.class);
    target.ivUserInfoShadowTriangleBoy = Utils.findRequiredViewAsType(source, R.id.iv_user_info_shadow_triangle_boy, "field 'ivUserInfoShadowTriangleBoy'", ImageView.class);
    target.ivUserInfoShadowTriangleGirl = Utils.findRequiredViewAsType(source, R.id.iv_user_info_shadow_triangle_girl, "field 'ivUserInfoShadowTriangleGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info_next, "field 'tvUserInfoNext' and method 'onViewClicked'");
    target.tvUserInfoNext = Utils.castView(view, R.id.tv_user_info_next, "field 'tvUserInfoNext'", TextView.class);
    viewTvUserInfoNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShadowRectangle = Utils.findRequiredViewAsType(source, R.id.iv_shadow_rectangle, "field 'ivShadowRectangle'", ImageView.class);
    target.gvUserInfoTarget = Utils.findRequiredViewAsType(source, R.id.gv_user_info_target, "field 'gvUserInfoTarget'", MyGridView.class);
    target.tvUserInfoTarget = Utils.findRequiredViewAsType(source, R.id.tv_user_info_target, "field 'tvUserInfoTarget'", TextView.class);
    target.rlShadowRectangle = Utils.findRequiredViewAsType(source, R.id.rl_shadow_rectangle, "field 'rlShadowRectangle'", RelativeLayout.class);
    target.tvUserInfoChangeSex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_change_sex, "field 'tvUserInfoChangeSex'", TextView.class);
    target.rlUserInfoChangeSex = Utils.findRequiredViewAsType(source, R.id.rl_user_info_change_sex, "field 'rlUserInfoChangeSex'", RelativeLayout.class);
    // Skip is bound only for its click, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_user_info_skip, "method 'onViewClicked'");
    viewTvUserInfoSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails at once instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.ivUserInfoBack = null;
    target.rlUserInfoTitle = null;
    target.ivUserInfoBoy = null;
    target.ivUserInfoGirl = null;
    target.gvUserInfoYear = null;
    target.gvUserInfoJob = null;
    target.tvUserInfoYear = null;
    target.tvUserInfoJob = null;
    target.ivUserInfoShadowTriangleBoy = null;
    target.ivUserInfoShadowTriangleGirl = null;
    target.tvUserInfoNext = null;
    target.ivShadowRectangle = null;
    target.gvUserInfoTarget = null;
    target.tvUserInfoTarget = null;
    target.rlShadowRectangle = null;
    target.tvUserInfoChangeSex = null;
    target.rlUserInfoChangeSex = null;

    // Removing each listener breaks the link from the view back to this binding and the target,
    // and then the stored reference is dropped.
    viewTvUserInfoSkip.setOnClickListener(null);
    viewTvUserInfoSkip = null;
    viewIvUserInfoBack.setOnClickListener(null);
    viewIvUserInfoBack = null;
    viewIvUserInfoBoy.setOnClickListener(null);
    viewIvUserInfoBoy = null;
    viewIvUserInfoGirl.setOnClickListener(null);
    viewIvUserInfoGirl = null;
    viewTvUserInfoNext.setOnClickListener(null);
    viewTvUserInfoNext = null;

    // The base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
