/*
 * Shows a full-screen alarm over the lock screen, plays the alarm media for one plan, and hands
 * the user to a sign-in screen when they tap start. onCreate pauses course audio, looks up alarm
 * rows for the user id, plan id and perform time passed in the intent, and copies the first row's
 * program, task, alarm and deadline values into fields. For each audio, video or picture URL that
 * row has, it cuts the suffix off the URL and plays or shows a local copy under ChenZao/.nomedia
 * on external storage. The copied fields decide which sign-in screen onViewClicked opens, and
 * onDestroy releases both players.
 */
package com.quavedor.shape.module.alarm;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.db.AlarmDb;
import com.quavedor.shape.module.base.BaseVideoActivity;
import com.quavedor.shape.module.plan.activity.PlanSignInActivity;
import com.quavedor.shape.module.punchcard.activity.TaskSignInActivity;
import com.quavedor.shape.service.MediaAudioService;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AlarmActivity extends BaseVideoActivity {
    @BindView(R.id.ijk_alarm_video_view)
    IjkVideoView ijkAlarmVideoView;
    @BindView(R.id.iv_alarm_video_photo)
    ImageView ivAlarmVideoPhoto;
    @BindView(R.id.ll_alarm_video_start)
    LinearLayout llAlarmVideoStart;
    /**
     * Set from the URL being handled just before each play or show call, which reads it to build
     * the local file name; each later media type overwrites it, so every call must stay right
     * after its own assignment.
     */
    private String videoUrl;
    private String audioUrl;
    private String pictureUrl;
    private String mediaFileSuffix;
    private MediaPlayer mediaPlayer;
    /**
     * programId, tweetDeadline, programTaskId and alarmId stay null when the query finds no row,
     * and onViewClicked then forwards those nulls.
     */
    private String programId;
    private String tweetDeadline;
    private String programTaskId;
    private String alarmId;

    /**
     * Left empty; views are bound and data loaded inside onCreate instead.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes ahead
        // of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Together with FLAG_SHOW_WHEN_LOCKED this lets the alarm appear above the lock screen and
        // dismisses a non-secure keyguard so the start button can be reached.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_alarm);
        ButterKnife.bind(this);
        // Stops any course audio that is currently playing
        Intent intent1=new Intent(this,MediaAudioService.class);
        intent1.putExtra("course_audio_status",104);
        startService(intent1);
        String planId = getIntent().getStringExtra("planId");
        String userId = getIntent().getStringExtra("userId");
        String modify = getIntent().getStringExtra("intent_modify");
        String performTime = getIntent().getStringExtra("intent_perform_time");
        LogUtils.e("TAG_ALARM","planId"+planId+"---userId"+userId+"-------performTime"+performTime);
        List<AlarmDb> query = null;
        try {
            AlarmDao alarmDao = new AlarmDao(this);
            // Only the first matching row is used, even if several alarms share this user, plan
            // and perform time.
            query = alarmDao.queryAlarmAudioItem(userId, planId, performTime);
            if (query != null && query.size() > 0) {
              tweetDeadline=query.get(0).getTweetDeadline();
                programId=query.get(0).getProgramId();
                programTaskId=query.get(0).getProgramTaskId();
                alarmId=query.get(0).getAlarmId();
                mediaFileSuffix = "";
                if (!TextUtils.isEmpty(query.get(0).getAudioUrl())) {
                    audioUrl = query.get(0).getAudioUrl();
                    // The suffix starts at the last dot, so an audio URL ending in clip.mp3 yields
                    // .mp3 and the local file becomes programId&alarmIdaudio.mp3.
                    int index = audioUrl.lastIndexOf(".");
                    mediaFileSuffix = audioUrl.substring(index);
                    playAudio();
                }
                if (!TextUtils.isEmpty(query.get(0).getVideoUrl())) {
                    videoUrl = query.get(0).getVideoUrl();
                    int index = videoUrl.lastIndexOf(".");
                    mediaFileSuffix =videoUrl.substring(index);
                    playVideo();
                }
                if (!TextUtils.isEmpty(query.get(0).getPictureUrl())) {
                    pictureUrl = query.get(0).getPictureUrl();
                    int index = pictureUrl.lastIndexOf(".");
                    mediaFileSuffix =pictureUrl.substring(index);
                    showPhoto();
                }

            }


        } catch (SQLException e) {
            // A failed query is only printed; the screen stays up with no media and null ids.
            e.printStackTrace();
        }


    }

    private void playAudio() {
        mediaPlayer = new MediaPlayer();
        try {
            // Audio is read from a subfolder named after programId, whereas the video and photo
            // files sit directly in .nomedia.
            mediaPlayer.setDataSource(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + ".nomedia" + File.separator + programId + File.separator+programId+"&"+alarmId+ "audio"+mediaFileSuffix);
            LogUtils.e("TAG_ALARM",Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + ".nomedia" + File.separator +  programId+"&"+alarmId+ "audio"+mediaFileSuffix);
            // prepare runs synchronously; if the file is missing or unreadable the IOException
            // path returns before start, leaving the alarm silent.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.start();
    }

    private void playVideo() {
        final Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + ".nomedia" + File.separator + programId+"&"+alarmId+"video"+mediaFileSuffix));
        ijkAlarmVideoView.setVideoURI(uri);
        ijkAlarmVideoView.start();
        // Once prepared, the player is started and set to loop so the clip repeats.
        ijkAlarmVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                iMediaPlayer.start();
                iMediaPlayer.setLooping(true);
            }
        });
        // Restarts the video from the same file once it has finished
        ijkAlarmVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                ijkAlarmVideoView.stopPlayback();
                ijkAlarmVideoView.setVideoURI(uri);
                ijkAlarmVideoView.start();
            }
        });
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
    }

    private void showPhoto() {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + ".nomedia" + File.separator+ programId+"&"+alarmId+"photo"+mediaFileSuffix;
        File file = new File(filePath);
        // Falls back to loading the remote pictureUrl when no local copy was saved.
        if (file.exists()) {
            Glide.with(this).load(new File(filePath)).into(ivAlarmVideoPhoto);
        } else {
            Glide.with(this).load(pictureUrl).into(ivAlarmVideoPhoto);
        }

    }

    @OnClick(R.id.ll_alarm_video_start)
    public void onViewClicked() {
        // An empty deadline sends the user to TaskSignInActivity with a deadline of today's date
        // in yyyy-MM-dd form plus 23:59:59; otherwise the stored deadline goes to
        // PlanSignInActivity.
        if (TextUtils.isEmpty(tweetDeadline)) {
            Date currentTime = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formatter.format(currentTime);
            Intent intent=new Intent(this, TaskSignInActivity.class);
            intent.putExtra("intent_plan_task_id",programTaskId);
            intent.putExtra("planId",programId);
            intent.putExtra("intent_tweet_deadline",dateString+" 23:59:59");
            startActivityForResult(intent,101);
        }else {
            Intent intent1=new Intent(this,PlanSignInActivity.class);
            intent1.putExtra("planId",programId);
            intent1.putExtra("intent_plan_task_id",programTaskId);
            intent1.putExtra("intent_tweet_deadline",tweetDeadline);
            startActivity(intent1);
        }

        // The alarm screen closes right after starting either sign-in screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before binding or before any audio was
        // played; release frees the native player and clearing the field keeps it from being
        // reused.
        if (ijkAlarmVideoView!=null){
            ijkAlarmVideoView.stopPlayback();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
