/*
 * Binds MemberRightsActivity's fields to the views of its layout, looking each one up by id in a
 * source view and casting it to the field's type. Four of those views also get click listeners
 * that forward to target.onClick. Those four are kept in fields so unbind can detach their
 * listeners after it clears every bound field on the activity.
 */
package com.quavedor.shape.module.member.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberRightsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MemberRightsActivity target;

  /**
   * Kept only so unbind can remove the click listeners these views were given.
   */
  private View backView;
  private View nickNameView;
  private View bindingView;
  private View goonView;

  @UiThread
  public MemberRightsActivity_ViewBinding(MemberRightsActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity hierarchy, and
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRightsActivity_ViewBinding(final MemberRightsActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using this description in its message.
    view = Utils.findRequiredView(source, R.id.iv_member_rights_back, "field 'ivMemberRightsBack' and method 'onClick'");
    target.ivMemberRightsBack = Utils.castView(view, R.id.iv_member_rights_back, "field 'ivMemberRightsBack'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener keeps a rapid second tap from running onClick again straight away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the checked cast in one step for fields without a
    // click handler.
    target.civMemberRightsAvatar = Utils.findRequiredViewAsType(source, R.id.civ_member_rights_avatar, "field 'civMemberRightsAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_rights_nick_name, "field 'tvMemberRightsNickName' and method 'onClick'");
    target.tvMemberRightsNickName = Utils.castView(view, R.id.tv_member_rights_nick_name, "field 'tvMemberRightsNickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMemberRightsDays = Utils.findRequiredViewAsType(source, R.id.tv_member_rights_days, "field 'tvMemberRightsDays'", TextView.class);
    target.llMemberRightsInfo = Utils.findRequiredViewAsType(source, R.id.ll_member_rights_info, "field 'llMemberRightsInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_member_rights_binding, "field 'tvMemberRightsBinding' and method 'onClick'");
    target.tvMemberRightsBinding = Utils.castView(view, R.id.tv_member_rights_binding, "field 'tvMemberRightsBinding'", TextView.class);
    bindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_rights_goon, "field 'tvMemberRightsGoon' and method 'onClick'");
    target.tvMemberRightsGoon = Utils.castView(view, R.id.tv_member_rights_goon, "field 'tvMemberRightsGoon'", TextView.class);
    goonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wvMemberRight = Utils.findRequiredViewAsType(source, R.id.wv_member_right, "field 'wvMemberRight'", BridgeWebView.class);
    target.cvPlan = Utils.findRequiredViewAsType(source, R.id.cv_plan, "field 'cvPlan'", CardView.class);
    target.ivMemberRightsIsMember = Utils.findRequiredViewAsType(source, R.id.iv_member_rights_is_member, "field 'ivMemberRightsIsMember'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberRightsActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer refers to the views.
    target.ivMemberRightsBack = null;
    target.civMemberRightsAvatar = null;
    target.tvMemberRightsNickName = null;
    target.tvMemberRightsDays = null;
    target.llMemberRightsInfo = null;
    target.tvMemberRightsBinding = null;
    target.tvMemberRightsGoon = null;
    target.wvMemberRight = null;
    target.cvPlan = null;
    target.ivMemberRightsIsMember = null;

    // Detaches each listener, since those listeners still hold the activity through target.
    backView.setOnClickListener(null);
    backView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
    goonView.setOnClickListener(null);
    goonView = null;

    // The base binding clears its own bindings only after this class has cleared its own.
    super.unbind();
  }
}
