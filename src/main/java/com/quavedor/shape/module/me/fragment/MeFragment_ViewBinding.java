/*
 * Connects MeFragment's view fields and click handling to the inflated layout, and disconnects
 * them again. After the base binding runs, the constructor looks up each required view by id in
 * source and stores it in the matching field of the target, throwing if an id is missing or the
 * view has the wrong type. Clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and each of them is kept in a private field here so its listener can be removed
 * later. unbind reverses all of this: it clears the target reference, nulls every field the
 * constructor set, detaches every listener, then runs the base unbind. An instance can be unbound
 * only once, because a second call finds target null and throws.
 */
package com.quavedor.shape.module.me.fragment;

import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavedor.shape.R;
import com.quavedor.shape.widget.radarview.RadarView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The base binding handles the views declared by the fragment's superclass; this class adds
 * MeFragment's own.
 */
public class MeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it as its only-once guard.
   */
  private MeFragment target;
  /**
   * Each of these 29 fields holds a view that received a click listener, so unbind can detach it
   * even where the fragment keeps no field for that view.
   */
  private View viewtv_me_profile;
  private View viewiv_me_setting;
  private View viewciv_me_avatar;
  private View viewtv_me_nick_name;
  private View viewtv_me_binging_phone;
  private View viewll_me_edit;
  private View viewll_me_grow;
  private View viewrc_me_radar;
  private View viewrl_me_tags;
  private View viewrl_me_course;
  private View viewrl_me_course_record;
  private View viewrl_me_like;
  private View viewrl_me_pushcard;
  private View viewrl_me_badge;
  private View viewrl_me_purse;
  private View viewrl_me_orders;
  private View viewrl_me_notification;
  private View viewrl_me_tweets;
  private View viewrl_me_friends;
  private View viewrl_me_customer_service;
  private View viewrl_me_clean;
  private View viewrl_me_account;
  private View viewrl_me_invite;
  private View viewrl_me_member_open;
  private View viewrl_me_member_card;
  private View viewrl_me_plan;
  private View viewrl_me_downloads;
  private View viewrl_me_member_free;
  private View viewbt_me_member_goon;

  /**
   * Must run on the UI thread, with source being the fragment's inflated layout.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // The base bindings are set before any of this class's fields.
    super(target, source);

    // Kept for unbind, which needs the same fragment instance.
    this.target = target;

    // Reused for each clickable view in turn before it is stored in its private field.
    View view;
    // These lookups bind display-only views: they get a field but no listener.
    target.tvMeAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_me_audio_time, "field 'tvMeAudioTime'", TextView.class);
    target.tvMeVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_me_video_time, "field 'tvMeVideoTime'", TextView.class);
    target.tvMePunchTime = Utils.findRequiredViewAsType(source, R.id.tv_me_punch_time, "field 'tvMePunchTime'", TextView.class);
    target.tvMeAbility = Utils.findRequiredViewAsType(source, R.id.tv_me_ability, "field 'tvMeAbility'", TextView.class);
    // The field name and the layout id differ here and for tvMeAbilityNumber, so renaming one does
    // not rename the other.
    target.tvMeAbilityName = Utils.findRequiredViewAsType(source, R.id.tv_me_last_ability_name, "field 'tvMeAbilityName'", TextView.class);
    target.tvMeAbilityNumber = Utils.findRequiredViewAsType(source, R.id.tv_me_last_ability_number, "field 'tvMeAbilityNumber'", TextView.class);
    target.ivMeTags = Utils.findRequiredViewAsType(source, R.id.iv_me_tags, "field 'ivMeTags'", ImageView.class);
    target.ivMeMember = Utils.findRequiredViewAsType(source, R.id.iv_me_member, "field 'ivMeMember'", ImageView.class);
    target.ivMeCourse = Utils.findRequiredViewAsType(source, R.id.iv_me_course, "field 'ivMeCourse'", ImageView.class);
    target.ivMePlan = Utils.findRequiredViewAsType(source, R.id.iv_me_plan, "field 'ivMePlan'", ImageView.class);
    target.ivMeLike = Utils.findRequiredViewAsType(source, R.id.iv_me_like, "field 'ivMeLike'", ImageView.class);
    target.ivMePushcard = Utils.findRequiredViewAsType(source, R.id.iv_me_pushcard, "field 'ivMePushcard'", ImageView.class);
    target.ivMePurse = Utils.findRequiredViewAsType(source, R.id.iv_me_purse, "field 'ivMePurse'", ImageView.class);
    target.ivMeOrders = Utils.findRequiredViewAsType(source, R.id.iv_me_orders, "field 'ivMeOrders'", ImageView.class);
    target.ivMeNotification = Utils.findRequiredViewAsType(source, R.id.iv_me_notification, "field 'ivMeNotification'", ImageView.class);
    // Bound by the id as it is spelled, with "mr" rather than "me".
    target.ivMrMessageUpdate = Utils.findRequiredViewAsType(source, R.id.iv_mr_message_update, "field 'ivMrMessageUpdate'", ImageView.class);
    target.ivMeTweets = Utils.findRequiredViewAsType(source, R.id.iv_me_tweets, "field 'ivMeTweets'", ImageView.class);
    target.ivMeFriends = Utils.findRequiredViewAsType(source, R.id.iv_me_friends, "field 'ivMeFriends'", ImageView.class);
    target.ivMeBadge = Utils.findRequiredViewAsType(source, R.id.iv_me_badge, "field 'ivMeBadge'", ImageView.class);
    target.ivMeDownloads = Utils.findRequiredViewAsType(source, R.id.iv_me_downloads, "field 'ivMeDownloads'", ImageView.class);
    target.ivMeAccount = Utils.findRequiredViewAsType(source, R.id.iv_me_account, "field 'ivMeAccount'", ImageView.class);
    target.ivMeClean = Utils.findRequiredViewAsType(source, R.id.iv_me_clean, "field 'ivMeClean'", ImageView.class);
    target.ivMeInvite = Utils.findRequiredViewAsType(source, R.id.iv_me_invite, "field 'ivMeInvite'", ImageView.class);
    // The refresh layout must be a SwipeRefreshLayout in the layout, or the cast check throws.
    target.srvMeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srv_me_refresh_layout, "field 'srvMeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivMeEdit = Utils.findRequiredViewAsType(source, R.id.iv_me_edit, "field 'ivMeEdit'", ImageView.class);
    target.ivMeMemberCard = Utils.findRequiredViewAsType(source, R.id.iv_me_member_card, "field 'ivMeMemberCard'", ImageView.class);
    target.tvMeMemberDays = Utils.findRequiredViewAsType(source, R.id.tv_me_member_days, "field 'tvMeMemberDays'", TextView.class);
    target.ivMeLastAbilityNone = Utils.findRequiredViewAsType(source, R.id.iv_me_last_ability_none, "field 'ivMeLastAbilityNone'", ImageView.class);
    target.ivMeIsMember = Utils.findRequiredViewAsType(source, R.id.iv_me_is_member, "field 'ivMeIsMember'", ImageView.class);
    target.ivMeAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_me_audio_join, "field 'ivMeAudioJoin'", ImageView.class);
    target.rlMeMember = Utils.findRequiredViewAsType(source, R.id.rl_me_member, "field 'rlMeMember'", RelativeLayout.class);
    target.tvMeMemberTips = Utils.findRequiredViewAsType(source, R.id.tv_me_member_tips, "field 'tvMeMemberTips'", TextView.class);
    target.ivMeMemberArrow = Utils.findRequiredViewAsType(source, R.id.iv_me_member_arrow, "field 'ivMeMemberArrow'", ImageView.class);
    // btMeOpenMember and btMeMemberEffect are bound as TextView, so a TextView or any subclass of
    // it, Button included, satisfies the check.
    target.btMeOpenMember = Utils.findRequiredViewAsType(source, R.id.bt_me_open_member, "field 'btMeOpenMember'", TextView.class);
    target.btMeMemberEffect = Utils.findRequiredViewAsType(source, R.id.bt_me_member_effect, "field 'btMeMemberEffect'", TextView.class);
    // The lookup text names both the field and the method, and it appears in the exception when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_me_profile, "field 'tvMeProfile' and method 'onClick'");
    // castView checks the type only after the required lookup has found the view.
    target.tvMeProfile = Utils.castView(view, R.id.tv_me_profile, "field 'tvMeProfile'", TextView.class);
    // Stored here because the fragment's field is cleared before the listener is detached in
    // unbind.
    viewtv_me_profile = view;
    // The debouncing listener filters rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, which must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_setting, "field 'ivMeSetting' and method 'onClick'");
    // ivMeSetting is bound as a LinearLayout, so the element with this id must be one.
    target.ivMeSetting = Utils.castView(view, R.id.iv_me_setting, "field 'ivMeSetting'", LinearLayout.class);
    viewiv_me_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_me_avatar, "field 'civMeAvatar' and method 'onClick'");
    // The avatar must be a CircleImageView for the cast to pass.
    target.civMeAvatar = Utils.castView(view, R.id.civ_me_avatar, "field 'civMeAvatar'", CircleImageView.class);
    viewciv_me_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_nick_name, "field 'tvMeNickName' and method 'onClick'");
    target.tvMeNickName = Utils.castView(view, R.id.tv_me_nick_name, "field 'tvMeNickName'", TextView.class);
    viewtv_me_nick_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound by the id as spelled, "binging".
    view = Utils.findRequiredView(source, R.id.tv_me_binging_phone, "field 'tvMeBingingPhone' and method 'onClick'");
    target.tvMeBingingPhone = Utils.castView(view, R.id.tv_me_binging_phone, "field 'tvMeBingingPhone'", TextView.class);
    viewtv_me_binging_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_edit, "field 'llMeEdit' and method 'onClick'");
    target.llMeEdit = Utils.castView(view, R.id.ll_me_edit, "field 'llMeEdit'", LinearLayout.class);
    viewll_me_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only needs a listener: the fragment has no field for it, so it is kept only in
    // viewll_me_grow.
    view = Utils.findRequiredView(source, R.id.ll_me_grow, "method 'onClick'");
    viewll_me_grow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_me_radar, "field 'rcMeRadar' and method 'onClick'");
    // The radar view is both displayed and clickable, so it needs a field and a listener.
    target.rcMeRadar = Utils.castView(view, R.id.rc_me_radar, "field 'rcMeRadar'", RadarView.class);
    viewrc_me_radar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_tags, "field 'rlMeTags' and method 'onClick'");
    target.rlMeTags = Utils.castView(view, R.id.rl_me_tags, "field 'rlMeTags'", RelativeLayout.class);
    viewrl_me_tags = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_course, "field 'rlMeCourse' and method 'onClick'");
    target.rlMeCourse = Utils.castView(view, R.id.rl_me_course, "field 'rlMeCourse'", RelativeLayout.class);
    viewrl_me_course = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the grow row, the course-record row gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_me_course_record, "method 'onClick'");
    viewrl_me_course_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_like, "field 'rlMeLike' and method 'onClick'");
    target.rlMeLike = Utils.castView(view, R.id.rl_me_like, "field 'rlMeLike'", RelativeLayout.class);
    viewrl_me_like = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_pushcard, "field 'rlMePushcard' and method 'onClick'");
    target.rlMePushcard = Utils.castView(view, R.id.rl_me_pushcard, "field 'rlMePushcard'", RelativeLayout.class);
    viewrl_me_pushcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_badge, "field 'rlMeBadge' and method 'onClick'");
    target.rlMeBadge = Utils.castView(view, R.id.rl_me_badge, "field 'rlMeBadge'", RelativeLayout.class);
    viewrl_me_badge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_purse, "field 'rlMePurse' and method 'onClick'");
    target.rlMePurse = Utils.castView(view, R.id.rl_me_purse, "field 'rlMePurse'", RelativeLayout.class);
    viewrl_me_purse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_orders, "field 'rlMeOrders' and method 'onClick'");
    target.rlMeOrders = Utils.castView(view, R.id.rl_me_orders, "field 'rlMeOrders'", RelativeLayout.class);
    viewrl_me_orders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_notification, "field 'rlMeNotification' and method 'onClick'");
    target.rlMeNotification = Utils.castView(view, R.id.rl_me_notification, "field 'rlMeNotification'", RelativeLayout.class);
    viewrl_me_notification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_tweets, "field 'rlMeTweets' and method 'onClick'");
    target.rlMeTweets = Utils.castView(view, R.id.rl_me_tweets, "field 'rlMeTweets'", RelativeLayout.class);
    viewrl_me_tweets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_friends, "field 'rlMeFriends' and method 'onClick'");
    target.rlMeFriends = Utils.castView(view, R.id.rl_me_friends, "field 'rlMeFriends'", RelativeLayout.class);
    viewrl_me_friends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The customer-service row is the third view bound for clicks only.
    view = Utils.findRequiredView(source, R.id.rl_me_customer_service, "method 'onClick'");
    viewrl_me_customer_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_clean, "field 'rlMeClean' and method 'onClick'");
    target.rlMeClean = Utils.castView(view, R.id.rl_me_clean, "field 'rlMeClean'", RelativeLayout.class);
    viewrl_me_clean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_account, "field 'rlMeAccount' and method 'onClick'");
    target.rlMeAccount = Utils.castView(view, R.id.rl_me_account, "field 'rlMeAccount'", RelativeLayout.class);
    viewrl_me_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_invite, "field 'rlMeInvite' and method 'onClick'");
    target.rlMeInvite = Utils.castView(view, R.id.rl_me_invite, "field 'rlMeInvite'", RelativeLayout.class);
    viewrl_me_invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The member-open row is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.rl_me_member_open, "field 'rlMeMemberOpen' and method 'onClick'");
    target.rlMeMemberOpen = Utils.castView(view, R.id.rl_me_member_open, "field 'rlMeMemberOpen'", RelativeLayout.class);
    viewrl_me_member_open = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_member_card, "field 'rlMeMemberCard' and method 'onClick'");
    target.rlMeMemberCard = Utils.castView(view, R.id.rl_me_member_card, "field 'rlMeMemberCard'", RelativeLayout.class);
    viewrl_me_member_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_plan, "field 'rlMePlan' and method 'onClick'");
    target.rlMePlan = Utils.castView(view, R.id.rl_me_plan, "field 'rlMePlan'", RelativeLayout.class);
    viewrl_me_plan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_downloads, "field 'rlMeDownloads' and method 'onClick'");
    target.rlMeDownloads = Utils.castView(view, R.id.rl_me_downloads, "field 'rlMeDownloads'", RelativeLayout.class);
    viewrl_me_downloads = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The member-free row is the fourth view bound for clicks only.
    view = Utils.findRequiredView(source, R.id.rl_me_member_free, "method 'onClick'");
    viewrl_me_member_free = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_me_member_goon, "field 'btMeMemberGoon' and method 'onClick'");
    // btMeMemberGoon must be a Button, a stricter type than the two TextView bindings above.
    target.btMeMemberGoon = Utils.castView(view, R.id.bt_me_member_goon, "field 'btMeMemberGoon'", Button.class);
    viewbt_me_member_goon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the last listener attached; unbind detaches it last as well.
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Read into a local first, because the field is cleared on the next lines before the
    // fragment's fields are nulled.
    MeFragment target = this.target;
    // A second unbind fails here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above hold for any later call.
    this.target = null;

    // Every one of the 60 fields the constructor set is nulled, so the fragment holds no reference
    // to the layout afterwards.
    target.civMeAvatar = null;
    target.tvMeNickName = null;
    target.tvMeBingingPhone = null;
    target.tvMeProfile = null;
    target.tvMeAudioTime = null;
    target.tvMeVideoTime = null;
    target.tvMePunchTime = null;
    target.tvMeAbility = null;
    target.tvMeAbilityName = null;
    target.tvMeAbilityNumber = null;
    target.rcMeRadar = null;
    target.ivMeTags = null;
    target.ivMeMember = null;
    target.rlMeTags = null;
    target.ivMeCourse = null;
    target.rlMeCourse = null;
    target.ivMePlan = null;
    target.rlMePlan = null;
    target.ivMeLike = null;
    target.rlMeLike = null;
    target.ivMePushcard = null;
    target.rlMePushcard = null;
    target.ivMePurse = null;
    target.rlMePurse = null;
    target.ivMeOrders = null;
    target.rlMeOrders = null;
    target.ivMeNotification = null;
    target.rlMeNotification = null;
    target.ivMrMessageUpdate = null;
    target.ivMeTweets = null;
    target.rlMeTweets = null;
    target.ivMeFriends = null;
    target.rlMeFriends = null;
    target.ivMeBadge = null;
    target.rlMeBadge = null;
    target.ivMeDownloads = null;
    target.rlMeDownloads = null;
    target.ivMeAccount = null;
    target.rlMeAccount = null;
    target.ivMeClean = null;
    target.rlMeClean = null;
    target.ivMeInvite = null;
    target.rlMeInvite = null;
    // ivMeSetting is nulled here although it was bound early in the constructor; this order has no
    // effect on the result.
    target.ivMeSetting = null;
    target.srvMeRefreshLayout = null;
    target.ivMeEdit = null;
    target.llMeEdit = null;
    target.ivMeMemberCard = null;
    target.rlMeMemberCard = null;
    target.btMeMemberGoon = null;
    target.tvMeMemberDays = null;
    target.ivMeLastAbilityNone = null;
    target.ivMeIsMember = null;
    target.ivMeAudioJoin = null;
    target.rlMeMember = null;
    target.rlMeMemberOpen = null;
    target.tvMeMemberTips = null;
    target.ivMeMemberArrow = null;
    target.btMeOpenMember = null;
    target.btMeMemberEffect = null;

    // Listeners are detached only after the fragment's fields are gone; the private copies keep
    // each view reachable for this step.
    viewtv_me_profile.setOnClickListener(null);
    viewtv_me_profile = null;

    viewiv_me_setting.setOnClickListener(null);
    viewiv_me_setting = null;

    viewciv_me_avatar.setOnClickListener(null);
    viewciv_me_avatar = null;

    viewtv_me_nick_name.setOnClickListener(null);
    viewtv_me_nick_name = null;

    viewtv_me_binging_phone.setOnClickListener(null);
    viewtv_me_binging_phone = null;

    viewll_me_edit.setOnClickListener(null);
    viewll_me_edit = null;

    // Views bound only for clicks are detached the same way as the others.
    viewll_me_grow.setOnClickListener(null);
    viewll_me_grow = null;

    viewrc_me_radar.setOnClickListener(null);
    viewrc_me_radar = null;

    viewrl_me_tags.setOnClickListener(null);
    viewrl_me_tags = null;

    viewrl_me_course.setOnClickListener(null);
    viewrl_me_course = null;

    viewrl_me_course_record.setOnClickListener(null);
    viewrl_me_course_record = null;

    viewrl_me_like.setOnClickListener(null);
    viewrl_me_like = null;

    viewrl_me_pushcard.setOnClickListener(null);
    viewrl_me_pushcard = null;

    viewrl_me_badge.setOnClickListener(null);
    viewrl_me_badge = null;

    viewrl_me_purse.setOnClickListener(null);
    viewrl_me_purse = null;

    viewrl_me_orders.setOnClickListener(null);
    viewrl_me_orders = null;

    viewrl_me_notification.setOnClickListener(null);
    viewrl_me_notification = null;

    viewrl_me_tweets.setOnClickListener(null);
    viewrl_me_tweets = null;

    viewrl_me_friends.setOnClickListener(null);
    viewrl_me_friends = null;

    viewrl_me_customer_service.setOnClickListener(null);
    // Clearing the field after detaching lets the view be released together with the layout.
    viewrl_me_customer_service = null;

    viewrl_me_clean.setOnClickListener(null);
    viewrl_me_clean = null;

    viewrl_me_account.setOnClickListener(null);
    viewrl_me_account = null;

    viewrl_me_invite.setOnClickListener(null);
    viewrl_me_invite = null;

    viewrl_me_member_open.setOnClickListener(null);
    viewrl_me_member_open = null;

    viewrl_me_member_card.setOnClickListener(null);
    viewrl_me_member_card = null;

    viewrl_me_plan.setOnClickListener(null);
    viewrl_me_plan = null;

    viewrl_me_downloads.setOnClickListener(null);
    viewrl_me_downloads = null;

    viewrl_me_member_free.setOnClickListener(null);
    viewrl_me_member_free = null;

    // The last of the 29 listener views, after which this binding holds no views of its own.
    viewbt_me_member_goon.setOnClickListener(null);
    viewbt_me_member_goon = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
