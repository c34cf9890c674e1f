/*
 * Full-screen alarm screen that opens over the lock screen, reads the user's plan progress from
 * the local database and plays that day's alarm media. onCreate signals MediaAudioService and
 * writes the user's day count back, adding one unless the intent carries a non-empty alarm_modify.
 * It then takes the day's first alarm record: downloaded media plays from a per-user, per-plan,
 * per-day path on external storage, and other media streams from its URL. With no record, a
 * bundled ringtone plays and the error state is set. The next alarm is then handed to
 * AlarmService, the start control opens the plan screen matching lockedFlag, and the lifecycle
 * callbacks stop and release the players.
 */
package com.quavedor.shape.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.activity.plan.PlanDynamicActivity;
import com.quavedor.shape.activity.plan.PlanImplementActivity;
import com.quavedor.shape.activity.plan.PlanWebActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.dao.AlarmDao;
import com.quavedor.shape.dao.UserDao;
import com.quavedor.shape.dao.db.AlarmDb;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.dao.db.UserDb;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.MediaAudioService;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * @Description 闹钟播放的页面
 */
public class AlarmVideoActivity extends BaseActivity {
    /**
     * The four view fields are filled by the ViewBinder during ButterKnife.bind in onCreate and
     * set back to null when it unbinds.
     */
    @BindView(R.id.ijk_alarm_video_view)
    IjkVideoView ivAlarmVideoView;
    @BindView(R.id.ll_alarm_video_start)
    LinearLayout llAlarmVideoStart;
    @BindView(R.id.bt_alarm_video_quit)
    Button btAlarmVideoQuit;
    @BindView(R.id.iv_alarm_video_photo)
    ImageView ivAlarmVideoPhoto;
    private String planId, userId, dayNum;//计划ID、用户ID、天数
    private List<UserDb> userDbs;
    private List<AlarmDb> alarmDbs; //所有的打卡信息
    private List<ResourcesDb> resourcesDbs; //资源信息
    /**
     * Holds the extension, with its dot, of whichever media URL was handled last, for example
     * ".mp3". playLocalAudio, playLocalVideo and showPicture append it to the local file name, so
     * each must run right after its own extension is set.
     */
    private String fileExtension = "";  //获取文件扩展名
    private long alarmTime;
    private long startTime;
    private String planName;
    private String alarmName;
    private MediaPlayer alarmRingtone;  //闹钟铃声播放
    /**
     * Comes from the alarm record's locked value, or is "0" when there is no record. onClick maps
     * "1", "0" and "2" to the dynamic, static and web plan screens.
     */
    private String lockedFlag;
    private String taskId;  //任务ID
    private MediaPlayer audioPlayer;
    /**
     * Becomes "error" only when no alarm record was found; onClick then sends the user to the main
     * screen instead of a plan.
     */
    private String errorState = "";
    private boolean shouldPlayAudio = true;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onTitleChanged(int title) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Together these flags let the alarm appear over the lock screen and dismiss a keyguard
        // that has no security.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_alarm_video);
        ButterKnife.bind(this);
        // Sends a status code to MediaAudioService before any alarm media starts.
        Intent broadcastIntent = new Intent(this, MediaAudioService.class);
        broadcastIntent.putExtra("course_audio_status",104);
        startService(broadcastIntent);

        userDbs = new ArrayList<>();
        Intent intent = getIntent();

        String alarmPlanId = intent.getStringExtra("alarm_plan_id");
        String alarmUserId = intent.getStringExtra("alarm_user_id");
        String alarmModify = intent.getStringExtra("alarm_modify");

        LogUtil.e("Alarm-->", "alarmPlanId:" + alarmPlanId + "alarmUserId:" + alarmUserId + "alarmModify:" + alarmModify);
        LogUtil.e("DAO_PLANID", alarmPlanId);
        // A failed query is only logged. userDbs then stays empty, alarmDbs stays null and the
        // no-record branch below runs.
        try {
            List<UserDb> dbs = new UserDao(this).queryUserItem(alarmUserId, alarmPlanId);
            userDbs.addAll(dbs);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (userDbs != null) {
            if (userDbs.size() != 0) {  //找到user中的day_num
                // Only the first matching row is used. Example: a stored day "3" with no
                // alarm_modify extra is written back as "4"; with a non-empty alarm_modify it is
                // written back as "3". parseInt throws on a day value that is not numeric.
                int number = Integer.parseInt(userDbs.get(0).getDayNum());
                try {
                    if (alarmModify == null || alarmModify.equals("")) {
                        number = number + 1;
                    }
                    new UserDao(this).updateUserItem(userDbs.get(0).getUserId(), userDbs.get(0).getPlanId(), number + "");
                    userId = userDbs.get(0).getUserId();
                    planId = userDbs.get(0).getPlanId();
                    // dayNum is read from the UserDb object fetched before the update, and that
                    // value selects the day's alarm record.
                    dayNum = userDbs.get(0).getDayNum();
                    alarmDbs = new AlarmDao(this).queryAlarmAudioItem(userId, planId, dayNum);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.e("Alarm-->", "userDbs:" + userDbs.size());
        LogUtil.e("Alarm-->", "user_id:" + userId + "plan_id:" + planId + "day_num:" + dayNum);
        // Only the first alarm record is used. Audio, video and picture are each handled when
        // their URL is non-empty, so one alarm can combine several of them.
        if (alarmDbs != null && alarmDbs.size() != 0) {
            // An isFinish value of "1" marks media that is already downloaded; any other value
            // streams from the URLs.
            if (alarmDbs.get(0).getIsFinish().equals("1")) {  //已下载
                LogUtil.e("Alarm-->", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
                if (!TextUtils.isEmpty(alarmDbs.get(0).getAudioUrl())) {
                    fileExtension = alarmDbs.get(0).getAudioUrl();
                    // substring from the last dot keeps the dot, so ".../a.mp3" gives ".mp3". A
                    // URL with no dot makes lastIndexOf return -1, and substring then throws.
                    fileExtension = fileExtension.substring(fileExtension.lastIndexOf("."));
                    playLocalAudio();
                }
                if (!TextUtils.isEmpty(alarmDbs.get(0).getVideoUrl())) {
                    fileExtension = alarmDbs.get(0).getVideoUrl();
                    fileExtension = fileExtension.substring(fileExtension.lastIndexOf("."));
                    shouldPlayAudio = false;
                    playLocalVideo();
                }
                if (!TextUtils.isEmpty(alarmDbs.get(0).getPictureUrl())) {
                    fileExtension = alarmDbs.get(0).getPictureUrl();
                    fileExtension = fileExtension.substring(fileExtension.lastIndexOf("."));
                    // showPicture builds its local path from the picture extension that was set
                    // just above.
                    showPicture(alarmDbs.get(0).getPictureUrl());
                }
            } else {  //未下载
                LogUtil.e("Alarm-->", "BBBBBBBBBBBBBBBBBBBBBBBBBB");
                if (!TextUtils.isEmpty(alarmDbs.get(0).getAudioUrl())) {
                    playOnlineAudio(alarmDbs.get(0).getAudioUrl());
                }
                if (!TextUtils.isEmpty(alarmDbs.get(0).getVideoUrl())) {
                    playOnlineVideo(alarmDbs.get(0).getVideoUrl());
                }
                if (!TextUtils.isEmpty(alarmDbs.get(0).getPictureUrl())) {
                    loadPicture(alarmDbs.get(0).getPictureUrl());
                }
            }
            lockedFlag = alarmDbs.get(0).getLocked();
            LogUtil.e("Alarm-->", "locked:" + lockedFlag);
        } else {
            errorState = "error";
            // MediaPlayer.create returns a player that is already prepared, so start can follow at
            // once.
            alarmRingtone = MediaPlayer.create(AlarmVideoActivity.this, R.raw.alarm);
            alarmRingtone.start();
            ivAlarmVideoPhoto.setImageResource(R.drawable.back_ground_splash);
            lockedFlag = "0";
        }
        // This second query reads the user row again after the update, so the day it uses to
        // schedule the next alarm can differ from dayNum.
        try {
            List<UserDb> dbs = new UserDao(this).queryUserItem(userId, planId);
            if (dbs.size() != 0) {
                List<AlarmDb> alarmDbs = new AlarmDao(this).queryAlarmAudioItem(dbs.get(0).getUserId(), dbs.get(0).getPlanId(), dbs.get(0).getDayNum());
                if (alarmDbs.size() != 0) {
                    Intent alarmIntent = new Intent(this, AlarmService.class);
                    LogUtil.e("FLAG_TIME", alarmDbs.get(0).getPerformTime().substring(11));
                    // Only the text after the first 11 characters of the formatted perform time is
                    // passed as the alarm time; a shorter string throws.
                    alarmIntent.putExtra("intent_alarm_time", UtcDateUtils.formatTime(alarmDbs.get(0).getPerformTime()).substring(11));
                    alarmIntent.putExtra("intent_perform_time", alarmDbs.get(0).getPerformTime());
                    alarmIntent.putExtra("planId", alarmDbs.get(0).getProgramId());
                    // The user ID here comes from preferences, defaulting to "0", not from the
                    // userId field.
                    alarmIntent.putExtra("userId", PreferenceUtil.getString("user_id", "0"));
                    this.startService(alarmIntent);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    private void loadPicture(String pictureUrl) {
        //在线
        ImageLoader.loadImage(AlarmVideoActivity.this,pictureUrl,ivAlarmVideoPhoto);
    }

    /**
     * The prepared callback turns on looping. The completion callback streams the same URL again
     * through a separate MediaPlayer, prepared synchronously and holding a partial wake lock while
     * it plays.
     */
    private void playOnlineVideo(String videoUrl) {
        ivAlarmVideoView.setVideoPath(videoUrl);
        ivAlarmVideoView.start();
        ivAlarmVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });
        ivAlarmVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                audioPlayer = new MediaPlayer();
                try {
                    audioPlayer.setDataSource(videoUrl);
                    audioPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                audioPlayer.start();
                audioPlayer.setWakeMode(AlarmVideoActivity.this, PowerManager.PARTIAL_WAKE_LOCK);
            }
        });
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    }  //处理视频

    @Override
    protected void onPause() {
        super.onPause();
        // Only the fallback ringtone is stopped on pause; the video and audio players are handled
        // in onStop.
        if (alarmRingtone != null) {
            alarmRingtone.stop();
        }
    }

    /**
     * prepareAsync returns at once and the prepared listener starts playback, so the main thread
     * does not wait on the network. If setDataSource throws, the player is released and the field
     * is cleared, so onStop and onDestroy skip it.
     */
    private void playOnlineAudio(String audioUrl) {
        audioPlayer = new MediaPlayer();
        try {
            audioPlayer.setDataSource(audioUrl);
            audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            audioPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            audioPlayer.release();
            audioPlayer = null;
        }
    }//处理音频

    private void showPicture(String pictureUrl) {
        // The path is external storage root, app folder, .nomedia, userId, planId, "day" plus
        // dayNum, then "alarm" plus planId plus the extension. For example, user 7, plan 12, day 3
        // and ".jpg" end in /7/12/day3/alarm12.jpg.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao"
                + File.separator + ".nomedia" + File.separator + userId + File.separator
                + planId + File.separator + "day" + dayNum + File.separator + "alarm" + planId + fileExtension;
        if (new File(path).exists()) {
            // Glide loads the URL instead when the downloaded file is missing.
            Glide.with(AlarmVideoActivity.this).load(new File(path)).into(ivAlarmVideoPhoto);
        } else {
            //在线
            Glide.with(AlarmVideoActivity.this).load(pictureUrl).into(ivAlarmVideoPhoto);
        }
    }

    /**
     * Uses the same per-day path as showPicture. prepare runs synchronously on the local file; if
     * it fails, the player is released and the record's audio URL is streamed instead.
     */
    private void playLocalAudio() {
        audioPlayer = new MediaPlayer();
        try {
            audioPlayer.setDataSource(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao"
                    + File.separator + ".nomedia" + File.separator + userId + File.separator
                    + planId + File.separator + "day" + dayNum + File.separator + "alarm" + planId + fileExtension);
            audioPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            audioPlayer.release();
            playOnlineAudio(alarmDbs.get(0).getAudioUrl());
            return;
        }
        audioPlayer.start();
    }

    /**
     * The per-day file path becomes a file URI. The completion callback replays that same URI
     * through a separate MediaPlayer that holds a partial wake lock.
     */
    private void playLocalVideo() {
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao"
                + File.separator + ".nomedia" + File.separator + userId + File.separator
                + planId + File.separator + "day" + dayNum + File.separator + "alarm" + planId + fileExtension));
        ivAlarmVideoView.setVideoURI(uri);
        ivAlarmVideoView.start();
        ivAlarmVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });
        ivAlarmVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                audioPlayer = new MediaPlayer();
                try {
                    audioPlayer.setDataSource(AlarmVideoActivity.this, uri);
                    audioPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                audioPlayer.start();
                audioPlayer.setWakeMode(AlarmVideoActivity.this, PowerManager.PARTIAL_WAKE_LOCK);
            }
        });
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

    }


    /**
     * Both controls reach this handler through the listeners set by the ViewBinder.
     */
    @OnClick({R.id.ll_alarm_video_start, R.id.bt_alarm_video_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm_video_start:
                // Video playback is released before the analytics event is sent and the screen
                // leaves.
                ivAlarmVideoView.releasePlayer();
                // A JSONException while filling the event is ignored, and the event is still sent.
                JSONObject o =new JSONObject();
                try {
                    o.put("任务ID",taskId);
                } catch (JSONException e) {

                }
                ZhugeSDK.getInstance().track(ShapeApplication.getAppContext(),"触发闹钟",o);
                // With no alarm record, the main screen opens as a new task with the old task
                // cleared, and this screen closes.
                if (errorState.equals("error")) {
                    Toast.makeText(AlarmVideoActivity.this, "请前往任务列表打卡", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(AlarmVideoActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    return;
                }
                ToastUtil.show("开动");
                // Any lockedFlag other than "1", "0" or "2" starts no screen, and this one stays
                // open.
                if (lockedFlag.equals("1")) {  //动态的计划
                    Intent planDynamicIntent = new Intent(AlarmVideoActivity.this, PlanDynamicActivity.class);
                    planDynamicIntent.putExtra("dynamic_clear_flag", "plan_clear");
                    planDynamicIntent.putExtra("dynamic_flag", "1");
                    planDynamicIntent.putExtra("dynamic_plan_id", planId);
                    planDynamicIntent.putExtra("dynamic_user_id", userId);
                    planDynamicIntent.putExtra("dynamic_day_num", dayNum);
                    startActivity(planDynamicIntent);
                    finish();
                } else if (lockedFlag.equals("0")) {  //静态的计划
                    Intent planImplementIntent = new Intent(AlarmVideoActivity.this, PlanImplementActivity.class);
                    planImplementIntent.putExtra("implement_plan_id", planId);
                    planImplementIntent.putExtra("implement_user_id", userId);
                    planImplementIntent.putExtra("implement_day_num", dayNum);
                    startActivity(planImplementIntent);
                    finish();
                } else if (lockedFlag.equals("2")) {  //网页的计划
                    Intent planImplementIntent = new Intent(AlarmVideoActivity.this, PlanWebActivity.class);
                    planImplementIntent.putExtra("implement_plan_id", planId);
                    planImplementIntent.putExtra("implement_user_id", userId);
                    planImplementIntent.putExtra("implement_day_num", dayNum);
                    planImplementIntent.putExtra("web_plan_flag", 1);
                    startActivity(planImplementIntent);
                    finish();
                }
                break;
            // Quit only shows a toast; it neither stops playback nor closes the screen.
            case R.id.bt_alarm_video_quit:
                ToastUtil.show("退出");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop releases the video view's player and stops the audio player; releasing the audio
        // player and the ringtone is left to onDestroy.
        if (ivAlarmVideoView != null) {
            ivAlarmVideoView.releasePlayer();
        }
        if (audioPlayer != null) {
            audioPlayer.stop();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each release acts on whatever player the field holds at this point.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        if (alarmRingtone != null) {
            alarmRingtone.release();
        }
    }
}
