/*
 * Follows one plan task alarm from storage to the screen it opens, and checks that a stored row
 * with no perform time schedules nothing. The first test stores the alarm through
 * InitDownloadAlarmService and schedules it through AlarmService with the extras MainActivity
 * passes. It reads the result from the shadow AlarmManager, delivers the saved broadcast to
 * AlarmPlanReceiver by hand, and follows the notification's content intent to AlarmActivity. The
 * second test adds such a row, resumes MainActivity and scans the services it starts.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.api.entity.AlarmEntity;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.db.AlarmDb;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.alarm.AlarmActivity;
import com.quavedor.shape.receiver.AlarmPlanReceiver;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.InitDownloadAlarmService;
import com.quavedor.shape.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/** A plan's alarm: stored and scheduled as MainActivity asks, fired through AlarmManager. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void alarmIsScheduledFiresWithItsSoundAndOpensAlarmScreen() throws Exception {
        Context context = AppRun.context();
        // The server's perform time (UTC) of a task one hour from now.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // One hour ahead keeps the alarm in the future; the scheduled time is later compared with
        // this value by the minute.
        long at = System.currentTimeMillis() + 3600_000L;
        String performTime = utc.format(new Date(at));
        // The UTC string is converted to local time, and the extras below take pieces of that
        // local value.
        String localTime = DateUtils.toLocalDateTime(performTime);

        // As MainActivity hands the task alarms to InitDownloadAlarmService ...
        AlarmEntity alarm = new AlarmEntity();
        alarm.setId("1011");
        alarm.setProgramId("101");
        alarm.setProgramTaskId("1011");
        alarm.setMediaTpye("text");
        alarm.setContentText("热身 5 分钟，开合跳 3 组");
        alarm.setNotificationText("21 天燃脂计划：今天的训练开始啦");
        alarm.setAudioUrl("");
        alarm.setVideoUrl("");
        alarm.setPictureUrl("");
        alarm.setPerformTime(performTime);
        ArrayList<AlarmEntity> alarms = new ArrayList<>();
        alarms.add(alarm);
        Intent store = new Intent(context, InitDownloadAlarmService.class);
        store.putParcelableArrayListExtra("intent_alarm_list", (ArrayList<? extends Parcelable>) alarms);
        // handleIntent runs the service's work on the test thread, so the row is stored before
        // scheduling starts.
        Robolectric.buildIntentService(InitDownloadAlarmService.class, store).create().handleIntent();

        // ... and starts AlarmService for that time: today's, or tomorrow's once the hour ahead passes midnight.
        Intent schedule = new Intent(context, AlarmService.class);
        // With the local value shaped yyyy-MM-dd HH:mm:ss, the characters from index 11 give
        // HH:mm:ss, the time of day alone.
        schedule.putExtra("intent_alarm_time", localTime.substring(11));
        schedule.putExtra("intent_perform_time", performTime);
        schedule.putExtra("planId", "101");
        schedule.putExtra("intent_modify", "0");
        schedule.putExtra("userId", "1");
        // True when the local date equals today's date: run at 23:30, the task lands at 00:30 on
        // the next day and this gives false.
        schedule.putExtra("intent_is_today", localTime.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        Robolectric.buildService(AlarmService.class, schedule).create().startCommand(0, 1);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull("alarm set", scheduled);
        // Both times are cut to whole minutes, so seconds dropped in formatting do not matter:
        // 3,600,059,999 and 3,600,000,000 both give 60000.
        assertEquals(at / 60000, scheduled.triggerAtTime / 60000);

        // The alarm fires: the broadcast reaches AlarmPlanReceiver.
        Intent fired = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmPlanReceiver.class.getName(), fired.getComponent().getClassName());
        new AlarmPlanReceiver().onReceive(context, fired);

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, and it is then fetched by id 1.
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals("android.resource://com.quavedor.shape/2131230720", shown.sound.toString());
        // The sound the receiver names is raw/alarm, whose id public.xml keeps.
        assertEquals(2131230720, com.quavedor.shape.R.raw.alarm);
        assertEquals("alarm", context.getResources().getResourceEntryName(2131230720));
        assertEquals("raw", context.getResources().getResourceTypeName(2131230720));

        // The notification's tap intent must open AlarmActivity, which must stay open once
        // launched.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AlarmActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = AppRun.launch(open);
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void storedAlarmWithoutPerformTimeStartsNoAlarmOnResume() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle();
        // A row as DownloadSplashAlarmService stores it: no perform time.
        AlarmDb row = new AlarmDb();
        row.setUserId("1");
        row.setProgramId("777");
        // Only user and program are set on the row, so its perform time is empty.
        new AlarmDao(AppRun.context()).addAlarm(row);
        try {
            // Some screen has just converted a server time a minute ahead.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            DateUtils.toLocalDateTime(utc.format(new Date(System.currentTimeMillis() + 60_000L)));
            // The loop drains services that were already started, so the scan below sees only what
            // the pause and resume start.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
            main.pause().resume();
            boolean started = false;
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                // Only an AlarmService intent for plan "777" counts; other services started on
                // resume are ignored.
                started |= AlarmService.class.getName().equals(i.getComponent().getClassName()) && "777".equals(i.getStringExtra("planId"));
            }
            assertTrue("no alarm for a row without a perform time", !started);
        } finally {
            // The row is removed even when the assertion fails, so it cannot reach later tests.
            new AlarmDao(AppRun.context()).deleteAlarmPlanItem("1", "777");
        }
    }
}
