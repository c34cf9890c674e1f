package com.quavedor.shape.module.course.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.l;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.global.ThreadPool;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.receiver.AudioOrderReceiver;
import com.quavedor.shape.receiver.AudioTimingReceiver;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 音频课程详情页
 */
@MLinkRouter(keys = {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {
    private PopupWindow audioListPopup;
    private RecyclerView audioListView;
    private ProgressReceiver progressReceiver;
    String audioUrl3;
    private AudioTimingReceiver audioTimingReceiver;
    private AudioOrderReceiver audioOrderReceiver;
    private String lessonId;
    private String courseId;
    private long currentPosition;
    private long lastRecordTime;
    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    private int currentLessonIndex;
    private Intent serviceIntent;
    public long totalDuration;
    private boolean isDurationKnown;
    private boolean isAudioPlaying;
    private CourseDetailPresenter presenter;
    private Object placeholder;
    private boolean audioPlaying;
    private TextView lessonCountText;
    private TextView courseTimingTitle;
    private String currentLessonTitle;
    private boolean audioPaused = false;
    @BindView(R.id.tv_course_audio_timing)
    TextView tvCourseAudioTiming;
    @BindView(R.id.iv_course_detail_audio_backward)
    ImageView ivCourseDetailAudioBackward;
    @BindView(R.id.iv_course_detail_audio_play)
    ImageView ivCourseDetailAudioPlay;
    @BindView(R.id.iv_course_detail_audio_forward)
    ImageView ivCourseDetailAudioForward;
    @BindView(R.id.course_detail_audio_player_audio_seek_bar)
    SeekBar courseDetailAudioPlayerAudioSeekBar;
    @BindView(R.id.tv_course_detail_audio_player_current)
    TextView tvCourseDetailAudioPlayerCurrent;
    String playState = "";
    private class AudioDownloadListener extends com.d.b.a.a_2 {
        AudioDownloadListener(String key) {
            super(key);
        }

        @Override
        public void a(com.d.a.j.e task) {
        }

        @Override
        public void b(com.d.a.j.e task) {
        }

        @Override
        public void d(com.d.a.j.e task) {
        }

        @Override
        public void a(File file, com.d.a.j.e task) {
            // This clears the downloading flag before the finished-download drawable is loaded
            // into the download view.
            downloading = false;
            l.a(CourseDetailAudioActivity.this).a(R.drawable.icon_course_detail_download_finish).a(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void c(com.d.a.j.e task) {
            // The throwable on the task may be null, so it is printed only when present.
            Throwable e = task.L;
            if (e != null)
                e.printStackTrace();
        }

    }

    public class LogDownloadAudioListener extends com.d.b.a.a_2 {

        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void a(com.d.a.j.e task) {

        }

        @Override
        public void b(com.d.a.j.e task) {

        }

        @Override
        public void c(com.d.a.j.e task) {

        }

        @Override
        public void a(File file, com.d.a.j.e task) {
            downloading = false;
            l.a(CourseDetailAudioActivity.this).a(R.drawable.icon_course_detail_download_finish).a(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e task) {

        }
    }

    private void registerTimingReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.shape.audio.timing");
        audioTimingReceiver = new AudioTimingReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (Objects.equals(intent.getAction(), "com.shape.audio.timing")) {
                    lastRecordTime = intent.getLongExtra("course_audio_timing_value", 0);
                    // An empty timing_method means no timer is set. The display is reset and the
                    // service is sent status 1001 with timing "0".
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", ""))) {
                        // A timing value of 0 leaves the display and the service untouched.
                        if (lastRecordTime != 0) {
                            // With method "0", the countdown shown is the audio time still left in
                            // the current lesson.
                            if (TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                                if (totalDuration - currentPosition > 0) {
                                    tvCourseAudioTiming.setText("倒计时 " + TimeUtils.formatDuration(totalDuration - currentPosition));
                                    startTimingCountdown(tvCourseAudioTiming, "0");
                                } else if (currentPosition > 0 && totalDuration - currentPosition < 1500) {
                                    startTimingCountdown(tvCourseAudioTiming, "0");
                                    tvCourseAudioTiming.setText("倒计时关闭");
                                    if (serviceIntent != null) {
                                        serviceIntent.putExtra("course_audio_status", 1001);
                                        serviceIntent.putExtra("course_audio_timing", "0");
                                        startService(serviceIntent);
                                    }
                                }
                            } else {
                                // Any other method passes the broadcast value converted from
                                // milliseconds to whole seconds.
                                startTimingCountdown(tvCourseAudioTiming, lastRecordTime / 1000 + "");
                            }
                        }
                    } else {
                        startTimingCountdown(tvCourseAudioTiming, "0");
                        tvCourseAudioTiming.setText("倒计时关闭");
                        if (serviceIntent != null) {
                            serviceIntent.putExtra("course_audio_status", 1001);
                            serviceIntent.putExtra("course_audio_timing", "0");
                            startService(serviceIntent);
                        }
                    }
                }
            }
        };
        registerReceiver(audioTimingReceiver, intentFilter);
    }

    private void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.shape.audio.mode");
        audioOrderReceiver = new AudioOrderReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (Objects.equals(intent.getAction(), "com.shape.audio.mode")) {
                    presenter.loadPlayListQuietly();
                    // With an empty list nothing happens. With an index past the last lesson
                    // nothing happens either.
                    if (lessonList.size() > 0) {
                        // When there is a next lesson, that lesson is loaded in place of the
                        // current one.
                        if (currentLessonIndex < lessonList.size() - 1) {
                            presenter.setChapterId(lessonList.get(currentLessonIndex + 1).getId());
                            presenter.initViews();
                        } else if (currentLessonIndex == lessonList.size() - 1) {
                            updatePlayButton(false);
                            serviceIntent.putExtra("course_audio_status", 110);
                            startService(serviceIntent);
                        }
                    }
                }
            }
        };
        registerReceiver(audioOrderReceiver, intentFilter);
    }

    private void registerProgressReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.shape.audio.progress");
        // This is a one-element array so the anonymous receiver can change the count while
        // capturing an effectively final local.
        int[] cc = {0};
        progressReceiver = new ProgressReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (Objects.equals(intent.getAction(), "com.shape.audio.progress")) {
                    try {
                        cc[0]++;
                        String stringExtra = intent.getStringExtra("course_song_title");
                        // 播放的标题与当前课时不一致时，按广播计数节流后重新加载课时详情
                        if (stringExtra != null) {
                            // A null title skips the reload check, but the counter has already
                            // been incremented.
                            if (!TextUtils.equals(stringExtra, currentLessonTitle)) {
                                // The counter counts every progress broadcast, including ones
                                // whose title matches. The reload fires only once 5000 or more
                                // have arrived since the last reset, and only the reload resets it
                                // to 0.
                                if (cc[0] / 5000 >= 1) {
                                    // The lesson to reload is read from preferences, not from the
                                    // broadcast, and falls back to "0".
                                    lessonId = SpUtils.getString("lesson_id", "0");
                                    LogUtils.e("ERROR_TITLE", lessonId + "-----++++++-----");
                                    presenter.setChapterId(lessonId);
                                    presenter.loadDetailSummary();
                                    cc[0] = 0;
                                }
                            }
                        }
                        boolean stopService = intent.getBooleanExtra("course_stop_service", false);
                        // When the service reports it has stopped, this page closes and "2" is
                        // posted on the EventBus.
                        if (stopService) {
                            finish();
                            EventBus.getDefault().post("2");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This is kept outside the try so the play button still follows the service
                    // when the title or stop handling throws.
                    audioPlaying = intent.getBooleanExtra("course_audio_play_status", false);
                    LogUtils.e("TAG_AAA", "-------" + audioPlaying);
                    if (audioPlaying) {
                        updatePlayButton(true);
                        if (!isAudioPlaying) isAudioPlaying = true;
                    } else {
                        updatePlayButton(false);
                        if (isAudioPlaying) isAudioPlaying = false;
                    }

                    // This is false during a seek bar drag. In that case the position, label and
                    // skip buttons keep their last state.
                    if (isDurationKnown) {
                        ThreadPool.execute2(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The intent is read inside the UI-thread runnable, so
                                        // every field write below happens on the main thread.
                                        currentPosition = intent.getLongExtra("course_audio_progress", 0L);
                                        tvCourseDetailAudioPlayerCurrent.setText(TimeUtils.formatProgressTime(currentPosition));
                                        // The position must fit in an int. A value above
                                        // Integer.MAX_VALUE makes parseInt throw, and this code is
                                        // outside the try block.
                                        courseDetailAudioPlayerAudioSeekBar.setProgress(Integer.parseInt(String.valueOf(currentPosition)));
                                        // Backward is disabled in the first 15 s and forward in
                                        // the last 15 s. The first check wins when both apply. For
                                        // example, with a total of 600000 and a position of
                                        // 590000, 10000 / 1000 = 10 < 15, so forward is disabled.
                                        if (currentPosition < 1000 * 15) {
                                            ivCourseDetailAudioBackward.setBackgroundResource(R.drawable.icon_course_audio_backward_disable);
                                            ivCourseDetailAudioBackward.setClickable(false);
                                            ivCourseDetailAudioForward.setClickable(true);
                                            ivCourseDetailAudioForward.setBackgroundResource(R.drawable.icon_course_audio_forward);
                                        } else if ((totalDuration - currentPosition) / 1000 < 15) {
                                            ivCourseDetailAudioBackward.setBackgroundResource(R.drawable.icon_course_audio_backward);
                                            ivCourseDetailAudioForward.setBackgroundResource(R.drawable.icon_course_audio_forward_disable);
                                            ivCourseDetailAudioForward.setClickable(false);
                                            ivCourseDetailAudioBackward.setClickable(true);
                                        } else {
                                            ivCourseDetailAudioBackward.setBackgroundResource(R.drawable.icon_course_audio_backward);
                                            ivCourseDetailAudioForward.setBackgroundResource(R.drawable.icon_course_audio_forward);
                                            ivCourseDetailAudioForward.setClickable(true);
                                            ivCourseDetailAudioBackward.setClickable(true);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        };
        registerReceiver(progressReceiver, intentFilter);
    }

    // playState is "" before the first call, "1" while the pause icon is shown, and "0" while the
    // play icon is shown. The image is only reset when the state flips, not on every progress
    // broadcast.
    public void updatePlayButton(boolean isPlaying){
        if (TextUtils.isEmpty(playState)){
            if (isPlaying){
                ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_pause);
                playState = "1";
            }else {
                ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_play);
                playState = "0";
            }
        }

        // After the first call sets the state, these checks match only on a real change between
        // playing and paused.
        if (isPlaying && TextUtils.equals(playState,"0")){
            ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_pause);
            playState = "1";
        }

        if (!isPlaying && TextUtils.equals(playState,"1")){
            ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_play);
            playState = "0";
        }

    }

    /**
     * 初始化拖动条
     */
    private void initSeekBarListener() {
        courseDetailAudioPlayerAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs during drags too, so the label follows the thumb rather than playback.
                tvCourseDetailAudioPlayerCurrent.setText(TimeUtils.formatProgressTime(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Progress broadcasts stop moving the seek bar while the user drags it. Otherwise
                // the thumb would jump back under the finger.
                isDurationKnown = false;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress updates resume before the seek is sent, so the next broadcast reflects
                // the new position.
                isDurationKnown = true;
                int progress = seekBar.getProgress();
                DecimalFormat df = new DecimalFormat("0.00");
                // Converts the millisecond progress into seconds with two decimals and keeps only
                // the digits after the point. For example, 83456 becomes 83.456, then "83.46",
                // then ".46", and 46 is reported.
                double i = progress / 1000.00;
                String format = df.format(i);
                String substring = format.substring(format.lastIndexOf("."));
                int t = Integer.parseInt(substring.replace(".", ""));
                presenter.reportPayment(courseId, lessonId, String.valueOf(t));
                // The seek bar uses the same millisecond units as course_audio_progress, so its
                // raw value is passed on unchanged.
                Intent intent = new Intent("com.shape.seekbar");
                intent.putExtra("audio_seek_progress", seekBar.getProgress());
                sendBroadcast(intent);
            }
        });
    }




}
