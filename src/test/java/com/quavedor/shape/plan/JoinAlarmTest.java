/*
 * Drives the join flow for plan 112 from the plan detail through the join sheet, the bet choice
 * and the alarm time picker, then checks what the join scheduled. setUp snapshots user 1 and the
 * enrollments list of the shared server store and adds an earlier enrollment. giveBack writes both
 * back after each test, so the tests may edit the store in place. The first test runs the two
 * services the join started, storing before scheduling, and follows the resulting alarm through
 * AlarmPlanReceiver to the activity its notification opens. The second test picks hour 00 and
 * checks that the enrollment and the schedule move to tomorrow.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.alarm.AlarmActivity;
import com.quavedor.shape.receiver.AlarmPlanReceiver;
import com.quavedor.shape.service.AlarmService;
import com.quavedor.shape.service.DownloadAlarmService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Joining a plan at a time of one's own: its alarm is stored and, when it fires, opens the alarm screen. */
@RunWith(RobolectricTestRunner.class)
public class JoinAlarmTest {

    /**
     * Deep copy of user 1 taken before the test, so whatever the join changes on the user can be
     * written back in giveBack.
     */
    private JsonObject userBefore;
    /**
     * Deep copy of the enrollments list taken before the earlier enrollment is added; giveBack
     * refills the live list from it.
     */
    private JsonArray enrollmentsBefore;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        // A plain reference would not do: giveBack edits the object that store().first returns in
        // place, so the snapshot must be a separate copy.
        userBefore = AppRun.server().store().first("users", "user_id", "1").deepCopy();
        // The live list, not a copy: adding to it is what puts the earlier enrollment in front of
        // the server.
        JsonArray enrollments = AppRun.server().store().list("enrollments");
        enrollmentsBefore = enrollments.deepCopy();
        // The user already follows another plan, so this join earns no first-join badge.
        JsonObject earlier = new JsonObject();
        // Each pair is a field name and its value, all given as strings.
        for (String[] f : new String[][]{{"id", "70"}, {"user_id", "1"}, {"programId", "101"}, {"betId", "1011"},
                {"performTime", "07:30:00"}, {"joinDate", "2024-03-01"}, {"status", "1"}}) {
            earlier.addProperty(f[0], f[1]);
        }
        enrollments.add(earlier);
    }

    @After
    public void giveBack() throws Exception {
        // Runs the main looper's pending work first, so nothing the test queued can touch the
        // store after it has been restored.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        JsonObject user = AppRun.server().store().first("users", "user_id", "1");
        // Only fields that existed before are written back; a field the test added to the user
        // stays.
        for (String field : userBefore.keySet()) {
            user.add(field, userBefore.get(field));
        }
        JsonArray enrollments = AppRun.server().store().list("enrollments");
        // Empties the live list element by element rather than replacing it, so the store keeps
        // the same array object.
        while (enrollments.size() > 0) {
            enrollments.remove(0);
        }
        // A fresh snapshot is taken in setUp before every test, so handing the snapshot's own
        // elements back here is enough.
        enrollments.addAll(enrollmentsBefore);
    }

    @Test
    public void joinedPlansAlarmFiresAndOpensTheAlarmScreen() throws Exception {
        // The picker opens at the current time (never later than now, so no "today?" question).
        joinPlan112At(null);

        // The services the join started: the alarm's schedule, and the tasks' alarms to store.
        Intent schedule = null;
        Intent store = null;
        // Drains every queued service start. If one service was started twice, the later intent
        // wins.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (AlarmService.class.getName().equals(next.getComponent().getClassName())) {
                schedule = next;
            } else if (DownloadAlarmService.class.getName().equals(next.getComponent().getClassName())) {
                store = next;
            }
        }
        assertNotNull(schedule);
        assertNotNull(store);
        // DownloadAlarmService runs first so that the tasks' alarms are stored before AlarmService
        // schedules and later looks them up.
        Robolectric.buildIntentService(DownloadAlarmService.class, store).create().handleIntent();
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(AlarmService.class, schedule).create().startCommand(0, 1);

        Context context = AppRun.context();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm that AlarmService registered with the alarm manager; null would mean nothing
        // was scheduled.
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull("alarm set", scheduled);
        // The receiver is called directly with the PendingIntent's saved intent, which is the
        // intent the system would deliver when the alarm fires.
        new AlarmPlanReceiver().onReceive(context, shadowOf(scheduled.operation).getSavedIntent());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification shows that the receiver matched the fired alarm with a stored
        // one.
        assertEquals("the stored alarm is found", 1, shadowOf(notifications).size());
        // The notification is read under id 1, and its content intent is unwrapped to find the
        // screen it opens.
        Intent open = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(AlarmActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void alarmTimeAlreadyPastTodayStartsTomorrow() throws Exception {
        // Hour 00 at the current minute: earlier than now at any time of day.
        joinPlan112At(0);

        // LocalDate.toString gives the yyyy-MM-dd form, which is compared with the stored joinDate
        // and with the start of the perform time.
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertEquals(tomorrow, PlanTest.enrollment("1", "112").get("joinDate").getAsString());
        Intent schedule = PlanTest.startedService(AlarmService.class);
        assertNotNull(schedule);
        // The default of true makes the assertion fail both when the extra is missing and when it
        // is true.
        assertFalse(schedule.getBooleanExtra("intent_is_today", true));
        // The perform time begins with the date, so a prefix match checks the day whatever the
        // hour.
        assertTrue(schedule.getStringExtra("intent_perform_time").startsWith(tomorrow));
    }

    /** Joins plan 112 alone with the small bet, its alarm picked at this hour (null: where the picker opens). */
    private static void joinPlan112At(Integer hour) throws Exception {
        // Each later click is followed by a short advance, because the screens accept one click a
        // frame.
        Activity plan = PlanTest.openPlan("112");
        assertTrue(PlanTest.shows(plan, R.id.tv_plan_detail_title, "早起 30 天"));
        plan.findViewById(R.id.ll_plan_detail_join).performClick();
        // The join sheet is the most recently shown popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Joining alone starts PlanJoinActivity; nextStarted takes that intent so it can be
        // launched.
        popup.getContentView().findViewById(R.id.tv_popup_plan_join_alone_friend).performClick();
        final Activity join = AppRun.launch(AppRun.nextStarted());
        AppRun.await(() -> false, 500); // the purse arrives
        join.findViewById(R.id.rl_plan_join_bet_small).performClick();
        AppRun.advance(100);
        join.findViewById(R.id.rl_plan_join_alarm).performClick();
        AppRun.advance(100);
        // The time picker is the most recently shown dialog.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (hour != null) {
            // The first NumberPicker in depth-first order is set, and it is used here as the hour.
            PlanTest.find(root, android.widget.NumberPicker.class, null).setValue(hour);
        }
        // Confirming the picker hands the chosen time back to the join screen.
        PlanTest.find(root, TextView.class, "完成").performClick();
        AppRun.advance(100);
        // The join screen's confirm button reuses the detail's join id.
        join.findViewById(R.id.ll_plan_detail_join).performClick();
        // The join screen finishing is the sign that the join went through; the wait allows up to
        // 10 s.
        assertTrue("joined", AppRun.await(join::isFinishing, 10000));
    }
}
