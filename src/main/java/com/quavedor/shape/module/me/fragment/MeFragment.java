/*
 * Builds the user's own profile screen: a header with avatar, nickname and intro text, learning
 * totals, an ability radar, a membership card, an unread-message dot and a floating audio
 * shortcut, with taps on its rows routed to other screens. Data comes from
 * ProfileInfoPresenterImpl, which this fragment triggers from initView, onResume and
 * pull-to-refresh, and which answers through the show* callbacks of
 * ProfileInfoContract.ProfileInfoView. A stored user token decides between requesting fresh data
 * and writing logged-out placeholders into the header, while LoginUtils.isLogin gates the radar,
 * the member info and many of the navigation taps. Audio playback state arrives separately as
 * String events on the main thread through EventBus. SpUtils preference keys carry the last course
 * and lesson, one-time guide flags and the member status this screen writes back.
 */
package com.quavedor.shape.module.me.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.AbilityRadarEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.download.activity.OfflineActivity;
import com.quavedor.shape.module.grow.activity.GrowActivity;
import com.quavedor.shape.module.home.activity.HomeListActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.me.activity.AccountActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.me.activity.BadgeActivity;
import com.quavedor.shape.module.me.activity.BindingPhoneActivity;
import com.quavedor.shape.module.me.activity.CourseRecordActivity;
import com.quavedor.shape.module.me.activity.LikeActivity;
import com.quavedor.shape.module.me.activity.MyJoinCourseActivity;
import com.quavedor.shape.module.me.activity.MyJoinPlanActivity;
import com.quavedor.shape.module.me.activity.OrdersActivity;
import com.quavedor.shape.module.me.activity.PersonalEditActivity;
import com.quavedor.shape.module.me.activity.PurseActivity;
import com.quavedor.shape.module.me.activity.TweetsActivity;
import com.quavedor.shape.module.me.account.ProfileInfoContract;
import com.quavedor.shape.module.me.account.ProfileInfoPresenterImpl;
import com.quavedor.shape.module.member.activity.MemberRightsActivity;
import com.quavedor.shape.module.member.activity.OpenMemberActivity;
import com.quavedor.shape.module.message.activity.MessageListActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.punchcard.activity.PunchCardListActivity;
import com.quavedor.shape.module.setting.SettingActivity;
import com.quavedor.shape.module.setting.activity.HelpActivity;
import com.quavedor.shape.module.star.activity.AddFriendActivity;
import com.quavedor.shape.util.CacheUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.radarview.RadarDataSet;
import com.quavedor.shape.widget.radarview.RadarView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the pull-to-refresh listener and as the presenter's view. Each load request issued
 * here comes back asynchronously through showLoginPhone, showMessageCount, showMemberInfo or
 * showAbilityRadar, and those callbacks write straight into the ButterKnife-bound fields below, so
 * the fields must be bound by the time the presenter answers.
 */
public class MeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProfileInfoContract.ProfileInfoView {
    @BindView(R.id.civ_me_avatar)
    CircleImageView civMeAvatar;

    @BindView(R.id.tv_me_nick_name)
    TextView tvMeNickName;

    @BindView(R.id.tv_me_binging_phone)
    TextView tvMeBingingPhone;

    @BindView(R.id.tv_me_profile)
    TextView tvMeProfile;

    @BindView(R.id.tv_me_audio_time)
    TextView tvMeAudioTime;

    @BindView(R.id.tv_me_video_time)
    TextView tvMeVideoTime;

    @BindView(R.id.tv_me_punch_time)
    TextView tvMePunchTime;

    @BindView(R.id.tv_me_ability)
    TextView tvMeAbility;

    @BindView(R.id.tv_me_last_ability_name)
    TextView tvMeAbilityName;

    @BindView(R.id.tv_me_last_ability_number)
    TextView tvMeAbilityNumber;

    @BindView(R.id.rc_me_radar)
    RadarView rcMeRadar;

    @BindView(R.id.iv_me_tags)
    ImageView ivMeTags;

    @BindView(R.id.iv_me_member)
    ImageView ivMeMember;

    @BindView(R.id.rl_me_tags)
    RelativeLayout rlMeTags;

    @BindView(R.id.iv_me_course)
    ImageView ivMeCourse;

    @BindView(R.id.rl_me_course)
    RelativeLayout rlMeCourse;

    @BindView(R.id.iv_me_plan)
    ImageView ivMePlan;

    @BindView(R.id.rl_me_plan)
    RelativeLayout rlMePlan;

    @BindView(R.id.iv_me_like)
    ImageView ivMeLike;

    @BindView(R.id.rl_me_like)
    RelativeLayout rlMeLike;

    @BindView(R.id.iv_me_pushcard)
    ImageView ivMePushcard;

    @BindView(R.id.rl_me_pushcard)
    RelativeLayout rlMePushcard;

    @BindView(R.id.iv_me_purse)
    ImageView ivMePurse;

    @BindView(R.id.rl_me_purse)
    RelativeLayout rlMePurse;

    @BindView(R.id.iv_me_orders)
    ImageView ivMeOrders;

    @BindView(R.id.rl_me_orders)
    RelativeLayout rlMeOrders;

    @BindView(R.id.iv_me_notification)
    ImageView ivMeNotification;

    @BindView(R.id.rl_me_notification)
    RelativeLayout rlMeNotification;

    @BindView(R.id.iv_mr_message_update)
    ImageView ivMrMessageUpdate;

    @BindView(R.id.iv_me_tweets)
    ImageView ivMeTweets;

    @BindView(R.id.rl_me_tweets)
    RelativeLayout rlMeTweets;

    @BindView(R.id.iv_me_friends)
    ImageView ivMeFriends;

    @BindView(R.id.rl_me_friends)
    RelativeLayout rlMeFriends;

    @BindView(R.id.iv_me_badge)
    ImageView ivMeBadge;

    @BindView(R.id.rl_me_badge)
    RelativeLayout rlMeBadge;

    @BindView(R.id.iv_me_downloads)
    ImageView ivMeDownloads;

    @BindView(R.id.rl_me_downloads)
    RelativeLayout rlMeDownloads;

    @BindView(R.id.iv_me_account)
    ImageView ivMeAccount;

    @BindView(R.id.rl_me_account)
    RelativeLayout rlMeAccount;

    @BindView(R.id.iv_me_clean)
    ImageView ivMeClean;

    @BindView(R.id.rl_me_clean)
    RelativeLayout rlMeClean;

    @BindView(R.id.iv_me_invite)
    ImageView ivMeInvite;

    @BindView(R.id.rl_me_invite)
    RelativeLayout rlMeInvite;

    @BindView(R.id.iv_me_setting)
    LinearLayout ivMeSetting;

    /**
     * isInit and sex are copied from the last successful profile response and are only forwarded
     * to GrowActivity. Both stay null until showLoginPhone has run with code "1", so a grow tap
     * before that sends null extras.
     */
    private String avatarUrl, nowTime, isInit, sex;

    private String totalScore;

    @BindView(R.id.srv_me_refresh_layout)
    SwipeRefreshLayout srvMeRefreshLayout;

    @BindView(R.id.iv_me_edit)
    ImageView ivMeEdit;

    @BindView(R.id.ll_me_edit)
    LinearLayout llMeEdit;

    @BindView(R.id.iv_me_member_card)
    ImageView ivMeMemberCard;

    @BindView(R.id.rl_me_member_card)
    RelativeLayout rlMeMemberCard;

    @BindView(R.id.bt_me_member_goon)
    Button btMeMemberGoon;

    @BindView(R.id.tv_me_member_days)
    TextView tvMeMemberDays;

    @BindView(R.id.iv_me_last_ability_none)
    ImageView ivMeLastAbilityNone;

    @BindView(R.id.iv_me_is_member)
    ImageView ivMeIsMember;

    @BindView(R.id.iv_me_audio_join)
    ImageView ivMeAudioJoin;

    @BindView(R.id.rl_me_member)
    RelativeLayout rlMeMember;

    @BindView(R.id.rl_me_member_open)
    RelativeLayout rlMeMemberOpen;

    @BindView(R.id.tv_me_member_tips)
    TextView tvMeMemberTips;

    @BindView(R.id.iv_me_member_arrow)
    ImageView ivMeMemberArrow;

    @BindView(R.id.bt_me_open_member)
    TextView btMeOpenMember;

    @BindView(R.id.bt_me_member_effect)
    TextView btMeMemberEffect;

    /**
     * Created in initView and used by initView, onResume and onRefresh to request the profile, the
     * unread count, the member info and the ability radar; onRefresh is the only caller that
     * checks it for null.
     */
    private ProfileInfoPresenterImpl presenter12;

    private String isMember;

    /**
     * Last audio status applied by getAudioStatus: -1 means none applied since the last initView
     * or onResume, 0 and 1 are the two visible shortcut states, and 2 is hidden. Because
     * getAudioStatus skips a repeated "0" or "1", setting this back to -1 forces the next event to
     * rebuild the shortcut.
     */
    protected int audioState;

    /**
     * memberDays, memberUrl and memberType hold the last member response and are forwarded to
     * MemberRightsActivity and OpenMemberActivity. memberDays and memberUrl only change on status
     * "1" or "-2", so after a "-1" response they keep their earlier values.
     */
    private String memberDays;

    /**
     * Shared prompt text from which onResume, onRefresh and showLoginPhone each build the same
     * underlined phone-binding span for tvMeBingingPhone.
     */
    private String bindPhoneHint = "绑定手机，成为趁早星人 >";
    private String memberUrl, memberType;

    /**
     * The member effect label text from the layout, shown again for an active member.
     */
    private CharSequence memberEffectText;

    /**
     * Turns on the base-class EventBus flag as soon as the fragment attaches, ahead of initView;
     * getAudioStatus only receives audio status events while the fragment is registered with
     * EventBus.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        eventBusEnabled = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // Starts with no audio status applied, so the first "0" or "1" event reaching
        // getAudioStatus always updates the shortcut.
        audioState = -1;
        // Captured from the layout before any member response can overwrite the label with the
        // fixed text used for status "-2", so a later status "1" can put the original text back.
        memberEffectText = btMeMemberEffect.getText();
        presenter12 = new ProfileInfoPresenterImpl(this);
        // A stored user token is the condition for requesting the profile; without one the header
        // keeps its layout defaults until onResume writes the logged-out placeholders.
        if (!TextUtils.isEmpty(SpUtils.get("user_token", ""))) {
            presenter12.initViews();
        }
        // The same colour is passed twice, so the refresh spinner does not cycle through colours.
        srvMeRefreshLayout.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srvMeRefreshLayout.setOnRefreshListener(this);
        // Member info is gated by LoginUtils.isLogin, whereas the profile request above is gated
        // by the token.
        if (LoginUtils.isLogin()) {
            presenter12.loadMemberInfo();
        }
    }

    /**
     * Converts each ability score string to a float, in list order, and hands the series to the
     * radar view. The whole body sits in one try block whose catch does nothing, so a single
     * unparsable score or a missing list ends the method without any data set being applied.
     */
    private void showRadar(AbilityRadarEntity abilityEntity) {
        try {
            List<Float> mData = new ArrayList<>();
            // Scores arrive as strings, so "3.5" becomes 3.5f. The list is read through the
            // getters again on each iteration, and its order becomes the order of points in the
            // data set.
            for (int i = 0; i < abilityEntity.getData().getUserAbilityList().size(); i++) {
                mData.add(Float.parseFloat(abilityEntity.getData().getUserAbilityList().get(i).getScore()));
            }
            RadarDataSet dataSet = new RadarDataSet(mData);    //生成RadarDataSet实例
            dataSet.setFilled(false);                        //是否实心多边形
            dataSet.setColor(Color.WHITE);
            // Point radius and line width are specified in dp and converted to pixels through
            // dp2px before being handed to the data set.
            dataSet.setRadius(dp2px(10));
            dataSet.setLineWidth(dp2px(1));
            rcMeRadar.setDataSet(dataSet);                        //对雷达图进行设置
        } catch (Exception e) {

        }
    }

    // dp 转 px 函数
    private float dp2px(float value) {
        // Multiplies by the screen density and adds 0.5 without truncating, so the result stays
        // fractional: 10 dp at density 2.0 gives 20.5, and 1 dp at density 3.0 gives 3.5.
        final float scale = getResources().getDisplayMetrics().density;
        return (value * scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The radar is requested on every resume while logged in and hidden otherwise; its data
        // arrives later in showAbilityRadar.
        if (LoginUtils.isLogin()) {
            rcMeRadar.setVisibility(View.VISIBLE);
            presenter12.loadAbilityRadar();
        } else {
            rcMeRadar.setVisibility(View.GONE);
        }
        // With a token, the profile, unread count and member info are all requested again. Without
        // one, the header is reset to the logged-out placeholders below, the same set that
        // onRefresh writes.
        if (!TextUtils.isEmpty(SpUtils.get("user_token", ""))) {
            presenter12.initViews();
            presenter12.loadMessageCount();
            presenter12.loadMemberInfo();
        } else {
            // Logged out: the unread dot, member badge and member card are hidden and the member
            // tips row is shown, so member state from an earlier response is not left on screen.
            ivMrMessageUpdate.setVisibility(View.GONE);
            SpannableString message = new SpannableString(bindPhoneHint);
            ivMeIsMember.setVisibility(View.GONE);
            rlMeMemberCard.setVisibility(View.GONE);
            tvMeMemberTips.setVisibility(View.VISIBLE);
            // The span's click handler is empty, so it contributes only the color_808e97 colour
            // and the underline; taps on the view itself go to the tv_me_binging_phone case of
            // onClick.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_808e97));
                    ds.setUnderlineText(true);
                }
            };
            message.setSpan(clickableSpan, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMeBingingPhone.setText(message);
            // The prompt is built but the view is then hidden, so the styled text only appears
            // once something makes the view visible again, as showLoginPhone does.
            tvMeBingingPhone.setVisibility(View.GONE);
            tvMeNickName.setText("请登录");
            llMeEdit.setVisibility(View.INVISIBLE);
            tvMeProfile.setVisibility(View.INVISIBLE);
            // The bundled default avatar replaces any earlier user picture, and the counters and
            // ability fields below are reset to zero text and the grey placeholder.
            Glide.with(this).load(R.drawable.icon_user_account_bitmap).into(civMeAvatar);
            tvMeAudioTime.setText("0");
            tvMeVideoTime.setText("0");
            tvMePunchTime.setText("0");
            tvMeAbilityName.setText("近期无提升");
            tvMeAbilityName.setTextColor(Color.parseColor("#939393"));
            tvMeAbilityNumber.setText("0");
        }
        // Cleared on every resume so that the next audio event from EventBus redraws the shortcut,
        // even if its status equals the one applied before the fragment was paused.
        audioState = -1;
        // The shortcut shows only when audio_join equals 1 and both course_id and lesson_id are
        // stored. Their "-1" defaults make a missing key hide it; for example audio_join 1,
        // course_id "12" and lesson_id "-1" hides it.
        if (SpUtils.get("audio_join", 0) == 1 && !SpUtils.get("course_id", "-1").equals("-1") && !SpUtils.get("lesson_id", "-1").equals("-1")) {
            ivMeAudioJoin.setVisibility(View.VISIBLE);
            ivMeAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            // This listener opens the online audio screen without checking the offline flag; a
            // later getAudioStatus event replaces it with a listener that checks
            // count_is_audio_offline first.
            ivMeAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.get("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.get("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });
        } else {
            ivMeAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Runs when the host shows or hides this fragment; on being shown while user_punchcard is
     * still unset, it presents the punch-card guide.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // user_punchcard is written true before the dialog is shown, so the guide appears at
            // most once, even if the dialog is closed without a tap.
            if (!SpUtils.get("user_punchcard", false)) {

                // The dialog's click listener chains a second guide: a tap shows the
                // showNineFunctionGuide dialog only while guide_nine_function is still true (its
                // default), then clears that flag, so that guide also appears at most once.
                Dialog guideFirst = MaterialDialogUtils.showPunchcardGuide(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SpUtils.get("guide_nine_function", true)) {
                            MaterialDialogUtils.showNineFunctionGuide(getContext()).show();
                            SpUtils.put("guide_nine_function", false);
                        }
                    }
                });
                SpUtils.put("user_punchcard", true);
                guideFirst.show();
            }
        }
    }

    /**
     * One ButterKnife handler covers all of these ids. Many rows follow a single pattern: when
     * LoginUtils.isLogin is false the login screen opens through openActivityNoLogin, otherwise
     * the target screen opens. Profile, settings, edit, course record, downloads, help, invite,
     * clean and the four member entries skip that check, and the avatar and nickname only react
     * while logged out.
     */
    @OnClick({R.id.tv_me_profile, R.id.iv_me_setting, R.id.civ_me_avatar, R.id.tv_me_nick_name, R.id.tv_me_binging_phone, R.id.ll_me_edit, R.id.ll_me_grow, R.id.rc_me_radar, R.id.rl_me_tags, R.id.rl_me_course, R.id.rl_me_course_record, R.id.rl_me_like, R.id.rl_me_pushcard, R.id.rl_me_badge, R.id.rl_me_purse, R.id.rl_me_orders, R.id.rl_me_notification, R.id.rl_me_tweets, R.id.rl_me_friends, R.id.rl_me_customer_service, R.id.rl_me_clean, R.id.rl_me_account, R.id.rl_me_invite, R.id.rl_me_member_open, R.id.rl_me_member_card, R.id.rl_me_plan, R.id.rl_me_downloads, R.id.rl_me_member_free, R.id.bt_me_member_goon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_me_profile:
                // Passes the stored user_id, or an empty string when absent, as the userId extra;
                // the rl_me_tweets case does the same for TweetsActivity.
                Intent intent = new Intent(ShapeApplication.getAppContext(), UserProfileActivity.class);
                intent.putExtra("userId", SpUtils.get("user_id", ""));
                startActivity(intent);
                break;
            case R.id.iv_me_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.civ_me_avatar:
                // Avatar and nickname taps do nothing while logged in; while logged out they use
                // goLogin rather than openActivityNoLogin.
                if (!LoginUtils.isLogin()) {
                    goLogin();
                }
                break;
            case R.id.tv_me_nick_name:
                if (!LoginUtils.isLogin()) {
                    goLogin();
                }
                break;
            case R.id.tv_me_binging_phone:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(BindingPhoneActivity.class);
                }
                break;
            case R.id.ll_me_edit:
                openActivity(PersonalEditActivity.class);
                break;
            // ll_me_grow, rc_me_radar and rl_me_tags all open GrowActivity with the isInit and sex
            // extras from the last profile response, and both values are null until showLoginPhone
            // has succeeded.
            case R.id.ll_me_grow:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    Intent intent1 = new Intent(context, GrowActivity.class);
                    intent1.putExtra("intent_is_init", isInit);
                    intent1.putExtra("intent_sex", sex);
                    startActivity(intent1);
                }
                break;
            case R.id.rc_me_radar:
            case R.id.rl_me_tags:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    Intent intent1 = new Intent(context, GrowActivity.class);
                    intent1.putExtra("intent_is_init", isInit);
                    intent1.putExtra("intent_sex", sex);
                    startActivity(intent1);
                }
                break;
            // Both member entries open the rights screen with the three fields last stored by
            // showMemberInfo; before any member response all three extras are null.
            case R.id.rl_me_member_open:
            case R.id.rl_me_member_card:
                Intent intent2 = new Intent(context, MemberRightsActivity.class);
                intent2.putExtra("member_type", memberType);
                intent2.putExtra("member_days", memberDays);
                intent2.putExtra("member_url", memberUrl);
                startActivity(intent2);
                break;
            // Passes the raw member status string, for example "-2", under the user_is_member key.
            case R.id.bt_me_member_goon:
                Intent intent3 = new Intent(context, OpenMemberActivity.class);
                intent3.putExtra("user_is_member", memberType);
                startActivity(intent3);
                break;
            // Opens the home list with an empty category id and an empty category name, and with
            // home_list_for_member set to "1".
            case R.id.rl_me_member_free:
                Intent intent4 = new Intent(context, HomeListActivity.class);
                intent4.putExtra("home_list_category_id", "");
                intent4.putExtra("home_list_category_name", "");
                intent4.putExtra("home_list_for_member", "1");
                startActivity(intent4);
                break;
            case R.id.rl_me_plan:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(MyJoinPlanActivity.class);
                }
                break;
            case R.id.rl_me_course:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(MyJoinCourseActivity.class);
                }
                break;
            case R.id.rl_me_course_record:
                openActivity(CourseRecordActivity.class);
                break;
            case R.id.rl_me_downloads:
                openActivity(OfflineActivity.class);
                break;
            case R.id.rl_me_like:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(LikeActivity.class);
                }
                break;
            case R.id.rl_me_pushcard:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(PunchCardListActivity.class);
                }
                break;
            case R.id.rl_me_badge:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(BadgeActivity.class);
                }
                break;
            case R.id.rl_me_purse:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(PurseActivity.class);
                }
                break;
            case R.id.rl_me_orders:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(OrdersActivity.class);
                }
                break;
            case R.id.rl_me_notification:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(MessageListActivity.class);
                }
                break;
            case R.id.rl_me_tweets:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    Intent intent1 = new Intent(ShapeApplication.getAppContext(), TweetsActivity.class);
                    intent1.putExtra("userId", SpUtils.get("user_id", ""));
                    startActivity(intent1);
                }
                break;
            case R.id.rl_me_friends:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(AttentionAndFansActivity.class);
                }
                break;
            case R.id.rl_me_customer_service:
                openActivity(HelpActivity.class);
                break;
            case R.id.rl_me_account:
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    openActivity(AccountActivity.class);
                }
                break;
            case R.id.rl_me_invite:
                // Opens the add-friend screen with a fixed link in the intent_group_add_friend
                // extra, without any login check.
                Intent intent5 = new Intent(ShapeApplication.getAppContext(), AddFriendActivity.class);
                intent5.putExtra("intent_group_add_friend", "http://wxpay.wxutil.com/mch/pay/h5.v2.php");
                startActivity(intent5);
                break;

            // Deletes the image cache directory through clearCache and reports the boolean result
            // as one of two toasts.
            case R.id.rl_me_clean:
                if (clearCache()) {
                    showToast("清理成功");
                } else {
                    showToast("清理失败");
                }
                break;
        }
    }

    /**
     * Login route used by the avatar and nickname taps: it passes USER_NO_LOGIN "1" and
     * first_login true to LoginActivity.
     */
    public void goLogin() {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra("USER_NO_LOGIN", "1");
        intent.putExtra("first_login", true);
        startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply to this transition;
        // slide_top animates the entering screen and slide_bottom the leaving one.
        getActivity().overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }

    /**
     * 获取缓存大小
     */
    public String getCacheSize() {
        // Measures the image disk cache directory under the app cache dir and formats its size
        // with CacheUtils. Any exception, including one from a null activity, yields the fixed
        // failure text instead of a size.
        String totalCache = "";
        try {
            String imgCachePath = getActivity().getCacheDir() + "/image_manager_disk_cache";
            long imgCacheSize = CacheUtils.calculateSize(new File(imgCachePath));
            totalCache = CacheUtils.formatSize(imgCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error("SET_GLIDE", "获取失败");
            totalCache = "获取失败";
        }
        return totalCache;
    }

    /**
     * 清除缓存
     */
    public boolean clearCache() {
        // Targets the same image_manager_disk_cache directory that getCacheSize measures, and
        // returns the CacheUtils result directly as the success flag.
        return CacheUtils.clearDirectory(getActivity().getCacheDir() + "/image_manager_disk_cache", true);
    }

    /**
     * Only a response code of "1" is applied; any other code leaves every view as it was. Stopping
     * the spinner here is how a pull-to-refresh with a token ends.
     */
    @Override
    public void showLoginPhone(LoginPhoneEntity loginPhoneEntity) {
        if (loginPhoneEntity.getCode().equals("1")) {
            srvMeRefreshLayout.setRefreshing(false);
            tvMeBingingPhone.setVisibility(View.VISIBLE);
            llMeEdit.setVisibility(View.VISIBLE);
            tvMeProfile.setVisibility(View.VISIBLE);
            // Learning times must be integer strings because they go through Integer.parseInt.
            // They are divided by 60 with truncation, so "150" shows 2 and "59" shows 0, and an
            // empty value keeps the previous text.
            if (!TextUtils.isEmpty(loginPhoneEntity.getData().getUserInfo().getVideoLearningTime())) {
                int videoTime = Integer.parseInt(loginPhoneEntity.getData().getUserInfo().getVideoLearningTime()) / 60;
                tvMeVideoTime.setText(String.valueOf(videoTime));
            }
            if (!TextUtils.isEmpty(loginPhoneEntity.getData().getUserInfo().getAudioLearningTime())) {
                int audioTime = Integer.parseInt(loginPhoneEntity.getData().getUserInfo().getAudioLearningTime()) / 60;
                tvMeAudioTime.setText(String.valueOf(audioTime));
            }
            totalScore = loginPhoneEntity.getData().getUserInfo().getTotalScoreSum();
            avatarUrl = loginPhoneEntity.getData().getUserInfo().getAvatarUrl();
            nowTime = loginPhoneEntity.getData().getUserInfo().getNowTime();
            tvMeAbility.setText(loginPhoneEntity.getData().getUserInfo().getTotalScoreSum());
            // An empty ability name shows the placeholder in grey #939393; any other name is shown
            // in #d70050, the colour also used by the refresh spinner.
            if (loginPhoneEntity.getData().getUserInfo().getAbilityName().equals("")) {
                tvMeAbilityName.setText("近期无提升");
                tvMeAbilityName.setTextColor(Color.parseColor("#939393"));
            } else {
                tvMeAbilityName.setText(loginPhoneEntity.getData().getUserInfo().getAbilityName());
                tvMeAbilityName.setTextColor(Color.parseColor("#d70050"));
            }
            // The increase field has three outcomes: empty leaves both views unchanged, "0" hides
            // the number and shows the none icon, and any other value is shown with a plus sign,
            // so "5" becomes "+5".
            if (!TextUtils.isEmpty(loginPhoneEntity.getData().getUserInfo().getScoreIncreased())) {
                if (TextUtils.equals(loginPhoneEntity.getData().getUserInfo().getScoreIncreased(), "0")) {
                    tvMeAbilityNumber.setVisibility(View.GONE);
                    ivMeLastAbilityNone.setVisibility(View.VISIBLE);
                } else {
                    tvMeAbilityNumber.setVisibility(View.VISIBLE);
                    tvMeAbilityNumber.setText("+" + loginPhoneEntity.getData().getUserInfo().getScoreIncreased());
                    ivMeLastAbilityNone.setVisibility(View.GONE);
                }
            }
            isInit = loginPhoneEntity.getData().getUserInfo().getIs_init();
            sex = loginPhoneEntity.getData().getUserInfo().getSex();
            tvMePunchTime.setText(loginPhoneEntity.getData().getUserInfo().getTaskFinishedCount());
            tvMeNickName.setText(loginPhoneEntity.getData().getUserInfo().getNickname());
            // Stored in isMember: "1" shows the member badge, any other non-empty value hides it,
            // and an empty value leaves the badge as it was.
            isMember = loginPhoneEntity.getData().getUserInfo().getIsMember();
            if (!TextUtils.isEmpty(isMember)) {
                if (TextUtils.equals("1", isMember)) {
                    ivMeIsMember.setVisibility(View.VISIBLE);
                } else {
                    ivMeIsMember.setVisibility(View.GONE);
                }
            }
            // The avatar is loaded straight from the response URL, the same value stored in
            // avatarUrl above.
            Glide.with(this)
                    .load(loginPhoneEntity.getData().getUserInfo().getAvatarUrl())
                    .into(civMeAvatar);
            // When needMobile is "1", the styled phone-binding prompt is shown and the view is
            // made clickable, so a tap reaches the tv_me_binging_phone case in onClick. Otherwise
            // the view shows the about-me text, or a default sentence when that text is empty, and
            // is made non-clickable.
            if (loginPhoneEntity.getData().getUserInfo().getNeedMobile().equals("1")) {
                SpannableString message = new SpannableString(bindPhoneHint);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_808e97));
                        ds.setUnderlineText(true);
                    }
                };
                message.setSpan(clickableSpan, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMeBingingPhone.setText(message);
                tvMeBingingPhone.setClickable(true);
            } else {
                tvMeBingingPhone.setClickable(false);
                if (TextUtils.isEmpty(loginPhoneEntity.getData().getUserInfo().getAboutMe())) {
                    tvMeBingingPhone.setText("这里是你的个人介绍");
                } else {
                    tvMeBingingPhone.setText(loginPhoneEntity.getData().getUserInfo().getAboutMe());
                }
            }
        }
    }

    /**
     * Receives plain String events on the main thread. "0" and "1" are applied only when they
     * differ from audioState, so a repeat neither reloads the image nor replaces the listener; "2"
     * hides the shortcut every time; "message" shows the unread dot; any other string is ignored.
     * For example, the sequence "1", "1", "0" sets a listener twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String audioStatus) {
        if (audioStatus.equals("0") && audioState != 0) {
            audioState = 0;
            ivMeAudioJoin.setVisibility(View.VISIBLE);
            // Status 0 shows the icon_pink_audio_join drawable through ImageLoader, the same icon
            // onResume sets directly.
            ImageLoader.display(context, ivMeAudioJoin, R.drawable.icon_pink_audio_join, R.drawable.icon_pink_audio_join);
            ivMeAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count_is_audio_offline flag is read at tap time, not when the listener
                    // is set. When it is true, the offline audio screen opens with
                    // intent_audio_offline "1"; otherwise a course_id of "0" or "-1", which
                    // includes a missing key, hides the shortcut instead of opening anything.
                    if (SpUtils.get("count_is_audio_offline", false)) {
                        Intent intent = new Intent(context, CourseOfflineAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.get("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.get("lesson_id", "0"));
                        intent.putExtra("intent_audio_offline", "1");
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    } else {
                        if (SpUtils.get("course_id", "0").equals("0") || SpUtils.get("course_id", "0").equals("-1")) {
                            ivMeAudioJoin.setVisibility(View.GONE);
                        } else {
                            Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                            intent.putExtra("courseId", SpUtils.get("course_id", "0"));
                            intent.putExtra("intent_lesson_id", SpUtils.get("lesson_id", "0"));
                            intent.putExtra("intent_audio_repeat", false);
                            getActivity().startActivity(intent);
                        }
                    }
                }
            });
        } else if (audioStatus.equals("1") && audioState != 1) {
            audioState = 1;
            ivMeAudioJoin.setVisibility(View.VISIBLE);
            // Status 1 shows the animated audio-status image, and its tap behaviour is identical
            // to that of status 0.
            ImageLoader.display(context, ivMeAudioJoin, R.drawable.icon_gif_audio_status);
            ivMeAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SpUtils.get("count_is_audio_offline", false)) {
                        Intent intent = new Intent(context, CourseOfflineAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.get("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.get("lesson_id", "0"));
                        intent.putExtra("intent_audio_offline", "1");
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    } else {
                        if (SpUtils.get("course_id", "0").equals("0") || SpUtils.get("course_id", "0").equals("-1")) {
                            ivMeAudioJoin.setVisibility(View.GONE);
                        } else {
                            Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                            intent.putExtra("courseId", SpUtils.get("course_id", "0"));
                            intent.putExtra("intent_lesson_id", SpUtils.get("lesson_id", "0"));
                            intent.putExtra("intent_audio_repeat", false);
                            getActivity().startActivity(intent);
                        }
                    }
                }
            });
        } else if (audioStatus.equals("2")) {
            // No comparison with audioState is made here, so every "2" event hides the shortcut.
            audioState = 2;
            ivMeAudioJoin.setVisibility(View.GONE);
        } else if (audioStatus.equals("message")) {
            // Shows the unread dot without changing audioState; the next showMessageCount response
            // can hide it again.
            ivMrMessageUpdate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pull-to-refresh: with a token it issues the same three requests as onResume, but not the
     * radar request, and leaves the spinner running until showLoginPhone stops it. Without a token
     * it writes the logged-out placeholders and stops the spinner itself.
     */
    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(SpUtils.get("user_token", ""))) {
            if (presenter12 != null) {
                presenter12.initViews();
                presenter12.loadMessageCount();
                presenter12.loadMemberInfo();
            }
        } else {
            // These three views are made visible here and then set back to GONE or INVISIBLE
            // below, so the end state matches the logged-out state written by onResume.
            tvMeBingingPhone.setVisibility(View.VISIBLE);
            llMeEdit.setVisibility(View.VISIBLE);
            tvMeProfile.setVisibility(View.VISIBLE);
            SpannableString message = new SpannableString(bindPhoneHint);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_808e97));
                    ds.setUnderlineText(true);
                }
            };
            message.setSpan(clickableSpan, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMeBingingPhone.setText(message);
            tvMeBingingPhone.setVisibility(View.GONE);
            tvMeNickName.setText("请登录");
            llMeEdit.setVisibility(View.INVISIBLE);
            tvMeProfile.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.icon_user_account_bitmap).into(civMeAvatar);
            srvMeRefreshLayout.setRefreshing(false);
            tvMeAudioTime.setText("0");
            tvMeVideoTime.setText("0");
            tvMePunchTime.setText("0");
            tvMeAbilityName.setText("近期无提升");
            tvMeAbilityName.setTextColor(Color.parseColor("#939393"));
            tvMeAbilityNumber.setText("0");
        }
    }

    /**
     * Only code "1" is applied; a count of exactly "0" hides the unread dot, and any other string,
     * such as "3", shows it.
     */
    @Override
    public void showMessageCount(MessageCountEntity messageCountEntity) {
        if (messageCountEntity.getCode().equals("1")) {
            if (messageCountEntity.getData().getCount().equals("0")) {
                ivMrMessageUpdate.setVisibility(View.GONE);
            } else {
                ivMrMessageUpdate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every code-"1" response writes its status to memberType and to the user_is_vip preference,
     * including statuses not handled below. "1" and "-2" both show the member card with its image,
     * days and link and differ only in the effect label; "-1" hides the card and shows the tips
     * and the open-member button.
     */
    @Override
    public void showMemberInfo(MemberInfoEntity memberInfoEntity) {
        if (memberInfoEntity.getCode().equals("1")) {
            memberType = memberInfoEntity.getData().getStatus();
            SpUtils.put("user_is_vip", memberType);
            if (memberInfoEntity.getData().getStatus().equals("1")) {
                tvMeMemberTips.setVisibility(View.GONE);
                rlMeMemberCard.setVisibility(View.VISIBLE);
                btMeOpenMember.setVisibility(View.GONE);
                Glide.with(this).load(memberInfoEntity.getData().getImageUrl()).into(ivMeMemberCard);
                memberDays = memberInfoEntity.getData().getDays();
                memberUrl = memberInfoEntity.getData().getUrl();
                // Days get the 天 suffix, so "30" becomes "30天".
                tvMeMemberDays.setText(memberInfoEntity.getData().getDays() + "天");
                // Restores the label captured in initView, undoing the fixed text that an earlier
                // "-2" response may have set.
                btMeMemberEffect.setText(memberEffectText);
            } else if (memberInfoEntity.getData().getStatus().equals("-2")) {
                tvMeMemberTips.setVisibility(View.GONE);
                rlMeMemberCard.setVisibility(View.VISIBLE);
                btMeOpenMember.setVisibility(View.GONE);
                Glide.with(this).load(memberInfoEntity.getData().getImageUrl()).into(ivMeMemberCard);
                memberDays = memberInfoEntity.getData().getDays();
                memberUrl = memberInfoEntity.getData().getUrl();
                tvMeMemberDays.setText(memberInfoEntity.getData().getDays() + "天");
                // A fixed label replaces the layout text, while memberEffectText keeps the
                // original for a later status "1".
                btMeMemberEffect.setText("会员特权已过期");
            } else if (memberInfoEntity.getData().getStatus().equals("-1")) {
                tvMeMemberTips.setVisibility(View.VISIBLE);
                rlMeMemberCard.setVisibility(View.GONE);
                btMeOpenMember.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Calls reset and then re-applies the same configuration on each response: the empty hint,
     * three layers, rotation off, divider lines on, and one colour for both the layer and vertex
     * lines.
     */
    @Override
    public void showAbilityRadar(AbilityRadarEntity abilityRadarEntity) {
        rcMeRadar.reset();
        rcMeRadar.setEmptyHint("无数据");               //无数据时提示文案
        rcMeRadar.setLayer(3);                          //雷达坐标层数
        rcMeRadar.setRotationEnable(false);             //是否允许旋转
        rcMeRadar.setRadarLineEnable(true);             //是否显示分割多边形
        rcMeRadar.setLayerLineColor(Color.parseColor("#ffbdc8"));     //雷达网颜色
        rcMeRadar.setVertexLineColor(Color.parseColor("#ffbdc8"));    //连接顶点底图颜色
        rcMeRadar.setVertexText(null);
        // Data is applied after all style settings. Because showRadar ignores any exception it
        // catches, a malformed response leaves the chart without a data set from this call.
        showRadar(abilityRadarEntity);
    }
}
