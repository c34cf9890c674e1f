/*
 * Video lesson screen driven by CourseDetailPresenter. onCreate binds the views; initViews reads
 * the extras, pauses the audio service and wires the player; initData creates the presenter and
 * starts the loads. The presenter answers through the CourseDetailView callbacks. showCourseDetail
 * picks a remote or local stream, starts playback and requests the play list, which fills the
 * lessons field. The previous/next buttons and the play list popup search that field by lessonId.
 * A one-second polling task mirrors the player position into the seek bar. The watch position is
 * written to CourseLocationDb on a lesson change, a switch to audio and destroy.
 */
package com.quavedor.shape.module.course.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.CourseDetailRecommendEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.module.base.BaseVideoActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.adapter.CourseRecommendAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.CountdownTimer;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video lesson detail screen, the video counterpart of CourseDetailAudioActivity. It is opened with
 * "courseId" and "intent_lesson_id" (optionally "intent_lesson_title"); the audio screen's switch
 * button also passes "changeState" true. The lesson plays in the IjkVideoView at the top, the rest
 * of the page shows the lesson text, recommendations and notes, and the same bottom controls as
 * the audio screen (seek 15 s, previous/next lesson, download, speed, sleep timer, play list).
 */
public class CourseDetailVideoActivity extends BaseVideoActivity implements CourseDetailContract.CourseDetailView,
        CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener,
        ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener {

    // Seek step of the backward/forward buttons, in milliseconds.
    private static final int SEEK_STEP = 15 * 1000;
    // Speeds the speed button steps through, with the icon shown for each.
    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f, 0.7f};
    /**
     * The string form of each speed, stored in preferences and matched on startup. An unknown
     * stored value leaves speedIndex at 0, which is 1×.
     */
    private static final String[] SPEED_VALUES = {"1", "1.25", "1.5", "2", "0.7"};
    /**
     * Must keep the same length and order as SPEEDS and SPEED_VALUES, because all three are
     * indexed by speedIndex.
     */
    private static final int[] SPEED_ICONS = {R.drawable.icon_course_video_speed_1, R.drawable.icon_course_video_speed_25,
            R.drawable.icon_course_video_speed_15, R.drawable.icon_course_video_speed_2, R.drawable.icon_course_video_speed_7};
    // Sleep timer choices in minutes; 0 turns the timer off.
    private static final int[] TIMINGS = {0, 15, 30, 60};

    TextView tvCourseVideoDetailTitle;
    TextView tvCourseVideoDetailPlayerCount;
    ImageView ivCourseVideoDetailVideoList;
    ImageView ivCourseVideoDetailShare;
    LinearLayout llCourseVideoDetailBar;
    ImageView ivCourseVideoDetailLine;
    TextView tvCourseVideoDetailContent;
    WebView wvCourseVideoDetailContent;
    LinearLayout llCourseVideoDetailContentMore;
    RelativeLayout rlCourseVideoDetailVideoRecommend;
    RecyclerView rlvCourseVideoDetailRecommend;
    ImageView ivCourseVideoDetailLine2;
    RelativeLayout rlCourseVideoDetailVideoCommon;
    RecyclerView rlvCourseVideoDetailComment;
    LinearLayout llCourseVideoComment;
    TextView tvCourseVideoDetailVideoTime;
    LinearLayout llCourseVideoDetailCommonMore;
    NestedScrollView nsvCourseVideoScroll;
    TextView btCourseRmb;
    TextView btCoursePrice;
    LinearLayout llCoursePrice;
    LinearLayout llCourseCommentCommentWrite;
    LinearLayout llCourseCommentUserHomePage;
    RelativeLayout llCourseCommentPayment;
    ImageView ivCourseVideoDetailVideoDownload;
    Switch tbCourseVideoToggle;
    ImageView courseAppChange;
    /**
     * Player view at the top of the page. Its listeners are set in initViews, and onDestroy
     * releases its player.
     */
    IjkVideoView courseVideoView;
    ImageView courseIvTrumb;
    LinearLayout courseLlBg;
    TextView courseAppVideoStatusText;
    ImageView courseAppVideoReplayIcon;
    LinearLayout courseAppVideoReplay;
    TextView courseAppVideoNetTieIcon;
    LinearLayout courseAppVideoNetTie;
    TextView courseAppVideoFreeTieIcon;
    LinearLayout courseAppVideoFreeTie;
    TextView courseAppVideoSpeed;
    LinearLayout courseAppVideoLoading;
    ImageView courseAppVideoVolumeIcon;
    TextView courseAppVideoVolume;
    LinearLayout courseAppVideoVolumeBox;
    ImageView courseAppVideoBrightnessIcon;
    TextView courseAppVideoBrightness;
    LinearLayout courseAppVideoBrightnessBox;
    TextView courseAppVideoFastForward;
    TextView courseAppVideoFastForwardTarget;
    TextView courseAppVideoFastForwardAll;
    LinearLayout courseAppVideoFastForwardBox;
    FrameLayout appVideoCenterBox;
    ImageView courseAppVideoFinish;
    TextView courseAppVideoTitle;
    ImageView courseAppVideoMenu;
    LinearLayout courseAppVideoTopBox;
    ImageView courseAppVideoPlay;
    TextView courseAppVideoCurrentTimeFull;
    TextView courseAppVideoCurrentTimeLeft;
    TextView courseAppVideoEndTimeLeft;
    LinearLayout courseAppVideoLift;
    TextView courseAppVideoCurrentTime;
    SeekBar courseAppVideoSeekBar;
    TextView courseAppVideoEndTime;
    TextView courseAppVideoEndTimeFull;
    LinearLayout courseAppVideoProcessPanl;
    ImageView courseAppVideoFullscreen;
    LinearLayout courseLlBottomBar;
    SeekBar courseSimplePlayerVolumeController;
    LinearLayout courseSimplePlayerVolumeControllerContainer;
    SeekBar courseSimplePlayerBrightnessController;
    LinearLayout courseSimplePlayerBrightnessControllerContainer;
    LinearLayout courseSimplePlayerSettingsContainer;
    ListView courseSimplePlayerSelectStreamsList;
    LinearLayout courseSimplePlayerSelectStreamContainer;
    RelativeLayout courseAppVideoBox;
    ImageView ivCourseDetailAudioMode;
    ImageView ivCourseDetailAudioBackward;
    ImageView ivCourseDetailAudioLessonBackward;
    ImageView ivCourseDetailAudioPlay;
    ImageView ivCourseDetailAudioLessonForward;
    ImageView ivCourseDetailAudioForward;
    ImageView ivCourseAudioDownload;
    LinearLayout llCourseAudioDownload;
    ImageView ivCourseAudioSpeed;
    LinearLayout llCourseAudioSpeed;
    TextView tvCourseAudioTiming;
    LinearLayout llCourseAudioTiming;
    ImageView ivCourseDetailAudioList;
    LinearLayout llCourseDetailAudioList;
    LinearLayout llCourseDetailAudioBar;
    LinearLayout llCourseDetailShareFree;
    TextView tvCourseDetailShareFree;
    LinearLayout llCourseBuy;

    /**
     * Created in initData, which runs after initViews, so nothing in initViews may use it.
     * onActivityResult checks it for null.
     */
    private CourseDetailPresenter presenter;
    private ShareHelper shareHelper;
    /**
     * Filled by showShare, or by notifyShare while it is still empty. shareTo does nothing while
     * it is null.
     */
    private ShareEntity.DataBean.ShareContentBean shareContent;
    private String courseId;
    private String lessonId;
    private String lessonTitle;
    private String mediaType;
    /**
     * The server's purchase flag. "1" unlocks downloads, the play list and the payment panel; any
     * other value, including null, counts as not bought.
     */
    private String isBuy;
    private String useMoneyBuy;
    private String content;
    private String commentCount;
    /**
     * Id of the course author from the detail response. While it is empty, the author home page
     * button does nothing.
     */
    private String angelId;
    /**
     * Last URL passed to playVideo. It stays empty until a detail arrives; while empty, togglePlay
     * ignores taps and onDestroy skips the position save.
     */
    private String videoUrl;
    // Position to resume from after a switch from the audio screen, in milliseconds.
    private int savedPosition;
    /**
     * True only for the first lesson shown after a switch from the audio screen. changeLesson
     * clears it so a newly chosen lesson starts from the beginning.
     */
    private boolean isChangeState;
    /**
     * Set while the user drags the seek bar, so updateProgress does not pull the thumb back to the
     * playing position.
     */
    private boolean isDragging;
    /**
     * Index into SPEEDS, SPEED_VALUES and SPEED_ICONS. It stays in range because it is set only by
     * the startup match or by stepping modulo the array length.
     */
    private int speedIndex;
    /**
     * Index into TIMINGS. It starts at 0 (off) and is reset to 0 when a countdown ends.
     */
    private int timingIndex;
    private CountdownTimer timingCountdown;
    /**
     * Replaced as a whole by each play list callback. It starts empty, so until the first list
     * arrives currentLessonIndex returns -1 and the lesson buttons do nothing.
     */
    private List<CourseDetailListEntity.DataBean.LessonBean> lessons = new ArrayList<>();
    private PopupWindow lessonListPopup;
    private TextView lessonCountText;
    private RecyclerView lessonListView;
    private CourseListAllAdapter lessonAdapter;
    /**
     * Views of the comment whose praise was tapped most recently. showCommentPraise writes its
     * answer into these.
     */
    private TextView praiseCountText;
    private ImageView praiseIcon;
    private final Handler progressHandler = new Handler();
    /**
     * Reschedules itself every second. playVideo removes it before posting so only one chain runs,
     * and onDestroy removes it.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            progressHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views bound before initViews, which reads and wires those views.
        // initData runs last because the presenter needs the ids that initViews reads.
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_course_detail_video);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        // courseId and lessonId decide what the presenter loads and which row saveLocation uses.
        // lessonTitle may be null until showCourseDetail replaces it.
        courseId = getIntent().getStringExtra("courseId");
        lessonId = getIntent().getStringExtra("intent_lesson_id");
        lessonTitle = getIntent().getStringExtra("intent_lesson_title");
        isChangeState = getIntent().getBooleanExtra("changeState", false);
        // A missing extra gives 0, which skips the resume seek in onPrepared.
        savedPosition = getIntent().getIntExtra("intent_video_process", 0);
        // The current ids go into preferences; changeLesson keeps "lesson_id" in step.
        SpUtils.putString("course_id", courseId);
        SpUtils.putString("lesson_id", lessonId);
        // The audio service is paused so the lesson's sound does not play over the video.
        Intent intent = new Intent(this, MediaAudioService.class);
        intent.putExtra("course_audio_status", 104);
        startService(intent);

        shareHelper = new ShareHelper();
        shareHelper.init(this);
        shareHelper.setShareDataListener(this);
        shareHelper.setShareStatusListener(this);

        courseAppVideoTitle.setText(lessonTitle);
        courseAppVideoFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One listener serves both the overlay play button and the bottom bar play button, so both
        // toggle the same player.
        View.OnClickListener playToggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        };
        courseAppVideoPlay.setOnClickListener(playToggle);
        ivCourseDetailAudioPlay.setOnClickListener(playToggle);
        // While dragging, only the time label follows the finger. The player seeks once on
        // release, to the progress in milliseconds, because updateProgress sets the bar's max to
        // the duration.
        courseAppVideoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    courseAppVideoCurrentTime.setText(TimeUtils.formatProgressTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isDragging = false;
                courseVideoView.seekTo(seekBar.getProgress());
            }
        });
        // Runs for each prepared source, so also after changeLesson loads another lesson.
        courseVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                courseAppVideoLoading.setVisibility(View.GONE);
                courseIvTrumb.setVisibility(View.GONE);
                // Speed is set again on each prepare, so a new lesson keeps the chosen speed.
                applySpeed();
                // The switch from the audio screen resumes where the audio stopped, once.
                if (isChangeState && savedPosition > 0) {
                    courseVideoView.seekTo(savedPosition);
                    savedPosition = 0;
                }
                updatePlayIcons();
            }
        });
        courseVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // The replay overlay stays until tapped. The progress task keeps running and shows
                // the end position.
                courseAppVideoReplay.setVisibility(View.VISIBLE);
                updatePlayIcons();
            }
        });
        courseAppVideoReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseAppVideoReplay.setVisibility(View.GONE);
                // Seeking to the start first makes the replay begin at 0 rather than at the end.
                courseVideoView.seekTo(0);
                courseVideoView.start();
                updatePlayIcons();
            }
        });
        // Does nothing until showCourseDetail has supplied an author id.
        llCourseCommentUserHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(angelId)) {
                    Intent intent = new Intent(CourseDetailVideoActivity.this, UserProfileActivity.class);
                    intent.putExtra("userId", angelId);
                    startActivity(intent);
                }
            }
        });
        // The stored speed is matched by string. With no match speedIndex stays 0, so a stored "3"
        // plays at 1×.
        String speed = SpUtils.getString("course_audio_speed_value", "1");
        for (int i = 0; i < SPEED_VALUES.length; i++) {
            if (SPEED_VALUES[i].equals(speed)) {
                speedIndex = i;
            }
        }
        ivCourseAudioSpeed.setBackgroundResource(SPEED_ICONS[speedIndex]);
        initLessonListPopup();
        // A null position only creates the row if it is missing and leaves an existing saved
        // position untouched.
        saveLocation(null);
    }

    @Override
    protected void initData() {
        // initViews is the presenter's load entry point. changeLesson and showBuyCoin call it
        // again to reload the page.
        presenter = new CourseDetailPresenter(this, courseId, lessonId);
        presenter.initViews();
        // As on the audio screen: the lesson share data uses type "3", the course share info "1".
        presenter.loadShareData(lessonId, "3");
        presenter.loadShareInfo(courseId, "1");
    }

    /**
     * The popup is built once and reused. showCourseDetailList fills its list, and the play list
     * button shows it.
     */
    private void initLessonListPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_course_audio_list, null);
        lessonCountText = (TextView) popupView.findViewById(R.id.tv_course_audio_list_total);
        lessonListView = (RecyclerView) popupView.findViewById(R.id.lv_course_audio_list_total);
        RelativeLayout close = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_list_close);
        // Being focusable lets the popup take touches and close on back. A background drawable is
        // set because older platforms close a popup on an outside touch only when it has one.
        lessonListPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lessonListPopup.setBackgroundDrawable(new BitmapDrawable());
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lessonListPopup.dismiss();
            }
        });
        setupRecyclerView(lessonListView, LinearLayoutManager.VERTICAL);
    }

    private void setupRecyclerView(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(orientation);
        // Nested scrolling is off so lists inside the page's NestedScrollView scroll with the page
        // rather than on their own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void playVideo(String url) {
        // An empty URL leaves the player and videoUrl unchanged, so a lesson without media keeps
        // the previous state.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        videoUrl = url;
        courseAppVideoLoading.setVisibility(View.VISIBLE);
        courseAppVideoReplay.setVisibility(View.GONE);
        courseVideoView.setVideoPath(url);
        courseVideoView.start();
        // Removing before posting keeps a single polling chain when playVideo runs again for
        // another lesson.
        progressHandler.removeCallbacks(progressTask);
        progressHandler.post(progressTask);
        updatePlayIcons();
    }

    private void togglePlay() {
        // With no URL there is nothing loaded to start, so the tap is ignored.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (courseVideoView.isPlaying()) {
            courseVideoView.pause();
        } else {
            courseVideoView.start();
        }
        updatePlayIcons();
    }

    private void updatePlayIcons() {
        boolean playing = courseVideoView.isPlaying();
        ivCourseDetailAudioPlay.setImageResource(playing ? R.drawable.icon_course_audio_pause : R.drawable.icon_course_audio_play);
    }

    /**
     * Called every second by progressTask.
     */
    private void updateProgress() {
        if (courseVideoView == null || isDragging) {
            return;
        }
        // Duration is not positive until the stream is prepared. The bar and end time update only
        // once it is known, while the current time label is refreshed on every call.
        int duration = courseVideoView.getDuration();
        int position = courseVideoView.getCurrentPosition();
        if (duration > 0) {
            courseAppVideoSeekBar.setMax(duration);
            courseAppVideoSeekBar.setProgress(position);
            courseAppVideoEndTime.setText(TimeUtils.formatDuration(duration));
        }
        courseAppVideoCurrentTime.setText(TimeUtils.formatProgressTime(position));
    }

    private void applySpeed() {
        // Speed can only be set on an IjkMediaPlayer. Another player type, or null before any
        // player exists, skips the call because instanceof is false.
        IMediaPlayer player = courseVideoView.getMediaPlayer();
        if (player instanceof IjkMediaPlayer) {
            ((IjkMediaPlayer) player).setSpeed(SPEEDS[speedIndex]);
        }
    }

    private void seekBy(int delta) {
        int duration = courseVideoView.getDuration();
        // Clamped at 0 below and, once the duration is known, at the duration above. At 8 000 ms a
        // backward step gives max(0, 8 000 − 15 000) = 0. At 590 000 ms of a 600 000 ms video, a
        // forward step gives min(605 000, 600 000) = 600 000.
        int target = Math.max(0, courseVideoView.getCurrentPosition() + delta);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        courseVideoView.seekTo(target);
    }

    /**
     * Keeps the watch position of this lesson ("video" rows of CourseLocationDb), so the course
     * page can offer to continue here. A null position only makes sure the row exists.
     */
    private void saveLocation(String position) {
        try {
            CourseLocationDao dao = new CourseLocationDao(this);
            // Rows are keyed by course, lesson, user and the media type "video". A missing user id
            // is stored as "0".
            String userId = SpUtils.getString("user_id", "0");
            List<CourseLocationDb> list = dao.queryCourseLocationOneItem(courseId, lessonId, userId, "video");
            // A new row starts at the given position, or at "0" when called with null. An existing
            // row is updated only for a non-null position.
            if (list.size() == 0) {
                CourseLocationDb location = new CourseLocationDb();
                location.setCourseId(courseId);
                location.setLessonId(lessonId);
                location.setLessonCurrentTime(position == null ? "0" : position);
                location.setLessonUserId(userId);
                location.setLessonTitle(lessonTitle);
                location.setMediaType("video");
                dao.addCourseLocation(location);
            } else if (position != null) {
                dao.updateCourseLocationItem(courseId, lessonId, userId, position, "video");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the playing lesson and reloads the page for it.
     */
    private void changeLesson(String newLessonId) {
        // Empty ids and the lesson already playing are ignored, so tapping the current lesson in
        // the list does not restart it.
        if (TextUtils.isEmpty(newLessonId) || TextUtils.equals(newLessonId, lessonId)) {
            return;
        }
        // The old lesson's position is saved before stopPlayback, while the player still reports
        // it.
        saveLocation(String.valueOf(courseVideoView.getCurrentPosition()));
        courseVideoView.stopPlayback();
        lessonId = newLessonId;
        isChangeState = false;
        SpUtils.putString("lesson_id", lessonId);
        // The presenter is pointed at the new lesson before the reload, so showCourseDetail
        // receives that lesson and plays its URL. saveLocation(null) then makes sure the new
        // lesson has a row.
        presenter.setChapterId(lessonId);
        presenter.initViews();
        saveLocation(null);
    }

    private int currentLessonIndex() {
        // Linear search by id. It returns -1 when lessonId is not in the list, which both lesson
        // buttons treat as having no neighbour.
        for (int i = 0; i < lessons.size(); i++) {
            if (TextUtils.equals(lessons.get(i).getId(), lessonId)) {
                return i;
            }
        }
        return -1;
    }

    private void toggleTiming() {
        // Each tap steps through TIMINGS in a cycle: off → 15 → 30 → 60 → off. Any running
        // countdown is cancelled first, so at most one exists.
        timingIndex = (timingIndex + 1) % TIMINGS.length;
        if (timingCountdown != null) {
            timingCountdown.cancel();
            timingCountdown = null;
        }
        if (TIMINGS[timingIndex] == 0) {
            tvCourseAudioTiming.setText("定时关闭");
            return;
        }
        // Minutes become milliseconds with a long factor: 60 gives 60·60·1000 = 3 600 000 ms,
        // ticking once a second.
        timingCountdown = new CountdownTimer(TIMINGS[timingIndex] * 60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCourseAudioTiming.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                tvCourseAudioTiming.setText("定时关闭");
                // Resetting to 0 makes the next tap start a 15-minute countdown.
                timingIndex = 0;
                if (courseVideoView.isPlaying()) {
                    courseVideoView.pause();
                    updatePlayIcons();
                }
            }
        };
        timingCountdown.start();
    }

    /**
     * Click entry point for the screen's buttons, dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_course_video_detail_share:
                // Opening the sheet dims the window to 0.3 alpha; onShareDismiss restores full
                // alpha.
                shareHelper.share(this, R.layout.activity_course_detail_video);
                AndroidUtils.setWindowAlpha(this, 0.3f);
                break;
            case R.id.ll_course_detail_share_free:
                // The free-share button requires login; the plain share button does not.
                if (!LoginUtils.isLoggedIn()) {
                    navigateToWithoutLogin(LoginActivity.class);
                    return;
                }
                shareHelper.share(this, R.layout.activity_course_detail_video);
                AndroidUtils.setWindowAlpha(this, 0.3f);
                break;
            case R.id.ll_course_video_detail_content_more:
                if (!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent(this, CourseWebActivity.class);
                    intent.putExtra("intent_course_url", content);
                    startActivity(intent);
                }
                break;
            case R.id.ll_course_video_detail_common_more:
            // Both the more-notes link and the write button open the full notes screen with
            // request code 100. onActivityResult uses that code to reload the comments.
            case R.id.ll_course_comment_comment_write:
                Intent comments = new Intent(this, CommentAllActivity.class);
                comments.putExtra("courseId", courseId);
                comments.putExtra("intent_lesson_id", lessonId);
                comments.putExtra("intent_comment_number", commentCount);
                comments.putExtra("intent_is_buy", isBuy);
                comments.putExtra("intent_angel_id", angelId);
                startActivityForResult(comments, 100);
                break;
            case R.id.course_app_change:
                // Switch to the audio screen of the same lesson, which resumes at this position.
                int position = courseVideoView.getCurrentPosition();
                saveLocation(String.valueOf(position));
                Intent audio = new Intent(this, CourseDetailAudioActivity.class);
                audio.putExtra("courseId", courseId);
                audio.putExtra("intent_lesson_id", lessonId);
                audio.putExtra("intent_lesson_title", lessonTitle);
                audio.putExtra("changeState", true);
                // The position goes into both the database and the intent. This screen finishes so
                // that only one player screen stays open.
                audio.putExtra("intent_video_process", position);
                startActivity(audio);
                finish();
                break;
            case R.id.iv_course_detail_audio_backward:
                seekBy(-SEEK_STEP);
                break;
            case R.id.iv_course_detail_audio_forward:
                seekBy(SEEK_STEP);
                break;
            case R.id.iv_course_detail_audio_lesson_backward: {
                int index = currentLessonIndex();
                // The first lesson (index 0) and an unknown index (-1) have no previous lesson.
                if (index >= 1) {
                    changeLesson(lessons.get(index - 1).getId());
                }
                break;
            }
            case R.id.iv_course_detail_audio_lesson_forward: {
                int index = currentLessonIndex();
                // Needs a known index that is not the last one; with 5 lessons, index 4 goes no
                // further.
                if (index >= 0 && index < lessons.size() - 1) {
                    changeLesson(lessons.get(index + 1).getId());
                }
                break;
            }
            case R.id.ll_course_audio_download:
                if (!LoginUtils.isLoggedIn()) {
                    navigateToWithoutLogin(LoginActivity.class);
                } else if (TextUtils.equals(isBuy, "1")) {
                    Intent downloads = new Intent(this, DownloadsActivity.class);
                    downloads.putExtra("courseId", courseId);
                    downloads.putExtra("intent_use_money_buy", useMoneyBuy);
                    // Downloads need login and a bought course. useMoneyBuy is passed on to the
                    // downloads screen.
                    startActivity(downloads);
                } else {
                    showToast("请先购买该课程~");
                }
                break;
            case R.id.ll_course_audio_speed:
                // Steps 1 → 1.25 → 1.5 → 2 → 0.7 → 1. The choice is stored so the next start uses
                // it, and is applied to the running player at once.
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                SpUtils.putString("course_audio_speed_value", SPEED_VALUES[speedIndex]);
                ivCourseAudioSpeed.setBackgroundResource(SPEED_ICONS[speedIndex]);
                applySpeed();
                break;
            case R.id.ll_course_audio_timing:
                toggleTiming();
                break;
            case R.id.ll_course_detail_audio_list:
                if (TextUtils.equals(isBuy, "1")) {
                    lessonListPopup.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_course_detail_video, null), Gravity.BOTTOM, 0, 0);
                    // A transparent background replaces the placeholder from initLessonListPopup.
                    // The window stays dimmed to 0.2 until the popup's dismiss listener restores
                    // it.
                    lessonListPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    AndroidUtils.setWindowAlpha(this, 0.2f);
                    lessonListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            AndroidUtils.setWindowAlpha(CourseDetailVideoActivity.this, 1f);
                        }
                    });
                    presenter.popupPlayList();
                } else {
                    showToast("请先购买课程");
                }
                break;
            case R.id.ll_course_buy:
                if (LoginUtils.isLoggedIn()) {
                    // A logged-in user first gets a balance check; showCheckCoin then offers
                    // payment.
                    presenter.checkCoin(courseId, mediaType);
                } else {
                    navigateToWithoutLogin(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCourseDetail(CourseDetailEntity entity) {
        // Reads the course-level and lesson-level parts of the answer. lessonTitle, mediaType,
        // isBuy, useMoneyBuy and angelId set here are used later by the click handlers.
        CourseDetailEntity.DataBean.CourseBean course = entity.getData().getCourse();
        CourseDetailEntity.DataBean.LessonInfoBean lesson = entity.getData().getLessonInfo();
        lessonTitle = lesson.getTitle();
        mediaType = course.getMediaType();
        isBuy = course.getIsBuy();
        useMoneyBuy = course.getUseMoneyBuy();
        if (course.getUserInfo() != null) {
            angelId = course.getUserInfo().getId();
        }
        tvCourseVideoDetailTitle.setText(lesson.getTitle());
        courseAppVideoTitle.setText(lesson.getTitle());
        tvCourseVideoDetailPlayerCount.setText(lesson.getViewedNum() + "次播放");
        content = lesson.getContent();
        // A non-empty content value is loaded as a URL in the WebView, and the more link opens the
        // same value. Otherwise the lesson summary is shown as plain text.
        if (!TextUtils.isEmpty(content)) {
            wvCourseVideoDetailContent.setVisibility(View.VISIBLE);
            wvCourseVideoDetailContent.loadUrl(content);
        } else {
            tvCourseVideoDetailContent.setVisibility(View.VISIBLE);
            tvCourseVideoDetailContent.setText(lesson.getSummary());
        }
        btCoursePrice.setText(course.getCoinPrice());
        btCourseRmb.setText("¥ " + course.getPrice());
        // A bought course hides the price bar and shows the payment panel; the other branch does
        // the reverse, so a reload after buying flips them.
        if (TextUtils.equals(isBuy, "1")) {
            llCoursePrice.setVisibility(View.GONE);
            llCourseCommentPayment.setVisibility(View.VISIBLE);
        } else {
            llCoursePrice.setVisibility(View.VISIBLE);
            llCourseCommentPayment.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(course.getSmallPicture())) {
            Glide.with(this).load(course.getSmallPicture()).into(courseIvTrumb);
        }
        // The previous button is judged by seq "1". The next button depends on the lesson list,
        // which may still be empty or belong to the last load here; updateCourseDetailList also
        // sets it from a newer list.
        updateLessonButtons(lesson.getSeq());

        // The HLS playlist URL is used when present, otherwise the plain media URL.
        String url = !TextUtils.isEmpty(lesson.getM3u8Url()) ? lesson.getM3u8Url() : lesson.getMediaUrl();
        // A downloaded lesson plays from the local file server, as on the audio screen.
        try {
            String userId = SpUtils.getString("last_user_id", "0");
            // Local playback needs both the course and this lesson recorded offline for the user
            // under "last_user_id". The URL then points at the lesson's m3u8 under
            // userId/courseId/lessonId, for example …/0/12/34/course34.m3u8.
            if (new CourseOfflineDao(this).queryCourseOfflineItem(courseId, userId).size() > 0
                    && new LessonOfflineDao(this).queryLessonOfflineOneItem(courseId, lessonId, userId).size() > 0) {
                // Stopping before starting gives a fresh server whether or not one was already
                // running.
                LocalMediaServer.stop();
                LocalMediaServer.start();
                url = "http://localhost:" + LocalMediaServer.PORT + File.separator + userId + File.separator + courseId
                        + File.separator + lessonId + File.separator + "course" + lessonId + ".m3u8";
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        playVideo(url);
        // The play list is requested after playback starts, so lessons may still be empty when the
        // lesson buttons are first set.
        presenter.loadPlayList();
    }

    private void updateLessonButtons(String seq) {
        boolean first = TextUtils.equals(seq, "1");
        int index = currentLessonIndex();
        // last needs a known index, so with -1 the next button stays enabled.
        boolean last = index >= 0 && index == lessons.size() - 1;
        ivCourseDetailAudioLessonBackward.setBackgroundResource(first ? R.drawable.icon_course_audio_lesson_backward_disable : R.drawable.icon_course_audio_lesson_backward);
        // A disabled button gets the greyed icon and is also made unclickable.
        ivCourseDetailAudioLessonBackward.setClickable(!first);
        ivCourseDetailAudioLessonForward.setBackgroundResource(last ? R.drawable.icon_course_audio_lesson_forward_disable : R.drawable.icon_course_audio_lesson_forward);
        ivCourseDetailAudioLessonForward.setClickable(!last);
    }

    /**
     * A repeated detail answer is handled exactly like the first, including restarting playback.
     */
    @Override
    public void updateCourseDetail(CourseDetailEntity result) {
        showCourseDetail(result);
    }

    /**
     * Only the title and the purchase flag are refreshed; playback and the rest of the page stay
     * as they are.
     */
    @Override
    public void refreshCourseDetail(CourseDetailEntity result) {
        tvCourseVideoDetailTitle.setText(result.getData().getLessonInfo().getTitle());
        isBuy = result.getData().getCourse().getIsBuy();
    }

    @Override
    public void showCourseDetailList(CourseDetailListEntity entity) {
        lessons = entity.getData().getLesson();
        lessonCountText.setText("共" + lessons.size() + "节");
        // The adapter is rebuilt for each list, taking the current lessonId and play state at that
        // moment.
        lessonAdapter = new CourseListAllAdapter(this, lessons, courseId, lessonId, courseVideoView.isPlaying());
        lessonAdapter.setOnItemClickListener(this);
        lessonListView.setAdapter(lessonAdapter);
    }

    /**
     * Recomputes only the next button from the new list; the previous button keeps its state.
     */
    @Override
    public void updateCourseDetailList(CourseDetailListEntity entity) {
        lessons = entity.getData().getLesson();
        int index = currentLessonIndex();
        boolean last = index >= 0 && index == lessons.size() - 1;
        ivCourseDetailAudioLessonForward.setBackgroundResource(last ? R.drawable.icon_course_audio_lesson_forward_disable : R.drawable.icon_course_audio_lesson_forward);
        ivCourseDetailAudioLessonForward.setClickable(!last);
    }

    /**
     * Replaces lessons without touching the adapter or the buttons.
     */
    @Override
    public void refreshCourseDetailList(CourseDetailListEntity entity) {
        lessons = entity.getData().getLesson();
    }

    @Override
    public void appendCourseDetailList(CourseDetailListEntity entity) {
    }

    @Override
    public void showCourseComments(CourseCommentEntity entity) {
        // commentCount is kept for the extras of the notes screen. With no reviews, the empty
        // placeholder replaces the list.
        commentCount = entity.getData().getNum();
        // isShowMore "1" shows the view-all link; any other value hides it.
        llCourseVideoDetailCommonMore.setVisibility(TextUtils.equals(entity.getData().getIsShowMore(), "1") ? View.VISIBLE : View.GONE);
        if (entity.getData().getReview() != null && entity.getData().getReview().size() > 0) {
            rlvCourseVideoDetailComment.setVisibility(View.VISIBLE);
            llCourseVideoComment.setVisibility(View.GONE);
            tvCourseVideoDetailVideoTime.setText("查看全部" + commentCount + "笔记");
            setupRecyclerView(rlvCourseVideoDetailComment, LinearLayoutManager.VERTICAL);
            CourseCommentAdapter adapter = new CourseCommentAdapter(this, entity.getData().getReview());
            adapter.setCommentListener(this);
            rlvCourseVideoDetailComment.setAdapter(adapter);
        } else {
            rlvCourseVideoDetailComment.setVisibility(View.GONE);
            llCourseVideoComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRecommend(CourseDetailRecommendEntity entity) {
        // A missing or empty list hides the whole recommendation section.
        if (entity.getData().getRecommended() != null && entity.getData().getRecommended().size() > 0) {
            rlCourseVideoDetailVideoRecommend.setVisibility(View.VISIBLE);
            rlvCourseVideoDetailRecommend.setVisibility(View.VISIBLE);
            setupRecyclerView(rlvCourseVideoDetailRecommend, LinearLayoutManager.HORIZONTAL);
            rlvCourseVideoDetailRecommend.setAdapter(new CourseRecommendAdapter(this, entity.getData().getRecommended()));
        } else {
            rlCourseVideoDetailVideoRecommend.setVisibility(View.GONE);
            rlvCourseVideoDetailRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCommentPraise(CommentPraiseEntity entity) {
        // A praise answer that arrives before any praise tap is dropped.
        if (praiseIcon == null || praiseCountText == null) {
            return;
        }
        praiseIcon.setBackgroundResource(TextUtils.equals(entity.getData().getPraised(), "1")
                ? R.drawable.icon_comment_praised : R.drawable.icon_comment_unpraised);
        praiseCountText.setText(entity.getData().getPraiseCount());
    }

    @Override
    public void showEmpty(EmptyEntity entity) {
        // Both this answer and showReply reload the comment list so the change shows at once.
        presenter.loadComments();
    }

    @Override
    public void showReply(ReplyCommentEntity entity) {
        presenter.loadComments();
    }

    @Override
    public void notifyEmpty(EmptyEntity entity) {
        // Only code "1" reloads the detail; other codes leave the page as it is.
        if (TextUtils.equals(entity.getCode(), "1")) {
            presenter.loadDetail();
        }
    }

    @Override
    public void showShare(ShareEntity entity) {
        shareContent = entity.getData().getShare_content();
    }

    @Override
    public void notifyShare(ShareEntity entity) {
        // Keeps the share content received first, whereas showShare always overwrites it.
        if (shareContent == null) {
            shareContent = entity.getData().getShare_content();
        }
    }

    @Override
    public void showCheckCoin(final CheckCoinEntity entity) {
        // Flag "0" means the balance is too low, and the dialog then offers only an OK button that
        // does nothing. Any other value, including null, offers payment.
        final boolean enough = !TextUtils.equals(entity.getData().getCheckaccount().getFlag(), "0");
        new AlertDialog.Builder(this)
                .setTitle(entity.getData().getCheckaccount().getTitle())
                .setMessage(enough ? "趁早币 " + entity.getData().getCheckaccount().getCoinPrice() : "余额不足")
                .setPositiveButton(enough ? "支付" : "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (enough) {
                            presenter.payCourse(courseId, mediaType);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void showBuyCoin(BuyCoinEntity entity) {
        showToast("支付成功");
        llCoursePrice.setVisibility(View.GONE);
        llCourseCommentPayment.setVisibility(View.VISIBLE);
        // After paying, the page is reloaded through the presenter so isBuy and the rest follow
        // the server.
        presenter.initViews();
    }

    @Override
    public void showDownloadAll(CourseDownloadAllEntity entity) {
    }

    @Override
    public void showM3u8(DownloadM3u8Entity entity) {
    }

    @Override
    public void onPraiseClick(String commentId, TextView likeCount, ImageView icon) {
        // The tapped row's views are remembered so showCommentPraise, which arrives later, can
        // update that row.
        praiseCountText = likeCount;
        praiseIcon = icon;
        presenter.changeCommentPraise(commentId);
    }

    @Override
    public void onReplyClick(String nickName, String commentId, boolean isReply) {
        // The reply arguments are not passed on; the notes screen opens just as it does from the
        // write button.
        Intent comments = new Intent(this, CommentAllActivity.class);
        comments.putExtra("courseId", courseId);
        comments.putExtra("intent_lesson_id", lessonId);
        comments.putExtra("intent_comment_number", commentCount);
        comments.putExtra("intent_is_buy", isBuy);
        comments.putExtra("intent_angel_id", angelId);
        startActivityForResult(comments, 100);
    }

    @Override
    public void onAvatarClick(String userId) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onLessonClick(String id, int position) {
        // A locked lesson (locked "1") only shows a toast. An out-of-range position skips the lock
        // check and still changes lesson by id.
        if (position >= 0 && position < lessons.size() && TextUtils.equals(lessons.get(position).getLocked(), "1")) {
            showToast("课程内容还未更新，请耐心等待");
            return;
        }
        if (lessonListPopup != null) {
            lessonListPopup.dismiss();
        }
        changeLesson(id);
    }

    @Override
    public void onLessonLockClick(String titleKey, String mediaType, String courseKey, String lessonKey, int downloadState) {
        // The arguments are not used: a bought course opens the downloads screen, any other gets a
        // toast.
        if (TextUtils.equals(isBuy, "1")) {
            Intent downloads = new Intent(this, DownloadsActivity.class);
            downloads.putExtra("courseId", courseId);
            downloads.putExtra("intent_use_money_buy", useMoneyBuy);
            startActivity(downloads);
        } else {
            showToast("课程未购买，无法下载!");
        }
    }

    private void shareTo(SHARE_MEDIA media) {
        // Nothing is shared until share data has arrived.
        if (shareContent == null) {
            return;
        }
        // If the target app is not installed, a toast is shown instead of a share attempt.
        if (!ShareUtils.isAppInstalled(this, media)) {
            showToast("未安装该应用");
            return;
        }
        ShareEntity.DataBean.ShareContentBean.AllBean all = shareContent.getAll();
        // The "all" part of the share content supplies the title, text, image and link for every
        // platform.
        ShareUtils.share(this, media, all.getTitle(), all.getText(), all.getImage(), all.getUrl());
    }

    @Override
    public void shareToQQ() {
        shareTo(SHARE_MEDIA.QQ);
    }

    @Override
    public void shareToQzone() {
        shareTo(SHARE_MEDIA.QZONE);
    }

    @Override
    public void shareToWeixin() {
        shareTo(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void shareToWeixinCircle() {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void shareToWeibo() {
        shareTo(SHARE_MEDIA.SINA);
    }

    @Override
    public void onShareDismiss() {
        // Undoes the dimming applied when the share sheet was opened.
        AndroidUtils.setWindowAlpha(this, 1.0f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the notes screen. Its return reloads the comments whatever the
        // result code.
        if (requestCode == 100 && presenter != null) {
            presenter.loadComments();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground and is not resumed on return.
        if (courseVideoView != null && courseVideoView.isPlaying()) {
            courseVideoView.pause();
            updatePlayIcons();
        }
    }

    @Override
    protected void onDestroy() {
        // Polling and the sleep timer stop first, so neither touches the player after it is
        // released.
        progressHandler.removeCallbacks(progressTask);
        if (timingCountdown != null) {
            timingCountdown.cancel();
        }
        if (courseVideoView != null) {
            // Only a lesson that actually started gets its position saved; the player is released
            // in either case.
            if (!TextUtils.isEmpty(videoUrl)) {
                saveLocation(String.valueOf(courseVideoView.getCurrentPosition()));
            }
            courseVideoView.releasePlayer();
        }
        // The local media server is stopped whether or not this screen started it.
        LocalMediaServer.stop();
        super.onDestroy();
    }
}
