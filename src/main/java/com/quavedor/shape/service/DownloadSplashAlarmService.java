/*
 * Takes a list of splash alarms from the starting intent, stores each one as a database record and
 * then requests its media files into a numbered day folder. The work runs in two passes over the
 * same list. The first pass gives the n-th alarm day number n and saves it. The second pass resets
 * the shared dayNum counter and counts again, so each download folder "dayN" matches the record
 * saved for that alarm. Which files are fetched depends on which of the audio and picture URLs are
 * empty, and each request is handed to OkGo with a callback that receives the target folder and a
 * timestamped file name.
 */
package com.quavedor.shape.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.db.AlarmDb;
import com.quavedor.shape.http.entity.SplashAlarmEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.ArrayList;

public class DownloadSplashAlarmService extends IntentService {

    public DownloadSplashAlarmService() {
        super("DownloadSplashAlarmService");
    }
    int index = 0;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    private String storagePath;
    String tag;
    private int dayNum = 0;
    private ArrayList<SplashAlarmEntity> alarmList;

    /**
     * Runs on the IntentService worker thread. The intent must carry the "alarm_splash_list"
     * extra, because a missing extra yields null and the first loop would then throw
     * NullPointerException.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Downloads go under external storage in ChenZao/0/0, and the download methods add a dayN
        // subfolder for each alarm.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "ChenZao"
                + File.separator +"0"
                + File.separator + "0";
        ArrayList<SplashAlarmEntity> arrayList = intent.getParcelableArrayListExtra("alarm_splash_list");

        // saveAlarm reads the dayNum field, so it is incremented before the call: with three
        // alarms, the first is saved as day 1 and the others as days 2 and 3.
        dayNum = 0;
        for (SplashAlarmEntity alarm:arrayList) {
            dayNum++;
            saveAlarm(alarm);
        }

        // Reset so the second pass repeats the same numbering; the download methods read dayNum
        // for the folder name, so alarm n lands in day n.
        dayNum = 0;
        tag = "";
        for (SplashAlarmEntity alarm: arrayList) {
            dayNum++;
            //1--只有视频
                if(TextUtils.isEmpty(alarm.getAudioUrl())&&TextUtils.isEmpty(alarm.getPictureUrl())){
                    String extension = alarm.getVideoUrl().substring(alarm.getVideoUrl().lastIndexOf("."));
                    downloadVideo(alarm, extension, filePath,arrayList);
                }
            //2--音频与图片都存在
                else if(!TextUtils.isEmpty(alarm.getAudioUrl())&&!TextUtils.isEmpty(alarm.getPictureUrl())){
                    String audioExtension = alarm.getAudioUrl().substring(alarm.getAudioUrl().lastIndexOf("."));
                    String pictureExtension = alarm.getPictureUrl().substring(alarm.getPictureUrl().lastIndexOf("."));
                    downloadAudioAndPicture(alarm,pictureExtension,audioExtension,filePath,arrayList);
                }
            //3--只有图片
                else if (TextUtils.isEmpty(alarm.getAudioUrl())&&!TextUtils.isEmpty(alarm.getPictureUrl())){
                    String extension = alarm.getPictureUrl().substring(alarm.getPictureUrl().lastIndexOf("."));
                    downloadPicture(alarm, extension, filePath,arrayList);
                }
            //4--只有音频
                else if (!TextUtils.isEmpty(alarm.getAudioUrl())&&TextUtils.isEmpty(alarm.getPictureUrl())){
                    String extension = alarm.getAudioUrl().substring(alarm.getAudioUrl().lastIndexOf("."));
                    downloadAudio(alarm, extension, filePath,arrayList);
                }

        }
    }

    private void downloadAudio(SplashAlarmEntity alarm,String extension,String storagePath,ArrayList<SplashAlarmEntity> list){

        GetRequest request = OkGo.get(alarm.getAudioUrl())//
                .tag(this);
        // Folder is the base path plus "day" and dayNum; the file name is "alarm", the current
        // milliseconds and the extension, e.g. day 2, 12345 and ".mp3" give
        // .../day2/alarm12345.mp3.
        request.execute(new SplashAudioCallback(this,storagePath+ File.separator+"day"+dayNum, "alarm"+ String.valueOf(System.currentTimeMillis())+extension,alarm,list));
    }

    private void downloadPicture(SplashAlarmEntity alarm,String extension,String storagePath,ArrayList<SplashAlarmEntity> list){
        GetRequest request = OkGo.get(alarm.getPictureUrl())//
                .tag(this);
        request.execute(new SplashPictureCallback(this,storagePath+ File.separator+"day"+dayNum, "alarm"+ String.valueOf(System.currentTimeMillis())+extension,alarm,list));
    }

    private void downloadAudioAndPicture(SplashAlarmEntity alarm,String pictureExtension,String audioExtension,String storagePath,ArrayList<SplashAlarmEntity> list){

        GetRequest requestPicture = OkGo.get(alarm.getPictureUrl())//
                .tag(this);
        // The picture callback gets only folder and name; the alarm and list go to the audio
        // callback alone.
        requestPicture.execute(new SplashPictureOnlyCallback(this,storagePath+ File.separator+"day"+dayNum, "alarm"+ String.valueOf(System.currentTimeMillis())+pictureExtension));
        GetRequest requestAudio = OkGo.get(alarm.getAudioUrl())//
                .tag(this);
        // currentTimeMillis is read again, so the audio and picture names may carry different
        // numbers.
        requestAudio.execute(new SplashAudioPictureCallback(this,storagePath+ File.separator+"day"+dayNum, "alarm" + String.valueOf(System.currentTimeMillis()) + audioExtension, alarm, list));

    }

    private void downloadVideo(SplashAlarmEntity alarm,String extension,String storagePath,ArrayList<SplashAlarmEntity> list){

        GetRequest request = OkGo.get(alarm.getVideoUrl())//
                .tag(this);
        request.execute(new SplashVideoCallback(this,storagePath+ File.separator+"day"+dayNum, "alarm"+ String.valueOf(System.currentTimeMillis())+extension,alarm,list));
    }


    /**
     * Copies an alarm into a new AlarmDb row and stores it through AlarmDao. User id, program id
     * (taken from the plan id) and the current dayNum are always set, the other fields only when
     * non-null, so a null field keeps whatever AlarmDb holds by default.
     */
    private void saveAlarm(SplashAlarmEntity alarm){
        AlarmDb alarmDb = new AlarmDb();
        alarmDb.setUserId(alarm.getUserId());
        alarmDb.setProgramId(alarm.getPlanId());
        alarmDb.setDayNum(String.valueOf(dayNum));
        if(alarm.getId()!=null)
        alarmDb.setAlarmId(alarm.getId());
        if(alarm.getAudioDuration()!=null)
        alarmDb.setAudioDuration(alarm.getAudioDuration());
        if(alarm.getAudioUrl()!=null)
        alarmDb.setAudioUrl(alarm.getAudioUrl());
        if(alarm.getContentText()!=null)
        alarmDb.setContentText(alarm.getContentText());
        if(alarm.getMediaTpye()!=null)
        alarmDb.setMediaTpye(alarm.getMediaTpye());
        if(alarm.getPictureUrl()!=null)
        alarmDb.setPictureUrl(alarm.getPictureUrl());
        if(alarm.getProgramTaskId()!=null)
        alarmDb.setProgramTaskId(alarm.getProgramTaskId());
        if(alarm.getVideoDuration()!=null)
        alarmDb.setVideoDuration(alarm.getVideoDuration());
        if(alarm.getVideoUrl()!=null)
        alarmDb.setVideoUrl(alarm.getVideoUrl());
        new AlarmDao(this).addAlarm(alarmDb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
