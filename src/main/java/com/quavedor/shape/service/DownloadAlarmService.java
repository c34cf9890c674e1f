/*
 * Takes a batch of alarms from the intent, stores each one in the local database with isFinish set
 * to "0", and queues downloads of its audio, video and picture files through OkDownload into a
 * folder on external storage. Each download's task key is built from the alarm's program id,
 * program task id and alarm id. When a download finishes, its DownloadLogListener splits that key
 * to find the alarm and marks the alarm's resource as downloaded through AlarmDao. Inserts run on
 * the IntentService worker thread, while the updates come later from the listener callbacks.
 */
package com.quavedor.shape.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.OkDownload;
import com.quavedor.shape.api.entity.AlarmAudioModel;
import com.quavedor.shape.api.entity.AlarmEntity;
import com.quavedor.shape.api.entity.AlarmPhotoModel;
import com.quavedor.shape.api.entity.AlarmVideoModel;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.db.AlarmDb;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DownloadAlarmService extends IntentService {

    /**
     * Kept as a field because each DownloadLogListener takes it when created and reads that list
     * when a download finishes.
     */
    private ArrayList<AlarmEntity> alarmList;

    public DownloadAlarmService() {
        super("DownloadAlarmService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Collected first and started after the loop, so every alarm row exists before any
        // download can finish and update it.
        List<AlarmAudioModel> audioModelList = new ArrayList<>();
        List<AlarmVideoModel> videoModelList = new ArrayList<>();
        List<AlarmPhotoModel> photoModelList = new ArrayList<>();
        alarmList = intent.getParcelableArrayListExtra("intent_alarm_list");
        intent.getStringExtra("planId");

        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + ".nomedia";

        OkDownload.getInstance().setFolder(dir);
        // One core thread makes the queued downloads run one at a time.
        OkDownload.getInstance().getThreadPool().setCorePoolSize(1);
        // Counts alarms from 1 in list order; all files of one alarm share its number, e.g. the
        // third alarm's audio, video and photo all get priority 3.
        int priority = 0;
        for (AlarmEntity alarm : alarmList) {
            priority++;
            if (!TextUtils.isEmpty(alarm.getAudioUrl())) {
                // Suffix runs from the last dot, e.g. ".mp3" for a URL ending in "a.mp3".
                String subfix = alarm.getAudioUrl().substring(alarm.getAudioUrl().lastIndexOf("."));
                AlarmAudioModel audioModel = new AlarmAudioModel();
                audioModel.url = alarm.getAudioUrl();
                // Example: programId "P", id "7" and suffix ".mp3" give file name "P&7audio.mp3";
                // the type word keeps the three files of one alarm apart.
                audioModel.name = alarm.getProgramId() + "&" + alarm.getId() + "audio" + subfix;
                audioModel.priority = priority;
                // Tag "P&T&7&" ends with "&", so appending a time, or a type word plus a time,
                // still leaves program id, task id and alarm id as the first three "&" parts that
                // onFinish reads.
                audioModel.tag = alarm.getProgramId() + "&" +
                        alarm.getProgramTaskId() + "&" + alarm.getId() + "&";
                audioModelList.add(audioModel);
            }
            if (!TextUtils.isEmpty(alarm.getVideoUrl())) {
                String subfix = alarm.getVideoUrl().substring(alarm.getVideoUrl().lastIndexOf("."));
                AlarmVideoModel videoModel = new AlarmVideoModel();
                videoModel.url = alarm.getVideoUrl();
                videoModel.name = alarm.getProgramId() + "&" + alarm.getId() + "video" + subfix;
                videoModel.priority = priority;
                videoModel.tag = alarm.getProgramId() + "&" +
                        alarm.getProgramTaskId() + "&" + alarm.getId() + "&";
                videoModelList.add(videoModel);
            }
            if (!TextUtils.isEmpty(alarm.getPictureUrl())) {
                String subfix = alarm.getPictureUrl().substring(alarm.getPictureUrl().lastIndexOf("."));
                AlarmPhotoModel photoModel = new AlarmPhotoModel();
                photoModel.url = alarm.getPictureUrl();
                photoModel.name = alarm.getProgramId() + "&" + alarm.getId() + "photo" + subfix;
                photoModel.priority = priority;
                photoModel.tag = alarm.getProgramId() + "&" +
                        alarm.getProgramTaskId() + "&" + alarm.getId() + "&";
                photoModelList.add(photoModel);
            }
            // Saved even when the alarm has no media URL at all.
            saveAlarmToDb(alarm);
        }

        for (AlarmAudioModel item:audioModelList){
            GetRequest request = com.lzy.okgo.OkGo.get(item.url);
            // Appending the current time in milliseconds makes each call's task key distinct; the
            // video and photo keys add their type word before the time.
            OkDownload.request(item.tag+System.currentTimeMillis(),request).priority(item.priority).fileName(item.name).extra1(item).register(new DownloadLogListener()).start();
        }
        for (AlarmVideoModel item:videoModelList){
            GetRequest request = com.lzy.okgo.OkGo.get(item.url);
            OkDownload.request(item.tag+"video"+System.currentTimeMillis(),request).priority(item.priority).fileName(item.name).extra1(item).register(new DownloadLogListener()).start();
        }
        for (AlarmPhotoModel item:photoModelList){
            GetRequest request = com.lzy.okgo.OkGo.get(item.url);
            OkDownload.request(item.tag+"photo"+System.currentTimeMillis(),request).priority(item.priority).fileName(item.name).extra1(item).register(new DownloadLogListener()).start();
        }
    }

    public class DownloadLogListener extends DownloadListener {

        // The batch this listener was created for, so later intents do not replace it.
        private final ArrayList<AlarmEntity> batchAlarms = alarmList;

        public DownloadLogListener() {
            super("LogDownloadListener");
        }

        @Override
        public void onStart(Progress task) {
        }

        @Override
        public void onProgress(Progress task) {
            Log.e("TAG_TOPS", task + "-------------");
        }

        @Override
        public void onError(Progress task) {
        }

        // Marks the matching alarm's resource as downloaded; the tag is "programId&programTaskId&alarmId&..."
        @Override
        public void onFinish(File file, Progress task) {
            // For the task key "P&T&7&video123", s is ["P","T","7","video123"].
            String[] s = task.tag.split("&");

            // Every alarm in the batch whose three ids match gets its resource flag set to "1";
            // with no match nothing is written.
            for (AlarmEntity alarm : batchAlarms) {
                if (alarm.getProgramId().equals(s[0]) && alarm.getProgramTaskId().equals(s[1]) && alarm.getId().equals(s[2])) {
                    try {
                        // A new AlarmDao per match; an SQLException is only printed, leaving the
                        // flag unchanged.
                        new AlarmDao(DownloadAlarmService.this).updateAlarmResource(alarm.getProgramId(), alarm.getProgramTaskId(), alarm.getId(),"1");
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.e("TAG_TOPS", task + "-------------onFinish");
        }

        @Override
        public void onRemove(Progress task) {
        }
    }

    /**
     * Copies the alarm into an AlarmDb row; isFinish starts at "0" and the user id comes from
     * preferences, defaulting to "0".
     */
    private void saveAlarmToDb(AlarmEntity alarm){
        AlarmDb alarmDb = new AlarmDb();
        alarmDb.setAlarmId(alarm.getId());
        alarmDb.setAboutUrl(alarm.getAboutUrl());
        alarmDb.setAudioDuration(alarm.getAudioDuration());
        alarmDb.setAudioUrl(alarm.getAudioUrl());
        alarmDb.setContentText(alarm.getContentText());
        alarmDb.setDayNum(alarm.getDay());
        alarmDb.setDurationInSecond(alarm.getDurationInSecond());
        alarmDb.setIsFinish("0");
        alarmDb.setLocked(alarm.getLocked());
        alarmDb.setMediaTpye(alarm.getMediaTpye());
        alarmDb.setPerformTime(alarm.getPerformTime());
        alarmDb.setPictureUrl(alarm.getPictureUrl());
        alarmDb.setProgramId(alarm.getProgramId());
        alarmDb.setProgramTaskId(alarm.getProgramTaskId());
        alarmDb.setTweetDeadline(alarm.getTweetDeadline());
        alarmDb.setVideoDuration(alarm.getVideoDuration());
        alarmDb.setVideoUrl(alarm.getVideoUrl());
        alarmDb.setUserId(SpUtils.getString("user_id","0"));
        AlarmDao alarmDao = new AlarmDao(this);
        alarmDao.addAlarm(alarmDb);
    }
}
