/*
 * Plays a plan's media list. onCreate reads the resource list from the intent and shows the first
 * entry's name and description. It copies that entry's timing, task and status fields and parses
 * its tweet deadline. It then scans every entry's URL extension to pick one video, audio and cover
 * URL, and builds and starts a VideoPlayerView from them. Pause, resume, destroy, configuration
 * and back events are forwarded to the player. A screen-bright wake lock is acquired in onCreate
 * and onResume and released in onPause and onBackPressed. Network state changes dismiss or show a
 * dialog.
 */
package com.quavedor.shape.activity.plan;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.AppStateHelper;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.entity.ResourceEntity;
import com.quavedor.shape.ijkvideo.VideoPlayerView;
import com.quavedor.shape.ijkvideo.VideoSource;
import com.quavedor.shape.service.MediaAudioService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PlanVideoOnlineActivity extends BaseActivity {
    @BindView(R.id.tv_plan_video_name)
    TextView tvPlanVideoName;
    @BindView(R.id.tv_plan_video_content)
    TextView tvPlanVideoContent;
    /**
     * Filled from the "resource_list" extra. Entry 0 supplies the text and timing fields, while
     * every entry is scanned for media URLs.
     */
    private ArrayList<ResourceEntity> resourceList; //资源列表

    private Context context;
    private PowerManager.WakeLock wakeLock;
    VideoPlayerView player;
    View rootView;
    private List<VideoSource> videoSources; // 视频源

    private String performTime;
    private String durationInSecond; //播放时长，单位是秒
    private String programTaskId;    //打卡任务id

    private String finishStatus;
    private String tweetDeadline;       //传过来的的tweetDeadLine
    /**
     * Holds the parsed tweet deadline plus eight hours. It stays 0 when parsing fails.
     */
    private long deadlineMillis;        //转换成long型后的tweetDeadLine

    private long systemTimeMillis;       //系统时间
    private CountDownTimer countDownTimer;
    private long countDownMillis;
    private String defaultTweetDeadline;
    private String defaultPerformTime;
    private String formattedTweetDeadline;        //格式化后的tweetDeadLine
    private String joinedStatus;
    private SimpleDateFormat dateFormat;
    private long localTimeMillis;

    //资源的格式
    private String fileExtension = "";
    com.afollestad.materialdialogs.MaterialDialog networkDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        getLayoutInflater();
        // The inflated root is kept because both the global layout listener and the player builder
        // need it.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_plan_video_online, null);
        setContentView(rootView);
        ButterKnife.bind(this);

        //初始化界面
        initLayout();
        LogUtil.e("FLAG_FINISH","onCreate");
        // 初始化资源列表
        resourceList = getIntent().getParcelableArrayListExtra("resource_list");
        //传递参加的状态
        joinedStatus = getIntent().getStringExtra("joined");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Intent musicService = new Intent(this, MediaAudioService.class);
        musicService.putExtra("course_audio_status", 104);
        startService(musicService);

        if (TextUtils.equals(joinedStatus,"0")){
        }

        // Every read of entry 0 assumes the intent carried a non-empty list; a null or empty list
        // throws here.
        if (resourceList.get(0).getName() != null) {
            tvPlanVideoName.setText(resourceList.get(0).getName());
        }
        if (resourceList.get(0).getAbout() != null) {
            tvPlanVideoContent.setText(resourceList.get(0).getAbout());
        }
        if (resourceList.get(0).getPerformTime() != null) {
            performTime = resourceList.get(0).getPerformTime();
        }
        //获取播放时长
        if (resourceList.get(0).getDurationInSecond() != null) {
            durationInSecond = resourceList.get(0).getDurationInSecond();
        }
        //获取打卡任务id
        if (resourceList.get(0).getProgramTaskId() != null) {
            programTaskId = resourceList.get(0).getProgramTaskId();
        }
        //获取完成状态
        if (resourceList.get(0).getFinish() != null) {
            finishStatus = resourceList.get(0).getFinish();
        }
        if (resourceList.get(0).getDefaultTweetDeadline() != null) {
            defaultTweetDeadline = resourceList.get(0).getDefaultTweetDeadline();
        }
        if (resourceList.get(0).getDefaultPerformTime() != null) {
            defaultPerformTime = resourceList.get(0).getDefaultPerformTime();
        }
        //获取发表动态的截止时间
        tweetDeadline = resourceList.get(0).getTweetDeadline();
        LogUtil.e("FLAG_FINISH","FINISH"+finishStatus);

        if (finishStatus!=null){
            if (finishStatus.equals("0")){
                if (resourceList.get(0).getTweetDeadline()!=null){
                   // The formatted deadline is parsed with the "yyyy-MM-dd HH:mm:ss" pattern. A
                   // parse failure is swallowed, leaving localTimeMillis at its previous value (0
                   // at first).
                   formattedTweetDeadline =  UtcDateUtils.formatDateTime(tweetDeadline);
                    try {
                        localTimeMillis = dateFormat.parse(formattedTweetDeadline).getTime();
                        systemTimeMillis = System.currentTimeMillis();
                        LogUtil.e("FLAG_FINISH","tweetDeadLine"+tweetDeadline);
                        LogUtil.e("FLAG_FINISH","localTimeLong"+localTimeMillis );
                        LogUtil.e("FLAG_FINISH","systemTime"+systemTimeMillis);
                    } catch (Exception e) {
                    }
                }
            }else if (finishStatus.equals("1")){

            }
        }

        try {
            //转换为long型并+8个小时
            deadlineMillis = dateFormat.parse(tweetDeadline).getTime()+8*60*60*1000;
            systemTimeMillis = System.currentTimeMillis();
        } catch (Exception e) {
        }

        // 视频播放
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(PlanVideoOnlineActivity.this));
        // Acquired without a timeout. Released in onPause and onBackPressed.
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.acquire();
        videoSources = new ArrayList<>();
        String coverURI = "";
        String audioURI = "";
        String videoURI = "";
        // Each URL's extension is the text from its last dot, for example ".mp4" for a URL ending
        // in "clip.mp4". Matching is case-sensitive, and a later entry of the same kind replaces
        // an earlier one, so the last match wins.
        for (int i = 0; i < resourceList.size(); i++) {
            // The reset stops an entry with an empty URL from inheriting the previous entry's
            // extension.
            fileExtension = "";
            if (!TextUtils.isEmpty(resourceList.get(i).getUrl())) {
                fileExtension = resourceList.get(i).getUrl();
                fileExtension = fileExtension.substring(fileExtension.lastIndexOf("."));
            }

            if ((fileExtension.equals(".m4a") || (fileExtension.equals(".mp3")))) {
                audioURI = resourceList.get(i).getUrl();

                LogUtil.e("IMPLEMENT", audioURI);
            }

            if ((fileExtension.equals(".jpeg") || (fileExtension.equals(".jpg")) || (fileExtension.equals(".png")))) {
                coverURI = resourceList.get(i).getUrl();
            }
            if ((fileExtension.equals(".mp4") || (fileExtension.equals(".mov")))) {
                videoURI = resourceList.get(i).getUrl();
                LogUtil.e("IMPLEMENT", videoURI);
            }

        }


        // Exactly one source is added. Its URL is empty when no .mp4 or .mov entry was found.
        VideoSource source = new VideoSource();
        source.setDefinition("标清");
        source.setUrl(videoURI);
        videoSources.add(source);

        player = new VideoPlayerBuilder(this, PlanVideoOnlineActivity.this, rootView)
                .setTitle("")
                .setWifiPlayMode(0)
                .setScaleType(1)
                .setWakeLockEnabled(false)
                .hideSystemVolumeUi(true)
                .setLogEnabled(true)
                .setPlayerLifeListener(new PlayerEventListener(this))
                .setPlaySource(videoURI)
                  /*视频地址、音频地址、图片地址*/
                .setSources(videoURI, audioURI, coverURI)
                .setAudio(this, audioURI)
                .setLoadingImage(this, coverURI)
                .setLoop(false, 5000)
                .build();
        player.startPlay();

        // With no video URL, the cover image is shown in place of a picture.
        if (TextUtils.isEmpty(videoURI)) {
            player.showCover(PlanVideoOnlineActivity.this, coverURI);
        }

    }


    /**
     * Builds the external storage root path, a separator, then the given string.
     */
    private String getFileDIr(String num) {
        String sdDir = Environment.getExternalStorageDirectory().getPath();

        return sdDir + File.separator + num;
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (player != null) {
            player.onPause();
        }
        // release on a lock that is not held throws a RuntimeException, so isHeld guards it.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Paired with onResume, which sets the background flag back to false.
        AppStateHelper.setAppBackground(ShapeApplication.getAppContext(), true);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();

        if (player != null) {
            player.onResume();
        }
        AppStateHelper.setAppBackground(ShapeApplication.getAppContext(), false);
        // 已持有时不再重复获取，避免退出后仍然持有
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the list lets the parcelled entries be collected after the activity is gone.
        resourceList = null;

        if (player != null) {
            LogUtil.e("PLAYER", "onDestroy");
            player.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // When the player reports it handled back, the activity stays and keeps its wake lock.
        // Otherwise the activity closes and the lock is released.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
            if (wakeLock != null) {
                wakeLock.release();
            }
        }

    }

    private void initLayout() {
        // Called from onCreate on the UI thread, where runOnUiThread runs the task at once and
        // does not queue it.
        runOnUiThread(new InitLayoutTask(this));
    }

    @Override
    public void onNetChange(int netState) {
        // 1 and 0 are logged as wifi and mobile data, and both dismiss any open network dialog. -1
        // shows the error task on the UI thread. Any other value is ignored.
        if (netState == 1) {
            LogUtil.e("inspectNet","连接wifi");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (netState == 0) {
            LogUtil.e("inspectNet","连接移动数据");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (netState == -1) {
            runOnUiThread(new NetworkErrorTask(this));
        }

    }
}
