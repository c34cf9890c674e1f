/*
 * Shows one day's task of a plan, using the plan, user and day ids from the intent. If stored
 * resource rows exist, it fills in the task name and text and works out the start, deadline and
 * end times. It also holds a screen wake lock, picks a local file or a remote URL for each media
 * kind, and starts a player. With no stored rows, it requests the enrolled tasks from the server
 * and builds the rows in memory instead. The lifecycle methods forward to the player and the wake
 * lock, and they cancel the timers. Tapping the sign layout while signFlag is "1" opens
 * PlanDynamicActivity and finishes this screen.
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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.dao.ResourcesDao;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.DownLoadTaskEntity;
import com.quavedor.shape.ijkvideo.VideoPlayerView;
import com.quavedor.shape.ijkvideo.VideoSource;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.AppStateHelper;
import com.quavedor.shape.util.DateUtil;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PlanImplementActivity extends BaseActivity {
    @BindView(R.id.tv_plan_count_down_time)
    TextView tvPlanCountDownTime;
    @BindView(R.id.ll_plan_implement_sign)
    LinearLayout llPlanImplementSign;
    @BindView(R.id.ll_plan_implement_sign_success)
    ImageView llPlanImplementSignSuccess;
    @BindView(R.id.ll_plan_implement_sign_fail)
    ImageView llPlanImplementSignFail;
    @BindView(R.id.tv_plan_implement_name)
    TextView tvPlanImplementName;
    @BindView(R.id.tv_plan_implement_content)
    TextView tvPlanImplementContent;


    private String planId, userId;
    VideoPlayerView playerController;
    List<VideoSource> videoItems;
    View rootView;
    String videoPath,audioPath,imagePath;
    private String hasResources;
    private List<ResourcesDb> resources;
    String tweetDeadline,defaultPerformTime;
    private long pendingTime;
    /**
     * remainTime is sent, formatted, as the "time" extra when the sign layout is tapped.
     */
    long startTimeMillis,remainTime,leftTime,deadlineMillis;
    /**
     * Set to "1" in onCreate. onClick acts only while it equals "1".
     */
    String signFlag;
    /**
     * Whenever these timers are stopped, cancel is called and then onFinish is called directly.
     */
    CountDownTimer countDownTimer,overTimer;
    String performTime,durationInSecond;
    /**
     * Stays null until a layout pass finds fl_video_layout, and showTimeNotice writes to it.
     */
    private TextView timeView;
    PowerManager.WakeLock wakeLock;
    long nowMillis;
    String taskId,dayNum;
    DownLoadTaskEntity downloadTask;
    SimpleDateFormat dateFormat;
    String performDate;
    long performEndTime;
    long performDateMillis;
    /**
     * Holds the extension, dot included, of the resource row being examined, or "" when the row
     * has no URL.
     */
    String fileExtension="";
    String remark;
    String placeholder="";
    String defaultDeadline;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the HTTP callbacks' Toasts have a Context.
        context=this;
        getLayoutInflater();
        // The layout is inflated with no parent so the same root can be handed to both the player
        // and the layout listener.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_h,null);
        setContentView(rootView);
        // Binding has to come after setContentView so the annotated views can be found.
        ButterKnife.bind(this);
        signFlag="1";
        // Runs on every layout pass and looks timeView up again whenever the video frame is
        // present, so it picks up the frame once the player has added it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rootView.findViewById(R.id.fl_video_layout)!=null){
                    timeView = (TextView) rootView.findViewById(R.id.tv_net_speed_time);
                }
            }
        });

        planId = getIntent().getStringExtra("implement_plan_id");
        userId = getIntent().getStringExtra("implement_user_id");
        dayNum = getIntent().getStringExtra("implement_day_num");

        // Starts MediaAudioService with course_audio_status set to 104.
        Intent recordServiceIntent = new Intent(this, MediaAudioService.class);
        recordServiceIntent.putExtra("course_audio_status", 104);
        startService(recordServiceIntent);

        try {
            // Loads the stored rows for this user, plan and day. The rest of onCreate branches on
            // how many there are.
            resources = new ResourcesDao(this).queryResourcesItem(userId,planId,dayNum);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Every path and time string starts as "" so that the later isEmpty checks and string
        // joins never see a value from an earlier run.
        defaultPerformTime="";
        performTime="";
        durationInSecond="";
        videoPath="";
        audioPath="";
        imagePath="";
        hasResources="";
        if (resources.size()>0){
        // 本地存在
        hasResources="1";
        LogUtil.e("TAGOPPO",resources.size()+"=====ss");
            if (resources.get(0)!=null){
              tvPlanImplementName.setText  (resources.get(0).getTaskName());
              tvPlanImplementContent.setText (resources.get(0).getAbout());
            }
            // Task-level fields are taken from the first row only, since all rows of a day share
            // one task.
            taskId=resources.get(0).getProgramTaskId();
            defaultPerformTime=resources.get(0).getDefaultPerformTime();
            defaultDeadline = resources.get(0).getDefaultTweetDeadline();
            performTime=resources.get(0).getPerformTime();
            durationInSecond=resources.get(0).getDurationInSecond();
            tweetDeadline = resources.get(0).getTweetDeadline();
            // performTime is converted by UtcDateUtils into the form that DateUtil.toMillis
            // parses, and the result is compared with nowMillis below.
            performDate = UtcDateUtils.convertFormat(performTime);
            performDateMillis = DateUtil.toMillis(performDate);

            // Keeps the screen bright while the task runs. The lock is acquired here and again in
            // onResume, and released in onPause and onBackPressed.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,"liveTAG");
            // Because the lock is not reference counted, one release frees it however many times
            // onResume has acquired it.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();

            videoItems = new ArrayList<>();
            LogUtil.e("PLAN_SIGN","tweetDeadLine"+tweetDeadline+"longTime"+performDateMillis);
            // The format uses the device's default time zone, and 28,800,000 ms (8 hours) is added
            // to each parsed time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // If tweetDeadline fails to parse, the catch skips the rest of the block, so
                // nowMillis stays 0 and performEndTime keeps its old value.
                deadlineMillis = format.parse(tweetDeadline).getTime()+28800000;
                nowMillis = System.currentTimeMillis();
                // End time is start plus duration. For example, a durationInSecond of "600" adds
                // 600,000 ms on top of the 8-hour shift.
                performEndTime = format.parse(performTime).getTime()+(Integer.parseInt(durationInSecond)*1000)+28800000;
            }catch (Exception e){

            }

            // When the task starts in the future, a long toast shows the gap. Both millisecond
            // values are formatted back into strings for DateUtil.getTimeDifference.
            if (performDateMillis>nowMillis){
                showMessage("距离开始任务还有"+DateUtil.getTimeDifference(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(String.valueOf(performDateMillis)))), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(String.valueOf(nowMillis))))));
            }
            // Each row's URL extension, including the dot, picks its media slot. For example,
            // ".../a.mp3" gives ".mp3". Matching is case-sensitive, so ".MP3" fills no slot. A
            // later row of the same kind overwrites an earlier one. A row with an empty URL fills
            // no slot.
            for (int i=0;i<resources.size();i++){
                // Resetting the extension for each row stops a row without a URL from reusing the
                // previous row's extension.
                fileExtension="";
                if (!TextUtils.isEmpty(resources.get(i).getUrl())){
                    fileExtension=resources.get(i).getUrl();
                    fileExtension=fileExtension.substring(fileExtension.lastIndexOf("."));
                }

                // The single | evaluates all three equals calls, but the result is the same as
                // with ||.
                if (fileExtension.equals(".m4a")|fileExtension.equals(".mp3")|fileExtension.equals(".wav")){
                    // The local copy is expected under <external
                    // storage>/ChenZao/resources/<userId>/<planId>/<dayNum>/resource<resourceId><ext>.
                    // For example, resource id "7" with ".mp3" ends in ".../resource7.mp3".
                    audioPath=Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"ChenZao"+File.separator
                            +"resources"+File.separator+userId+File.separator+planId+File.separator+dayNum+File.separator+"resource"+resources.get(i).getResourcesId()+fileExtension;
                    LogUtil.e("IMPLEMENT",audioPath);
                    // If that file has not been downloaded, the row's remote URL is played
                    // instead.
                    if (!new File(audioPath).exists()){
                        audioPath=resources.get(i).getUrl();
                    }
                }

                if (fileExtension.equals(".jpeg")|fileExtension.equals(".jpg")|fileExtension.equals(".png")){
                    imagePath=Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"ChenZao"+File.separator
                            +"resources"+File.separator+userId+File.separator+planId+File.separator+dayNum+File.separator+"resource"+resources.get(i).getResourcesId()+fileExtension;
                    LogUtil.e("IMPLEMENT",imagePath);
                    if (!new File(imagePath).exists()){
                        imagePath=resources.get(i).getUrl();
                    }

                }
                if (fileExtension.equals(".mp4")|fileExtension.equals(".mov")){
                    videoPath=Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"ChenZao"+File.separator
                            +"resources"+File.separator+userId+File.separator+planId+File.separator+dayNum+File.separator+"resource"+resources.get(i).getResourcesId()+fileExtension;
                    LogUtil.e("IMPLEMENT",videoPath);
                    if (!new File(videoPath).exists()){
                        videoPath=resources.get(i).getUrl();
                    }
                }

            }
            // The background refresh replaces resources, but the paths chosen above are the ones
            // handed to the player.
            loadEnrolledTasks(planId);
            // The player gets a single source, even when videoPath is "" because no video row
            // exists.
            VideoSource videoSource = new VideoSource();
            videoSource.setQuality("标清");
            videoSource.setUrl(videoPath);
            videoItems.add(videoSource);

            // initPlayer reads videoItems and the three paths, so it must run after the loop and
            // after the source is added.
            initPlayer();
            // With no video, the player area shows the chosen image instead.
            if (TextUtils.isEmpty(videoPath)) {
                playerController.showImage(this, imagePath);
            }
        }else {
            // Without local rows, rows are collected from the server response by matching day_num
            // and program_task_id. Here taskId is taken from the first task of that day.
            HashMap<String, Object> params = new HashMap<>();
            // Requests every enrolled task of the plan, and the loop below keeps only the tasks of
            // this day.
            params.put("program_id",planId);
            // If no token is saved, "0" is sent.
            HttpApi.newInstance().execute(this, this, "enrolled_program_tasks", PreferenceUtil.getString("user_token", "0"), params, new HttpApi.HttpCallback() {
                @Override
                public void onSuccess(final String string) {
                    // The task's title and about are set on the views, so the reply is read on
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    try {
                        // The list is replaced rather than added to, so only rows from this reply
                        // remain.
                        resources= new ArrayList<>();
                        JSONObject jsonObject=new JSONObject(string);
                        // The reply is read only when its code is 0. Any other reply leaves
                        // resources as the empty list created just above.
                        if (jsonObject.optInt("code")==0){
                            JSONObject objectData=jsonObject.optJSONObject("data");
                            JSONArray jsonArray=objectData.optJSONArray("tasks");
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject jsonTasksData=jsonArray.optJSONObject(i);
                                String programTaskId=jsonTasksData.optString("program_task_id");
                                if (dayNum.equals(jsonTasksData.optString("day_num"))){
                                    if (taskId==null){
                                        taskId=programTaskId;
                                    }
                                    // Only the chosen task's title, about text and resources are
                                    // used. Other tasks of the same day are skipped.
                                    if (programTaskId.equals(taskId)){
                                    tvPlanImplementName.setText  (jsonTasksData.optString("task_title"));
                                    tvPlanImplementContent.setText (jsonTasksData.optString("task_about"));

                                    JSONArray jsonResArray= jsonTasksData.optJSONArray("resources");
                                    for (int j=0;j<jsonResArray.length();j++){
                                        JSONObject jsonResObject= jsonResArray.optJSONObject(j);
                                        ResourcesDb resourcesDb= new ResourcesDb();
                                        resourcesDb.setUrl(jsonResObject.optString("url"));
                                        resourcesDb.setProgramTaskId(programTaskId);
                                        resourcesDb.setUserId(userId);
                                        resourcesDb.setPlanId(planId);
                                        resourcesDb.setDayNum(dayNum);
                                        resourcesDb.setResourcesId(jsonResObject.optString("resource_id"));
                                        // The name and about text are read back from the views
                                        // just set, so each row stores the trimmed text.
                                        resourcesDb.setTaskName(tvPlanImplementName.getText().toString().trim());
                                        resourcesDb.setAbout((tvPlanImplementContent.getText().toString().trim()));
                                        resourcesDb.setProgramId(jsonTasksData.optString("program_id"));
                                        resources.add(resourcesDb);
                                    }
                                }
                                }
                            }
                        }
                    }catch (Exception e){
                        LogUtil.e("ADAPTER_JSON", "下载数据json解析异常");
                    }
                    }
                    });
                }
                @Override
                public void onFailure(String code, String fullMessage, String alert, String msg) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Posts the toast to the UI thread so this method can be called from any thread.
     */
    private void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PlanImplementActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });

    }



    /**
     * Shows the remaining time on timeView and drops the hour part when it is "00". For example,
     * ("00","05","09") gives "05分09秒", and ("01","05","09") gives "01小时05分09秒".
     */
    final void showTimeNotice(final String hourTime,final String minuteTime,final String secondTime){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hourTime.equals("00")){
                    timeView.setText(minuteTime+"分"+secondTime+"秒");
                }else {
                    timeView.setText(hourTime+"小时"+minuteTime+"分"+secondTime+"秒");
                }
            }
        });
    }


    private void initPlayer() {
        // Builds the player over rootView from videoItems and the audio and image paths, and
        // starts playback. The result is stored in playerController, which the lifecycle methods
        // forward to.
        playerController = new ImplementVideoPlayer(this, this, rootView)
                .setTitle("")
                .setScaleType(0)
                .setOrientation(1)
                .setGestureLocked(false)
                .setTopBarHidden(true)
                .setSourceSwitchHidden(true)
                .setPlayerCallback(new ImplementPlayerCallback(this))
                .setVideoSources(videoItems)
                .setMediaPaths(videoPath,audioPath,imagePath)
                .loadAudio(this,audioPath)
                .loadImage(this,imagePath)
                .setAutoHide(false,3000)
                .play();
    }

    /**
     * 已经报名的训练计划数据
     */

    private void loadEnrolledTasks(String id) {
        // Unlike the request in onCreate, this one never sets taskId. It keeps only rows of the
        // taskId already taken from the first stored row, and it also stores each task's
        // avg_rating.
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_id",id);
        HttpApi.newInstance().execute(this, context, "enrolled_program_tasks", PreferenceUtil.getString("user_token", "0"), params, new HttpApi.HttpCallback() {
            @Override
            public void onSuccess(final String string) {
                    // The reply is parsed on a new thread, and the new list is assigned to
                    // resources before it is filled.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                resources= new ArrayList<>();
                                JSONObject jsonObject=new JSONObject(string);
                                if (jsonObject.optInt("code")==0){
                                    JSONObject objectData=jsonObject.optJSONObject("data");
                                    JSONArray jsonArray=objectData.optJSONArray("tasks");
                                    for (int i=0;i<jsonArray.length();i++){
                                        JSONObject jsonTasksData=jsonArray.optJSONObject(i);
                                        String programTaskId=jsonTasksData.optString("program_task_id");
                                        if (dayNum.equals(jsonTasksData.optString("day_num"))){
                                            if (programTaskId.equals(taskId)){
                                            JSONArray jsonResArray= jsonTasksData.optJSONArray("resources");
                                            for (int j=0;j<jsonResArray.length();j++){
                                                JSONObject jsonResObject= jsonResArray.optJSONObject(j);
                                                ResourcesDb resourcesDb= new ResourcesDb();
                                                resourcesDb.setUrl(jsonResObject.optString("url"));
                                                resourcesDb.setProgramTaskId(programTaskId);
                                                resourcesDb.setUserId(userId);
                                                resourcesDb.setPlanId(planId);
                                                resourcesDb.setAvgRating(jsonTasksData.optString("avg_rating"));
                                                resourcesDb.setDayNum(dayNum);
                                                resourcesDb.setResourcesId(jsonResObject.optString("resource_id"));
                                                resourcesDb.setTaskName( tvPlanImplementName.getText().toString().trim());
                                                resourcesDb.setAbout( tvPlanImplementContent.getText().toString().trim());
                                                resourcesDb.setProgramId(jsonTasksData.optString("program_id"));
                                                resources.add(resourcesDb);
                                            }
                                        }
                                        }
                                    }
                                }
                            }catch (Exception e){
                                // A parse failure is only logged, so resources keeps the rows
                                // added up to that point.
                                LogUtil.e("IMPLEMENT", "下载数据json解析异常");
                            }
                        }
                    }).start();
            }
            @Override
            public void onFailure(String code, String fullMessage, String alert, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    private String getLocalPath(String nameA) {
        // Joins the external storage path with the name. For example, "a.mp3" becomes
        // "<storage>/a.mp3".
        return Environment.getExternalStorageDirectory().getPath()+ File.separator+nameA;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused while the screen is not in front, and onResume resumes it.
        if (playerController!=null){
            playerController.pause();
        }
        // The lock is released only while it is held. Any exception from release is printed rather
        // than thrown.
        if (wakeLock!=null&&wakeLock.isHeld()) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Marks the app as paused, and onResume clears the mark.
        AppStateHelper.setPaused(ShapeApplication.getAppContext(), true);
    }

    @Override
    public void onNetworkChanged(int netWorkState) {
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerController != null) {
            playerController.resume();
        }
        AppStateHelper.setPaused(ShapeApplication.getAppContext(), false);
        //开启屏幕常亮
        if (wakeLock!=null){
            // Re-acquires the lock that onPause released, but only when it was created, which
            // happens only when stored rows existed.
            wakeLock.acquire();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancel stops further ticks, and the direct onFinish call then runs the finish step at
        // once even though the timer was cut short.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        if (overTimer != null){
            overTimer.cancel();
            overTimer.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e("PLAY_DESTORY","onDestroy");
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        // Uses the same cancel-then-onFinish order as onStop, and the player is destroyed after
        // both timers have stopped.
        if (overTimer != null){
            overTimer.cancel();
            overTimer.onFinish();
        }
        if (playerController != null) {
            playerController.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (playerController != null) {
            // Passes the new configuration on to the player, so this screen's own layout is not
            // rebuilt here.
            playerController.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. Only when there is no player, or it does not take
        // the press, does the activity go back and release the wake lock.
        if (playerController == null || !playerController.handleBack()) {
            super.onBackPressed();
            if ( wakeLock!=null&&wakeLock.isHeld()) {
                try {
                    wakeLock.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Also reached through the listener that the ViewBinder attaches to the sign layout.
     */
    @OnClick(R.id.ll_plan_implement_sign)
    public void onClick() {

        // The comparison is null-safe, so a missing flag just ignores the tap.
        if (signFlag!=null&&signFlag.equals("1")){
            if (countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
            if (overTimer != null){
                overTimer.cancel();
                overTimer.onFinish();
            }
            Intent dynamicIntent=new Intent(this,PlanDynamicActivity.class);
            dynamicIntent.putExtra("dynamic_flag","1");
            // Both timers are stopped first, and remainTime is then formatted by
            // DateUtil.formatDuration for the next screen.
            dynamicIntent.putExtra("time",DateUtil.formatDuration(remainTime));
            dynamicIntent.putExtra("task_id",taskId);
            dynamicIntent.putExtra("dynamic_plan_id",planId);
            startActivity(dynamicIntent);
            // The activity finishes so that going back from the next screen does not return here.
            finish();
        }
    }
}
