/*
 * Plays a downloaded course lesson from local storage and keeps the player screen in step with
 * MediaAudioService. It drives the service by calling startService again and again with one shared
 * Intent, whose "course_audio_status" extra selects the command. A DownloadPresenter looks up the
 * lesson and course records and answers through the View2 callbacks. showLessonExists builds the
 * playlist path, creates that Intent and starts playback, then asks for the downloaded list, which
 * sets the lesson index and the previous/next buttons. Receivers registered in initView report
 * duration, progress, timer, end-of-lesson and mode events, and three popups set play order, speed
 * and a sleep timer, saving the choices in SpUtils.
 */
package com.quavedor.shape.module.download.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.local.CourseLastDao;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.db.CourseLastDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.download.task.DownloadContract;
import com.quavedor.shape.module.download.task.DownloadPresenter;
import com.quavedor.shape.receiver.AudioOrderReceiver;
import com.quavedor.shape.receiver.AudioTimingReceiver;
import com.quavedor.shape.receiver.ChangeNextReceiver;
import com.quavedor.shape.receiver.PrepareReceiver;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.CountdownTimer;
import com.quavedor.shape.widget.MyNestedScrollView;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implements the adapter's item callback so that tapping a lesson row loads that lesson. It
 * implements DownloadContract.View2 so the presenter can hand back lesson and course records and
 * the lesson lists it loads.
 */
public class CourseOfflineAudioActivity extends BaseActivity implements CourseListAllAdapter.AllItemClickListener, DownloadContract.View2 {
    @BindView(R.id.iv_course_detail_audio_offline_back)
    ImageView ivCourseDetailAudioOfflineBack;
    @BindView(R.id.ll_course_detail_audio_offline_bar)
    LinearLayout llCourseDetailAudioOfflineBar;
    @BindView(R.id.rl_course_detail_audio_offline_content)
    RelativeLayout rlCourseDetailAudioOfflineContent;
    @BindView(R.id.iv_course_detail_audio_offline_background)
    ImageView ivCourseDetailAudioOfflineBackground;
    @BindView(R.id.tv_course_detail_audio_offline_name)
    TextView tvCourseDetailAudioOfflineName;
    @BindView(R.id.tv_course_detail_audio_offline_title)
    TextView tvCourseDetailAudioOfflineTitle;
    @BindView(R.id.tv_course_detail_audio_offline_content)
    TextView tvCourseDetailAudioOfflineContent;
    @BindView(R.id.tv_course_detail_audio_offline_nick_name)
    TextView tvCourseDetailAudioOfflineNickName;
    @BindView(R.id.tv_course_detail_audio_offline_current)
    TextView tvCourseDetailAudioOfflineCurrent;
    @BindView(R.id.tv_course_detail_audio_offline_all)
    TextView tvCourseDetailAudioOfflineAll;
    @BindView(R.id.iv_course_detail_audio_offline_play)
    ImageView ivCourseDetailAudioOfflinePlay;
    @BindView(R.id.iv_course_detail_audio_offline_lesson_backward)
    ImageView ivCourseDetailAudioOfflineLessonBackward;
    @BindView(R.id.iv_course_detail_audio_offline_lesson_forward)
    ImageView ivCourseDetailAudioOfflineLessonForward;
    @BindView(R.id.tv_course_detail_audio_offline_player_current)
    TextView tvCourseDetailAudioOfflinePlayerCurrent;
    @BindView(R.id.tv_course_detail_audio_offline_player_all_time)
    TextView tvCourseDetailAudioOfflinePlayerAllTime;
    @BindView(R.id.iv_course_detail_audio_offline_backward)
    ImageView ivCourseDetailAudioOfflineBackward;
    @BindView(R.id.iv_course_detail_audio_offline_forward)
    ImageView ivCourseDetailAudioOfflineForward;
    @BindView(R.id.iv_course_detail_audio_offline_share)
    ImageView ivCourseDetailAudioOfflineShare;
    @BindView(R.id.iv_course_detail_audio_offline_mode)
    ImageView ivCourseDetailAudioOfflineMode;
    @BindView(R.id.iv_course_detail_audio_offline_list)
    ImageView ivCourseDetailAudioOfflineList;
    @BindView(R.id.ll_course_detail_audio_offline_list)
    LinearLayout llCourseDetailAudioOfflineList;
    @BindView(R.id.iv_course_audio_offline_download)
    ImageView ivCourseAudioOfflineDownload;
    @BindView(R.id.ll_course_audio_offline_download)
    LinearLayout llCourseAudioOfflineDownload;
    @BindView(R.id.ll_course_audio_offline_timing)
    LinearLayout llCourseAudioOfflineTiming;
    @BindView(R.id.iv_course_audio_offline_speed)
    ImageView ivCourseAudioOfflineSpeed;
    @BindView(R.id.ll_course_audio_offline_speed)
    LinearLayout llCourseAudioOfflineSpeed;
    @BindView(R.id.tv_course_audio_offline_timing)
    TextView tvCourseAudioOfflineTiming;
    @BindView(R.id.iv_course_detail_audio_offline_line)
    ImageView ivCourseDetailAudioOfflineLine;
    @BindView(R.id.nsv_course_audio_offline_scroll)
    MyNestedScrollView nsvCourseAudioOfflineScroll;
    /**
     * Its max and progress are both in milliseconds: the max comes from the prepare broadcast and
     * the progress from the progress broadcast, and the final position after a drag is broadcast
     * back.
     */
    @BindView(R.id.course_detail_audio_offline_player_audio_seek_bar)
    SeekBar courseDetailAudioOfflinePlayerAudioSeekBar;
    /**
     * -1 for ordered playback and -2 for single-lesson repeat, set by the list popup and by
     * showLessonExists; onDestroy sends it as course_audio_mode and sends 0 if neither ever set
     * it.
     */
    private int playMode;
    private PrepareReceiver prepareReceiver;
    /**
     * True while the user is not touching the seek bar: onStartTrackingTouch clears it and
     * onStopTrackingTouch sets it again. The broadcasts move the bar and update progressMillis
     * only while it is true, so a drag in progress is not overwritten.
     */
    private boolean isSeeking;
    /**
     * One Intent reused for every service command. Because the same object is modified, extras
     * such as course_audio_url or course_audio_speed stay on it until overwritten or until
     * showLessonExists replaces it. It is null until showLessonExists first runs.
     */
    private Intent serviceIntent;
    /**
     * Playback position in milliseconds, taken from the latest progress broadcast received while
     * the bar is not being dragged.
     */
    private long progressMillis;
    /**
     * Lesson length in milliseconds from the prepare broadcast; the timer code gets the remaining
     * time as durationMillis - progressMillis.
     */
    public long durationMillis;
    private PopupWindow listPopup, timingPopup, speedPopup;
    private RelativeLayout listCloseLayout, speedCloseLayout, speedZeroSevenLayout, speedOneLayout,
            speedTwoFiveLayout, speedFiveLayout, speedTwoLayout, timingTurnOffLayout, timingCloseLayout,
            timingCurrentLayout, timingOneLayout, timingTwoLayout, timingThreeLayout, timingSixLayout, timingNineLayout;
    private ImageView listPlayIcon, listOrderIcon;
    /**
     * Countdown behind the main timer label, restarted by the service's timer broadcasts and by
     * the play button; popupTimingCountdown is separate and only updates the labels inside the
     * timing popup.
     */
    private CountdownTimer timingCountdown;
    private AudioOrderReceiver orderReceiver, videoStateReceiver;
    /**
     * The list last passed to showDownloadedLessons; the order button in the list popup reverses
     * it in place.
     */
    private ArrayList<DownloadCourseEntity> downloadCourses;
    private TextView listTotalText, listPlayText, listDownloadAllText;
    private RecyclerView listRecycler;
    private CourseListAllAdapter lessonAdapter;
    private String courseId, lessonId;
    private String audioUrl;
    /**
     * Position of lessonId within lessonIds, set by showDownloadedLessons; the lesson-step buttons
     * and the mode receiver both read it.
     */
    private int lessonIndex;
    /**
     * Kept between calls of showDownloadingLessons; an advance resets it to 0 before that method
     * returns.
     */
    private int pendingState;
    private ArrayList<String> lessonIds;
    private AudioTimingReceiver timingReceiver;
    private CountdownTimer popupTimingCountdown;
    private ChangeNextReceiver changeNextReceiver;
    /**
     * timingValue is the timer length in milliseconds from the latest timer broadcast.
     * timingRemainingMillis is the time left on timingCountdown at its last tick, kept so the
     * current-lesson timer can resume after a pause.
     */
    private long timingValue, timingRemainingMillis;
    private ProgressReceiver progressReceiver;
    /**
     * Starts true and is cleared in initView when the saved course_id already equals this course;
     * while true, showLessonExists sends the ordered-mode command once and then clears it.
     */
    private boolean isFirstCourseOpen;
    /**
     * isListOrder mirrors the play-order button in the list popup; isDownloadAllHidden is set in
     * initView before initListPopup reads it.
     */
    private boolean isListOrder, isDownloadAllHidden;
    /**
     * Flips on each tap of the list's order button and chooses which arrow icon is shown after the
     * flip.
     */
    private boolean isListAscending;
    /**
     * Last play state from the progress broadcast; the play button uses it to pick between its two
     * commands. It is also set to true when a lesson is tapped or the downloaded list arrives.
     */
    private boolean isPlaying;
    /**
     * Set while the play button has paused a current-lesson timer; the timing popup then shows the
     * remaining time as static text.
     */
    private boolean isTimingPaused;
    private DownloadPresenter lessonPresenter;
    private CourseLastDb lastRecord;
    private CourseLocationDb locationRecord;
    private CourseLastDao lastDao;
    private String lessonTitle;
    private CourseLocationDao locationDao;
    private TextView timingCurrentText, timingOneText, timingTwoText, timingSixText,
            timingThreeText, timingNineText;
    /**
     * Timer length in whole seconds, as text; "0" switches the timer off. The fixed options use
     * 600, 1200, 1800, 3600 and 5400, and the current-lesson option computes the time left in the
     * lesson.
     */
    private String timingSpec = "0";
    private CheckBox speedZeroSevenCheck, speedOneCheck, speedTwoFiveCheck, speedFiveCheck, speedTwoCheckBox;
    private TextView tvSpeedZeroSeven, tvSpeedOne, tvSpeedTwoFive, tvSpeedFive, tvSpeedTwo;
    private CheckBox timingCurrentCheck, timingOneCheck, timingTwoCheck, timingThreeCheck, timingSixCheck,
            timingNineCheck, timingTurnOffCheck;
    /**
     * Comes from the intent extra, which defaults to true. In showLessonExists it decides whether
     * the service gets the lesson URL with status 100, or status 200 alone. Tapping a lesson and
     * advancing to the next one both set it to true.
     */
    private boolean isRepeatMode;
    /**
     * Shared by both countdown helpers, each of which overwrites it before building a timer.
     */
    private int timingSeconds;
    /**
     * Sequence label of the lesson on screen. It is set in showLessonExists before the downloaded
     * list is requested, so showDownloadedLessons compares against the new lesson.
     */
    private String lessonSeq;
    private boolean isFirstRun;
    private String speedValue = "1";
    private Object rawSpeed;
    private Float speedFloat;
    private boolean isPlayingFlag;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_offline_audio;
    }

    /**
     * Reads the lesson to play from the launching Intent and makes sure this user has a
     * resume-position row and a last-played row. It records the course and lesson in SpUtils, then
     * asks the presenter to look the lesson up; the presenter answers through showLessonExists or
     * showLessonMissing.
     */
    @Override
    protected void initView() {
        applyDimmedStatusBar();
        // getStringExtra returns null for a missing extra, and the values then flow unchanged into
        // the DAO queries and SpUtils.
        courseId = getIntent().getStringExtra("courseId");
        lessonId = getIntent().getStringExtra("intent_lesson_id");
        lessonTitle = getIntent().getStringExtra("intent_lesson_title");
        isRepeatMode = getIntent().getBooleanExtra("intent_audio_repeat", true);
        isFirstCourseOpen = true;
        isFirstRun = true;
        isListOrder = true;
        // Starts true so that the first prepare and progress broadcasts can set the bar before any
        // drag.
        isSeeking = true;
        pendingState = 0;
        lessonIds = new ArrayList<>();
        isDownloadAllHidden = true;
        // Must run before course_id is overwritten below. When this course was also the last one
        // opened, the one-time ordered-mode command in showLessonExists is skipped.
        if (SpUtils.getString("course_id", "0").equals(courseId)) {
            isFirstCourseOpen = false;
        }
        locationRecord = new CourseLocationDb();
        lastRecord = new CourseLastDb();
        locationDao = new CourseLocationDao(this);
        lastDao = new CourseLastDao(this);
        List<CourseLocationDb> locationDbs;
        List<CourseLastDb> lastDbs;

        try {
            // The position row is matched on course, lesson, the user_id preference and the media
            // type "audio"; when no row matches, a new one is added whose current time is "0".
            locationDbs = locationDao.queryCourseLocationOneItem(courseId, lessonId, SpUtils.getString("user_id", "0"), "audio");
            lastDbs = lastDao.queryCourseLastOneItem(courseId, SpUtils.getString("user_id", "0"));
            if (locationDbs.size() == 0) {
                locationRecord.setCourseId(courseId);
                locationRecord.setLessonId(lessonId);
                locationRecord.setLessonCurrentTime("0");
                locationRecord.setLessonUserId(SpUtils.getString("user_id", "0"));
                locationRecord.setLessonTitle(lessonTitle);
                locationRecord.setMediaType("audio");
                locationDao.addCourseLocation(locationRecord);
            }

            // The last-played row is keyed by course and user only, so it is inserted once per
            // pair and is not updated here when a different lesson opens.
            if (lastDbs.size() == 0) {
                lastRecord.setCourseId(courseId);
                lastRecord.setLessonId(lessonId);
                lastRecord.setUserId(SpUtils.getString("user_id", "0"));
                lastDao.addCourseLocation(lastRecord);
            }
        } catch (SQLException e) {
            // A database error is only printed; setup goes on and the screen still looks up and
            // plays the lesson.
            e.printStackTrace();
        }

        // course_id and lesson_id written here are read back by the receivers and by
        // showDownloadedLessons, which rely on lesson_id naming the current lesson.
        SpUtils.putBoolean("count_is_audio_offline", true);
        SpUtils.putString("course_id", courseId);
        SpUtils.putString("lesson_id", lessonId);
        // The presenter is keyed by last_user_id, the same value that forms the first folder of
        // the playlist path in showLessonExists, while the database rows above use user_id.
        lessonPresenter = new DownloadPresenter(this, this, courseId, lessonId, SpUtils.getString("last_user_id", "0"));
        lessonPresenter.checkLessonExists();
        courseDetailAudioOfflinePlayerAudioSeekBar.setPadding(AndroidUtils.dip2px(this, 8), 0, AndroidUtils.dip2px(this, 8), 0);
        // Receivers are registered before the popups are built; the popup listeners only reach
        // serviceIntent when the user taps them.
        registerReceivers();
        initListPopup();
        initSpeedPopup();
        initTimingPopup();
        if (rawSpeed != null) {
            speedFloat = Float.valueOf(rawSpeed.toString());
        } else {
            speedFloat = 0f;
        }
        // Restores the speed icon from the saved value. An empty or unlisted value leaves the icon
        // defined in the layout.
        if (!TextUtils.isEmpty(SpUtils.getString("course_audio_speed_value", ""))) {
            switch (SpUtils.getString("course_audio_speed_value", "")) {
                case "0.7":
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_7);
                    break;
                case "1":
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                    break;
                case "1.25":
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_25);

                    break;
                case "1.5":
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_15);
                    break;
                case "2":
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_2);
                    break;
            }
        }
    }

    /**
     * Builds the sleep-timer popup once. Each option acts only when its box is unchecked, so
     * tapping the active choice again does nothing. A choice unchecks the other boxes, shows only
     * its own countdown label, sends status 1001 with the length in seconds as
     * course_audio_timing, and stores is_timing and timing_method for the timer receiver and the
     * play button.
     */
    private void initTimingPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_course_timing_list, null);
        timingPopup = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        timingPopup.setBackgroundDrawable(new BitmapDrawable());
        timingTurnOffLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_turnoff);
        timingCurrentLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_current);
        timingOneLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_one);
        timingTwoLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_two);
        timingThreeLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_three);
        timingSixLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_six);
        timingNineLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_nine);
        timingCloseLayout = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_timing_close);
        timingCurrentText = (TextView) popupView.findViewById(R.id.tv_course_audio_timing_current);
        timingOneText = (TextView) popupView.findViewById(R.id.tv_course_audio_timing_one);
        timingTwoText = (TextView) popupView.findViewById(R.id.tv_course_audio_timing_two);
        timingThreeText = (TextView) popupView.findViewById(R.id.tv_course_audio_timing_three);
        timingSixText = (TextView) popupView.findViewById(R.id.tv_course_audio_timing_six);
        timingNineText = (TextView) popupView.findViewById(R.id.tv_course_audio_timing_nine);
        timingTurnOffCheck = (CheckBox) popupView.findViewById(R.id.cb_course_audio_timing_turnoff);
        timingCurrentCheck = (CheckBox) popupView.findViewById(R.id.cb_course_audio_timing_current);
        timingOneCheck = (CheckBox) popupView.findViewById(R.id.cb_course_audio_timing_one);
        timingTwoCheck = (CheckBox) popupView.findViewById(R.id.cb_course_audio_timing_two);
        timingThreeCheck = (CheckBox) popupView.findViewById(R.id.cb_course_audio_timing_three);
        timingSixCheck = (CheckBox) popupView.findViewById(R.id.cb_course_audio_timing_six);
        timingNineCheck = (CheckBox) popupView.findViewById(R.id.cb_course_audio_timing_nine);
        // With the boxes not clickable, they change state only through the row listeners below,
        // which keep exactly one box checked.
        timingTurnOffCheck.setClickable(false);
        timingCurrentCheck.setClickable(false);
        timingOneCheck.setClickable(false);
        timingTwoCheck.setClickable(false);
        timingThreeCheck.setClickable(false);
        timingSixCheck.setClickable(false);
        timingNineCheck.setClickable(false);
        timingCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timingPopup.dismiss();
            }
        });
        // Switching off sends "0", stores is_timing "0" and removes timing_method; with the method
        // gone, the timer receiver takes its branch that shows the timer as off.
        timingTurnOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingTurnOffCheck.isChecked()) {
                    timingTurnOffCheck.setChecked(true);
                    timingCurrentCheck.setChecked(false);
                    timingOneCheck.setChecked(false);
                    timingTwoCheck.setChecked(false);
                    timingThreeCheck.setChecked(false);
                    timingSixCheck.setChecked(false);
                    timingNineCheck.setChecked(false);
                    timingSpec = "0";
                    timingOneText.setVisibility(View.GONE);
                    timingTwoText.setVisibility(View.GONE);
                    timingThreeText.setVisibility(View.GONE);
                    timingSixText.setVisibility(View.GONE);
                    timingNineText.setVisibility(View.GONE);
                    timingCurrentText.setVisibility(View.GONE);
                    // The same off label the main countdown shows when it finishes.
                    tvCourseAudioOfflineTiming.setText("定时关闭");
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingSpec);
                    startService(serviceIntent);
                    SpUtils.putString("is_timing", "0");
                    SpUtils.remove("timing_method");
                    timingPopup.dismiss();
                }
            }
        });
        timingCurrentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingCurrentCheck.isChecked()) {
                    timingTurnOffCheck.setChecked(false);
                    timingCurrentCheck.setChecked(true);
                    timingOneCheck.setChecked(false);
                    timingTwoCheck.setChecked(false);
                    timingThreeCheck.setChecked(false);
                    timingSixCheck.setChecked(false);
                    timingNineCheck.setChecked(false);
                    // timingSpec changes only when the duration is past the position. With a
                    // duration of 600000 ms and a position of 150000 ms it becomes "450" seconds.
                    // Otherwise it keeps its previous value, for example "0" after a turn-off, and
                    // startCountdown then only cancels.
                    if (durationMillis > progressMillis) {
                        timingSpec = "" + (durationMillis - progressMillis) / 1000;
                    }
                    timingOneText.setVisibility(View.GONE);
                    timingTwoText.setVisibility(View.GONE);
                    timingThreeText.setVisibility(View.GONE);
                    timingSixText.setVisibility(View.GONE);
                    timingNineText.setVisibility(View.GONE);
                    timingCurrentText.setVisibility(View.VISIBLE);
                    startCountdown(timingCurrentText, timingSpec);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingSpec);
                    startService(serviceIntent);
                    // timing_method "0" marks the current-lesson timer. The receiver, the play
                    // button and the reopening popup compute its remaining time from the lesson
                    // instead of a fixed length.
                    SpUtils.putString("is_timing", "1");
                    SpUtils.putString("timing_method", "0");
                    timingPopup.dismiss();
                }

            }
        });
        timingOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingOneCheck.isChecked()) {
                    timingTurnOffCheck.setChecked(false);
                    timingCurrentCheck.setChecked(false);
                    timingOneCheck.setChecked(true);
                    timingTwoCheck.setChecked(false);
                    timingThreeCheck.setChecked(false);
                    timingSixCheck.setChecked(false);
                    timingNineCheck.setChecked(false);
                    // 600 seconds, so the popup countdown runs from 600000 ms. The method codes
                    // "1", "2", "3", "6" and "9" stored next identify the row when the popup
                    // reopens.
                    timingSpec = "600";
                    timingOneText.setVisibility(View.VISIBLE);
                    timingTwoText.setVisibility(View.GONE);
                    timingThreeText.setVisibility(View.GONE);
                    timingSixText.setVisibility(View.GONE);
                    timingNineText.setVisibility(View.GONE);
                    timingCurrentText.setVisibility(View.GONE);
                    startCountdown(timingOneText, timingSpec);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingSpec);
                    startService(serviceIntent);
                    SpUtils.putString("is_timing", "1");
                    SpUtils.putString("timing_method", "1");
                    timingPopup.dismiss();
                }
            }
        });
        timingTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingTwoCheck.isChecked()) {
                    timingTurnOffCheck.setChecked(false);
                    timingCurrentCheck.setChecked(false);
                    timingOneCheck.setChecked(false);
                    timingTwoCheck.setChecked(true);
                    timingThreeCheck.setChecked(false);
                    timingSixCheck.setChecked(false);
                    timingNineCheck.setChecked(false);
                    timingSpec = "1200";
                    timingTwoText.setVisibility(View.VISIBLE);
                    timingOneText.setVisibility(View.GONE);
                    timingThreeText.setVisibility(View.GONE);
                    timingSixText.setVisibility(View.GONE);
                    timingNineText.setVisibility(View.GONE);
                    timingCurrentText.setVisibility(View.GONE);
                    startCountdown(timingTwoText, timingSpec);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingSpec);
                    startService(serviceIntent);
                    SpUtils.putString("is_timing", "1");
                    SpUtils.putString("timing_method", "2");
                    timingPopup.dismiss();
                }

            }
        });
        timingThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingThreeCheck.isChecked()) {
                    timingTurnOffCheck.setChecked(false);
                    timingCurrentCheck.setChecked(false);
                    timingOneCheck.setChecked(false);
                    timingTwoCheck.setChecked(false);
                    timingThreeCheck.setChecked(true);
                    timingSixCheck.setChecked(false);
                    timingNineCheck.setChecked(false);
                    timingSpec = "1800";
                    timingThreeText.setVisibility(View.VISIBLE);
                    timingTwoText.setVisibility(View.GONE);
                    timingOneText.setVisibility(View.GONE);
                    timingSixText.setVisibility(View.GONE);
                    timingNineText.setVisibility(View.GONE);
                    timingCurrentText.setVisibility(View.GONE);
                    startCountdown(timingThreeText, timingSpec);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingSpec);
                    startService(serviceIntent);
                    SpUtils.putString("is_timing", "1");
                    SpUtils.putString("timing_method", "3");
                    timingPopup.dismiss();
                }

            }
        });
        timingSixLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingSixCheck.isChecked()) {
                    timingTurnOffCheck.setChecked(false);
                    timingCurrentCheck.setChecked(false);
                    timingOneCheck.setChecked(false);
                    timingTwoCheck.setChecked(false);
                    timingThreeCheck.setChecked(false);
                    timingSixCheck.setChecked(true);
                    timingNineCheck.setChecked(false);
                    timingSpec = "3600";
                    timingThreeText.setVisibility(View.GONE);
                    timingTwoText.setVisibility(View.GONE);
                    timingOneText.setVisibility(View.GONE);
                    timingThreeText.setVisibility(View.GONE);
                    timingSixText.setVisibility(View.VISIBLE);
                    timingNineText.setVisibility(View.GONE);
                    timingCurrentText.setVisibility(View.GONE);
                    startCountdown(timingSixText, timingSpec);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingSpec);
                    startService(serviceIntent);
                    SpUtils.putString("is_timing", "1");
                    // Code "6" pairs with the 3600-second option; the switch in onClick maps it
                    // back to this row and its label.
                    SpUtils.putString("timing_method", "6");
                    timingPopup.dismiss();
                }

            }
        });
        timingNineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingNineCheck.isChecked()) {
                    timingTurnOffCheck.setChecked(false);
                    timingCurrentCheck.setChecked(false);
                    timingOneCheck.setChecked(false);
                    timingTwoCheck.setChecked(false);
                    timingThreeCheck.setChecked(false);
                    timingSixCheck.setChecked(false);
                    timingNineCheck.setChecked(true);
                    timingThreeText.setVisibility(View.GONE);
                    timingTwoText.setVisibility(View.GONE);
                    timingOneText.setVisibility(View.GONE);
                    timingThreeText.setVisibility(View.GONE);
                    timingSixText.setVisibility(View.GONE);
                    timingNineText.setVisibility(View.VISIBLE);
                    timingCurrentText.setVisibility(View.GONE);
                    timingSpec = "5400";
                    startCountdown(timingNineText, timingSpec);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingSpec);
                    startService(serviceIntent);
                    SpUtils.putString("is_timing", "1");
                    // Code "9" pairs with 5400 seconds; 5400 * 1000 = 5400000 ms stays well within
                    // int range in startCountdown.
                    SpUtils.putString("timing_method", "9");
                    timingPopup.dismiss();
                }
            }
        });
    }

    /**
     * Updates only a label inside the timing popup. Any running popup countdown is cancelled
     * first, so only one ever writes, and "0" leaves it cancelled. Any other value is parsed as
     * whole seconds and ticks once per second, so "1200" runs for 1200000 ms. On finish
     * timing_method is removed, and the next timer broadcast then takes the receiver's no-method
     * branch.
     */
    private void startCountdown(final TextView view, String value) {
        if (popupTimingCountdown != null) {
            popupTimingCountdown.cancel();
        }
        if (value.equals("0")) {
            if (popupTimingCountdown != null) {
                popupTimingCountdown.cancel();
            }
        } else {
            timingSeconds = Integer.parseInt(value);
            popupTimingCountdown = new CountdownTimer(timingSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    view.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    SpUtils.remove("timing_method");
                }
            };
            popupTimingCountdown.start();
        }
    }

    // Tells the user which speed is now playing, e.g. "1.25倍速" or "正常倍速".
    private void startPlayingSpeed(String label) {
        showToast(label);
    }

    /**
     * Builds the speed popup once. Each row acts only when its box is unchecked: it highlights its
     * label, checks only its own box, saves the speed text under course_audio_speed_value, swaps
     * the speed icon and sends status 1000 with the matching float as course_audio_speed.
     */
    private void initSpeedPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_speed_list, null);
        speedPopup = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        speedPopup.setBackgroundDrawable(new BitmapDrawable());
        speedCloseLayout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_close);
        speedZeroSevenCheck = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_zero_seven);
        speedOneCheck = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_one);
        speedTwoFiveCheck = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_two_five);
        speedFiveCheck = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_five);
        speedTwoCheckBox = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_two);
        speedZeroSevenLayout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_zero_seven);
        speedOneLayout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_one);
        speedTwoFiveLayout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_two_five);
        speedFiveLayout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_five);
        speedTwoLayout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_two);
        tvSpeedZeroSeven = (TextView) view.findViewById(R.id.tv_course_audio_speed_zero_seven);
        tvSpeedOne = (TextView) view.findViewById(R.id.tv_course_audio_speed_one);
        tvSpeedTwoFive = (TextView) view.findViewById(R.id.tv_course_audio_speed_two_five);
        tvSpeedFive = (TextView) view.findViewById(R.id.tv_course_audio_speed_five);
        tvSpeedTwo = (TextView) view.findViewById(R.id.tv_course_audio_speed_two);
        speedZeroSevenCheck.setClickable(false);
        speedOneCheck.setClickable(false);
        speedTwoCheckBox.setClickable(false);
        speedTwoFiveCheck.setClickable(false);
        speedOneCheck.setClickable(false);
        speedCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedPopup.dismiss();
            }
        });
        speedZeroSevenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speedZeroSevenCheck.isChecked()) {
                    // Only the chosen label is recoloured here; the other labels are reset from
                    // the saved value when the popup is reopened from onClick.
                    tvSpeedZeroSeven.setTextColor(Color.parseColor("#d70050"));
                    speedZeroSevenCheck.setChecked(true);
                    speedOneCheck.setChecked(false);
                    speedTwoFiveCheck.setChecked(false);
                    speedFiveCheck.setChecked(false);
                    speedTwoCheckBox.setChecked(false);
                    speedValue = "0.7";
                    startPlayingSpeed("0.7倍速");
                    SpUtils.putString("course_audio_speed_value", "0.7");
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_7);
                    // The speed goes to the service as a float, while the saved copy is text that
                    // the progress receiver turns back into a float with Float.parseFloat.
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 0.7f);
                    startService(serviceIntent);
                    speedPopup.dismiss();
                }
            }
        });
        speedOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speedOneCheck.isChecked()) {
                    tvSpeedOne.setTextColor(Color.parseColor("#d70050"));
                    speedZeroSevenCheck.setChecked(false);
                    speedOneCheck.setChecked(true);
                    speedTwoFiveCheck.setChecked(false);
                    speedFiveCheck.setChecked(false);
                    speedTwoCheckBox.setChecked(false);
                    speedValue = "1";
                    startPlayingSpeed("正常倍速");
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1f);
                    startService(serviceIntent);
                    SpUtils.putString("course_audio_speed_value", "1");
                    speedPopup.dismiss();
                }
            }
        });
        speedTwoFiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speedTwoFiveCheck.isChecked()) {
                    tvSpeedTwoFive.setTextColor(Color.parseColor("#d70050"));
                    speedZeroSevenCheck.setChecked(false);
                    speedOneCheck.setChecked(false);
                    speedTwoFiveCheck.setChecked(true);
                    speedFiveCheck.setChecked(false);
                    speedTwoCheckBox.setChecked(false);
                    speedValue = "1.25";
                    startPlayingSpeed("1.25倍速");
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_25);
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.25f);
                    SpUtils.putString("course_audio_speed_value", "1.25");
                    startService(serviceIntent);
                    speedPopup.dismiss();
                }

            }
        });
        speedFiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speedFiveCheck.isChecked()) {
                    tvSpeedFive.setTextColor(Color.parseColor("#d70050"));
                    speedZeroSevenCheck.setChecked(false);
                    speedOneCheck.setChecked(false);
                    speedTwoFiveCheck.setChecked(false);
                    speedFiveCheck.setChecked(true);
                    speedTwoCheckBox.setChecked(false);
                    speedValue = "1.5";
                    startPlayingSpeed("1.5倍速");
                    SpUtils.putString("course_audio_speed_value", "1.5");
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_15);
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.5f);
                    startService(serviceIntent);
                    speedPopup.dismiss();
                }
            }
        });
        speedTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speedTwoCheckBox.isChecked()) {
                    tvSpeedTwo.setTextColor(Color.parseColor("#d70050"));
                    speedZeroSevenCheck.setChecked(false);
                    speedOneCheck.setChecked(false);
                    speedTwoFiveCheck.setChecked(false);
                    speedFiveCheck.setChecked(false);
                    speedTwoCheckBox.setChecked(true);
                    speedValue = "2";
                    ivCourseAudioOfflineSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_2);
                    startPlayingSpeed("2倍速");
                    SpUtils.putString("course_audio_speed_value", "2");
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 2f);
                    startService(serviceIntent);
                    speedPopup.dismiss();
                }
            }
        });
    }

    /**
     * Builds the lesson-list popup once. Its adapter is filled later: by showPausedLessons each
     * time the list opens, by the order button, and by showDownloadingLessons on an advance.
     */
    private void initListPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_audio_list, null);
        listTotalText = (TextView) view.findViewById(R.id.tv_course_audio_list_total);
        listPlayText = (TextView) view.findViewById(R.id.tv_course_audio_list_play);
        listDownloadAllText = (TextView) view.findViewById(R.id.tv_course_list_download_all);
        listPlayIcon = (ImageView) view.findViewById(R.id.iv_course_audio_list_play);
        listOrderIcon = (ImageView) view.findViewById(R.id.iv_course_audio_list_order);
        listRecycler = (RecyclerView) view.findViewById(R.id.lv_course_audio_list_total);
        listCloseLayout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_list_close);
        listPopup = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        listPopup.setBackgroundDrawable(new BitmapDrawable());
        listCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopup.dismiss();
            }
        });
        // initView sets isDownloadAllHidden just before calling this, so the download-all text
        // starts invisible.
        if (isDownloadAllHidden) {
            listDownloadAllText.setVisibility(View.INVISIBLE);
        }
        listPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles play order. Single repeat sends course_audio_mode 1 and stores playMode
                // -2, while ordered play sends 0 and stores -1. onDestroy later sends playMode
                // itself, not the 0 or 1 sent here.
                if (isListOrder) {
                    isListOrder = false;
                    playMode = -2;
                    serviceIntent.putExtra("course_audio_status", 300);
                    serviceIntent.putExtra("course_audio_mode", 1);
                    startService(serviceIntent);
                    listPlayIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                    listPlayText.setText("单节循环");
                } else {
                    isListOrder = true;
                    playMode = -1;
                    serviceIntent.putExtra("course_audio_status", 300);
                    serviceIntent.putExtra("course_audio_mode", 0);
                    startService(serviceIntent);
                    listPlayIcon.setBackgroundResource(R.drawable.icon_course_audio_play_order);
                    listPlayText.setText("顺序播放");
                }
            }
        });
        listOrderIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the shared list in place, so [1,2,3] becomes [3,2,1] and the next tap
                // restores it. lessonIds is not rebuilt, so lessonIds.get(lessonIndex) still names
                // the current lesson for the adapter highlight. Nothing happens until
                // showDownloadedLessons has set downloadCourses.
                if (downloadCourses != null) {
                    Collections.reverse(downloadCourses);
                    // When isListAscending is true the down arrow is shown after the flip,
                    // otherwise the up arrow; the flag is toggled only after the new adapter is in
                    // place.
                    if (isListAscending) {
                        lessonAdapter = new CourseListAllAdapter(CourseOfflineAudioActivity.this, downloadCourses, courseId, lessonIds.get(lessonIndex), isPlaying);
                        listRecycler.setAdapter(lessonAdapter);
                        lessonAdapter.setOnItemClickListener(CourseOfflineAudioActivity.this);
                        lessonAdapter.notifyDataSetChanged();
                        listOrderIcon.setBackgroundResource(R.drawable.icon_course_audio_down);
                    } else {
                        lessonAdapter = new CourseListAllAdapter(CourseOfflineAudioActivity.this, downloadCourses, courseId, lessonIds.get(lessonIndex), isPlaying);
                        listRecycler.setAdapter(lessonAdapter);
                        lessonAdapter.setOnItemClickListener(CourseOfflineAudioActivity.this);
                        lessonAdapter.notifyDataSetChanged();
                        listOrderIcon.setBackgroundResource(R.drawable.icon_course_audio_up);
                    }
                    isListAscending = !isListAscending;
                }
            }
        });
    }

    /**
     * Registers the six receivers that onDestroy unregisters and attaches the seek bar listener.
     */
    private void registerReceivers() {
        registerPlayReceivers();
        registerProgressReceivers();
        registerOrderReceiver();
        initSeekBar();
        registerTimingReceiver();
    }

    /**
     * Handles the service's timer broadcast. With no timing_method saved, it cancels the main
     * countdown, shows the off label and tells the service to clear the timer. With a method saved
     * and a non-zero timingValue, fixed methods restart the main countdown from timingValue, so
     * each broadcast resyncs it: 1195000 ms gives "1195" seconds.
     */
    private void registerTimingReceiver() {
        IntentFilter filter = new IntentFilter("com.shape.audio.timing");
        timingReceiver = new AudioTimingReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.audio.timing")) {
                    timingValue = intent.getLongExtra("course_audio_timing_value", 0);
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", ""))) {
                        if (timingValue != 0) {
                            if (TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                                // For the current-lesson method the label shows the time left once
                                // per broadcast and the countdown stays cancelled: with 300000 ms
                                // of duration and 120000 ms played, it shows the formatted 180000
                                // ms. When the position equals the duration, the timer is cleared
                                // as in the no-method branch.
                                if (durationMillis - progressMillis > 0) {
                                    tvCourseAudioOfflineTiming.setText("倒计时 " + TimeUtils.formatTime(durationMillis - progressMillis));
                                    startTimingCountdown(tvCourseAudioOfflineTiming, "0");
                                } else if (progressMillis > 0 && durationMillis - progressMillis == 0) {
                                    startTimingCountdown(tvCourseAudioOfflineTiming, "0");
                                    tvCourseAudioOfflineTiming.setText("倒计时关闭");
                                    // serviceIntent is still null before the first lesson has been
                                    // found, and then no command is sent.
                                    if (serviceIntent != null) {
                                        serviceIntent.putExtra("course_audio_status", 1001);
                                        serviceIntent.putExtra("course_audio_timing", "0");
                                        startService(serviceIntent);
                                    }
                                }
                            } else {
                                startTimingCountdown(tvCourseAudioOfflineTiming, timingValue / 1000 + "");
                            }
                        }
                    } else {
                        startTimingCountdown(tvCourseAudioOfflineTiming, "0");
                        tvCourseAudioOfflineTiming.setText("倒计时关闭");
                        if (serviceIntent != null) {
                            serviceIntent.putExtra("course_audio_status", 1001);
                            serviceIntent.putExtra("course_audio_timing", "0");
                            startService(serviceIntent);
                        }
                    }
                }
            }
        };
        registerReceiver(timingReceiver, filter);
    }

    /**
     * Follows the same cancel-then-restart pattern as startCountdown, but for the main label. Each
     * tick writes both the given view and tvCourseAudioOfflineTiming, which is the same view when
     * the receiver calls it, and stores the time left for the play button to resume from. On
     * finish the label goes back to the off text and timing_method is removed.
     */
    private void startTimingCountdown(final TextView view, String value) {
        if (timingCountdown != null) {
            timingCountdown.cancel();
        }
        if (value.equals("0")) {
            if (timingCountdown != null) {
                timingCountdown.cancel();
            }
        } else {
            // The milliseconds come from int arithmetic, so lengths up to 2147483 seconds fit;
            // 5400 seconds gives 5400000 ms.
            timingSeconds = Integer.parseInt(value);
            timingCountdown = new CountdownTimer(timingSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    view.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                    tvCourseAudioOfflineTiming.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                    timingRemainingMillis = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    tvCourseAudioOfflineTiming.setText("定时关闭");
                    SpUtils.remove("timing_method");
                }
            };
            timingCountdown.start();
        }
    }

    /**
     * Shows the dragged position as time and sends it, in milliseconds, only on release as a
     * com.shape.seekbar broadcast; the isSeeking flag holds off progress updates in between.
     */
    private void initSeekBar() {
        courseDetailAudioOfflinePlayerAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires when the progress receiver calls setProgress, so the label follows
                // playback as well as drags.
                tvCourseDetailAudioOfflinePlayerCurrent.setText(TimeUtils.formatDuration(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                Intent intent = new Intent("com.shape.seekbar");
                intent.putExtra("audio_seek_progress", seekBar.getProgress());
                sendBroadcast(intent);
            }
        });
    }

    /**
     * Handles the service's mode broadcast. It first asks the presenter for the downloading list,
     * whose callback can move lessonId to the next lesson and save it. With three lessons and
     * lessonIndex 1, the saved lesson_id is then loaded. At lessonIndex 2 the play icon is shown
     * and status 104 is sent, the command the play button sends while isPlaying is true. Nothing
     * happens while lessonIds is empty.
     */
    private void registerOrderReceiver() {
        IntentFilter filter = new IntentFilter("com.shape.audio.mode");
        orderReceiver = new AudioOrderReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.audio.mode")) {
                    lessonPresenter.loadDownloadingLessons();
                    if (lessonIds.size() > 0) {
                        if (lessonIndex < lessonIds.size() - 1) {
                            LogUtils.error("DANG", "下一首~");
                            lessonId = SpUtils.getString("lesson_id", "0");
                            lessonPresenter.setLessonId(lessonId);
                            lessonPresenter.checkLessonExists();
                        } else if (lessonIndex == lessonIds.size() - 1) {
                            ivCourseDetailAudioOfflinePlay.setImageResource(R.drawable.icon_course_audio_play);
                            serviceIntent.putExtra("course_audio_status", 104);
                            startService(serviceIntent);
                        }
                    }

                }
            }
        };
        registerReceiver(orderReceiver, filter);
    }

    /**
     * The prepare receiver sets the bar's max to the duration in milliseconds unless a drag is
     * under way; durationMillis and the total-time label are updated either way, so the timer code
     * always has the latest length.
     */
    private void registerPlayReceivers() {
        IntentFilter prepareFilter = new IntentFilter("com.shape.play");
        prepareReceiver = new PrepareReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.play")) {
                    if (isSeeking) {
                        long duration = intent.getLongExtra("course_audio_duration", 0);
                        courseDetailAudioOfflinePlayerAudioSeekBar.setMax(Integer.parseInt(String.valueOf(duration)));
                    }
                    if (intent.getLongExtra("course_audio_release", 0) == 1) {
                        if (!TextUtils.isEmpty(audioUrl)) {
                            serviceIntent.putExtra("course_audio_url", audioUrl);
                            serviceIntent.putExtra("course_audio_status", 100);
                            startService(serviceIntent);
                        }
                    }
                    durationMillis = intent.getLongExtra("course_audio_duration", 0);
                    tvCourseDetailAudioOfflinePlayerAllTime.setText(TimeUtils.formatDuration(intent.getLongExtra("course_audio_duration", 0)));
                }
            }
        };
        registerReceiver(prepareReceiver, prepareFilter);
        // When course_audio_not_state is true and a lesson id other than the default "0" is saved,
        // that lesson is looked up. When course_audio_is_last is set, the saved lesson's
        // downloaded list is reloaded and checkLessonMissing is called on the presenter.
        IntentFilter changeNextFilter = new IntentFilter("com.shape.audio.changenext");
        changeNextReceiver = new ChangeNextReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.audio.changenext")) {
                    boolean isNot = false;
                    try {
                        isNot = intent.getBooleanExtra("course_audio_not_state", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isNot) {
                        // "0" is the default returned when no lesson_id is saved, so it is treated
                        // as no lesson.
                        if (!SpUtils.getString("lesson_id", "0").equals("0")) {
                            lessonId = SpUtils.getString("lesson_id", "0");
                            lessonPresenter.setLessonId(lessonId);
                            lessonPresenter.checkLessonExists();
                        }
                    }
                    if (intent.getBooleanExtra("course_audio_is_last", false)) {
                        lessonId = SpUtils.getString("lesson_id", "0");
                        lessonPresenter.setLessonId(lessonId);
                        lessonPresenter.loadDownloadedLessons();
                        lessonPresenter.checkLessonMissing();
                    }
                }
            }
        };
        registerReceiver(changeNextReceiver, changeNextFilter);
    }

    /**
     * Handles the progress broadcasts. course_stop_service closes the screen. While playing, the
     * pause icon is shown, and any saved speed text is parsed and sent again with status 1000 on
     * every broadcast. The speed sent therefore follows course_audio_speed_value, including the
     * "1" that the lesson-step buttons write. serviceIntent is used here without a null check.
     */
    private void registerProgressReceivers() {
        IntentFilter progressFilter = new IntentFilter("com.shape.audio.progress");
        progressReceiver = new ProgressReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.audio.progress")) {
                    try {
                        // finish() does not leave onReceive, so the rest of this broadcast is
                        // still applied to the views.
                        if (intent.getBooleanExtra("course_stop_service", false)) {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isPlaying = intent.getBooleanExtra("course_audio_play_status", false);
                    LogUtils.error("TAG_AAA", "-------" + isPlaying);
                    if (isPlaying) {
                        ivCourseDetailAudioOfflinePlay.setImageResource(R.drawable.icon_course_audio_pause);
                        if (!isPlayingFlag) {
                            isPlayingFlag = true;
                        }
                        if (!TextUtils.isEmpty(SpUtils.getString("course_audio_speed_value", ""))) {
                            String speed = SpUtils.getString("course_audio_speed_value", "");
                            serviceIntent.putExtra("course_audio_status", 1000);
                            serviceIntent.putExtra("course_audio_speed", Float.parseFloat(speed));
                            startService(serviceIntent);
                        }
                    } else {
                        ivCourseDetailAudioOfflinePlay.setImageResource(R.drawable.icon_course_audio_play);
                        if (isPlayingFlag) {
                            isPlayingFlag = false;
                        }

                    }
                    // Runs only while the user is not dragging. The skip buttons turn off within
                    // 15 s of either end, and the start is checked first. In a 20 s lesson at 10
                    // s, backward is off and forward stays on. In a 300 s lesson at 290 s, (300000
                    // - 290000) / 1000 = 10 < 15, so forward is off.
                    if (isSeeking) {
                        progressMillis = intent.getLongExtra("course_audio_progress", 0);
                        tvCourseDetailAudioOfflinePlayerCurrent.setText(TimeUtils.formatDuration(progressMillis));
                        courseDetailAudioOfflinePlayerAudioSeekBar.setProgress(Integer.parseInt(String.valueOf(progressMillis)));
                        if (progressMillis < 15000) {
                            ivCourseDetailAudioOfflineBackward.setBackgroundResource(R.drawable.icon_course_audio_backward_disable);
                            ivCourseDetailAudioOfflineBackward.setClickable(false);
                            ivCourseDetailAudioOfflineForward.setClickable(true);
                            ivCourseDetailAudioOfflineForward.setBackgroundResource(R.drawable.icon_course_audio_forward);
                        } else if ((durationMillis - progressMillis) / 1000 < 15) {
                            ivCourseDetailAudioOfflineBackward.setBackgroundResource(R.drawable.icon_course_audio_backward);
                            ivCourseDetailAudioOfflineForward.setBackgroundResource(R.drawable.icon_course_audio_forward_disable);
                            ivCourseDetailAudioOfflineForward.setClickable(false);
                            ivCourseDetailAudioOfflineBackward.setClickable(true);
                        } else {
                            ivCourseDetailAudioOfflineBackward.setBackgroundResource(R.drawable.icon_course_audio_backward);
                            ivCourseDetailAudioOfflineForward.setBackgroundResource(R.drawable.icon_course_audio_forward);
                            ivCourseDetailAudioOfflineForward.setClickable(true);
                            ivCourseDetailAudioOfflineBackward.setClickable(true);
                        }
                    }
                }
            }
        };
        registerReceiver(progressReceiver, progressFilter);
        IntentFilter librariesFilter = new IntentFilter("com.quavedor.shape.VIDEO_STATE");
        videoStateReceiver = new AudioOrderReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (Objects.equals(intent.getAction(), "com.quavedor.shape.ACTION.PLAY_NEXT_DATA_REFERESH")) {
                    lessonId = SpUtils.getString("lesson_id", "0");
                    lessonPresenter.setLessonId(lessonId);
                    lessonPresenter.checkLessonExists();
                }
            }
        };
        registerReceiver(videoStateReceiver, librariesFilter);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_course_detail_audio_offline_back,
            R.id.iv_course_detail_audio_offline_play,
            R.id.ll_course_detail_audio_offline_list,
            R.id.iv_course_detail_audio_offline_backward,
            R.id.iv_course_detail_audio_offline_forward,
            R.id.iv_course_detail_audio_offline_lesson_backward,
            R.id.iv_course_detail_audio_offline_lesson_forward,
            R.id.ll_course_audio_offline_timing,
            R.id.ll_course_audio_offline_speed
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_course_detail_audio_offline_back:
                finish();
                break;
            case R.id.iv_course_detail_audio_offline_play:
                if (serviceIntent != null) {
                    // Pausing sends 104. For the current-lesson timer it also stops the main
                    // countdown and marks it paused, keeping timingRemainingMillis for the resume
                    // branch. A missing timing_method reads as "0" here, so is_timing "1" with no
                    // method is handled as the current-lesson timer.
                    if (isPlaying) {
                        ivCourseDetailAudioOfflinePlay.setImageResource(R.drawable.icon_course_audio_play);
                        serviceIntent.putExtra("course_audio_status", 104);
                        startService(serviceIntent);
                        if (SpUtils.getString("is_timing", "0").equals("1")) {
                            if (SpUtils.getString("timing_method", "0").equals("0")) {
                                if (timingRemainingMillis != 0) {
                                    // timingRemainingMillis becomes non-zero only in a tick of
                                    // timingCountdown, so the countdown exists whenever it is
                                    // cancelled here.
                                    timingCountdown.cancel();
                                }
                                isTimingPaused = true;
                            }

                        }
                        // Saves the remaining lesson time as text in milliseconds: 300000 - 120000
                        // is stored as "180000".
                        SpUtils.putString("audio_duration_current", "" + (durationMillis - progressMillis));
                        if (isPlayingFlag){
                            isPlayingFlag = false;
                        }
                    } else {
                        // Resuming sends 101 and restarts the main countdown from the saved
                        // remainder in whole seconds: 83500 ms restarts at 83 s, dropping the
                        // fraction. The restart also writes each tick into timingCurrentText.
                        ivCourseDetailAudioOfflinePlay.setImageResource(R.drawable.icon_course_audio_pause);
                        serviceIntent.putExtra("course_audio_status", 101);
                        startService(serviceIntent);
                        if (SpUtils.getString("is_timing", "0").equals("1")) {
                            if (SpUtils.getString("timing_method", "0").equals("0")) {
                                if (timingRemainingMillis != 0) {
                                    startTimingCountdown(timingCurrentText, timingRemainingMillis / 1000 + "");
                                }
                                isTimingPaused = false;
                            }
                        }
                        if (!isPlayingFlag){
                            if (rawSpeed != null) {
                                speedFloat = Float.valueOf(rawSpeed.toString());
                            } else {
                                speedFloat = 0f;
                            }
                            isPlayingFlag = true;
                        }
                    }
                }
                break;
            case R.id.ll_course_detail_audio_offline_list:
                // A newly inflated, unattached layout is passed as the parent to showAtLocation.
                // The popup sits at the bottom and the window is dimmed to 0.2 alpha until the
                // dismiss listener restores 1; the timing and speed popups below follow the same
                // pattern.
                View view1 = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                listPopup.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw1 = new ColorDrawable(0x0);
                listPopup.setBackgroundDrawable(dw1);
                AndroidUtils.setWindowAlpha(this, 0.2f);
                // Each opening asks the presenter for the paused list, and showPausedLessons turns
                // it into a new adapter.
                lessonPresenter.loadPausedLessons();
                listPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseOfflineAudioActivity.this, 1);
                    }
                });
                // audio_mode 0 or -1 shows ordered play and any other value shows single-lesson
                // repeat; this activity reads the preference here but never writes it.
                if (SpUtils.getInt("audio_mode", 0) == 0 ||
                        SpUtils.getInt("audio_mode", 0) == -1) {
                    listPlayIcon.setBackgroundResource(R.drawable.icon_course_audio_play_order);
                    listPlayText.setText("顺序循环");
                    isListOrder = true;
                    playMode = -1;
                } else {
                    listPlayIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                    listPlayText.setText("单节循环");
                    isListOrder = false;
                    playMode = -2;
                }
                break;
            case R.id.iv_course_detail_audio_offline_backward:
                if (serviceIntent != null) {
                    serviceIntent.putExtra("course_audio_status", 103);
                    startService(serviceIntent);
                }
                break;
            case R.id.iv_course_detail_audio_offline_forward:
                if (serviceIntent != null) {
                    serviceIntent.putExtra("course_audio_status", 102);
                    startService(serviceIntent);
                }
                break;
            case R.id.iv_course_detail_audio_offline_lesson_backward:
                // Steps to the previous entry of lessonIds when there is one. At index 0, or
                // before the list has loaded, lessonId stays the same and that lesson is looked up
                // again. The saved speed is reset to "1", and the progress receiver then sends it
                // to the service.
                if (lessonIds.size() > 0) {
                    if (lessonIndex >= 1) {
                        lessonId = lessonIds.get(lessonIndex - 1);
                    }
                }
                lessonPresenter.setLessonId(lessonId);
                lessonPresenter.checkLessonExists();
                SpUtils.putString("course_audio_speed_value", "1");
                break;
            case R.id.iv_course_detail_audio_offline_lesson_forward:
                // Takes the entry after lessonIndex. showDownloadedLessons makes this button
                // unclickable when the current seq matches the last lesson's seq; the saved speed
                // is reset here as for the backward button.
                if (lessonIds.size() > 0) {
                    if (lessonIndex < lessonIds.size()) {
                        lessonId = lessonIds.get(lessonIndex + 1);
                    }
                }
                lessonPresenter.setLessonId(lessonId);
                lessonPresenter.checkLessonExists();
                SpUtils.putString("course_audio_speed_value", "1");
                break;
            case R.id.ll_course_audio_offline_timing:
                View view4 = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                timingPopup.showAtLocation(view4, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw4 = new ColorDrawable(0x0);
                timingPopup.setBackgroundDrawable(dw4);
                AndroidUtils.setWindowAlpha(this, 0.2f);
                timingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseOfflineAudioActivity.this, 1);
                    }
                });
                // Re-checks the saved choice when the popup opens. For "0", a paused timer shows
                // the remaining lesson time as static text; otherwise a popup countdown starts
                // from (durationMillis - progressMillis) / 1000 seconds, so 180000 ms gives 180.
                // Fixed choices count down from the last timingValue broadcast, not their full
                // length.
                String state = SpUtils.getString("timing_method", "");
                if (SpUtils.getString("is_timing", "").equals("1")) {
                    if (!TextUtils.isEmpty(state)) {
                        switch (state) {
                            case "0":
                                timingCurrentCheck.setChecked(true);
                                timingCurrentText.setVisibility(View.VISIBLE);
                                if (isTimingPaused) {
                                    timingCurrentText.setText("倒计时 " + TimeUtils.formatTime(durationMillis - progressMillis));
                                } else {
                                    startCountdown(timingCurrentText, "" + (durationMillis - progressMillis) / 1000);
                                }
                                break;
                            case "1":
                                timingOneCheck.setChecked(true);
                                timingOneText.setVisibility(View.VISIBLE);
                                startCountdown(timingOneText, timingValue / 1000 + "");
                                break;
                            case "2":
                                timingTwoCheck.setChecked(true);
                                timingTwoText.setVisibility(View.VISIBLE);
                                startCountdown(timingTwoText, timingValue / 1000 + "");
                                break;
                            case "3":
                                timingThreeCheck.setChecked(true);
                                timingThreeText.setVisibility(View.VISIBLE);
                                startCountdown(timingThreeText, timingValue / 1000 + "");
                                break;
                            case "6":
                                timingSixCheck.setChecked(true);
                                timingSixText.setVisibility(View.VISIBLE);
                                startCountdown(timingSixText, timingValue / 1000 + "");
                                break;
                            case "9":
                                timingNineCheck.setChecked(true);
                                timingNineText.setVisibility(View.VISIBLE);
                                startCountdown(timingNineText, timingValue / 1000 + "");
                                break;
                            // An unknown method code falls back to checking the off box.
                            default:
                                timingTurnOffCheck.setChecked(true);
                                break;
                        }
                    } else {
                        timingTurnOffCheck.setChecked(true);
                        timingSixText.setVisibility(View.INVISIBLE);
                        timingCurrentText.setVisibility(View.INVISIBLE);
                        timingNineText.setVisibility(View.INVISIBLE);
                        timingTwoText.setVisibility(View.INVISIBLE);
                        timingThreeText.setVisibility(View.INVISIBLE);
                        timingOneText.setVisibility(View.INVISIBLE);
                        timingNineCheck.setChecked(false);
                        timingSixCheck.setChecked(false);
                        timingThreeCheck.setChecked(false);
                        timingTwoCheck.setChecked(false);
                        timingOneCheck.setChecked(false);
                        timingCurrentCheck.setChecked(false);
                    }
                } else {
                    // With is_timing not "1", the popup countdown is stopped, the labels are
                    // hidden and only the off box is checked.
                    if (popupTimingCountdown != null) {
                        popupTimingCountdown.cancel();
                    }
                    timingSixText.setVisibility(View.INVISIBLE);
                    timingCurrentText.setVisibility(View.INVISIBLE);
                    timingNineText.setVisibility(View.INVISIBLE);
                    timingTwoText.setVisibility(View.INVISIBLE);
                    timingThreeText.setVisibility(View.INVISIBLE);
                    timingOneText.setVisibility(View.INVISIBLE);
                    timingNineCheck.setChecked(false);
                    timingSixCheck.setChecked(false);
                    timingThreeCheck.setChecked(false);
                    timingTwoCheck.setChecked(false);
                    timingOneCheck.setChecked(false);
                    timingCurrentCheck.setChecked(false);
                    timingTurnOffCheck.setChecked(true);
                }
                break;
            case R.id.ll_course_audio_offline_speed:
                // Highlights the saved speed in the popup and checks its box before showing it; an
                // empty or unknown value falls back to the 1x row.
                String speed = SpUtils.getString("course_audio_speed_value", "");
                if (speed.equals("1")) {
                    tvSpeedOne.setTextColor(Color.parseColor("#d70050"));
                    tvSpeedZeroSeven.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwoFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwo.setTextColor(Color.parseColor("#222f3b"));
                    speedOneCheck.setChecked(true);
                    speedZeroSevenCheck.setChecked(false);
                    speedTwoFiveCheck.setChecked(false);
                    speedFiveCheck.setChecked(false);
                    speedTwoCheckBox.setChecked(false);
                } else if (speed.equals("0.7")) {
                    tvSpeedZeroSeven.setTextColor(Color.parseColor("#d70050"));
                    tvSpeedOne.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwoFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwo.setTextColor(Color.parseColor("#222f3b"));
                    speedZeroSevenCheck.setChecked(true);
                } else if (speed.equals("1.25")) {
                    tvSpeedTwoFive.setTextColor(Color.parseColor("#d70050"));
                    tvSpeedZeroSeven.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedOne.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwo.setTextColor(Color.parseColor("#222f3b"));
                    speedTwoFiveCheck.setChecked(true);
                } else if (speed.equals("1.5")) {
                    tvSpeedFive.setTextColor(Color.parseColor("#d70050"));
                    tvSpeedZeroSeven.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwoFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedOne.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwo.setTextColor(Color.parseColor("#222f3b"));
                    speedFiveCheck.setChecked(true);
                } else if (speed.equals("2")) {
                    tvSpeedTwo.setTextColor(Color.parseColor("#d70050"));
                    tvSpeedZeroSeven.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwoFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedOne.setTextColor(Color.parseColor("#222f3b"));
                    speedTwoCheckBox.setChecked(true);
                } else {
                    tvSpeedOne.setTextColor(Color.parseColor("#d70050"));
                    tvSpeedZeroSeven.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwoFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedFive.setTextColor(Color.parseColor("#222f3b"));
                    tvSpeedTwo.setTextColor(Color.parseColor("#222f3b"));
                    speedOneCheck.setChecked(true);
                }
                View speedView = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                speedPopup.showAtLocation(speedView, Gravity.BOTTOM, 0, 0);
                ColorDrawable speedDw = new ColorDrawable(0x0);
                speedPopup.setBackgroundDrawable(speedDw);
                AndroidUtils.setWindowAlpha(this, 0.2f);
                speedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseOfflineAudioActivity.this, 1);
                    }
                });
                break;
        }
    }

    /**
     * Fills the lesson and course labels from the stored records. It sends nothing to the service
     * and shows the stored lesson time text where the player total usually goes.
     */
    @Override
    public void showLessonMissing(CourseOfflineDb courseDb, LessonOfflineDb lessonDb) {

        tvCourseDetailAudioOfflineTitle.setText(lessonDb.getLessonTitle());
        tvCourseDetailAudioOfflineContent.setText(lessonDb.getLessonSummary());
        tvCourseDetailAudioOfflineNickName.setText(courseDb.getCourseAuthorName());
        tvCourseDetailAudioOfflineName.setText(courseDb.getCourseTitle());
        tvCourseDetailAudioOfflineCurrent.setText(lessonDb.getLessonSeq());
        tvCourseDetailAudioOfflineAll.setText("/" + courseDb.getCourseTotal());
        tvCourseDetailAudioOfflinePlayerAllTime.setText(lessonDb.getLessonTime());
    }

    /**
     * Plays a lesson. It fills the labels, stores lessonSeq, starts the local media server and
     * builds a new service Intent for the lesson's playlist, then requests the downloaded list and
     * loads the course background. initView, the lesson-step buttons, list taps and several
     * receivers reach it by calling checkLessonExists.
     */
    @Override
    public void showLessonExists(CourseOfflineDb courseDb, LessonOfflineDb lessonDb) {
        tvCourseDetailAudioOfflineTitle.setText(lessonDb.getLessonTitle());
        tvCourseDetailAudioOfflineContent.setText(lessonDb.getLessonSummary());
        tvCourseDetailAudioOfflineNickName.setText(courseDb.getCourseAuthorName());
        tvCourseDetailAudioOfflineName.setText(courseDb.getCourseTitle());
        tvCourseDetailAudioOfflineCurrent.setText(lessonDb.getLessonSeq());
        tvCourseDetailAudioOfflineAll.setText("/" + courseDb.getCourseTotal());
        lessonSeq = lessonDb.getLessonSeq();
        // With last_user_id "7", course "12" and lesson "34", the path is
        // "/7/12/34/course34.m3u8", which is added to the local server address below.
        String path = Uri.parse(File.separator + SpUtils.getString("last_user_id", "0") +
                File.separator + lessonDb.getCourseId() +
                File.separator + lessonDb.getLessonId() +
                File.separator + "course" + lessonDb.getLessonId() +
                ".m3u8").getPath();
        LocalMediaServer.start();
        LocalMediaServer.flush();
        // Played through the local file server
        String localUrl = "http://localhost:8223" + path;
        // The new Intent replaces the old one, so extras from an earlier lesson, such as the
        // speed, do not carry over; the progress receiver sends the speed again once playback
        // reports playing.
        serviceIntent = new Intent(this, MediaAudioService.class);
        if (isRepeatMode) {
            if (!TextUtils.isEmpty(localUrl)) {
                serviceIntent.putExtra("course_audio_url", localUrl);
                serviceIntent.putExtra("course_audio_status", 100);
            }
        } else {
            serviceIntent.putExtra("course_audio_status", 200);
        }
        startService(serviceIntent);
        // Requested after lessonSeq is set, so the step buttons are compared against this lesson.
        lessonPresenter.loadDownloadedLessons();
        String audioBgDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + ".nomedia" +
                File.separator + "course&" + courseDb.getCourse_id();//当前课程文件夹
        // The extension is taken from the last "." of the course picture name, so "cover.jpg"
        // gives ".jpg". A course saved without a picture gives a null extension. The picture name
        // must contain a "."; lastIndexOf returns -1 otherwise and substring throws.
        String audioBgPathHeader = courseDb.getCoursePicture() != null ? courseDb.getCoursePicture().substring(courseDb.getCoursePicture().lastIndexOf(".")) : null;
        // For course "12" with picture "cover.jpg", the file is "course&offline12.jpg" inside the
        // "course&12" folder. Glide shows the placeholder while it loads.
        String audioBgPath = audioBgDir + File.separator + "course&offline" + courseDb.getCourse_id() + audioBgPathHeader;//背景文件的名称
        Glide.with(this).load(new File(audioBgPath)).placeholder(R.drawable.icon_account_bitmap).into(ivCourseDetailAudioOfflineBackground);
        ivCourseDetailAudioOfflineMode.setEnabled(true);
        // Runs only for the first lesson shown after opening a course other than the last one
        // opened: playMode becomes -1 and mode 0 is sent once.
        if (isRepeatMode) {
            if (isFirstCourseOpen) {
                isFirstCourseOpen = false;
                playMode = -1;
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", 0);
                startService(serviceIntent);
            }
        }

        ivCourseDetailAudioOfflineMode.setImageResource(R.drawable.icon_course_audio_list);

    }

    /**
     * Sets the lesson-step buttons and rebuilds lessonIds and lessonIndex from the downloaded
     * list. It reads the first and last entries, so callers must pass at least one lesson, and it
     * does nothing unless both that first seq and lessonSeq are non-empty. With seqs "1" to "5",
     * lessonSeq "1" turns off only backward, "5" turns off only forward, and a single lesson turns
     * off both.
     */
    @Override
    public void showDownloadedLessons(ArrayList<com.lzy.okserver.download.DownloadTask> handles, ArrayList<DownloadCourseEntity> courses) {
        downloadCourses = courses;
        if (!TextUtils.isEmpty(courses.get(0).getSeq()) && !TextUtils.isEmpty(lessonSeq)) {
            if (courses.get(0).getSeq().equals(lessonSeq)) {
                ivCourseDetailAudioOfflineLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                ivCourseDetailAudioOfflineLessonBackward.setClickable(false);
            } else {
                ivCourseDetailAudioOfflineLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward);
                ivCourseDetailAudioOfflineLessonBackward.setClickable(true);
            }
            if (lessonSeq.equals(courses.get(courses.size() - 1).getSeq())) {
                ivCourseDetailAudioOfflineLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioOfflineLessonForward.setClickable(false);
            } else {
                ivCourseDetailAudioOfflineLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward);
                ivCourseDetailAudioOfflineLessonForward.setClickable(true);
            }
            isPlaying = true;
            lessonIds.clear();
            // When lessonId is not in the list, lessonIndex keeps its old value. A match also
            // saves lesson_id, which the receivers read back.
            for (int i = 0; i < courses.size(); i++) {
                lessonIds.add(courses.get(i).getLessonId());
                if (courses.get(i).getLessonId().equals(lessonId)) {
                    SpUtils.putString("lesson_id", lessonId);
                    lessonIndex = i;
                }
            }
        }

    }

    /**
     * Moves to the lesson after lessonId in the given list, wrapping to the first after the last,
     * then rebuilds the list adapter and loads that lesson. With lessons A, B, C and lessonId B,
     * the match at B sets 1 and C is chosen on the next pass. With lessonId C, the last-entry
     * check already picks A on the first pass. An absent lessonId that is not last, or an empty
     * list, changes nothing.
     */
    @Override
    public void showDownloadingLessons(ArrayList<com.lzy.okserver.download.DownloadTask> handles, ArrayList<DownloadCourseEntity> courses) {
        // pendingState: 0 = current lesson not found yet, 1 = next lesson is due, 2 = next lesson chosen
        for (int i = 0; i < courses.size(); i++) {
            if (pendingState == 1) {
                lessonId = courses.get(i).getLessonId();
                isRepeatMode = true;
                SpUtils.putString("lesson_id", lessonId);
                pendingState = 2;
            }
            if (courses.get(i).getLessonId().equals(lessonId)) {
                if (pendingState == 0) {
                    pendingState = 1;
                }
            }
            // Checked on every pass, so when lessonId is already the last entry the wrap to the
            // first lesson happens at index 0, before any match.
            if (lessonId.equals(courses.get(courses.size() - 1).getLessonId())) {
                if (pendingState != 2) {
                    lessonId = courses.get(0).getLessonId();
                    isRepeatMode = true;
                    SpUtils.putString("lesson_id", lessonId);
                    pendingState = 2;
                }
            }
        }
        // Resetting to 0 readies the next call; the adapter is built on the same list, and
        // checkLessonExists then loads the lesson chosen above.
        if (pendingState == 2) {
            pendingState = 0;
            listTotalText.setText("共" + courses.size() + "节");
            lessonAdapter = new CourseListAllAdapter(this, courses, courseId, lessonId, isPlaying);
            listRecycler.setAdapter(lessonAdapter);
            lessonAdapter.setOnItemClickListener(this);
            lessonPresenter.setLessonId(lessonId);
            lessonPresenter.checkLessonExists();
        }

    }

    /**
     * Runs each time the list popup opens. It sets a new vertical layout manager and a new adapter
     * that highlights lessonId, and row taps come back to onLessonClick.
     */
    @Override
    public void showPausedLessons(ArrayList<com.lzy.okserver.download.DownloadTask> handles, ArrayList<DownloadCourseEntity> courses) {
        configureRecycler(listRecycler, LinearLayoutManager.VERTICAL);
        LogUtils.error("TAG_AAA", "-------" + isPlaying);
        lessonAdapter = new CourseListAllAdapter(this, courses, courseId, lessonId, isPlaying);
        listRecycler.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener(this);
    }

    /**
     * Replaces any earlier layout manager, because showPausedLessons calls this every time the
     * list opens.
     */
    private void configureRecycler(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(orientation);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Before unregistering, sends status 300 with the current playMode to the service, which is 0
     * if neither the list popup nor the first-open branch set it. The six receivers registered in
     * initView are each removed once here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceIntent != null) {
            serviceIntent.putExtra("course_audio_status", 300);
            serviceIntent.putExtra("course_audio_mode", playMode);
            startService(serviceIntent);
        }
        unregisterReceiver(prepareReceiver);
        unregisterReceiver(progressReceiver);
        unregisterReceiver(orderReceiver);
        unregisterReceiver(timingReceiver);
        unregisterReceiver(changeNextReceiver);
        unregisterReceiver(videoStateReceiver);
    }

    /**
     * The tapped row becomes the current lesson. Because isRepeatMode is true, showLessonExists
     * sends the URL with status 100. The adapter highlight moves at once, before the lookup
     * answers.
     */
    @Override
    public void onLessonClick(String lessonId, int position) {
        isPlaying = true;
        isRepeatMode = true;
        this.lessonId = lessonId;
        lessonAdapter.setCurrentLesson(lessonId, isPlaying);
        lessonAdapter.notifyDataSetChanged();
        lessonPresenter.setLessonId(lessonId);
        lessonPresenter.checkLessonExists();
    }

    @Override
    public void onLessonLockClick(String lessonId, String lessonTime, String lessonTitle, String lessonSummary, int position) {

    }

}
