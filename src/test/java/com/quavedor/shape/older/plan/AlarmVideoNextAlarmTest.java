/*
 * Checks that opening the alarm video screen for plan 101 makes the app start AlarmService, and
 * that running that service's command schedules an AlarmManager alarm for the day-2 task. Before
 * the launch, the test stores a day-1 user row and unfinished alarm rows for days 1 and 2. The
 * freshDatabase hook runs both before and after the test, so the database helper singleton is
 * reset on both sides. The test drains every started service intent and keeps the last one aimed
 * at AlarmService. It replays that intent through a Robolectric service controller, then reads the
 * alarm manager shadow.
 */
package com.quavedor.shape.older.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.activity.alarm.AlarmVideoActivity;
import com.quavedor.shape.dao.AlarmDao;
import com.quavedor.shape.dao.UserDao;
import com.quavedor.shape.dao.db.AlarmDb;
import com.quavedor.shape.dao.db.UserDb;
import com.quavedor.shape.service.AlarmService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The alarm screen of a stored plan day sets the alarm of the next day's task (AlarmService). */
@RunWith(RobolectricTestRunner.class)
public class AlarmVideoNextAlarmTest {

    @Before
    @After
    public void freshDatabase() throws Exception {
        // The older database helper is one for the process: each test starts and leaves it unopened.
        java.lang.reflect.Field helper = com.quavedor.shape.dao.DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        // Setting the static field to null means the next DAO must build a new helper instead of
        // reusing one left over from another test.
        helper.set(null, null);
    }

    /**
     * Builds an unfinished alarm row (finish flag "0") for user 1 in plan 101 on the given day,
     * with the given perform time.
     */
    private static AlarmDb alarm(String day, String performTime) {
        AlarmDb alarm = new AlarmDb();
        alarm.setUserId("1");
        alarm.setProgramId("101");
        alarm.setDayNum(day);
        alarm.setIsFinish("0");
        alarm.setPerformTime(performTime);
        return alarm;
    }

    @Test
    public void alarmOfTheNextDayIsSet() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        Context context = AppRun.context();
        // Day 1 of plan 101, its alarm and the next day's, as the plan screens store them.
        UserDb user = new UserDb();
        user.setUserId("1");
        user.setPlanId("101");
        user.setDayNum("1");
        new UserDao(context).addUser(user);
        new AlarmDao(context).addAlarm(alarm("1", "2026-03-01 23:30:00"));
        new AlarmDao(context).addAlarm(alarm("2", "2026-03-02 23:30:00"));

        Intent intent = new Intent(context, AlarmVideoActivity.class);
        intent.putExtra("alarm_plan_id", "101");
        intent.putExtra("alarm_user_id", "1");
        AppRun.launch(intent);
        Intent command = null;
        // The loop runs until getNextStartedService returns null, so every queued service start is
        // consumed, and a later matching intent overwrites an earlier one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (AlarmService.class.getName().equals(i.getComponent().getClassName())) {
                command = i;
            }
        }
        assertNotNull("alarm service started", command);
        // Runs the captured intent through create and startCommand with flags 0 and start id 1, as
        // the system would after startService.
        Robolectric.buildService(AlarmService.class, command).create().startCommand(0, 1);

        ShadowAlarmManager.ScheduledAlarm scheduled =
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull("alarm set", scheduled);
        Intent fires = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals("101", fires.getStringExtra("planId"));
        assertEquals("1", fires.getStringExtra("userId"));
        // The scheduled intent carries the day-2 perform time, not the day-1 time, so the service
        // picked the next day's alarm row.
        assertEquals("2026-03-02 23:30:00", fires.getStringExtra("intent_perform_time"));
    }
}
