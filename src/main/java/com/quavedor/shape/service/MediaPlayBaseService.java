/*
 * Plays course lesson audio in a background Android Service through an IjkMediaPlayer. It mirrors
 * the player's state into a foreground notification built from two custom RemoteViews, and into
 * broadcasts and EventBus strings for the screens that show progress. Most shared state sits in
 * SpUtils keys such as course_id, lesson_id, user_id, timing_method and count_is_audio_offline,
 * which playNext, playPrevious, the handler loops and the presenter calls read at the moment they
 * run. onCreate runs the subclass hook initialize, registers the seek and notification-button
 * receivers, picks the notification target activity, builds the player with its listeners, and
 * starts the one-second playback-time loop; the slower monitor loop starts from playCurrentLesson.
 * coursePresenter is used without null checks, so it must be assigned before playback starts.
 */
package com.quavedor.shape.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.ZipArchiver;
import com.quavedor.shape.util.CourseFileUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.local.CourseAbilityDao;
import com.quavedor.shape.local.CourseLastDao;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.db.CourseAbilityDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.receiver.MediaAudioSeekBarReceiver;
import com.quavedor.shape.receiver.NotificationClickReceiver;
import com.quavedor.shape.widget.CountdownTimer;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 音乐播放基础
 */

public abstract class MediaPlayBaseService extends Service {


    /**
     * Loads lesson data, reloads lists and reports progress; it is never assigned in this class,
     * so it must be set before any handler, listener or navigation method calls it.
     */
    protected CoursePresenter coursePresenter;
    // 广播接收器
    protected MediaAudioSeekBarReceiver seekBarReceiver;
    /**
     * Handles the notification button broadcasts that bindRemoteViewActions wires to the action
     * "com.quavedor.shape.ACTION_PLAY".
     */
    protected NotificationClickReceiver clickReceiver;
    // 通知栏标记
    public static final int NOTIFICATION_ID = 1222;
    // 远端视图
    protected Notification notification;
    /**
     * Obtained in initNotificationComponents; updateNotification reposts the notification through
     * it under NOTIFICATION_ID.
     */
    protected NotificationManager notificationManager;
    /**
     * Built lazily by getSmallRemoteViews and getLargeRemoteViews when the notification is first
     * created; until then both are null, which is why callers test both before calling
     * updateNotification.
     */
    protected RemoteViews smallRemoteViews, largeRemoteViews;
    // 触发通知栏的意图
    protected Intent notificationIntent;
    // 播放资源的URL地址
    protected String audioUrl;
    // 播放资源的标题名称
    protected String songTitle;
    /**
     * Shown in the notification only when non-empty; it is never assigned in this class.
     */
    protected String artistName;
    /**
     * Duration in milliseconds, refreshed from the player when the notification is created and
     * when a source finishes preparing.
     */
    protected long duration;// 资源总时间
    // 当前播放音频
    protected IjkMediaPlayer mediaPlayer;
    // Action名称
    public static final String ACTION_PLAY_TOGGLE = "com.quavedor.shape.music.ACTION.PLAY_TOGGLE";
    /**
     * These names travel in the ACTION_NAME extra of the ACTION_PLAY broadcast, and the click
     * receiver compares them ignoring case.
     */
    public static final String ACTION_PLAY_LAST = "com.quavedor.shape.music.ACTION.PLAY_LAST";
    public static final String ACTION_PLAY_NEXT = "com.quavedor.shape.ACTION.PLAY_NEXT";
    public static final String ACTION_STOP_SERVICE = "com.quavedor.shape.ACTION.STOP_SERVICE";
    public static final String ACTION_PAUSE_SERVICE = "com.quavedor.shape.ACTION.PAUSE_SERVICE";
    public static final String ACTION_RESUME_SERVICE = "com.quavedor.shape.ACTION.RESUM_SERVICE";
    // 消息队列
    public static final int MSG_MONITOR = 0;
    public static final int MSG_RECORD_TIME = 1;
    /**
     * Codes 4 and 5 run once per message, because handleMessage reschedules a message only when
     * its code is below 4.
     */
    public static final int MSG_CREATE_NOTIFICATION = 4;
    public static final int MSG_REFRESH_NOTIFICATION = 5;
    // 当前播放时间
    protected int audioTimeSeconds = Integer.parseInt(SpUtils.getString("audio_time", "0"));
    // 定时停止时间
    protected int timingMinutes;
    /**
     * Last remaining time reported by the countdown's onTick. pausePlayback cancels the counter
     * only when this is non-zero, and resumePlayback restarts a countdown from it, for example
     * 90000 ms restarts as "90" seconds.
     */
    protected long remainingTimingMillis = 0;
    // 计时器
    protected CountdownTimer timingCounter;
    // 章节id
    protected String lessonId;
    // 课程详情
    public CourseDetailListEntity courseDetail;
    // 购买状态
    protected String purchaseStatus;
    // 课程离线数据库操作类
    protected CourseLocationDao courseLocationDao;
    /**
     * Updated on every record tick together with the saved position, using the same course and
     * lesson ids.
     */
    protected CourseLastDao courseLastDao;
    //通告章节切换标致符
    protected boolean switchingLesson = false;
    //播放模式
    protected int audioMode;

    protected boolean needsPlayCheck = true;
    /**
     * When set, the completion listener stops and rewinds instead of following audioMode. The
     * monitor pauses playback once while the current lesson is the first entry of lessonIds; both
     * paths clear it.
     */
    protected boolean stopAfterComplete = false;
    /**
     * The record loop writes the position to the database only when the lesson id equals the one
     * seen on the previous tick, so the first tick after a lesson change only records the new id.
     */
    private String lastLessonId = "0";

    // 学习能力百分比
    protected long abilityPercentage;
    /**
     * Advances by 1000 per monitor tick, not by real elapsed time; the monitor runs every 1300 ms,
     * so its 5000 threshold is five ticks, about 6.5 seconds.
     */
    private long sinceRefreshMillis = 0;
    /**
     * Milliseconds, counted per tick, that the player position has stayed at 0; at 8000 (eight
     * ticks) the monitor reloads the lesson.
     */
    private long zeroPositionElapsed = 0;
    /**
     * Counts monitor ticks; at 40 the notification is refreshed unconditionally and the count
     * restarts.
     */
    private long tickCount = 0;
    /**
     * Number of stall reloads since the player was last seen playing; the monitor stops reloading
     * after 4.
     */
    private int retryCount = 0;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The record loop keeps this one-second delay; the monitor case raises it to 1300 ms.
            long delay = 1000;
            switch (msg.what) {
                case MSG_MONITOR:
                    // With no player the monitor does nothing, yet it is still rescheduled at the
                    // end of handleMessage.
                    if (mediaPlayer != null) {
                        delay = 1300;
                        try {
                            // The progress broadcast is sent only when one of the two audio
                            // screens is the top activity of the first running task.
                            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                            assert manager != null;
                            ComponentName rootActivity = manager.getRunningTasks(1).get(0).topActivity;
                            if (rootActivity.getClassName().trim().equals("com.quavedor.shape.module.course.activity.CourseDetailAudioActivity") || rootActivity.getClassName().trim().equals("com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity")) {
                                Intent intent = new Intent("com.shape.audio.progress");
                                intent.putExtra("course_audio_progress", mediaPlayer.getCurrentPosition());
                                intent.putExtra("course_audio_play_status", mediaPlayer.isPlaying());
                                intent.putExtra("course_song_title", songTitle);
                                // indexOf returning 0 means the stored lesson is the first entry
                                // of lessonIds; with stopAfterComplete set and audio playing,
                                // playback is paused once, the last-lesson broadcast goes out and
                                // the flag is cleared.
                                if (lessonIds != null && lessonIds.indexOf(SpUtils.getString("lesson_id", "0")) == 0 && stopAfterComplete) {
                                    if (mediaPlayer.isPlaying()) {
                                        sendLastLessonBroadcast();
                                        mediaPlayer.pause();
                                        if (smallRemoteViews == null || largeRemoteViews == null) {
                                            handler.sendEmptyMessage(MSG_CREATE_NOTIFICATION);
                                        } else {
                                            updateNotification();
                                        }
                                        stopAfterComplete = false;
                                    }
                                }
                                sendBroadcast(intent);
                            }

                            // Both counters move on every tick, including ticks where no screen is
                            // showing.
                            sinceRefreshMillis += 1000;
                            tickCount++;

                            // needsPlayCheck refreshes the notification every 5 ticks until the
                            // player is seen playing. playNext, playPrevious and the notification
                            // receiver set it again after any user action, and the completion
                            // listener sets it when it leaves the player stopped at position 0.
                            if (needsPlayCheck && sinceRefreshMillis / 5000 >= 1) {
                                // Once the player is seen playing, the periodic refresh stops
                                // until an action sets needsPlayCheck again.
                                if (mediaPlayer.isPlaying()) {
                                    needsPlayCheck = false;
                                }
                                sinceRefreshMillis = 0;
                                // Because this also clears the stall counter every five ticks,
                                // zeroPositionElapsed cannot reach 8000 while needsPlayCheck stays
                                // true; the stall reload below only fires after the flag is
                                // cleared.
                                zeroPositionElapsed = 0;
                                if (smallRemoteViews == null || largeRemoteViews == null) {
                                    handler.sendEmptyMessage(MSG_CREATE_NOTIFICATION);
                                } else {
                                    updateNotification();
                                }
                            }

                            // Forced refresh every 40 ticks, about 52 seconds at 1300 ms per tick,
                            // so the play/pause icon and title catch up even without user actions.
                            if (tickCount / 40 >= 1) {
                                if (smallRemoteViews == null || largeRemoteViews == null) {
                                    handler.sendEmptyMessage(MSG_CREATE_NOTIFICATION);
                                } else {
                                    updateNotification();
                                }
                                tickCount = 0;
                            }

                            // A position stuck at 0 is treated as a stalled source.
                            if (mediaPlayer.getCurrentPosition() == 0) {
                                zeroPositionElapsed += 1000;

                                // Example: after eight ticks at position 0 with retryCount 2, the
                                // lesson is reloaded and retryCount becomes 3; at 4 no further
                                // reloads happen until playback resumes.
                                if (zeroPositionElapsed / 8000 >= 1 && (retryCount < 4)) {
                                    // Asks the presenter to refetch the stored lesson, then resets
                                    // and re-prepares the player from the current audioUrl.
                                    coursePresenter.reloadLessonData(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
                                    startPlayback();

                                    zeroPositionElapsed = 0;
                                    LogUtils.e("TAG_music", "重新获取尝试重新获取课程数据");
                                    retryCount++;
                                }

                            }
                            // EventBus carries a plain string state: "1" while playing, and a
                            // successful play also resets the retry budget.
                            if (mediaPlayer.isPlaying()) {
                                EventBus.getDefault().post("1");
                                retryCount = 0;
                            } else {
                                // course_id "-1" is what the stop action and onDestroy store, so
                                // "2" marks a stopped service and "0" a paused one.
                                if (SpUtils.getString("course_id", "0").equals("-1")) {
                                    EventBus.getDefault().post("2");
                                } else {
                                    EventBus.getDefault().post("0");
                                }
                            }
                        } catch (IllegalStateException ex) {
                        }
                    }
                    break;
                case MSG_CREATE_NOTIFICATION:
                    // Extras are refreshed on each create so a tap on the notification opens the
                    // screen for the current course and lesson.
                    notificationIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    notificationIntent.putExtra("intent_lesson_id", lessonId);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (mediaPlayer != null) {
                        duration = mediaPlayer.getDuration();
                        notificationIntent.putExtra("course_audio_duration", duration);
                    }

                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // replaces its extras with the ones just put.
                    PendingIntent contentIntent = PendingIntent.getActivity(MediaPlayBaseService.this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    if (notification == null) {
                        // The Notification object is built once; priority 2 is the maximum level
                        // and setOngoing keeps it from being swiped away. Later create messages
                        // only update the existing views.
                        notification = new NotificationCompat.Builder(MediaPlayBaseService.this)
                                .setSmallIcon(R.drawable.icon_account_bitmap)
                                .setWhen(System.currentTimeMillis())
                                .setContentIntent(contentIntent)
                                .setCustomContentView(getSmallRemoteViews())
                                .setCustomBigContentView(getLargeRemoteViews())
                                .setPriority(2)
                                .setColor(Color.WHITE)
                                .setOngoing(true)
                                .build();
                        // Promotes the service to the foreground with the notification just built.
                        startForegroundNotification();
                    } else {
                        if (smallRemoteViews != null && largeRemoteViews != null) {
                            updateNotification();
                        }
                    }
                    break;
                case MSG_REFRESH_NOTIFICATION:
                    // Before the first create message the views are null, so a refresh request
                    // does nothing.
                    if (smallRemoteViews != null && largeRemoteViews != null) {
                        updateNotification();
                    }
                    break;
                case MSG_RECORD_TIME:
                    // Playback time is only counted for a logged-in user, but the loop keeps
                    // rescheduling either way.
                    if (LoginUtils.isLoggedIn()) {
                        try {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                // Whole seconds of playback, persisted under "audio_time"; the
                                // field is initialized from that key, so the count continues
                                // across service instances.
                                audioTimeSeconds = audioTimeSeconds + 1;
                                SpUtils.putString("audio_time", String.valueOf(audioTimeSeconds));
                                // Stores the current position in milliseconds, as a string, for
                                // the stored course, lesson and user, and marks this lesson as the
                                // last one played.
                                if (lastLessonId.equals(SpUtils.getString("lesson_id", "0"))) {
                                    try {
                                        //更新数据库
                                        courseLocationDao.updateCourseLocationItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("user_id", "0"), mediaPlayer.getCurrentPosition() + "");
                                        courseLastDao.updateCourseLastItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("user_id", ""));
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A changed lesson id only resets the tracker here, skipping
                                    // the write for this second.
                                    lastLessonId = SpUtils.getString("lesson_id", "0");
                                }

                            }
                        } catch (IllegalStateException ex) {
                        }
                    }
                    break;
            }
            // Only MSG_MONITOR and MSG_RECORD_TIME reschedule themselves, each with the delay
            // chosen above.
            if (msg.what < 4) {
                handler.sendEmptyMessageDelayed(msg.what, delay);
            }
        }
    };
    /**
     * Read and written only by addRecentLesson.
     */
    private List<String> recentLessons = new ArrayList<>();

    protected MediaPlayBaseService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The "audio_join" flag is set to 1 as soon as the service is created.
        SpUtils.putInt("audio_join", 1);
        // The subclass hook runs before receivers, notification components and the player are set
        // up.
        initialize();
        // 注册广播接收器
        registerReceivers();
        initNotificationComponents();
        initMediaPlayer();
        // Starts the one-second playback-time loop; the monitor loop is not started here.
        handler.sendEmptyMessage(MSG_RECORD_TIME); // 立即记录音频播放时间
    }

    protected abstract void initialize();

    /**
     * Ordered lesson ids that playNext and playPrevious step through by matching the stored
     * lesson_id; both read its first or last entry, so it must not be empty when they run.
     */
    protected ArrayList<String> lessonIds = new ArrayList<>();

    /**
     * Does nothing when the stored lesson is already the last id. Otherwise it checks purchase,
     * switches lesson_id, asks the presenter to load the new lesson, and broadcasts the change.
     */
    public void playNext() {// 下一首
        sinceRefreshMillis = 0;
        needsPlayCheck = true;
        if (!lessonIds.get(lessonIds.size() - 1).trim().equals(SpUtils.getString("lesson_id", "0").trim())) {
            // Without purchaseStatus "1", the move is allowed only when the target lesson's
            // getFree() is "0". A null courseDetail blocks it and shows a toast.
            if (!TextUtils.equals(purchaseStatus, "1")) {
                // courseDetail's lesson list is indexed by position in lessonIds plus one, so both
                // lists must be in the same order; with ids [a, b, c] and current b, lesson index
                // 2 is checked.
                if (courseDetail == null || !(courseDetail.getData().getLesson().get(lessonIds.indexOf(SpUtils.getString("lesson_id", "0")) + 1).getFree().equals("0"))) {
                    Toast.makeText(this, "请先购买课程", Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
                    return;
                }
            }
            switchingLesson = true;
            try {
                LogUtils.e("DANG", "下一首" + lessonIds.get(lessonIds.size() - 1).trim() + "\n" + lessonIds.toString() + "\n" + SpUtils.getString("lesson_id", "0"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the stored id is not in the list, indexOf gives -1 and the target becomes
            // position 0, the first lesson.
            int lessonListPosition = lessonIds.indexOf(SpUtils.getString("lesson_id", "0")) + 1;

            if (lessonIds.size() > lessonListPosition) {
                SpUtils.putString("lesson_id", String.valueOf(lessonIds.get(lessonListPosition)));
                lessonId = String.valueOf(lessonIds.get(lessonListPosition));
                // The offline flag chooses between loading the lesson from downloads and loading
                // it from the course source.
                if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                    coursePresenter.loadOfflineLesson(SpUtils.getString("course_id", "0"), lessonId);
                } else {
                    coursePresenter.loadLesson(SpUtils.getString("course_id", "0"), lessonId);
                }
                // The broadcast carries the player's position and play state at this moment,
                // before the new lesson's source is set.
                sendChangeNextBroadcast();
            } else {
                SpUtils.putString("lesson_id", String.valueOf(lessonIds.get(lessonIds.size() - 1)));
                lessonId = String.valueOf(lessonIds.get(lessonIds.size() - 1));
                if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                    coursePresenter.loadOfflineLesson(SpUtils.getString("course_id", "0"), lessonId);
                } else {
                    coursePresenter.loadLesson(SpUtils.getString("course_id", "0"), lessonId);
                }
                sendChangeNextBroadcast();
            }
            handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
        }
    }

    /**
     * Mirror of playNext: does nothing on the first id; otherwise checks purchase, moves one
     * lesson back, loads it and broadcasts the change.
     */
    public void playPrevious() {// 上一首
        sinceRefreshMillis = 0;
        needsPlayCheck = true;
        if (!lessonIds.get(0).trim().equals(SpUtils.getString("lesson_id", "0").trim())) {
            if (!TextUtils.equals(purchaseStatus, "1")) {
                // Math.max keeps the purchase lookup at index 0 or above; with the stored id
                // missing, indexOf is -1 and index 0 is checked.
                if (courseDetail == null || !(courseDetail.getData().getLesson().get(Math.max(lessonIds.indexOf(SpUtils.getString("lesson_id", "0")) - 1, 0)).getFree().equals("0"))) {
                    Toast.makeText(this, "请先购买课程", Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
                    return;
                }
            }
            switchingLesson = true;
            try {
                LogUtils.e("DANG", "上一首\n" + lessonIds.get(0).trim() + "\n" + lessonIds.toString() + "\n" + SpUtils.getString("lesson_id", "0"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A missing id gives -2 here, which falls to the branch below and selects the first
            // lesson.
            int lessonListPosition = lessonIds.indexOf(SpUtils.getString("lesson_id", "0")) - 1;
            if (lessonListPosition >= 0) {
                SpUtils.putString("lesson_id", String.valueOf(lessonIds.get(lessonListPosition)));
                lessonId = String.valueOf(lessonIds.get(lessonListPosition));
                if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                    coursePresenter.loadOfflineLesson(SpUtils.getString("course_id", "0"), lessonId);
                } else {
                    coursePresenter.loadLesson(SpUtils.getString("course_id", "0"), lessonId);
                }
                sendChangeNextBroadcast();
            } else {
                SpUtils.putString("lesson_id", String.valueOf(lessonIds.get(0)));
                lessonId = String.valueOf(lessonIds.get(0));
                if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                    coursePresenter.loadOfflineLesson(SpUtils.getString("course_id", "0"), lessonId);
                } else {
                    coursePresenter.loadLesson(SpUtils.getString("course_id", "0"), lessonId);
                }
                sendChangeNextBroadcast();
            }
            handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        // 播放音频的广播接收器
        IntentFilter mediaAudioSeekBarReceiverFilter = new IntentFilter("com.shape.seekbar");
        // Seek requests from the screens carry the target in "audio_seek_progress", defaulting to
        // 0.
        seekBarReceiver = new MediaAudioSeekBarReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                // A seek that arrives while the player is paused is ignored.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(intent.getIntExtra("audio_seek_progress", 0));
                }
            }
        };
        // Registered on the service context, and unregistered in onDestroy.
        registerReceiver(seekBarReceiver, mediaAudioSeekBarReceiverFilter);
        // Notification点击事件的广播接收器
        IntentFilter notificationClickReceiverFilter = new IntentFilter("com.quavedor.shape.ACTION_PLAY");
        // Dispatches the notification buttons by the ACTION_NAME extra.
        clickReceiver = new NotificationClickReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                String action = intent.getAction();
                assert action != null;
                if (action.equalsIgnoreCase("com.quavedor.shape.ACTION_PLAY")) {
                    final String actionName = intent.getStringExtra("ACTION_NAME");
                    // Any notification action restarts the five-tick refresh countdown so the
                    // monitor re-checks the play state.
                    sinceRefreshMillis = 0;
                    needsPlayCheck = true;
                    if (ACTION_PLAY_TOGGLE.equalsIgnoreCase(actionName)) {
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                pausePlayback();
                            } else {
                                resumePlayback();

                            }
                        }
                        handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
                    } else if (ACTION_PLAY_NEXT.equalsIgnoreCase(actionName)) {//下一节
                        playNext();
                    } else if (ACTION_PLAY_LAST.equalsIgnoreCase(actionName)) {//上一节
                        playPrevious();
                    } else if (ACTION_STOP_SERVICE.equalsIgnoreCase(actionName)) {//关闭Service
                        // Stop path: the notification is removed first, then the stop broadcast
                        // still reads the live player, playback pauses without a notification
                        // refresh, and the service stops itself.
                        stopForeground(true);
                        try {
                            sendStopBroadcast();
                            pauseSilently();
                            stopSelf();
                            // Course and lesson ids of "-1" make the monitor and other readers
                            // treat audio as stopped.
                            SpUtils.putString("course_id", "-1");
                            SpUtils.putString("lesson_id", "-1");
                            EventBus.getDefault().post("2");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (ACTION_PAUSE_SERVICE.equalsIgnoreCase(actionName)) {//暂停
                        pausePlayback();
                        handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
                    } else if (ACTION_RESUME_SERVICE.equalsIgnoreCase(actionName)) {//开始
                        sinceRefreshMillis = 0;
                        needsPlayCheck = true;

                    }
                }

            }
        };
        registerReceiver(clickReceiver, notificationClickReceiverFilter);
    }

    /**
     * 初始化播放器监听
     */
    public void initMediaPlayer() {
        try {
            // Each call creates a fresh player and attaches new listeners; the error listener and
            // the catch in playCurrentLesson both come back here after a failure.
            mediaPlayer = new IjkMediaPlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The DAOs are also recreated on each call.
        courseLocationDao = new CourseLocationDao(this);
        courseLastDao = new CourseLastDao(this);
        // 添加播放音频的完成事件
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            // 播放完成事件
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // 更新数据库
                try {
                    // Only an existing "audio" row for the stored course, lesson and user is
                    // overwritten with "0".
                    if (courseLocationDao.queryCourseLocationOneItem(SpUtils.getString("course_id", ""), SpUtils.getString("lesson_id", "0"), SpUtils.getString("user_id", "0"), "audio").size() > 0) {
                        // 播放完成了，为0
                        courseLocationDao.updateCourseItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("user_id", "0"), "0");
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Completion reports 100 only when the player knows a non-zero duration.
                if (mediaPlayer != null && mediaPlayer.getDuration() != 0) {
                    coursePresenter.reportProgress(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), String.valueOf(100));//100上报
                }

                // This branch returns early, so timing and audioMode handling are skipped after a
                // stop-after-complete.
                if (stopAfterComplete) {
                    stopAfterComplete = false;
                    needsPlayCheck = true;
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.stop();
                            mediaPlayer.seekTo(0);
                            Intent itemIntent01 = new Intent("com.shape.audio.progress");
                            itemIntent01.putExtra("course_audio_progress", 0L);
                            itemIntent01.putExtra("course_audio_play_status", false);
                            sendBroadcast(itemIntent01);
                            sendLastLessonBroadcast();
                        } catch (IllegalStateException ex) {
                        }
                    }
                    return;
                }

                // timing_method "0" means stop at the end of this lesson: playback pauses, rewinds
                // to 0 and a zero-progress broadcast is sent, whatever audioMode is.
                if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                    pausePlayback();
                    needsPlayCheck = true;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(0);//完成后回到开始位置
                    }
                    Intent itemIntent01 = new Intent("com.shape.audio.progress");
                    itemIntent01.putExtra("course_audio_progress", 0L);
                    itemIntent01.putExtra("course_audio_play_status", false);
                    sendBroadcast(itemIntent01);
                } else {
                    // audioMode 1 and -2 both call start again on the same player; 0 rewinds,
                    // pauses and broadcasts "com.shape.audio.mode"; -1 hands off to the presenter;
                    // any other value does nothing.
                    if (audioMode == 1) {//继续播放
                        try {
                            mediaPlayer.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    } else if (audioMode == 0) {
                        needsPlayCheck = true;
                        try {
                            mediaPlayer.seekTo(0);
                            mediaPlayer.pause();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        final Intent intt = new Intent("com.shape.audio.mode");
                        sendBroadcast(intt);
                    } else if (audioMode == -1) {
                        //列表播放
                        if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                            // "0" is the default, so lessonId is kept when no lesson is stored;
                            // the presenter then reloads the downloaded lessons or the course list
                            // for the stored course.
                            if (!SpUtils.getString("lesson_id", "0").equals("0")) {
                                lessonId = SpUtils.getString("lesson_id", "0");
                            }
                            coursePresenter.setCourseId(SpUtils.getString("course_id", "0"));
                            coursePresenter.refreshDownloadedLessons();
                        } else {
                            if (!SpUtils.getString("lesson_id", "0").equals("0")) {
                                lessonId = SpUtils.getString("lesson_id", "0");
                            }
                            coursePresenter.setCourseId(SpUtils.getString("course_id", "0"));
                            coursePresenter.loadCourseList();
                        }
                    } else if (audioMode == -2) {
                        try {
                            mediaPlayer.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // 播放中的错误事件
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // The failing player is released and initMediaPlayer assigns a new one with fresh
                // listeners; the new player has no data source until a play method sets one.
                try {
                    mp.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initMediaPlayer();
                return false;
            }
        });
    }

    /**
     * Returns true when the id was added, either to an empty list or by replacing the one it held,
     * and false when it was already present. Example: "5" gives true, "5" gives false, "7" gives
     * true and leaves ["7"], so the list holds at most one id.
     */
    private boolean addRecentLesson(String lessonId) {
        // 将播放过的章节加入到缓存中
        boolean contain = true;
        if (recentLessons == null || recentLessons.size() == 0) {
            recentLessons.add(lessonId);
        } else {
            if (recentLessons.contains(lessonId)) {
                contain = false;
            } else {
                recentLessons.clear();
                recentLessons.add(lessonId);
            }
        }
        return contain;
    }

    /**
     * 通知组件初始化
     */
    public void initNotificationComponents() {
        // The target activity is chosen once, at creation, from the offline flag; later changes to
        // the flag do not switch it.
        if (SpUtils.getBoolean("count_is_audio_offline", false)) {
            notificationIntent = new Intent(MediaPlayBaseService.this, CourseOfflineAudioActivity.class);
        } else {
            notificationIntent = new Intent(MediaPlayBaseService.this, CourseDetailAudioActivity.class);
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 通知改变下一节
     */
    public void sendChangeNextBroadcast() {
        // Tells the screens the lesson changed; "course_audio_not_state" marks this as a change
        // notice rather than a regular progress tick.
        Intent intt = new Intent("com.shape.audio.changenext");
        intt.putExtra("course_audio_progress", mediaPlayer.getCurrentPosition());
        intt.putExtra("course_audio_play_status", mediaPlayer.isPlaying());
        intt.putExtra("course_audio_not_state", true);
        sendBroadcast(intt);
    }

    /**
     * 通知改变最后一节
     */
    public void sendLastLessonBroadcast() {
        // Uses the same action as the change notice but flags "course_audio_is_last" and sends no
        // play state.
        Intent intt = new Intent("com.shape.audio.changenext");
        intt.putExtra("course_audio_progress", mediaPlayer.getCurrentPosition());
        intt.putExtra("course_audio_is_last", true);
        sendBroadcast(intt);
    }

    /**
     * 通知停止Service的广播
     */
    public void sendStopBroadcast() {
        // Sent on the progress action with "course_stop_service" set, so the listeners of the
        // regular progress broadcast also see the stop.
        Intent intt = new Intent("com.shape.audio.progress");
        intt.putExtra("course_audio_progress", mediaPlayer.getCurrentPosition());
        intt.putExtra("course_audio_play_status", mediaPlayer.isPlaying());
        intt.putExtra("course_stop_service", true);
        sendBroadcast(intt);
    }

    /**
     * 启动前台服务
     */
    public void startForegroundNotification() {
        // The same NOTIFICATION_ID is used by notify in updateNotification, so refreshes replace
        // this notification instead of adding new ones.
        startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * 获取精简的自定义视图
     *
     * @return
     */
    public RemoteViews getSmallRemoteViews() {
        // Layout and button actions are bound only on the first call; title, artist and play icon
        // are refreshed on every call.
        if (smallRemoteViews == null) {
            smallRemoteViews = new RemoteViews(getPackageName(), R.layout.remote_view_music_player_small);
            bindRemoteViewActions(smallRemoteViews);
        }
        updateRemoteViews(smallRemoteViews);
        return smallRemoteViews;
    }

    /**
     * 更新通知栏
     */
    public void updateNotification() {
        // Both view sets are mutated in place and the same Notification object is reposted; any
        // exception, such as views not built yet, is printed and the shown notification stays
        // unchanged.
        try {
            updateRemoteViews(smallRemoteViews);
            updateRemoteViews(largeRemoteViews);
            notificationManager.notify(NOTIFICATION_ID, notification);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取完整的远端视图
     *
     * @return
     */
    public RemoteViews getLargeRemoteViews() {
        if (largeRemoteViews == null) {
            largeRemoteViews = new RemoteViews(getPackageName(), R.layout.remote_view_music_player);
            bindRemoteViewActions(largeRemoteViews);
        }
        updateRemoteViews(largeRemoteViews);
        return largeRemoteViews;
    }

    /**
     * 绑定远端视图动作
     *
     * @param remoteViews
     */
    public void bindRemoteViewActions(RemoteViews remoteViews) {
        // 加载原始未处理图标
        remoteViews.setImageViewBitmap(R.id.image_view_close, loadBitmapFromDrawable(R.drawable.ic_remote_view_close));
        remoteViews.setImageViewBitmap(R.id.image_view_play_last, loadBitmapFromDrawable(R.drawable.ic_remote_view_play_last));
        remoteViews.setImageViewBitmap(R.id.image_view_play_next, loadBitmapFromDrawable(R.drawable.ic_remote_view_play_next));
        // Distinct request codes 0 to 3 keep the four broadcasts apart; extras do not count for
        // PendingIntent matching, so a shared code would let FLAG_UPDATE_CURRENT overwrite one
        // button's ACTION_NAME with another's.
        PendingIntent closePending = PendingIntent.getBroadcast(this, 0, new Intent("com.quavedor.shape.ACTION_PLAY").putExtra("ACTION_NAME", ACTION_STOP_SERVICE), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playLastPending = PendingIntent.getBroadcast(this, 1, new Intent("com.quavedor.shape.ACTION_PLAY").putExtra("ACTION_NAME", ACTION_PLAY_LAST), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playNextPending = PendingIntent.getBroadcast(this, 2, new Intent("com.quavedor.shape.ACTION_PLAY").putExtra("ACTION_NAME", ACTION_PLAY_NEXT), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playTogglePending = PendingIntent.getBroadcast(this, 3, new Intent("com.quavedor.shape.ACTION_PLAY").putExtra("ACTION_NAME", ACTION_PLAY_TOGGLE), PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.button_close, closePending);
        remoteViews.setOnClickPendingIntent(R.id.button_play_last, playLastPending);
        remoteViews.setOnClickPendingIntent(R.id.button_play_next, playNextPending);
        remoteViews.setOnClickPendingIntent(R.id.button_play_toggle, playTogglePending);

    }

    /**
     * 更新远端视图
     *
     * @param remoteViews
     */
    public void updateRemoteViews(RemoteViews remoteViews) {
        // 根据暂停/播放标志设置播放按钮
        LogUtils.e("updateRemoteViews", "----updateRemoteViews---");
        // A playing player shows the pause icon and a paused one the play icon; an empty title or
        // artist leaves the previous text in place.
        boolean isPlay = mediaPlayer.isPlaying();
        if (!TextUtils.isEmpty(songTitle)) {
            remoteViews.setTextViewText(R.id.text_view_name, songTitle);
        }
        if (!TextUtils.isEmpty(artistName)) {
            remoteViews.setTextViewText(R.id.text_view_artist, artistName);
        }
        remoteViews.setImageViewBitmap(R.id.image_view_play_toggle, loadBitmapFromDrawable(isPlay ? R.drawable.ic_remote_view_pause : R.drawable.ic_remote_view_play));
    }

    private Bitmap loadBitmapFromDrawable(int drawableResId) {
        Bitmap result;
        // On API levels above LOLLIPOP the drawable is drawn onto an ARGB_8888 bitmap at its
        // intrinsic size, which works for drawable types BitmapFactory cannot decode; older levels
        // decode the resource directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getDrawable(drawableResId);
            result = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            result = BitmapFactory.decodeResource(getResources(), drawableResId);
        }
        return result;
    }

    /**
     * 改变音频播放速度
     */
    public void setPlaybackSpeed(float speed) {
        // Applied directly to the current player; a player created later does not keep this speed.
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    /**
     * 快进15秒
     */
    public void fastForward() {
        // Only acts while playing; the jump is in milliseconds, for example 42000 becomes 57000.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            long newPosition = mediaPlayer.getCurrentPosition() + 15000;
            mediaPlayer.seekTo(newPosition);
        }
    }

    /**
     * 快退15秒
     */
    public void rewind() {
        // Only acts while playing; the new position is handed to seekTo as computed, for example
        // 42000 becomes 27000.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            long newPosition = mediaPlayer.getCurrentPosition() - 15000;
            mediaPlayer.seekTo(newPosition);
        }
    }
    /**
     * 发送暂停视频播放的广播
     */
    public void sendPauseVideoBroadcast() {
        // Asks receivers of the video play action to pause before audio starts; failures are only
        // printed.
        try {
            Intent intent = new Intent("com.quavedor.shape.VIDEO_PLAY");
            intent.putExtra("ACTION_NAME", ACTION_PAUSE_SERVICE);
            sendBroadcast(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 发送视频状态广播
     */
    public void sendVideoStateBroadcast() {
        // Sends a fixed ACTION_NAME on the video state action after a new audio source is set.
        try {
            Intent intent = new Intent("com.quavedor.shape.VIDEO_STATE");
            intent.putExtra("ACTION_NAME", "com.quavedor.shape.ACTION.PLAY_NEXT_DATA_REFERESH");
            sendBroadcast(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 开始播放当前音频
     */
    public void startPlayback() {
        // Used by the monitor's stall reload: it resets the player, sets audioUrl as the source
        // and prepares it asynchronously, and the prepared listener with 0 resumes from the saved
        // position.
        try {
            sendPauseVideoBroadcast();
            // reset returns the player to its idle state, which setDataSource requires after any
            // earlier playback.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PreparedListener(0));
            // 获取秒学能力
            loadCourseAbility();

            sendVideoStateBroadcast();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCourseAbility() {
        // 获取秒学能力
        abilityPercentage = 0;
        // abilityPercentage is cleared first, so a failed lookup or a non-numeric stored
        // percentage leaves it at 0.
        try {
            CourseAbilityDao courseAbilityDao = new CourseAbilityDao(this);
            List<CourseAbilityDb> abilityDatas = courseAbilityDao.queryCourseAbilityOneItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("user_id", "0"));
            if (abilityDatas != null && abilityDatas.size() > 0) {
                // Only the first matching row is read.
                abilityPercentage = Long.parseLong(abilityDatas.get(0).getPercentage());
            } else {
                // With no row yet, a row with percentage "0" is inserted for the stored course,
                // lesson and user.
                CourseAbilityDb courseAbilityDb = new CourseAbilityDb();
                courseAbilityDb.setCourseId(SpUtils.getString("course_id", "0"));
                courseAbilityDb.setLessonId(SpUtils.getString("lesson_id", "0"));
                courseAbilityDb.setUserId(SpUtils.getString("user_id", "0"));
                courseAbilityDb.setPercentage("0");
                new CourseAbilityDao(this).addCourseAbility(courseAbilityDb);
                abilityPercentage = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放下一节/上一节音频数据
     */
    public void playCurrentLesson() {
        // Plays the lesson now stored in lesson_id: reloads the source from audioUrl, restarts the
        // monitor, loads the ability value, and has the presenter refresh the downloaded or online
        // lesson list for the stored course.
        try {

            sendPauseVideoBroadcast(); //发送暂停

            if (mediaPlayer != null) {

                mediaPlayer.reset();
                LogUtils.e("TAG_URL", audioUrl);
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new PreparedListener(0));
                // Restarts the single monitor loop, which reschedules itself every 1300 ms
                // until onDestroy removes it.
                handler.removeMessages(MSG_MONITOR);
                handler.sendEmptyMessage(MSG_MONITOR);
            } else {
                // With no player, a bare one is created here without listeners or a source.
                mediaPlayer = new IjkMediaPlayer();
            }
            // 获取秒学能力
            loadCourseAbility();
            // The default "0" means no lesson is stored, so lessonId is kept.
            if (!SpUtils.getString("lesson_id", "0").equals("0")) {
                lessonId = SpUtils.getString("lesson_id", "0");
            }
            coursePresenter.setCourseId(SpUtils.getString("course_id", "0"));
            // The offline flag selects which list the presenter refreshes.
            if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                coursePresenter.reloadDownloadedLessons();
            } else {
                coursePresenter.refreshCourseList();
            }
            handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
        } catch (Exception e) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            initMediaPlayer();
            e.printStackTrace();
        }
    }

    /**
     * 音频暂停
     */
    public void pausePlayback() {
        // Pauses only a playing player; the notification refresh is requested whenever a player
        // exists.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (SpUtils.getString("is_timing", "0").equals("1")) {
                        if (SpUtils.getString("timing_method", "0").equals("0")) {
                            // The countdown is cancelled but remainingTimingMillis is kept, so
                            // resumePlayback can continue it; this happens only with is_timing "1"
                            // and timing_method "0".
                            if (remainingTimingMillis != 0) {
                                timingCounter.cancel();
                            }
                        }
                    }
                }
                handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
            }
        } catch (IllegalStateException ex) {

        }
    }

    /**
     * 音频暂停
     */
    public void pauseSilently() {
        // Same pause and countdown handling as pausePlayback but without a notification refresh;
        // the stop action uses it after removing the notification.
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                if (SpUtils.getString("is_timing", "0").equals("1")) {
                    if (SpUtils.getString("timing_method", "0").equals("0")) {
                        if (remainingTimingMillis != 0) {
                            timingCounter.cancel();
                        }
                    }
                }
            }
        } catch (IllegalStateException ex) {

        }
    }

    /**
     * 继续播放
     *
     * @throws IllegalStateException
     */
    public void resumePlayback() throws IllegalStateException {
        // An IllegalStateException from start is not caught here and reaches the caller.
        if (mediaPlayer != null) {
            // Any video playback is asked to pause before audio starts.
            sendPauseVideoBroadcast(); //发送暂停
            if (!mediaPlayer.isPlaying()) {
                // 播放
                mediaPlayer.start();
                if (SpUtils.getString("is_timing", "0").equals("1") && remainingTimingMillis != 0 && SpUtils.getString("timing_method", "0").equals("0")) {
                    // Integer division drops the sub-second part: 90500 ms left restarts as "90"
                    // seconds.
                    startTiming(remainingTimingMillis / 1000 + "");
                }
            }
            handler.sendEmptyMessage(MSG_REFRESH_NOTIFICATION);
        }
    }

    /**
     * 开启定时器，到时暂停播放
     */
    public void startTiming(String seconds) {
        // Any running countdown is cancelled first, so only one timer is active at a time.
        if (timingCounter != null) {
            timingCounter.cancel();
        }

        // "0" turns the timer off and broadcasts a remaining value of 0.
        if (seconds.equals("0")) {
            if (timingCounter != null) {
                timingCounter.cancel();
            }
            Intent intent = new Intent("com.shape.audio.timing");
            intent.putExtra("course_audio_timing_value", 0L);
            sendBroadcast(intent);
        } else {
            // The string is parsed as seconds, and a non-numeric value throws; "600" gives a
            // 600000 ms countdown ticking every second.
            timingMinutes = Integer.parseInt(seconds);
            timingCounter = new CountdownTimer(timingMinutes * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick stores the remaining time and broadcasts it in milliseconds.
                    remainingTimingMillis = millisUntilFinished;
                    Intent intent = new Intent("com.shape.audio.timing");
                    intent.putExtra("course_audio_timing_value", millisUntilFinished);
                    sendBroadcast(intent);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, playback pauses, 0 is broadcast and timing_method
                    // is removed, so the next completion follows audioMode again.
                    pausePlayback();
                    Intent intent = new Intent("com.shape.audio.timing");
                    intent.putExtra("course_audio_timing_value", 0L);
                    sendBroadcast(intent);
                    SpUtils.remove("timing_method");
                    timingCounter.cancel();
                }
            };
            timingCounter.start();
        }

    }

    @Override
    public void onDestroy() {
        // Both loops are removed first so no tick touches the player after it is released below.
        handler.removeMessages(MSG_MONITOR);
        handler.removeMessages(MSG_RECORD_TIME);
        unregisterReceiver(seekBarReceiver);
        unregisterReceiver(clickReceiver);
        // Clearing the ids to "-1" matches the stop action, so readers of these keys see no active
        // lesson.
        SpUtils.putString("course_id", "-1");
        SpUtils.putString("lesson_id", "-1");
        try {
            if (mediaPlayer != null) {
                // stop and release are wrapped together; an exception there is printed and
                // teardown continues.
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The notification is removed and "2" posted before the base Service is destroyed.
        stopForeground(true);
        EventBus.getDefault().post("2");
        super.onDestroy();
    }

    /**
     * Starts playback when a source finishes preparing, then seeks either to the given position or
     * to the one saved for the stored course, lesson and user, and broadcasts the duration on
     * "com.shape.play". Every call here passes 0, so the saved position is used.
     */
    public final class PreparedListener implements IMediaPlayer.OnPreparedListener {
        private int startPosition;

        PreparedListener(int position) {
            startPosition = position;
        }

        @Override
        public void onPrepared(IMediaPlayer mp) {
            // 如果播放段位信息不为空，则直接播放
            mediaPlayer.start();
            // A positive start position wins over the database; 0 or less falls back to the stored
            // value.
            if (startPosition > 0) {
                mediaPlayer.seekTo(startPosition);
            } else {
                try {
                    // Only the first "audio" row is used; a stored "125000" seeks to 125 seconds,
                    // and a non-numeric value throws.
                    List<CourseLocationDb> list = courseLocationDao.queryCourseLocationOneItem(SpUtils.getString("course_id", ""), SpUtils.getString("lesson_id", ""), SpUtils.getString("user_id", ""), "audio");
                    if (list.size() > 0) {
                        if (list.get(0).getLessonCurrentTime() != null) {
                            // 默认开始时间为0，如果数据库中有就重数据库中开始
                            startPosition = Integer.parseInt(list.get(0).getLessonCurrentTime());
                            mediaPlayer.seekTo(startPosition);

                        }
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            // Duration is read after the seek and also refreshes the duration field.
            Intent mmm = new Intent();
            mmm.setAction("com.shape.play");
            duration = mediaPlayer.getDuration();
            mmm.putExtra("course_audio_duration", duration);
            sendBroadcast(mmm);
        }
    }

    public void prepareAudioFile() {
        // Each lesson folder sits under external storage as the app folder, then the last user id,
        // then the course id, then the lesson id.
        String dircourse = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0") + File.separator + SpUtils.getString("lesson_id", "0");
        // Archive path inside that folder, for example user 7, course 3, lesson 12 gives
        // "7&3&12&.zip".
        String sourceACCO_foldel = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0") + File.separator + SpUtils.getString("lesson_id", "0") + File.separator + SpUtils.getString("last_user_id", "0") + "&" + SpUtils.getString("course_id", "0") + "&" + SpUtils.getString("lesson_id", "0") + "&.zip";
        String sourceVIDIO_folel = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0") + File.separator + SpUtils.getString("lesson_id", "0");
        String accoAlbumName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0") + File.separator + SpUtils.getString("lesson_id", "0") + File.separator + "course" + SpUtils.getString("lesson_id", "0") + ".m3u8";
        // Playlist file searched for in the lesson folder, for example "course12.m3u8" for lesson
        // 12.
        String vidioAlbumName = "course" + SpUtils.getString("lesson_id", "0") + ".m3u8";

        // The archive is extracted only when the playlist is not yet found in the lesson folder and
        // the archive file exists.
        if (TextUtils.isEmpty(CourseFileUtils.findFilePath(sourceVIDIO_folel, vidioAlbumName))) {
            // Extraction happens only when the playlist is missing and the archive file exists; a
            // ZipException is printed and processing continues.
            File file = new File(sourceACCO_foldel);

            if (file.exists()) {
                try {
                    ZipArchiver.decompress(file, sourceVIDIO_folel, "");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
            }
        }

        // The playlist is searched again so a file just extracted is found.
        String vidioAlbumFile = CourseFileUtils.findFilePath(sourceVIDIO_folel, vidioAlbumName);
        LogUtils.e("TAG_AQWE", vidioAlbumFile);
        try {

            // Only a found playlist is written to the target path with the stored course and
            // lesson ids; any exception is ignored.
            if (!TextUtils.isEmpty(vidioAlbumFile)) {
                CourseFileUtils.writePlaylist(vidioAlbumFile, accoAlbumName, SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
            }
        } catch (Exception ex) {
        }
    }
}
