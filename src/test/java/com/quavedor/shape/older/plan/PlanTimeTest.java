/*
 * Robolectric tests of the plan-time screen, run against the shared stub server. One test picks
 * 06:45 in the time dialog and confirms it. It then checks that an AlarmService start carries that
 * time, that the completion message appears, and that user 1 is now enrolled in plan 112; running
 * the service must schedule an alarm. The other test confirms with no time picked and expects only
 * a toast. setUp snapshots the enrollments and user 1, and putBack writes them back into the same
 * store objects after each test. findPicker and clickText walk a dialog's view tree to reach
 * pickers by position and buttons by text.
 */
package com.quavedor.shape.older.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonElement;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.plan.PlanTimeActivity;
import com.quavedor.shape.server.StubServer;
import com.quavedor.shape.service.AlarmService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Setting a plan's time: the plan is joined at the time picked and its alarm set. */
@RunWith(RobolectricTestRunner.class)
public class PlanTimeTest {

    /**
     * Set in setUp and used again by putBack, which needs the same store the test changed.
     */
    private StubServer server;

    /**
     * Copies of the store's state taken before each test; putBack reads them back.
     */
    private com.google.gson.JsonArray enrollmentsBefore;
    private com.google.gson.JsonObject userBefore;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        AppRun.storeSession("13800000000");
        // deepCopy is needed because a plain reference would change along with the store and so
        // restore nothing.
        enrollmentsBefore = server.store().list("enrollments").deepCopy();
        userBefore = server.store().first("users", "user_id", "1").deepCopy();
    }

    /** The server is shared by the whole run: the user's plans and coins are put back. */
    @org.junit.After
    public void putBack() {
        // The array is emptied and refilled in place, so the object that list returns ends up
        // holding exactly the saved rows.
        com.google.gson.JsonArray enrollments = server.store().list("enrollments");
        while (enrollments.size() > 0) {
            enrollments.remove(0);
        }
        enrollments.addAll(enrollmentsBefore);
        com.google.gson.JsonObject user = server.store().first("users", "user_id", "1");
        // Keys are copied into a new list first, because removing from the JsonObject while
        // iterating its live keySet would throw ConcurrentModificationException.
        for (String field : new java.util.ArrayList<>(user.keySet())) {
            user.remove(field);
        }
        // Refilling from the snapshot drops any field the test added and gives changed fields
        // their saved values back.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : userBefore.entrySet()) {
            user.add(field.getKey(), field.getValue());
        }
    }

    /**
     * Plan 112 with bet 1121 is launched, and the time row opens the picker dialog. Hour and
     * minute are taken as the first and second NumberPicker in tree order.
     */
    @Test
    public void pickedTimeJoinsThePlanAndSetsItsAlarm() throws Exception {
        Context context = AppRun.context();
        Intent intent = new Intent(context, PlanTimeActivity.class);
        intent.putExtra("planId", "112");
        intent.putExtra("betId", "1121");
        final Activity activity = AppRun.launch(intent);

        activity.findViewById(R.id.rl_plan_time).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker hour = findPicker(picker.getWindow().getDecorView(), 0);
        NumberPicker minute = findPicker(picker.getWindow().getDecorView(), 1);
        hour.setValue(6);
        minute.setValue(45);
        // The dialog must be confirmed before the complete button is pressed, since without a
        // picked time the screen only shows a toast (as the other test checks).
        clickText(picker.getWindow().getDecorView(), "确定");
        activity.findViewById(R.id.bt_plan_time_complete).performClick();

        // A one-slot array lets the lambda, which can capture only effectively final locals, hand
        // back the intent it found.
        final Intent[] alarm = new Intent[1];
        assertTrue(AppRun.await(() -> {
            alarm[0] = shadowOf(activity).getNextStartedService();
            return alarm[0] != null;
        }, 10000));
        assertEquals(AlarmService.class.getName(), alarm[0].getComponent().getClassName());
        // The picked 6 and 45 come back zero-padded, with seconds added, as 06:45:00.
        assertEquals("06:45:00", alarm[0].getStringExtra("intent_alarm_time"));
        // The callback starts the service, then posts the message's display to the main thread.
        assertTrue(AppRun.await(() -> activity.findViewById(R.id.rl_plan_message_complete).getVisibility() == View.VISIBLE, 5000));
        // Scans user 1's enrollments for programId 112. The |= keeps the flag true once any row
        // matches.
        boolean joined = false;
        for (JsonElement e : server.store().where("enrollments", "user_id", "1")) {
            joined |= "112".equals(e.getAsJsonObject().get("programId").getAsString());
        }
        assertTrue(joined);

        // The captured intent is replayed into a real AlarmService so its startCommand runs. Only
        // after that must the shadow AlarmManager hold a scheduled alarm.
        Robolectric.buildService(AlarmService.class, alarm[0]).create().startCommand(0, 1);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(am).getNextScheduledAlarm());
    }

    /**
     * Plan 101 is opened without a bet id, and no time is ever set, so pressing complete yields
     * only the toast checked below.
     */
    @Test
    public void noTimePickedJoinsNothing() throws Exception {
        Intent intent = new Intent(AppRun.context(), PlanTimeActivity.class);
        intent.putExtra("planId", "101");
        Activity activity = AppRun.launch(intent);
        activity.findViewById(R.id.bt_plan_time_complete).performClick();
        assertEquals("选择计划的时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gathers every NumberPicker under root, depth first in child order, and returns the one at
     * index. get throws IndexOutOfBoundsException when fewer pickers exist.
     */
    static NumberPicker findPicker(View root, int index) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.get(index);
    }

    /**
     * The children of a found picker are not searched, so pickers nested inside a picker are never
     * counted.
     */
    private static void collect(View view, java.util.List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /**
     * Depth-first search for a TextView, Buttons included, whose text matches. contentEquals
     * compares the characters of any CharSequence, so styled text still matches. If the matched
     * view's performClick returns false, the search goes on to later siblings.
     */
    static boolean clickText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached when no view matched or no matched view reported a handled click.
        return false;
    }
}
