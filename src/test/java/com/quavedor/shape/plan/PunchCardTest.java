/*
 * Drives punch-card creation and clock-in through their screens under Robolectric, with the shared
 * in-process server from AppRun as the backend; the assertions read its store back. Pickers that
 * return results are never launched. Instead, the test writes the values they would leave in
 * SpUtils and then feeds CreatPunchCardActivity the matching result code, so the writes must come
 * before receiveResult. Taps go through click(), which advances the clock after each one. A third
 * test opens a copied card whose list of task needs is empty and checks that no requirement starts
 * ticked.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.punchcard.activity.CreatPunchCardActivity;
import com.quavedor.shape.module.punchcard.activity.PunchCardInfoActivity;
import com.quavedor.shape.module.punchcard.activity.SelectClockTimeActivity;
import com.quavedor.shape.module.punchcard.activity.SelectPlanTimeAtivity;
import com.quavedor.shape.module.punchcard.activity.TaskSignInActivity;
import com.quavedor.shape.module.punchcard.activity.TastInfoActivity;
import com.quavedor.shape.server.Store;
import com.quavedor.shape.util.SpUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Punch cards: creating one with its days and clock time, and clocking in today. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        // A known balance of 120 lets the bet test check the exact amount taken.
        AppRun.server().store().first("users", "user_id", "1").addProperty("coins", "120");
    }

    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.advance(100); // the binder takes one click a frame
    }

    @Test
    public void createPunchCardWithDaysClockAndBet() throws Exception {
        // As UserPunchCardAllActivity opens it.
        Activity create = AppRun.launch(new Intent(AppRun.context(), CreatPunchCardActivity.class));
        // The condition never holds, so this simply waits the full 500 ms for the balance request
        // to be answered before the first tap.
        AppRun.await(() -> false, 500); // the purse arrives
        click(create, R.id.bt_punchcard_add);
        // Tapping add with every field empty must stop at validation and show this toast.
        assertEquals("计划名称为空", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_punchcard_name)).setText("每天读书");
        ((EditText) create.findViewById(R.id.et_punchcard_content)).setText("睡前读 20 页");
        click(create, R.id.ll_punchcard_creat_addtime);
        // The date picker's intent is only checked, never launched.
        Intent dates = AppRun.nextStarted();
        assertEquals(SelectPlanTimeAtivity.class.getName(), dates.getComponent().getClassName());
        // The date picker hands its choice back through SpUtils and result code 100.
        LocalDate today = LocalDate.now();
        DateTimeFormatter dots = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        // Dates go in here in the dotted yyyy.MM.dd form, while the stored card's start_date
        // checked below is the ISO form of the same day, so the screen converts between the two.
        SpUtils.putString("mFirstTime", today.format(dots));
        SpUtils.putString("mLastTime", today.plusDays(20).format(dots));
        // The data intent is null because the chosen values travel through SpUtils; the clock
        // picker below uses code 101 in the same way.
        shadowOf(create).receiveResult(dates, 100, null);
        click(create, R.id.ll_punchcard_creat_addcolock);
        Intent clock = AppRun.nextStarted();
        assertEquals(SelectClockTimeActivity.class.getName(), clock.getComponent().getClassName());
        // Weekdays go in as one comma-separated string, and the stored card below holds them as a
        // JSON array of strings: "1,3,5" becomes ["1","3","5"].
        SpUtils.putString("mWeekList", "1,3,5");
        SpUtils.putString("mWeekTime", "21:30");
        shadowOf(create).receiveResult(clock, 101, null);
        click(create, R.id.ll_punchcard_coin);
        Dialog coins = ShadowDialog.getLatestDialog();
        ((NumberPicker) PlanTest.find(coins.getWindow().getDecorView(), NumberPicker.class, null)).setValue(2); // 10
        // The dialog's confirm button is found by its label and tapped directly, without the clock
        // advance that click() adds.
        PlanTest.find(coins.getWindow().getDecorView(), Button.class, "确定").performClick();
        // This second tap on add has the name, content, dates, clock time and bet all filled in.
        click(create, R.id.bt_punchcard_add);

        // The screen finishing is taken as the sign that the card was accepted.
        assertTrue("created", AppRun.await(create::isFinishing, 10000));
        JsonObject card = AppRun.server().store().first("plans", "name", "每天读书");
        assertNotNull(card);
        assertEquals(today.toString(), Store.str(card, "start_date"));
        assertEquals("21:30", Store.str(card, "perform_time"));
        assertEquals("[\"1\",\"3\",\"5\"]", card.get("perform_weeks").toString());
        // The 120 coins set in setUp, minus the 10-coin bet chosen on the picker, leave 110.
        assertEquals("110", Store.str(AppRun.server().store().first("users", "user_id", "1"), "coins"));
    }

    @Test
    public void clockInTodayCountsTheDay() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("id", "480");
        card.addProperty("user_id", "1");
        card.addProperty("name", "早睡");
        card.addProperty("about", "十一点前睡");
        // Starting two days back and ending five days ahead spans eight days counting both ends,
        // which is the row count awaited on the day list below.
        card.addProperty("start_date", LocalDate.now().minusDays(2).toString());
        card.addProperty("end_date", LocalDate.now().plusDays(5).toString());
        card.add("perform_weeks", new JsonArray());
        card.addProperty("perform_time", "23:00");
        card.add("task_needs", new JsonArray());
        card.addProperty("bet", "0");
        card.addProperty("status", "1");
        AppRun.server().store().list("plans").add(card);
        // The day's task id is the plan id, a hyphen, then today's date as eight digits; the
        // check-in is later looked up in the store by this same id.
        String taskId = "480-" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));

        // As PunchCardListAdapter opens a card, then the card's day as PunchCardInfoActivity does.
        Intent infoIntent = new Intent(AppRun.context(), PunchCardInfoActivity.class);
        infoIntent.putExtra("planId", "480");
        final Activity info = AppRun.launch(infoIntent);
        assertTrue("the card's days listed", AppRun.await(() -> {
            android.widget.ListView days = (android.widget.ListView) info.findViewById(R.id.lv_select_vip);
            return days.getAdapter() != null && days.getAdapter().getCount() == 8;
        }, 10000));
        Intent taskIntent = new Intent(AppRun.context(), TastInfoActivity.class);
        taskIntent.putExtra("intent_plan_task_id", taskId);
        taskIntent.putExtra("planId", "480");
        Activity task = AppRun.launch(taskIntent);
        assertTrue(PlanTest.shows(task, R.id.tv_punchcard_name, "早睡"));
        click(task, R.id.bt_punchcard_add);
        // The add button on the task screen opens the sign-in screen, whose intent is then
        // launched by hand.
        Intent signIntent = AppRun.nextStarted();
        assertEquals(TaskSignInActivity.class.getName(), signIntent.getComponent().getClassName());

        Activity sign = AppRun.launch(signIntent);
        ((EditText) sign.findViewById(R.id.et_sign_in_content)).setText("22:40 睡了");
        click(sign, R.id.bt_plan_sign);
        // The wait's result is ignored; the assertion that follows reports a wrong or missing
        // toast.
        AppRun.await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The check-in is found by today's task id, so it must belong to today's task of card 480.
        JsonObject check = AppRun.server().store().first("planChecks", "taskId", taskId);
        assertNotNull(check);
        assertEquals("22:40 睡了", Store.str(check, "content"));
    }

    @Test
    public void copyOfACardThatAsksNothingChecksNoRequirement() throws Exception {
        // As PunchCardOfOtherInfoActivity opens it for another user's card with no task needs.
        Intent intent = new Intent(AppRun.context(), CreatPunchCardActivity.class);
        intent.putExtra("plan_name", "早睡");
        intent.putExtra("plan_about", "十一点前睡");
        DateTimeFormatter dots = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        intent.putExtra("plan_start_time", LocalDate.now().format(dots));
        intent.putExtra("plan_end_time", LocalDate.now().plusDays(5).format(dots));
        intent.putExtra("plan_bet", "0");
        // An empty list, not a missing extra, is the case under test: the copied card asks for
        // neither a photo nor a location.
        intent.putStringArrayListExtra("plan_task_needs", new java.util.ArrayList<String>());
        Activity create = AppRun.launch(intent);
        assertFalse(((CheckBox) create.findViewById(R.id.cb_pc_ask_photo)).isChecked());
        assertFalse(((CheckBox) create.findViewById(R.id.cb_pc_ask_location)).isChecked());
    }
}
