/*
 * Shows one user's profile page. It identifies the user by the "userId" intent extra and fills the
 * page through four GET requests sent from onCreate: user info, member index, tweets and share
 * data. Each request uses the stored token and hands its result to a callback built with this
 * activity. The views come from the ViewBinder above. A share popup is inflated once, and its
 * buttons get listeners in setupShareButtons. An audio-join icon is first set from preferences,
 * then switched between two states by String events from the default EventBus. The activity
 * registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.quavedor.shape.activity.university.angel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.NewShareEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.WrapContentHeightListView;
import com.zxinsight.MLink;
import com.zxinsight.mlink.annotation.MLinkRouter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The MLinkRouter key ties the "go_to_angel_detail" link to this activity; onCreate registers the
 * annotation with MLink.
 */
@MLinkRouter(keys = "go_to_angel_detail")
public class ProfileAngelActivity extends BaseActivity {
    String angelIntro;
    String profileUserId;
    String angelTitle;
    String angelNickname;
    String angelTag;
    String audioStatusText;
    String pendingText;
    @BindView(R.id.iv_profile_angel_image)
    ImageView ivProfileAngelImage;
    @BindView(R.id.iv_profile_angel_back)
    LinearLayout ivProfileAngelBack;
    @BindView(R.id.iv_course_introduce_share)
    ImageView ivCourseIntroduceShare;
    @BindView(R.id.circle_view_profile_angel)
    CircleImageView circleViewProfileAngel;
    @BindView(R.id.tv_profile_angle_name)
    TextView tvProfileAngleName;
    @BindView(R.id.bt_profile_angle_focus)
    Button btProfileAngleFocus;
    @BindView(R.id.tv_profile_angle_fans)
    TextView tvProfileAngleFans;
    @BindView(R.id.tv_profile_angle_focus)
    TextView tvProfileAngleFocus;
    @BindView(R.id.tv_profile_angel_about)
    TextView tvProfileAngelAbout;
    @BindView(R.id.ll_profile_angle_course_more)
    LinearLayout llProfileAngleCourseMore;
    @BindView(R.id.ll_profile_angle_course_info)
    LinearLayout llProfileAngleCourseInfo;
    @BindView(R.id.ll_profile_angle_plan_more)
    LinearLayout llProfileAnglePlanMore;
    @BindView(R.id.ll_profile_angle_plan_info)
    LinearLayout llProfileAnglePlanInfo;
    @BindView(R.id.ll_profile_angle_me_more)
    LinearLayout llProfileAngleMeMore;
    @BindView(R.id.ll_profile_angle_me_info)
    LinearLayout llProfileAngleMeInfo;
    @BindView(R.id.ll_profile_angle_dynamic_more)
    LinearLayout llProfileAngleDynamicMore;
    @BindView(R.id.rl_profile_angle_dynamic_info)
    LinearLayout rlProfileAngleDynamicInfo;
    @BindView(R.id.list_view_profile_angle_course)
    WrapContentHeightListView listViewProfileAngleCourse;
    @BindView(R.id.list_view_profile_angle_plan)
    WrapContentHeightListView listViewProfileAnglePlan;
    @BindView(R.id.ll_profile_angel_info)
    LinearLayout llProfileAngelInfo;
    @BindView(R.id.rl_profile_angel_info)
    RelativeLayout rlProfileAngelInfo;
    @BindView(R.id.ll_profile_angel_about)
    LinearLayout llProfileAngelAbout;
    @BindView(R.id.list_view_profile_angle_dynamic)
    WrapContentHeightListView listViewProfileAngleDynamic;
    @BindView(R.id.sv_profile_angel)
    NestedScrollView svProfileAngel;
    @BindView(R.id.tv_profile_angle_course)
    TextView tvProfileAngleCourse;
    @BindView(R.id.tv_profile_angle_plan)
    TextView tvProfileAnglePlan;
    @BindView(R.id.tv_profile_angle_dynamic)
    TextView tvProfileAngleDynamic;
    @BindView(R.id.iv_profile_angle_audio_join)
    ImageView ivProfileAngleAudioJoin;
    /**
     * Built in setupSharePopup with its content sized to wrap and made focusable; the share
     * buttons below are views inside it.
     */
    PopupWindow sharePopupWindow;
    /**
     * Set to this activity in onCreate, before any request or listener is created.
     */
    Context hostContext;
    NewShareEntity shareEntity;
    /**
     * These six buttons are null until setupSharePopup inflates the popup layout, so
     * setupShareButtons must run after it.
     */
    private TextView wechatShareButton;
    private TextView friendCircleButton;
    private TextView shareCancelButton;
    private TextView qqZoneButton;
    private TextView sinaButton;
    private TextView qqButton;

    /**
     * Last audio status applied by getAudioStatus: -1 until the first event, then 0 or 1. It is
     * used to skip reloading the icon when the same status repeats.
     */
    private int audioJoinState = -1;

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and the bound views must
     * exist before any of them is touched or any request is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_angel);
        ButterKnife.bind(this);
        MLink.getInstance(this).registerWithAnnotation(this);
        // Registered here and unregistered in onDestroy, so getAudioStatus only receives events
        // during that span.
        EventBus.getDefault().register(this);
        hostContext = this;
        // Taken from the extra as is; if the extra is absent, every request below sends a null
        // uid.
        profileUserId = getIntent().getStringExtra("userId");
        // The icon shows only when "audio_join" is 1 and both "course_id" and "lesson_id" differ
        // from their "-1" default. audioJoinState stays -1 here, so a later "0" event still
        // reloads the same icon and replaces its listener.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            ivProfileAngleAudioJoin.setVisibility(View.VISIBLE);
            ivProfileAngleAudioJoin.setImageResource(R.drawable.icon_pink_audio_join_white);
            ivProfileAngleAudioJoin.setOnClickListener(new AudioJoinClickListener(this));
        }
        // On the viewer's own profile the follow button is hidden; TextUtils.equals also treats
        // two nulls as equal.
        if (TextUtils.equals(profileUserId, PreferenceUtil.getString("user_id", ""))) {
            btProfileAngleFocus.setVisibility(View.GONE);
        }
        // Scrolls to y=20 and gives focus to the header image; onWindowFocusChanged repeats the
        // scroll.
        svProfileAngel.smoothScrollTo(0, 20);
        ivProfileAngelImage.setFocusable(true);
        ivProfileAngelImage.setFocusableInTouchMode(true);
        ivProfileAngelImage.requestFocus();
        // The three loads and the share-data request run in parallel, and their callbacks may
        // finish in any order.
        loadUserInfo();
        loadMemberIndex();
        loadTweets();
        setupSharePopup();
        llProfileAngleCourseMore.setOnClickListener(new CourseMoreClickListener(this));
        llProfileAnglePlanMore.setOnClickListener(new PlanMoreClickListener(this));
        llProfileAngleDynamicMore.setOnClickListener(new DynamicMoreClickListener(this));
        ivCourseIntroduceShare.setOnClickListener(new CourseShareClickListener(this));
    }

    /**
     * Besides sending the info request, attaches the back and follow listeners, so those buttons
     * work only after this runs.
     */
    private void loadUserInfo() {
        ivProfileAngelBack.setOnClickListener(new BackClickListener(this));
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", profileUserId);
        // Every request here uses the stored "user_token", or "0" when none is saved.
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getInfo", PreferenceUtil.getString("user_token", "0"), param, new UserInfoCallback(this));
        btProfileAngleFocus.setOnClickListener(new FocusClickListener(this));
    }

    /**
     * Must run after setupSharePopup, because it calls methods on the button fields that only that
     * method assigns.
     */
    final void setupShareButtons() {
        friendCircleButton.setOnClickListener(new FriendCircleClickListener(this));
        wechatShareButton.setOnClickListener(new WechatShareClickListener(this));
        qqButton.setOnClickListener(new QqShareClickListener(this));
        qqZoneButton.setOnClickListener(new QqZoneShareClickListener(this));
        sinaButton.setOnClickListener(new SinaShareClickListener(this));
        shareCancelButton.setOnClickListener(new ShareCancelClickListener(this));
    }

    /**
     * Applies mAlpha to the whole window of context and also sets FLAG_DIM_BEHIND. For example,
     * 0.5f draws the window half transparent, and 1f makes it opaque again.
     */
    public void setWindowAlpha(Activity context, float mAlpha) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = mAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    /**
     * Requests the share data for this profile first, then inflates the popup. The request's
     * callback may therefore arrive before or after the popup and its buttons exist.
     */
    private void setupSharePopup() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("dataId", profileUserId);
        param.put("type", "0");
        // dataId carries the profile's user id, and type is fixed at "0" for this page.
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getshare", PreferenceUtil.getString("user_token", "0"), param, new ShareListCallback(this));

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, since the PopupWindow becomes the container for this layout.
        View layout = inflater.inflate(R.layout.popupwindow_personal_detail_layout, null);
        wechatShareButton = (TextView) layout.findViewById(R.id.tv_personal_detail_wechat);
        friendCircleButton = (TextView) layout.findViewById(R.id.tv_personal_detail_friend_circle);
        shareCancelButton = (TextView) layout.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneButton = (TextView) layout.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaButton = (TextView) layout.findViewById(R.id.tv_personal_detail_sina);
        qqButton = (TextView) layout.findViewById(R.id.tv_personal_detail_qq);
        // The QQ button is always made visible here, whatever its visibility in the layout.
        qqButton.setVisibility(View.VISIBLE);
        // Passing true makes the popup focusable, so it takes key input while shown.
        sharePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Left empty; this activity binds and sets up its views in onCreate instead.
     */
    @Override
    public void initViews() {

    }

    /**
     * Sends a follow request for the profile user, with the result handled by FollowCallback; it
     * is package-private and final so the listener classes can call it.
     */
    final void followUser() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("followed_id", profileUserId);
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/follow", PreferenceUtil.getString("user_token", "0"), param, new FollowCallback(this));
    }

    private void loadMemberIndex() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", profileUserId);
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/memberIndex", PreferenceUtil.getString("user_token", "0"), param, new MemberIndexCallback(this));
    }

    /**
     * Fetches only the first page, with isIndex "1", for the preview list on this page.
     */
    private void loadTweets() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", profileUserId);
        param.put("isIndex", "1");
        param.put("page", "1");
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getTweet", PreferenceUtil.getString("user_token", "0"), param, new TweetListCallback(this));
    }

    /**
     * Left empty; the data loads start from onCreate.
     */
    @Override
    public void initData() {

    }

    /**
     * Required by BaseActivity; this page has no pager to react to.
     */
    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Runs on every focus change, gained or lost, and scrolls back to y=20 each time.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        svProfileAngel.smoothScrollTo(0, 20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus no longer delivers events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views. It receives any String posted to the
     * default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // Only "0" and "1" have an effect; any other string is ignored.
        if (status.equals("0")) {
            // The state check avoids reloading the image for a repeated status: after a "1", a
            // second "1" does nothing, while a "0" switches the icon and listener.
            if (audioJoinState != 0) {
                audioJoinState = 0;
                ivProfileAngleAudioJoin.setVisibility(View.VISIBLE);
                // Status "0" shows the static icon and gives it the click listener for the off
                // state.
                Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join_white).into(ivProfileAngleAudioJoin);
                ivProfileAngleAudioJoin.setOnClickListener(new AudioOffClickListener(this));
            }
        } else if (status.equals("1")) {
            if (audioJoinState != 1) {
                audioJoinState = 1;
                ivProfileAngleAudioJoin.setVisibility(View.VISIBLE);
                // Status "1" loads the animated GIF through asGif and gives it the click listener
                // for the on state.
                Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_gif_audio_status_white).asGif().into(ivProfileAngleAudioJoin);
                ivProfileAngleAudioJoin.setOnClickListener(new AudioOnClickListener(this));
            }
        }
    }
}
