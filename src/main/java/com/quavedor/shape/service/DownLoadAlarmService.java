/*
 * Stores a plan's alarms in the local database and then downloads their media into one folder per
 * day. onHandleIntent reads the list and the user and plan ids, then writes every row through
 * saveAlarm before it queues any download. Both passes number alarms from 1 in list order, so a
 * row's day number matches its folder. Each queued request carries an AlarmFileCallback that later
 * updates that alarm's row through AlarmDao.
 */
package com.quavedor.shape.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.OkGo;
import com.quavedor.shape.dao.AlarmDao;
import com.quavedor.shape.dao.db.AlarmDb;
import com.quavedor.shape.http.entity.AlarmEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The older version's alarm download: the "alarm_list" extra holds the alarms of the current plan
 * (its id stored as "plan_id"), one a plan day in list order. First each alarm is saved as a row
 * (day 1, 2, ...), then its media files are fetched to
 * ChenZao/.nomedia/&lt;user id&gt;/&lt;plan id&gt;/day&lt;n&gt;/alarm&lt;plan id&gt;&lt;extension&gt;, where the alarm
 * screen plays them from; a saved file marks its alarm's row finished ("1").
 */
public class DownLoadAlarmService extends IntentService {

    public DownLoadAlarmService() {
        super("DownLoadAlarmService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<AlarmEntity> alarmList = intent.getParcelableArrayListExtra("alarm_list");
        // When the preferences hold no ids, "0" is used, and it then appears in both the rows and
        // the folder path.
        String userId = PreferenceUtil.getString("user_id", "0");
        String planId = PreferenceUtil.getString("plan_id", "0");
        int dayNum = 0;
        for (AlarmEntity alarm : alarmList) {
            dayNum++;
            saveAlarm(alarm, userId, planId, dayNum);
        }
        String planPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao"
                + File.separator + ".nomedia" + File.separator + userId + File.separator + planId;
        // The counter is reset so this pass gives each alarm the same day number its row received.
        dayNum = 0;
        for (AlarmEntity alarm : alarmList) {
            dayNum++;
            String dayPath = planPath + File.separator + "day" + dayNum;
            // Audio, video and picture are handled alike, and an empty or null URL is skipped.
            for (String url : new String[]{alarm.getAudioUrl(), alarm.getVideoUrl(), alarm.getPictureUrl()}) {
                if (!TextUtils.isEmpty(url)) {
                    // The extension is everything from the last dot onward; for example
                    // ".../clip.mp4" gives ".mp4", so for plan "12" the file is named
                    // "alarm12.mp4".
                    String extension = url.substring(url.lastIndexOf("."));
                    // The request is tagged with this service so OkGo can cancel the group by tag,
                    // and the callback runs when the download finishes rather than within this
                    // loop.
                    OkGo.get(url).tag(this).execute(new AlarmFileCallback(dayPath, "alarm" + planId + extension, planId, alarm));
                }
            }
        }
    }

    /**
     * Copies the server alarm field by field into a new row keyed by user, plan and day number.
     */
    private void saveAlarm(AlarmEntity alarm, String userId, String planId, int dayNum) {
        AlarmDb alarmDb = new AlarmDb();
        alarmDb.setUserId(userId);
        alarmDb.setProgramId(planId);
        alarmDb.setDayNum(String.valueOf(dayNum));
        alarmDb.setAlarmId(alarm.getId());
        alarmDb.setAudioDuration(alarm.getAudioDuration());
        alarmDb.setAudioUrl(alarm.getAudioUrl());
        alarmDb.setContentText(alarm.getContentText());
        alarmDb.setMediaTpye(alarm.getMediaTpye());
        alarmDb.setPictureUrl(alarm.getPictureUrl());
        alarmDb.setProgramTaskId(alarm.getProgramTaskId());
        alarmDb.setVideoDuration(alarm.getVideoDuration());
        alarmDb.setVideoUrl(alarm.getVideoUrl());
        alarmDb.setPerformTime(alarm.getPerformTime());
        alarmDb.setDefaultPerformTime(alarm.getDefaultPerformTime());
        alarmDb.setDurationInSecond(alarm.getDurationInSecond());
        alarmDb.setTweetDeadline(alarm.getTweetDeadline());
        alarmDb.setDefaultTweetDeadline(alarm.getDefaultTweetDeadline());
        alarmDb.setAllowTweetDelayInMinute(alarm.getAllowTweetDelayInMinute());
        alarmDb.setLocked(alarm.getLocked());
        // Rows begin unfinished; only a download's onSuccess changes this flag.
        alarmDb.setIsFinish("0");
        new AlarmDao(this).addAlarm(alarmDb);
    }

    /**
     * Saves one media file of an alarm and marks the alarm's row finished.
     */
    private class AlarmFileCallback extends FileCallback {

        /**
         * The plan id and alarm are kept so the row can be found once the file arrives.
         */
        private final String planId;
        private final AlarmEntity alarm;

        AlarmFileCallback(String destFileDir, String destFileName, String planId, AlarmEntity alarm) {
            super(destFileDir, destFileName);
            this.planId = planId;
            this.alarm = alarm;
        }

        @Override
        public void onSuccess(Response<File> response) {
            try {
                // The row is matched by plan id, program task id and alarm id, so the first
                // successful file of an alarm sets it to "1".
                new AlarmDao(DownLoadAlarmService.this).updateAlarmResource(planId, alarm.getProgramTaskId(), alarm.getId(), "1");
            } catch (SQLException e) {
                // On a database error the trace is printed and the row keeps "0".
                e.printStackTrace();
            }
        }
    }
}
