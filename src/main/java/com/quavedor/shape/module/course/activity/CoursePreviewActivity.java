/*
 * Full-screen preview screen that plays a single built-in video through a VideoController.
 * onCreate inflates the layout into contentView and sets it as the content view before playVideo
 * builds the controller over that view. initViews also watches contentView's layout to show or
 * hide the navigation bar, and creates the wake lock. The player field is created in playVideo and
 * nulled in onDestroy. Pause, resume, destroy, configuration-change and back events are forwarded
 * to it only after a null check.
 */
package com.quavedor.shape.module.course.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.ijkvideo.OnActionListener;
import com.quavedor.shape.ijkvideo.OnImageViewListener;
import com.quavedor.shape.ijkvideo.VideoController;
import com.quavedor.shape.module.base.BaseVideoActivity;

/**
 * Plays one fixed preview video. A wake lock held while this screen is in the foreground keeps the
 * screen on.
 */
public class CoursePreviewActivity extends BaseVideoActivity {
    @BindView(R.id.plan_video_view)
    IjkVideoView planVideoView;
    @BindView(R.id.plan_iv_trumb)
    ImageView planIvTrumb;
    @BindView(R.id.plan_app_video_status_text)
    TextView planAppVideoStatusText;
    @BindView(R.id.plan_app_video_loading)
    LinearLayout planAppVideoLoading;
    @BindView(R.id.plan_app_video_brightness_icon)
    ImageView planAppVideoBrightnessIcon;
    @BindView(R.id.plan_app_video_brightness)
    TextView planAppVideoBrightness;
    @BindView(R.id.plan_app_video_brightness_box)
    LinearLayout planAppVideoBrightnessBox;
    @BindView(R.id.plan_app_video_volume_icon)
    ImageView planAppVideoVolumeIcon;
    @BindView(R.id.plan_app_video_volume)
    TextView planAppVideoVolume;
    @BindView(R.id.plan_app_video_volume_box)
    LinearLayout planAppVideoVolumeBox;
    @BindView(R.id.plan_app_video_fastForward)
    TextView planAppVideoFastForward;
    @BindView(R.id.plan_app_video_fastForward_target)
    TextView planAppVideoFastForwardTarget;
    @BindView(R.id.plan_app_video_fastForward_all)
    TextView planAppVideoFastForwardAll;
    @BindView(R.id.plan_app_video_fastForward_box)
    LinearLayout planAppVideoFastForwardBox;
    @BindView(R.id.plan_app_video_center_box)
    FrameLayout planAppVideoCenterBox;
    @BindView(R.id.plan_app_video_replay_icon)
    ImageView planAppVideoReplayIcon;
    @BindView(R.id.plan_app_video_replay)
    LinearLayout planAppVideoReplay;
    @BindView(R.id.plan_app_video_freeTie_icon)
    TextView planAppVideoFreeTieIcon;
    @BindView(R.id.plan_app_video_freeTie)
    LinearLayout planAppVideoFreeTie;
    @BindView(R.id.plan_app_video_netTie_icon)
    TextView planAppVideoNetTieIcon;
    @BindView(R.id.plan_app_video_netTie)
    LinearLayout planAppVideoNetTie;
    @BindView(R.id.plan_app_video_box)
    RelativeLayout planAppVideoBox;
    @BindView(R.id.iv_course_preview_back)
    ImageView ivCoursePreviewBack;
    @BindView(R.id.plan_app_video_title)
    TextView planAppVideoTitle;
    @BindView(R.id.plan_app_video_finish)
    ImageView planAppVideoFinish;
    @BindView(R.id.plan_app_video_speed)
    TextView planAppVideoSpeed;
    @BindView(R.id.plan_app_video_menu)
    ImageView planAppVideoMenu;
    @BindView(R.id.plan_app_video_top_box)
    LinearLayout planAppVideoTopBox;
    @BindView(R.id.plan_ll_bg)
    LinearLayout planLlBg;
    @BindView(R.id.plan_app_video_lift)
    LinearLayout planAppVideoLift;
    @BindView(R.id.plan_app_video_play)
    ImageView planAppVideoPlay;
    @BindView(R.id.plan_app_video_currentTime)
    TextView planAppVideoCurrentTime;
    @BindView(R.id.plan_app_video_seekBar)
    SeekBar planAppVideoSeekBar;
    @BindView(R.id.plan_app_video_endTime)
    TextView planAppVideoEndTime;
    @BindView(R.id.plan_app_video_fullscreen)
    ImageView planAppVideoFullscreen;
    @BindView(R.id.plan_ll_bottom_bar)
    LinearLayout planLlBottomBar;

    @BindView(R.id.plan_app_video_process_panl)
    LinearLayout planAppVideoProcessPanl;
    @BindView(R.id.plan_app_video_currentTime_left)
    TextView planAppVideoCurrentTimeLeft;
    @BindView(R.id.plan_app_video_endTime_left)
    TextView planAppVideoEndTimeLeft;
    @BindView(R.id.plan_app_video_currentTime_full)
    TextView planAppVideoCurrentTimeFull;
    @BindView(R.id.plan_app_video_endTime_full)
    TextView planAppVideoEndTimeFull;
    @BindView(R.id.plan_simple_player_volume_controller)
    SeekBar planSimplePlayerVolumeController;
    @BindView(R.id.plan_simple_player_volume_controller_container)
    LinearLayout planSimplePlayerVolumeControllerContainer;
    @BindView(R.id.plan_simple_player_brightness_controller)
    SeekBar planSimplePlayerBrightnessController;
    @BindView(R.id.plan_simple_player_brightness_controller_container)
    LinearLayout planSimplePlayerBrightnessControllerContainer;
    @BindView(R.id.plan_simple_player_settings_container)
    LinearLayout planSimplePlayerSettingsContainer;

    /**
     * Root of the inflated layout. It is assigned in onCreate before playVideo hands it to
     * VideoController, and initViews observes it for layout changes.
     */
    private View contentView;
    /**
     * Built and started in playVideo and set to null in onDestroy. Every forwarding method checks
     * it first.
     */
    private VideoController player;
    /**
     * Created in initViews. The null checks in onPause, onResume and onDestroy cover the case
     * where it has not been created.
     */
    private PowerManager.WakeLock wakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_course_preview, null);
        setContentView(contentView);

        initStatusBar();

        // Playback starts as soon as the activity is created, using a fixed address instead of one
        // read from the intent.
        playVideo("http://video.courses.example/31111504823241h5PX8P5cAn.mov");
    }

    @Override
    protected void initViews() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener runs after every layout pass, so the check repeats whenever the
                // view resizes. For example, with a root height of 1920 and a content height of
                // 1776, the difference is 144, which is over 100 pixels, so the keys count as
                // shown. Equal heights give 0 and hide the navigation bar.
                int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
                if (heightDiff > 100) {
                    // 说明虚拟键显示了
                    contentView.setSystemUiVisibility(View.VISIBLE);
                } else {
                    contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness during playback. It is
        // released in onPause and onDestroy, and acquired again in onResume.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // The lock is acquired without a timeout. It stays held until onPause or onDestroy
        // releases it.
        wakeLock.acquire();
    }

    /**
     * 初始化播放控制器
     */
    private void playVideo(String videoUrl) {
        // Configures the controller before build(): scale type 0, touch gestures allowed, menu
        // hidden and auto-reconnect disabled. The image callback puts a fixed drawable into the
        // ImageView the controller supplies, and the action callback closes the screen.
        player = new VideoController(CoursePreviewActivity.this, contentView)
                .setScaleType(0)
                .forbidTouch(false)
                .hideMenu(true)
                .setAutoReconnect(false, 999999)
                .setOnImageViewListener(new OnImageViewListener() {
                    @Override
                    public void onImageView(ImageView imageView) {
                        imageView.setImageResource(R.drawable.icon_account_bitmap);
                    }
                })
                .setVideoUrl(videoUrl)
                .setOnActionListener(new OnActionListener() {
                    @Override
                    public void onAction() {
                        finish();
                    }
                })
                .build();
        // startPlay is called on the built controller, so it runs only after all the settings
        // above are applied.
        player.startPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
        // Android wake locks are reference counted by default, and releasing one that is not held
        // throws. The isHeld check avoids that when the lock was never acquired or is already
        // released.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
        // Acquiring only when the lock is not held keeps the reference count at one, so the single
        // release in onPause is enough to free it.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalMediaServer.release();
        if (player != null) {
            player.onDestroy();
            // Nulling the player makes any later back press or configuration change skip the
            // controller and use default handling.
            player = null;
        }
        // onPause normally releases the lock first, so this release only runs if it is still held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes such as rotation reach the controller only while it exists.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }


    // 播放器未消费返回事件时才退出
    @Override
    public void onBackPressed() {
        // With no player, as after onDestroy, the default back handling runs directly.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * ButterKnife wires this to the back icon; tapping it closes the screen like the controller's
     * action callback.
     */
    @OnClick(R.id.iv_course_preview_back)
    public void onViewClicked() {
        finish();
    }
}
