/*
 * Reacts to a plan alarm broadcast by checking the local alarm table and, when a matching entry
 * exists, waking the screen and posting a notification that opens AlarmActivity. onReceive copies
 * four extras into fields and queries AlarmDao with the user id, plan id and perform time. Only
 * after a match does it call unlockScreen and then showAlarmNotification, which reads the same
 * fields to fill the tap intent.
 */
package com.quavedor.shape.receiver;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.PowerManager;
import android.support.v7.app.NotificationCompat;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.db.AlarmDb;
import com.quavedor.shape.module.alarm.AlarmActivity;

import java.sql.SQLException;
import java.util.List;

public class AlarmPlanReceiver extends BroadcastReceiver {
    /**
     * These four fields carry the intent extras from onReceive to the notification builder.
     */
    private String planId;
    private String userId;
    private String intentModify;
    private String intentPerformTime;
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("Alarm","接收到闹钟广播");
        LogUtils.e("Alarm",""+ TimeUtils.formatTime(""+System.currentTimeMillis()).toString());
        // Each field is filled only while null, so an instance that handles a second broadcast
        // keeps the values from its first one.
        if(null==planId){
            planId = intent.getStringExtra("planId");
        }
        if(null==userId){
            userId = intent.getStringExtra("userId");
        }
        if(null==intentModify){
            intentModify = intent.getStringExtra("intent_modify");
        }
        if (null == intentPerformTime) {
            intentPerformTime = intent.getStringExtra("intent_perform_time");
        }
        LogUtils.e("Alarm-->","notifyPlanId:"+planId+"notifyUserId:"+userId+"notifyModify:"+intentModify);
        try {
            // Arguments go in the order user id, plan id, perform time; a null or empty result
            // means no screen wake and no notification.
            List<AlarmDb> list =new AlarmDao(context).queryAlarmAudioItem(userId, planId,intentPerformTime);
            if(null != list && list.size() > 0){
                // The screen is woken before the notification is posted.
                unlockScreen(context);
                showAlarmNotification(context);
            }
        } catch (SQLException e) {
            // A database error only prints the trace, and the alarm is then skipped without any
            // notification.
            e.printStackTrace();
        }

    }
    private void startAlarmActivity(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, AlarmActivity.class);
        intent.putExtra("planId",planId);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }
    private void showAlarmNotification(Context context) {
        // The sound is a raw resource URI built from the application's package name and the alarm
        // resource id.
        Uri notifySound = Uri.parse("android.resource://" + ShapeApplication.getInstance().getPackageName() + "/" + R.raw.alarm);
        NotificationManager manager = (NotificationManager)ShapeApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, AlarmActivity.class);
        intent.putExtra("planId",planId);
        intent.putExtra("userId",userId);
        intent.putExtra("intent_modify", intentModify);
        intent.putExtra("intent_perform_time", intentPerformTime);
        // Request code 1 with FLAG_CANCEL_CURRENT cancels any pending intent made earlier for the
        // same request and component, so a tap always carries the current extras.
        PendingIntent pi  = PendingIntent.getActivity(ShapeApplication.getInstance(), 1,intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle("晨练")
                .setContentText("早时间到，马上行动！")
                .setWhen(System.currentTimeMillis())
                .setSound(notifySound)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setSmallIcon(R.drawable.icon_notification_small)
                .setColor(context.getResources().getColor(R.color.color_d90051))
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pi)
                .build();
        // Notification id 1 is fixed, so a new alarm replaces one that is still shown instead of
        // adding a second.
        manager.notify(1, notification);
    }
    // Wakes the screen so the alarm can be seen; the keyguard is restored afterwards.
    private void unlockScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "WakeLock");
        // ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is taken; the lock is released
        // again before this method returns.
        wl.acquire();
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("Lock");
        kl.disableKeyguard();
        kl.reenableKeyguard();
        wl.release();
    }

}
