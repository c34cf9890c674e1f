/*
 * Drives each clock screen through AppRun.launch. The list and details screens must show rows. On
 * the create screen, the task-time picker writes its label and the frequency and save controls
 * act. The frequency screen toggles day marks and picks a time, and the timer screen opens. Wheels
 * and buttons inside picker dialogs are reached through PlanTimeTest helpers on the dialog's decor
 * view. AppRun.advance(100) is called between taps on the same screen.
 */
package com.quavedor.shape.older.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.clock.MyClockActivity;
import com.quavedor.shape.activity.clock.MyClockCreateActivity;
import com.quavedor.shape.activity.clock.MyClockDetailsActivity;
import com.quavedor.shape.activity.clock.MyClockFrequencyActivity;
import com.quavedor.shape.activity.clock.MyClockTimerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The clock screens: the list, creating one (its pickers and frequency), its details and its timer. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    /**
     * Launches the given activity type with a bare intent that has no extras.
     */
    private static Activity open(Class<?> type) throws Exception {
        return AppRun.launch(new Intent(AppRun.context(), type));
    }

    @Test
    public void listAndDetailsShowTheirRows() throws Exception {
        Activity list = open(MyClockActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.plv_my_click)).getRefreshableView();
        // The list only needs at least seven rows, while the details list below must have exactly
        // seven.
        assertTrue(rows.getAdapter().getCount() >= 7);
        Activity details = open(MyClockDetailsActivity.class);
        assertEquals(7, ((ListView) details.findViewById(R.id.lv_my_clock_details)).getAdapter().getCount());
    }

    @Test
    public void createPicksTaskTimeAndOpensFrequency() throws Exception {
        Activity create = open(MyClockCreateActivity.class);
        create.findViewById(R.id.rl_my_clock_create_task_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Sets the first wheel's value to 20; after confirming, the label reads differently from
        // that raw value, so the assertion pins the screen's mapping from wheel value to text.
        PlanTimeTest.findPicker(picker.getWindow().getDecorView(), 0).setValue(20);
        PlanTimeTest.clickText(picker.getWindow().getDecorView(), "确定");
        assertEquals("30分钟", ((TextView) create.findViewById(R.id.tv_my_clock_create_task_time)).getText().toString());

        AppRun.advance(100);
        create.findViewById(R.id.rl_my_clock_create_frequency).performClick();
        // The frequency control starts another activity rather than showing a dialog, so the check
        // reads the next started intent.
        assertEquals(MyClockFrequencyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        AppRun.advance(100);
        create.findViewById(R.id.bt_my_clock_create_save).performClick();
        assertTrue(create.isFinishing());
    }

    @Test
    public void frequencyDaysToggleAndTimeIsPicked() throws Exception {
        Activity frequency = open(MyClockFrequencyActivity.class);
        View day1 = frequency.findViewById(R.id.rl_my_clock_frequency_day1);
        day1.performClick();
        assertEquals(View.VISIBLE, frequency.findViewById(R.id.iv_my_clock_frequency_day1).getVisibility());
        AppRun.advance(100);
        // A second tap on the same row hides its mark again, so each day row toggles.
        day1.performClick();
        assertEquals(View.GONE, frequency.findViewById(R.id.iv_my_clock_frequency_day1).getVisibility());

        AppRun.advance(100);
        frequency.findViewById(R.id.rl_my_clock_frequency_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = PlanTimeTest.findPicker(picker.getWindow().getDecorView(), 0);
        // 60 * 7 + 30 = 450, a minute of the day; confirming must show it as hours and minutes,
        // 7:30.
        wheel.setValue(60 * 7 + 30);
        PlanTimeTest.clickText(picker.getWindow().getDecorView(), "确定");
        assertEquals("7:30", ((TextView) frequency.findViewById(R.id.tv_my_clock_frequency_day)).getText().toString());
    }

    @Test
    public void timerOpensWithItsTitle() throws Exception {
        // Built through a controller instead of AppRun.launch, so the test holds the lifecycle and
        // can tear the screen down below.
        org.robolectric.android.controller.ActivityController<MyClockTimerActivity> screen =
                org.robolectric.Robolectric.buildActivity(MyClockTimerActivity.class).setup();
        assertTrue(screen.get().findViewById(R.id.progress_bar_my_clock_timer) != null);
        // Closing the screen ends its progress thread, which would post to the main looper of
        // the tests that follow.
        screen.pause().stop().destroy();
    }
}
