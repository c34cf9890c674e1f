/*
 * Schedules one wake-up alarm per start request, using fields as shared state between three steps.
 * onStartCommand copies the plan's extras into fields and parses a colon-separated time whose
 * first two parts are hour and minute. scheduleAt then builds a broadcast intent for
 * AlarmPlanReceiver carrying those fields. registerAlarm hands it to AlarmManager at that time
 * today, or one day later when the request says it is not for today.
 */
package com.quavedor.shape.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.receiver.AlarmPlanReceiver;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.TimeUtils;

import java.util.Calendar;

/**
 * 闹钟服务
 */
public class AlarmService extends Service {
    private boolean isToday;//是否是今天
    /**
     * Overwritten only when the matching extra is present, so a start without, say, planId keeps
     * the previous start's value.
     */
    private String userId;
    private String planId;
    private String modifyFlag;
    private String performTime;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("Alarm", "闹钟服务onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("Alarm", "闹钟服务启动");
        // Default used when the extra is missing, which schedules for 00:00.
        String intent_alarm_time = "00:00:00";
        if (null != intent) {
            if (null != intent.getStringExtra("intent_alarm_time")) {
                intent_alarm_time = intent.getStringExtra("intent_alarm_time");
            }
            if (null != intent.getStringExtra("userId")) {
                userId = intent.getStringExtra("userId");
            }
            if (null != intent.getStringExtra("planId")) {
                planId = intent.getStringExtra("planId");
            }

            if (null != intent.getStringExtra("intent_modify")) {
                modifyFlag = intent.getStringExtra("intent_modify");
            }
            if (null != intent.getStringExtra("intent_perform_time")) {
                performTime = intent.getStringExtra("intent_perform_time");
            }
            isToday = intent.getBooleanExtra("intent_is_today", true);
            if (!TextUtils.isEmpty(intent_alarm_time)) {
                // Example: "07:30:00" splits into ["07","30","00"], giving hour 7 and minute 30; a
                // value without a colon or with non-numeric parts throws, and the catch also
                // absorbs any exception from scheduleAt, leaving no alarm set.
                String[] timeArray = intent_alarm_time.split(":");
                try {
                    scheduleAt(Integer.parseInt(timeArray[0].toString().trim()),
                            Integer.parseInt(timeArray[1].toString().trim()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
    }

    /**
     * 开启闹钟定时
     */

    public void scheduleAt(int hour, int minute) {
        // Request code is the first nine characters of the perform time's timestamp in decimal;
        // pending intents with the same code and an equal intent are one and the same, so
        // FLAG_UPDATE_CURRENT below replaces its extras instead of adding a second alarm.
        int codeId = Integer.parseInt(String.valueOf(TimeUtils.toTimestamp(performTime)).substring(0, 9));
        AlarmManager am = (AlarmManager) ShapeApplication.
                getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ShapeApplication.getContext(), AlarmPlanReceiver.class);
        intent.setAction("com.shape.alarm");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("planId", planId);
        intent.putExtra("userId", userId);
        intent.putExtra("intent_modify", modifyFlag);
        intent.putExtra("intent_perform_time", performTime);
        PendingIntent pIntent = PendingIntent.getBroadcast(ShapeApplication.getContext(), codeId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        registerAlarm(am, pIntent, hour, minute);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建alarm，并设置提醒时间
     */
    public void registerAlarm(AlarmManager am, PendingIntent pIntent, int hour, int minute) {
        LogUtils.e("Alarm", "启动闹钟" + hour + "----" + minute);

        // Keeps today's date and replaces only the time of day, giving hour:minute:00.000; a
        // trigger time already past fires at once, as AlarmManager does for past times.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (isToday) {
            // setExact is used from KitKat on because set() may be deferred there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
            else
                am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
        } else {
            // Adds INTERVAL_DAY, 24 hours in milliseconds, so 07:30 becomes 07:30 tomorrow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pIntent);
            else
                am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pIntent);
        }
    }

}
