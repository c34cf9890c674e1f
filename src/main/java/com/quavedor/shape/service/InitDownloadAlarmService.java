/*
 * Turns a list of alarms from a start intent into stored alarm rows and queued media downloads.
 * For each alarm it builds an audio, video and photo download model for every non-empty URL and
 * saves the alarm through AlarmDao. It then queues all models with OkDownload into one folder,
 * with one download running at a time. When a task finishes, its AlarmDownloadListener parses the
 * alarm keys back out of the task tag and marks the matching alarm's resource as downloaded.
 */
package com.quavedor.shape.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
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

/**
 * Intents are handled one at a time on the IntentService worker thread. The queued downloads run
 * in OkDownload's thread pool and report back through AlarmDownloadListener.
 */
public class InitDownloadAlarmService extends IntentService {
    /**
     * Kept as a field because each AlarmDownloadListener takes it when created and matches its
     * finished tasks against that list. It holds the list from the most recently handled intent.
     */
    private ArrayList<AlarmEntity> alarmEntities;

    public InitDownloadAlarmService() {
        super("InitDownloadAlarmService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent does nothing.
        if (intent != null) {
            alarmEntities = intent.getParcelableArrayListExtra("intent_alarm_list");

            List<AlarmAudioModel> alarmAudioModelList = new ArrayList<>();
            List<AlarmVideoModel> alarmVideoModelList = new ArrayList<>();
            List<AlarmPhotoModel> alarmPhotoModelList = new ArrayList<>();

            alarmEntities = intent.getParcelableArrayListExtra("intent_alarm_list");

            String path =  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    "ChenZao" + File.separator + ".nomedia";//配置文件夹
            // Every task queued below saves into this folder. The core pool size of 1 limits
            // OkDownload to one running download at a time.
            com.lzy.okserver.OkDownload.getInstance().setFolder(path);
            com.lzy.okserver.OkDownload.getInstance().getThreadPool().setCorePoolSize(1);//同时下载个数
            int i=0;
            for (AlarmEntity alarmEntity : alarmEntities) {
                i++;
                if (!TextUtils.isEmpty(alarmEntity.getAudioUrl())) {
                    // The extension is the URL text from its last dot onward, so .../ring.mp3
                    // gives .mp3. With programId 7 and alarm id 3 the file name becomes
                    // 7&3audio.mp3, and with programTaskId 12 the tag becomes 7&12&3&. The video
                    // and photo blocks below follow the same pattern, with video or photo in the
                    // name.
                    String type = alarmEntity.getAudioUrl().substring(alarmEntity.getAudioUrl().lastIndexOf("."));
                    AlarmAudioModel alarmAudioModel = new AlarmAudioModel();
                    alarmAudioModel.url = alarmEntity.getAudioUrl();
                    alarmAudioModel.name = alarmEntity.getProgramId()+"&"+alarmEntity.getId()+"audio" + type;//自定义文件名称
                    alarmAudioModel.tag = alarmEntity.getProgramId()+"&"+alarmEntity.getProgramTaskId()+"&"+alarmEntity.getId()+"&";
                    alarmAudioModelList.add(alarmAudioModel);
                }

                if (!TextUtils.isEmpty(alarmEntity.getVideoUrl())) {
                    String type = alarmEntity.getVideoUrl().substring(alarmEntity.getVideoUrl().lastIndexOf("."));
                    AlarmVideoModel alarmVideoModel = new AlarmVideoModel();
                    alarmVideoModel.url = alarmEntity.getVideoUrl();
                    alarmVideoModel.name = alarmEntity.getProgramId()+"&"+alarmEntity.getId()+"video" + type;
                    alarmVideoModel.tag = alarmEntity.getProgramId()+"&"+alarmEntity.getProgramTaskId()+"&"+alarmEntity.getId()+"&";
                    alarmVideoModelList.add(alarmVideoModel);
                }

                if (!TextUtils.isEmpty(alarmEntity.getPictureUrl())) {
                    String type = alarmEntity.getPictureUrl().substring(alarmEntity.getPictureUrl().lastIndexOf("."));
                    AlarmPhotoModel alarmPhotoModel = new AlarmPhotoModel();
                    alarmPhotoModel.url = alarmEntity.getPictureUrl();
                    alarmPhotoModel.name = alarmEntity.getProgramId()+"&"+alarmEntity.getId()+"photo" + type;
                    alarmPhotoModel.tag = alarmEntity.getProgramId()+"&"+alarmEntity.getProgramTaskId()+"&"+alarmEntity.getId()+"&";
                    alarmPhotoModelList.add(alarmPhotoModel);
                }

                // An alarm with no audio, picture or video URL and no media type is stored as a
                // basic row; any other alarm gets the full row. All rows are saved in this loop,
                // before any download is queued below.
                if (TextUtils.isEmpty(alarmEntity.getAudioUrl()) && TextUtils.isEmpty(alarmEntity.getPictureUrl()) &&
                        TextUtils.isEmpty(alarmEntity.getVideoUrl()) && TextUtils.isEmpty(alarmEntity.getMediaTpye())) {
                    saveBasicAlarm(alarmEntity);
                } else {
                    saveAlarm(alarmEntity);
                }
            }


            for (AlarmAudioModel m : alarmAudioModelList) {
                GetRequest request = com.lzy.okgo.OkGo.get(m.url);
                // The task tag is the model tag plus the current time in milliseconds, for example
                // 7&12&3&<millis>, which keeps it distinct when the same alarm is queued again.
                // The leading programId&programTaskId&alarmId part is what the listener parses.
                // priority comes from the model and is not assigned in this file.
                com.lzy.okserver.OkDownload.request(m.tag+System.currentTimeMillis(), request)
                        //必须设置，表示这个下载任务的优先级
                        .priority(m.priority)
                        //自定义文件名
                        .fileName(m.name)
                        .extra1(m)
                        .register(new AlarmDownloadListener())
                        .start();
            }

            for (AlarmVideoModel m : alarmVideoModelList) {
                GetRequest request = com.lzy.okgo.OkGo.get(m.url);
                // Video tags put video before the time, for example 7&12&3&video<millis>, so they
                // differ from the same alarm's audio tag. Splitting on & still leaves the three
                // key parts first.
                com.lzy.okserver.OkDownload.request(m.tag+"video"+System.currentTimeMillis(), request)
                        //必须设置，表示这个下载任务的优先级
                        .priority(m.priority)
                        //自定义文件名
                        .fileName(m.name)
                        .extra1(m)
                        .register(new AlarmDownloadListener())
                        .start();
            }

            for (AlarmPhotoModel m : alarmPhotoModelList) {
                GetRequest request = com.lzy.okgo.OkGo.get(m.url);
                // Photo tasks use the same scheme, with photo before the time.
                com.lzy.okserver.OkDownload.request(m.tag+"photo"+System.currentTimeMillis(), request)
                        //必须设置，表示这个下载任务的优先级
                        .priority(m.priority)
                        //自定义文件名
                        .fileName(m.name)
                        .extra1(m)
                        .register(new AlarmDownloadListener())
                        .start();
            }
        }
    }

    /**
     * Copies every field of the alarm into a new AlarmDb and marks it unfinished with isFinish 0.
     * It stamps the user id saved under user_id (0 when absent) and adds the row through a new
     * AlarmDao.
     */
    private void saveAlarm(AlarmEntity alarmEntity) {
        AlarmDb alarmDb = new AlarmDb();

        alarmDb.setAlarmId(alarmEntity.getId());
        alarmDb.setAboutUrl(alarmEntity.getAboutUrl());
        alarmDb.setAudioDuration(alarmEntity.getAudioDuration());
        alarmDb.setAudioUrl(alarmEntity.getAudioUrl());
        alarmDb.setContentText(alarmEntity.getContentText());
        alarmDb.setDayNum(alarmEntity.getDay());
        alarmDb.setDurationInSecond(alarmEntity.getDurationInSecond());
        alarmDb.setIsFinish("0");
        alarmDb.setLocked(alarmEntity.getLocked());
        alarmDb.setMediaTpye(alarmEntity.getMediaTpye());
        alarmDb.setPerformTime(alarmEntity.getPerformTime());
        alarmDb.setPictureUrl(alarmEntity.getPictureUrl());
        alarmDb.setProgramId(alarmEntity.getProgramId());
        alarmDb.setProgramTaskId(alarmEntity.getProgramTaskId());
        alarmDb.setTweetDeadline(alarmEntity.getTweetDeadline());
        alarmDb.setVideoDuration(alarmEntity.getVideoDuration());
        alarmDb.setVideoUrl(alarmEntity.getVideoUrl());
        alarmDb.setUserId(SpUtils.getString("user_id", "0"));

        AlarmDao alarmDao = new AlarmDao(this);
        alarmDao.addAlarm(alarmDb);
    }

    /**
     * Stores only the id, content text, perform time and user id; all other columns keep AlarmDb's
     * defaults.
     */
    private void saveBasicAlarm(AlarmEntity alarmEntity) {
        AlarmDb alarmDb = new AlarmDb();

        alarmDb.setAlarmId(alarmEntity.getId());
        alarmDb.setContentText(alarmEntity.getContentText());
        alarmDb.setPerformTime(alarmEntity.getPerformTime());
        alarmDb.setUserId(SpUtils.getString("user_id", "0"));

        AlarmDao alarmDao = new AlarmDao(this);
        alarmDao.addAlarm(alarmDb);
    }

    /**
     * A new listener is registered for each task, and all of them pass the same tag to the super
     * constructor.
     */
    public class AlarmDownloadListener extends com.lzy.okserver.download.DownloadListener {

        // The batch this listener was created for, so later intents do not replace it.
        private final ArrayList<AlarmEntity> batchAlarms = alarmEntities;

        public AlarmDownloadListener() {
            super("LogDownloadListener");
        }

        @Override
        public void onStart(Progress task) {
        }

        /**
         * Logs each progress update without changing any stored state.
         */
        @Override
        public void onProgress(Progress task) {
            Log.e("TAG_TOPS", task + "-------------");
        }

        @Override
        public void onError(Progress task) {
        }

        @Override
        public void onFinish(File file, Progress task) {
            // tag layout: programId&programTaskId&alarmId&
            String[] strings = task.tag.split("&");
            // Splitting 7&12&3&video<millis> on & gives 7, 12, 3 and video<millis>, and only the
            // first three are compared. Every alarm in the batch with that programId,
            // programTaskId and id gets its resource flag set to 1. For an alarm with several
            // media files, whichever finishes first sets it. A SQLException is printed and the
            // scan continues.
            for (AlarmEntity alarmEntity:batchAlarms){
                if (alarmEntity.getProgramId().equals(strings[0]) &&
                        alarmEntity.getProgramTaskId().equals(strings[1]) &&
                        alarmEntity.getId().equals(strings[2])) {
                    try {
                        AlarmDao alarmDao = new AlarmDao(InitDownloadAlarmService.this);
                        alarmDao.updateAlarmResource(alarmEntity.getProgramId(), alarmEntity.getProgramTaskId(), alarmEntity.getId(), "1");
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
}
