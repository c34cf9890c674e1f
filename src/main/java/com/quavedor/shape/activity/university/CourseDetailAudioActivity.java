/*
 * Shows one audio lesson of a course: player controls, a content summary, recommended courses,
 * reviews, a playlist popup, a share popup and a buy popup. onCreate reads the course and lesson
 * ids from the launching intent, stores them in preferences, and restores the play mode when the
 * same course is reopened. It then builds the popups, starts the HTTP requests and registers three
 * broadcast receivers. Replies arrive in callback objects that are handed this activity, and
 * playback runs in a service started with serviceIntent, which carries an integer
 * course_audio_status extra. onDestroy sends a final status to that service and unregisters the
 * receivers, so the registrations in onCreate and the unregistrations there must stay paired.
 */
package com.quavedor.shape.activity.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CourseAudioListEntity;
import com.quavedor.shape.http.entity.CourseCommentEntity;
import com.quavedor.shape.http.entity.CourseDetailEntity;
import com.quavedor.shape.http.entity.CoursePopupEntity;
import com.quavedor.shape.http.entity.NewShareEntity;
import com.quavedor.shape.receiver.AudioOrderReceiver;
import com.quavedor.shape.receiver.PrepareReceiver;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.quavedor.shape.view.WrapContentHeightListView;
import com.zxinsight.mlink.annotation.MLinkRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads lessonId, courseId and audio_repeat (true when absent) from its launch intent, and uses
 * the preference keys course_id, lesson_id and audio_mode to carry state between launches.
 */
@MLinkRouter(keys = "go_to_lesson_detail")
public class CourseDetailAudioActivity extends BaseActivity {

    @BindView(R.id.iv_course_detail_audio_background)
    ImageView ivCourseDetailAudioBackground;         //Background image

    @BindView(R.id.iv_course_detail_audio_back)
    ImageView ivCourseDetailAudioBack;               //Return function button

    @BindView(R.id.iv_course_detail_audio_backward)
    ImageView ivCourseDetailAudioBackward;           // Last song button

    @BindView(R.id.iv_course_detail_audio_play)
    ImageView ivCourseDetailAudioPlay;               //play button

    @BindView(R.id.iv_course_detail_audio_forward)
    ImageView ivCourseDetailAudioForward;            // next button

    @BindView(R.id.tv_course_detail_audio_player_current)
    TextView tvCourseDetailAudioPlayerCurrent;       // Current song time

    @BindView(R.id.course_detail_audio_player_audio_seek_bar)
    SeekBar courseDetailAudioPlayerAudioSeekBar;     // Progress bar control

    @BindView(R.id.tv_course_detail_audio_player_all_time)
    TextView tvCourseDetailAudioPlayerAllTime;       // Total audio playback time

    @BindView(R.id.ll_course_detail_audio_player)
    RelativeLayout llCourseDetailAudioPlayer;        // Audio player panel container layout

    @BindView(R.id.tv_course_detail_audio_title)
    TextView tvCourseDetailAudioTitle;               // Course name

    @BindView(R.id.tv_course_detail_audio_player_count)
    TextView tvCourseDetailAudioPlayerCount;         // Play count

    @BindView(R.id.ll_course_detail_audio_bar)
    LinearLayout llCourseDetailAudioBar;             // Audio player bar section

    @BindView(R.id.iv_course_detail_audio_line)
    ImageView ivCourseDetailAudioLine;

    @BindView(R.id.tv_course_detail_audio_content)
    TextView tvCourseDetailAudioContent;             // Content summary

    @BindView(R.id.rlv_course_detail_audio_recommend)
    RecyclerView rlvCourseDetailAudioRecommend;      // Recommended list

    @BindView(R.id.lv_course_detail_audio_common)
    WrapContentHeightListView lvCourseDetailAudioCommon;// Audio review

    @BindView(R.id.ll_course_detail_audio_comment_write)
    LinearLayout llCourseDetailAudioCommentWrite;// Write comments

    @BindView(R.id.ll_course_detail_audio_user_home_page)
    LinearLayout llCourseDetailAudioUserHomePage;// User home button

    @BindView(R.id.ll_course_detail_audio_payment)
    RelativeLayout llCourseDetailAudioPayment;       // Pay here

    @BindView(R.id.rl_course_detail_audio_recommend)
    RelativeLayout rlCourseDetailAudioRecommend;     // Recommended list layout

    @BindView(R.id.rl_course_detail_audio_common)
    RelativeLayout rlCourseDetailAudioCommon;        // Audio review container layout

    @BindView(R.id.rl_course_detail_audio_content)
    RelativeLayout rlCourseDetailAudioContent;       // Content brief container layout

    @BindView(R.id.ll_course_price)
    LinearLayout llCoursePrice;                      // Course price layout

    @BindView(R.id.ll_course_buy)
    LinearLayout llCourseBuy;                        //Purchase buttons

    @BindView(R.id.bt_course_free)
    Button btCourseFree;                             // Free text

    @BindView(R.id.bt_course_price)
    TextView btCoursePrice;

    @BindView(R.id.ll_course_detail_audio_content_more)
    LinearLayout llCourseDetailAudioContentMore;     // Show detailed Content

    @BindView(R.id.tv_course_detail_audio_time)
    TextView tvCourseDetailAudioTime;

    @BindView(R.id.ll_course_detail_audio_common_more)
    LinearLayout llCourseDetailAudioCommonMore;      // View more reviews

    @BindView(R.id.iv_course_detail_audio_share)
    ImageView ivCourseDetailAudioShare;              // Share button

    @BindView(R.id.tv_comment_all_time)
    TextView tvCommentAllTime;

    @BindView(R.id.ll_course_detail_audio_common)
    LinearLayout llCourseDetailAudioCommon;          // Whole comment container layout

    @BindView(R.id.nsv_course_audio_scroll)
    NestedScrollView nsvCourseAudioScroll;           // Scroll control

    @BindView(R.id.iv_course_detail_list)
    ImageView ivCourseDetailList;                    // List control switch

    @BindView(R.id.iv_course_detail_audio_line2)
    ImageView ivCourseDetailAudioLine2;

    @BindView(R.id.view_line3)
    View viewLine3;

    @BindView(R.id.bt_course_rmb)
    TextView btCourseRmb;

    @BindView(R.id.iv_course_detail_audio_mode)
    ImageView ivCourseDetailAudioMode;
    private TextView wechatButton;
    private TextView friendCircleButton;
    private TextView qqButton;
    private TextView sinaButton;
    private TextView qqZoneButton;
    private TextView cancelButton;
    private PrepareReceiver prepareReceiver;
    private ProgressReceiver progressReceiver;
    private AudioOrderReceiver audioOrderReceiver;
    TextView payButton;
    private TextView buyCancelButton;
    /**
     * courseId and lessonId come from the intent in onCreate and are sent with each request below;
     * either is null if its extra is missing.
     */
    String courseId;
    String lessonId;
    String lastLessonId;
    PopupWindow sharePopup;
    NewShareEntity shareEntity;
    CourseDetailEntity courseDetailEntity;
    String shareTitle;
    String shareContent;
    String shareLink;
    String shareImageUrl;
    CoursePopupEntity coursePopupEntity;
    TextView coinText;
    PopupWindow buyPopup;
    CourseCommentEntity commentEntity;
    TextView subscribeText;
    TextView expiryText;
    String extraText;
    /**
     * Not assigned in onCreate. onClick ignores the playback buttons while it is null, and
     * onDestroy uses it whenever playState is non-null.
     */
    Intent serviceIntent;
    boolean isStarted;
    /**
     * Read by onClick and by the playlist adapter to choose between play and pause presentation;
     * neither of them changes it.
     */
    boolean isPlaying;
    int currentIndex;
    /**
     * Set to -1 or -2 in onCreate and sent to the service from onDestroy when playState is "1";
     * after onCreate, isLoopMode is true exactly when this is -1.
     */
    int audioMode;
    boolean isLoopMode;
    ListView audioListView;
    PopupWindow audioListPopup;
    List<CourseAudioListEntity.LessonBean> lessonList;
    List<CourseAudioListEntity.LessonBean> lessonListCache;
    CourseAudioListEntity audioListEntity;
    CourseListAdapter audioListAdapter;
    TextView audioListTotalView;
    private RelativeLayout audioListCloseLayout;
    /**
     * Compared with "1" in onDestroy; while it is null, no final status is sent to the service.
     */
    String playState;
    String noticeText;
    Context activityContext;
    List<CourseCommentEntity.ReviewBean> reviewList;//评论列表
    /**
     * True unless the stored course_id equals this launch's courseId.
     */
    boolean isNewCourse;
    boolean audioRepeat;
    /**
     * Written by the adapter whenever it draws the stored lesson's row, so it holds that row's
     * position from the latest draw.
     */
    int currentLessonPosition;
    List<CourseCommentEntity.ReviewBean> reviewItems = new ArrayList<>();
    String pendingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_audio);
        ButterKnife.bind(this);
        lessonId = getIntent().getStringExtra("lessonId");
        courseId = getIntent().getStringExtra("courseId");
        audioRepeat = getIntent().getBooleanExtra("audio_repeat", true);
        isNewCourse = true;
        // Compared before the putString below overwrites course_id; reversing the order would
        // always make isNewCourse false. equals is called on the stored value (default "0"), so a
        // null courseId does not throw here and counts as a new course.
        if (PreferenceUtil.getString("course_id", "0").equals(courseId)) {
            isNewCourse = false;
        }
        PreferenceUtil.putString("course_id", courseId);
        PreferenceUtil.putString("lesson_id", lessonId);
        isStarted = true;
        activityContext = CourseDetailAudioActivity.this;
        isLoopMode = true;
        currentIndex = 0;
        // Defaults for a new course are the loop flag on and audioMode -1. The stored mode below
        // is applied only when the same course is reopened.
        audioMode = -1;
        lessonList = new ArrayList<>();
        lessonListCache = new ArrayList<>();
        // setPadding takes raw pixels, so this 15-pixel inset looks different across screen
        // densities.
        courseDetailAudioPlayerAudioSeekBar.setPadding(15, 0, 15, 0);
        if (!isNewCourse) {
            // A stored mode of 0 or -1 selects loop mode; any other value selects the pink icon
            // and mode -2. For example, a stored -2 or 5 both give audioMode -2.
            if (PreferenceUtil.getInt("audio_mode", 0) == 0 || PreferenceUtil.getInt("audio_mode", 0) == -1) {
                ivCourseDetailAudioMode.setImageResource(R.drawable.icon_course_detail_mode);
                isLoopMode = true;
                audioMode = -1;
            } else {
                ivCourseDetailAudioMode.setImageResource(R.drawable.icon_course_detail_mode_pink);
                isLoopMode = false;
                audioMode = -2;
            }
        }
        // The share request starts now, but its reply arrives later in ShareInfoCallback; the
        // popup's buttons get listeners only when setShareClickListeners runs.
        initSharePopup();     //Create a sharing pop-up window
        loadRecommended();
        // Must run before loadLessonList, which sets an item listener on the audioListView created
        // here.
        initAudioListPopup();
        IntentFilter intentFilter = new IntentFilter("com.shape.play");
        IntentFilter progressFilter = new IntentFilter("com.shape.audio.progress");
        IntentFilter orderFilter = new IntentFilter("com.shape.audio.mode");
        // The receivers are built with this activity but registered only after the lesson request
        // is sent; broadcasts sent before registration are not delivered to them.
        prepareReceiver = new AudioPrepareReceiver(this);
        progressReceiver = new AudioProgressReceiver(this);
        audioOrderReceiver = new AudioPlayOrderReceiver(this);
        courseDetailAudioPlayerAudioSeekBar.setOnSeekBarChangeListener(new AudioSeekBarChangeListener(this));
        llCoursePrice.setOnClickListener(new CoursePriceClickListener(this));
        viewLesson();
        registerReceiver(prepareReceiver, intentFilter);
        registerReceiver(progressReceiver, progressFilter);
        registerReceiver(audioOrderReceiver, orderFilter);
        llCourseDetailAudioContentMore.setOnClickListener(new ContentMoreClickListener(this));
        ivCourseDetailAudioMode.setOnClickListener(new AudioModeClickListener(this));
        ivCourseDetailAudioShare.setOnClickListener(new ShareClickListener(this));
        ivCourseDetailList.setOnClickListener(new AudioListClickListener(this));
    }

    /**
     * The reply goes to LessonListCallback. This method dereferences audioListView, so
     * initAudioListPopup must have run first, and each call replaces any earlier item click
     * listener.
     */
    private void loadLessonList(String lessonId) {
        HashMap<String, Object> params = new HashMap();
        params.put("courseId", lessonId);
        params.put("lastlessonId", "0");
        params.put("pageSize", "200");
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "course/lessonlist",
                PreferenceUtil.getString("user_token", "0"), params, new LessonListCallback(this));
        audioListView.setOnItemClickListener(new LessonItemClickListener(this));
    }

    private void reserved() {
    }

    //Initialize playlist pop-up window
    final void initAudioListPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_course_audio_list, null);
        audioListTotalView = (TextView) contentView.findViewById(R.id.tv_course_audio_list_total);
        audioListView = (ListView) contentView.findViewById(R.id.lv_course_audio_list_total);
        audioListCloseLayout = (RelativeLayout) contentView.findViewById(R.id.rl_course_audio_list_close);
        // Full width and content height, and focusable, so the popup takes key input such as back
        // while it is shown.
        audioListPopup = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        // A non-null background is what lets a focusable PopupWindow close on an outside touch or
        // a back press on older Android versions.
        audioListPopup.setBackgroundDrawable(new BitmapDrawable());
        audioListCloseLayout.setOnClickListener(new AudioListCloseClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is told status 300 only when a play state was recorded: playState "1" passes
        // the current audioMode, and any other state passes -2. serviceIntent must be non-null
        // whenever playState is set.
        if (playState != null) {
            if (playState.equals("1")) {
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("audio_mode", audioMode);
                startService(serviceIntent);
            } else {
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("audio_mode", -2);
                startService(serviceIntent);
            }
        }
        // Each of the three receivers registered in onCreate is unregistered here; unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        unregisterReceiver(prepareReceiver);
        unregisterReceiver(progressReceiver);
        unregisterReceiver(audioOrderReceiver);
    }

    //Set the share button click listeners
    final void setShareClickListeners() {
        //Moments
        friendCircleButton.setOnClickListener(new FriendCircleShareClickListener(this));
        //Wechat
        wechatButton.setOnClickListener(new WechatShareClickListener(this));
        //QQ
        qqButton.setOnClickListener(new QqShareClickListener(this));
        //QQ Space
        qqZoneButton.setOnClickListener(new QqZoneShareClickListener(this));
        //Weibo
        sinaButton.setOnClickListener(new SinaShareClickListener(this));
        //Cancel
        cancelButton.setOnClickListener(new ShareCancelClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the review list is requested again each time
        // the activity comes back into view.
        loadComments();
    }

    //Create a sharing pop-up window
    final void initSharePopup() {
        //Request the share content
        HashMap<String, Object> params = new HashMap();
        // The share entry is looked up by lessonId with type "3". ShareInfoCallback handles the
        // reply, which may arrive after the popup below is built.
        params.put("dataId", lessonId);
        params.put("type", "3");
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getshare", PreferenceUtil.getString("user_token", "0"), params, new ShareInfoCallback(this));
        //Load the sharing layout and set the correlation controls
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_personal_detail_layout2, null);
        wechatButton = (TextView) contentView.findViewById(R.id.tv_personal_detail_wechat);
        friendCircleButton = (TextView) contentView.findViewById(R.id.tv_personal_detail_friend_circle);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneButton = (TextView) contentView.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaButton = (TextView) contentView.findViewById(R.id.tv_personal_detail_sina);
        qqButton = (TextView) contentView.findViewById(R.id.tv_personal_detail_qq);
        // Wraps its content and is focusable; none of the six buttons has a listener until
        // setShareClickListeners is called.
        sharePopup = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        // Same background rule as the playlist popup, so the share popup can also close on an
        // outside touch.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }


    //Recommended course
    final void loadRecommended() {
        //Get recommended courses
        HashMap<String, Object> params = new HashMap();
        // Besides sending the recommendation request, this method wires the comment and home-page
        // buttons, so skipping it leaves those two without listeners.
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        HttpApi.newInstance().executeNew(this, this, "course/listrecommended", PreferenceUtil.getString("user_token", "0"), params, new RecommendedCallback(this));
        //Comment button is clicked
        llCourseDetailAudioCommentWrite.setOnClickListener(new CommentWriteClickListener(this));
        //personal center
        llCourseDetailAudioUserHomePage.setOnClickListener(new UserHomePageClickListener(this));
    }

    //Get reviews from the backend
    final void loadComments() {
        HashMap<String, Object> params = new HashMap();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        // Each call requests page 1; no paging state is kept here.
        params.put("page", "1");
        HttpApi.newInstance().executeGet(this, this, "course/listreview", PreferenceUtil.getString("user_token", "0"), params, new CommentListCallback(this));
    }

    //Get course data
    final void viewLesson() {
        HashMap<String, Object> params = new HashMap();
        params.put("courseId", courseId);//The ID of the course
        params.put("lessonId", lessonId);//The ID of the lesson
        // Same endpoint and parameters as refreshLessonView; only the callback differs, so the two
        // replies can be handled differently.
        HttpApi.newInstance().executeNew(this, this, "course/viewlesson", PreferenceUtil.getString("user_token", "0"), params, new ViewLessonCallback(this));
    }

    @Override
    public void onAudioEvent(int commend) {

    }

    //Shopping pop-up window
    final void showBuyPopup() {
        //Load the shopping pop-up window layout
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_course_layout, null);
        // The popup views are inflated again on each call, so these fields always point at the
        // most recent buy popup.
        coinText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_coin);
        subscribeText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_subscribe);
        expiryText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_time);
        payButton = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_pay);
        buyCancelButton = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_cancel);
        buyPopup = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        buyPopup.setBackgroundDrawable(new BitmapDrawable());

        //Display the buy popup window
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_course_introduce, null);
        buyPopup.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // After showing, the background is swapped for a fully transparent ColorDrawable, which
        // keeps a non-null background without drawing one.
        buyPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dims the whole activity window to alpha 0.5 while the popup is open; nothing in this
        // method restores it.
        setBackgroundAlpha(this, 0.5f);
        // Needs coursePopupEntity and its check-account data to be loaded already; a null entity
        // throws here.
        bindExpiryText();
        buyPopup.setOnDismissListener(new BuyPopupDismissListener(CourseDetailAudioActivity.this));

    }

    private void bindExpiryText() {
        // An end time of "0" shows "永久有效" (valid forever); otherwise the text reads start 至 end,
        // so a start of A and an end of B give "A 至 B". A null end time throws on equals.
        if (coursePopupEntity.getCheckaccount().getBuyEndExpiryTime().equals("0")) {
            expiryText.setText("永久有效");
        } else {
            expiryText.setText(coursePopupEntity.getCheckaccount().getBuyStartExpiryTime() + " 至 " + coursePopupEntity.getCheckaccount().getBuyEndExpiryTime());
        }
        // The pay and cancel listeners are attached here, after showBuyPopup has assigned these
        // fields.
        payButton.setOnClickListener(new PayClickListener(this));
        buyCancelButton.setOnClickListener(new BuyCancelClickListener(this));
    }

    final void refreshLessonView() {
        HashMap<String, Object> params = new HashMap();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        // Repeats viewLesson's request with the current ids, but routes the reply to
        // RefreshLessonCallback.
        HttpApi.newInstance().executeNew(this, this, "course/viewlesson", PreferenceUtil.getString("user_token", "0"), params, new RefreshLessonCallback(this));
    }

    /**
     * Acts on the back view and the three playback views. The background, current-time, seek bar
     * and total-time ids listed in the annotation match no case and do nothing here. The playback
     * views send a status only when serviceIntent exists: 103 for backward, 102 for forward, and
     * for play 104 while isPlaying, otherwise 101.
     */
    @OnClick({R.id.iv_course_detail_audio_background, R.id.iv_course_detail_audio_back, R.id.iv_course_detail_audio_backward, R.id.iv_course_detail_audio_play, R.id.iv_course_detail_audio_forward,
            R.id.tv_course_detail_audio_player_current, R.id.course_detail_audio_player_audio_seek_bar, R.id.tv_course_detail_audio_player_all_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_course_detail_audio_back:
                finish();
                break;
            case R.id.iv_course_detail_audio_backward:
                if (serviceIntent != null) {
                    // putExtra overwrites only this key on the shared serviceIntent, so extras set
                    // earlier, such as audio_mode, are sent again with it.
                    serviceIntent.putExtra("course_audio_status", 103);
                    startService(serviceIntent);
                }
                break;
            case R.id.iv_course_detail_audio_play:
                if (serviceIntent != null) {
                    // isPlaying is not changed here; only the icon switches, before the service
                    // has acted on the status.
                    if (isPlaying) {
                        ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_play);
                        serviceIntent.putExtra("course_audio_status", 104);
                        startService(serviceIntent);
                    } else {
                        ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_pause);
                        serviceIntent.putExtra("course_audio_status", 101);
                        startService(serviceIntent);
                    }
                }
                break;
            case R.id.iv_course_detail_audio_forward:
                if (serviceIntent != null) {
                    serviceIntent.putExtra("course_audio_status", 102);
                    startService(serviceIntent);
                }
                break;
        }

    }

    /**
     * Uses activityContext, which is set in onCreate, so this must not run before onCreate;
     * AccountCheckCallback handles the reply.
     */
    private void requestAccountCheck(final String lessonId) {
        HashMap<String, Object> params = new HashMap();
        params.put("caseId", courseId);
        params.put("mediaType", lessonId);
        HttpApi.newInstance().executeGet(this, activityContext, "default/checkaccount", PreferenceUtil.getString("user_token", "0"), params, new AccountCheckCallback(this));
    }

    /*
     * @des 设置添加屏幕的背景透明度
     * @params bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The value is not clamped, so callers must keep it within 0.0 to 1.0; showBuyPopup passes
        // 0.5, for example.
        lp.alpha = bgAlpha;
        // FLAG_DIM_BEHIND is only added, never cleared, by this method.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // setAttributes is what applies the changed alpha to the window; editing lp alone has no
        // effect.
        context.getWindow().setAttributes(lp);
    }

    final void showOnUiThread(final String type, final String name, final String image) {
        // Hands the three strings to UiUpdateRunnable on the UI thread; runOnUiThread runs it at
        // once when already on that thread, and otherwise posts it to the main queue.
        runOnUiThread(new UiUpdateRunnable(CourseDetailAudioActivity.this, type, name, image));
    }

    //audioList adapter
    public class CourseListAdapter extends BaseAdapter {
        private Context context;
        /**
         * Stores the caller's list itself, not a copy, so changes to that list show after the next
         * notifyDataSetChanged.
         */
        private List<CourseAudioListEntity.LessonBean> lessons;

        public CourseListAdapter(Context context, List<CourseAudioListEntity.LessonBean> list) {
            if (lessons != null) {
                lessons.clear();
            }
            this.context = context;
            this.lessons = list;
        }

        @Override
        public int getCount() {
            // A null list throws here, so callers must pass a non-null list.
            return lessons.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a given convertView is reused and a new one is inflated only when
            // it is absent, so each visibility below is set in both branches.
            if (convertView == null) {
                convertView = View.inflate(this.context, R.layout.common_course_list_item_all, null);
            }
            ViewHolder holder = getHolder(convertView);
            if (!TextUtils.isEmpty(lessons.get(position).getTitle())) {
                holder.nameText.setText(lessons.get(position).getTitle());
            }
            // The label uses the 1-based position, so position 0 shows "第1课".
            holder.hourText.setText("第" + (position + 1) + "课");
            holder.playCountText.setText(lessons.get(position).getViewedNum() + "次播放");
            holder.durationText.setText("" + (lessons.get(position).getLength()));
            holder.sizeText.setText(lessons.get(position).getFileSize() + "MB");
            // The highlighted row is the one whose id matches the lesson_id stored in onCreate,
            // not a fixed position; getId must be non-null or equals throws.
            if (lessons.get(position).getId().equals(PreferenceUtil.getString("lesson_id", "0"))) {
                // While playing, the row shows the animated GIF with "正在播放" (playing); otherwise
                // it shows the static icon with "暂停播放" (paused).
                if (isPlaying) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    // Glide is given the application context, so the image load is not tied to
                    // this activity's lifecycle.
                    com.bumptech.glide.Glide.with(ShapeApplication.getAppContext())
                            .load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif().into(holder.playIcon);
                    holder.playText.setVisibility(View.VISIBLE);
                    holder.playText.setText("正在播放");
                } else {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(ShapeApplication.getAppContext())
                            .load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(holder.playIcon);
                    holder.playText.setVisibility(View.VISIBLE);
                    holder.playText.setText("暂停播放");
                }
                currentLessonPosition = position;
            } else {
                // Resets the current-lesson look on a recycled view that last showed the current
                // lesson.
                holder.hourText.setVisibility(View.VISIBLE);
                holder.playText.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
            }
            return convertView;
        }

        public ViewHolder getHolder(View convertView) {
            // The ViewHolder is cached as the view's tag, so the findViewById lookups run once per
            // inflated row.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }

        private class ViewHolder {
            private TextView hourText;
            private TextView timeText;
            private TextView nameText;
            private TextView playCountText;
            private TextView durationText;
            private TextView sizeText;
            private TextView viewText;
            private ImageView playIcon;
            private TextView playText;
            private LinearLayout itemLayout;

            /**
             * Looks up each row view once; any id missing from the row layout leaves that field
             * null.
             */
            public ViewHolder(View view) {
                hourText = (TextView) view.findViewById(R.id.tv_course_list_hour);
                timeText = (TextView) view.findViewById(R.id.tv_course_list_time);
                nameText = (TextView) view.findViewById(R.id.tv_course_list_name);
                playCountText = (TextView) view.findViewById(R.id.tv_course_list_times);
                durationText = (TextView) view.findViewById(R.id.tv_course_list_long);
                sizeText = (TextView) view.findViewById(R.id.tv_course_list_size);
                viewText = (TextView) view.findViewById(R.id.tv_course_list_see);
                playIcon = (ImageView) view.findViewById(R.id.iv_course_list_play);
                playText = (TextView) view.findViewById(R.id.tv_course_list_play);
                itemLayout = (LinearLayout) view.findViewById(R.id.ll_course_list_item);
            }
        }
    }


}
