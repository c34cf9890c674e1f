/*
 * Covers the plan detail, joining with a bet, a task's detail, signing in and changing the alarm
 * time. It also holds the helpers that the other plan tests reuse: openPlan, shows, find,
 * enrollment and startedService. remember snapshots user 1, the enrollments and the task tweets
 * before each test, and settle writes them back, so tests may edit the shared store in place.
 * remember calls AppRun.server() itself, so it does not depend on which @Before method JUnit runs
 * first. Clicks are spaced with AppRun.advance because the screens accept one click a frame.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.plan.activity.PlanJoinActivity;
import com.quavedor.shape.module.plan.activity.PlanSignInActivity;
import com.quavedor.shape.module.plan.activity.PlanTaskDetailActivity;
import com.quavedor.shape.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plans: the detail screen, joining with a bet, a task's detail and signing in to a day. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /** The shared server's test user, enrollments and task tweets as they were before the test. */
    private JsonObject userBefore;
    private com.google.gson.JsonArray enrollmentsBefore;
    private com.google.gson.JsonArray tweetsBefore;

    @org.junit.Before
    public void remember() throws Exception {
        Store store = AppRun.server().store();
        // Deep copies, because settle refills the live object and lists from them and the test
        // edits those in place.
        userBefore = store.first("users", "user_id", "1").deepCopy();
        enrollmentsBefore = store.list("enrollments").deepCopy();
        tweetsBefore = store.list("taskTweets").deepCopy();
    }

    @org.junit.After
    public void settle() throws Exception {
        // Lets the binders' one-click-a-frame guard open again before the next test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The server is shared by every test of the run: the user, enrollments and tweets are put back.
        Store store = AppRun.server().store();
        JsonObject user = store.first("users", "user_id", "1");
        // The keys are copied to a list first, because removing entries while iterating keySet
        // directly can throw ConcurrentModificationException.
        for (String field : new java.util.ArrayList<>(user.keySet())) {
            user.remove(field);
        }
        // Because the fields were cleared first, any field a test added to user 1 is gone after
        // this.
        for (java.util.Map.Entry<String, JsonElement> field : userBefore.entrySet()) {
            user.add(field.getKey(), field.getValue());
        }
        for (String name : new String[]{"enrollments", "taskTweets"}) {
            com.google.gson.JsonArray list = store.list(name);
            // Emptied in place, so the store keeps the same array objects.
            while (list.size() > 0) {
                list.remove(0);
            }
            // The snapshot's elements are handed back directly; remember takes a fresh snapshot
            // before each test.
            list.addAll("enrollments".equals(name) ? enrollmentsBefore : tweetsBefore);
        }
    }

    static Activity openPlan(String planId) throws Exception {
        // As HomeListFragment.onCourseClick opens a program.
        Intent intent = new Intent(AppRun.context(), PlanActivity.class);
        intent.putExtra("planId", planId);
        return AppRun.launch(intent);
    }

    /**
     * Polls for up to 10 s. A missing view or different text keeps it waiting, and it returns
     * false at the timeout.
     */
    static boolean shows(final Activity activity, final int id, final String text) throws Exception {
        return AppRun.await(() -> {
            TextView view = (TextView) activity.findViewById(id);
            return view != null && text.equals(view.getText().toString());
        }, 10000);
    }

    /**
     * Depth-first search that returns the first view of the given type. When text is given, the
     * view must also be a TextView with exactly that text; null text matches any view of the type;
     * null is returned if nothing matches.
     */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Buttons are TextViews, so a button labelled 完成 is found by a TextView search.
        if (type.isInstance(root) && (text == null || (root instanceof TextView && text.equals(((TextView) root).getText().toString())))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live stored object, so edits made by callers reach the store. Returns null when
     * the user has no enrollment in that program.
     */
    static JsonObject enrollment(String userId, String programId) throws Exception {
        for (JsonElement e : AppRun.server().store().where("enrollments", "user_id", userId)) {
            if (programId.equals(Store.str(e.getAsJsonObject(), "programId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void planDetailShowsTheProgramFromTheServer() throws Exception {
        Activity plan = openPlan("104");
        assertTrue(shows(plan, R.id.tv_plan_detail_title, "马甲线养成记"));
        assertEquals("周老师", ((TextView) plan.findViewById(R.id.tv_plan_detail_user_nickname)).getText().toString());
    }

    @Test
    public void aClosedPlanPageDoesNotTakeTheNextPlansDescription() throws Exception {
        Intent intent = new Intent(AppRun.context(), PlanActivity.class);
        intent.putExtra("planId", "101");
        // Built through an ActivityController rather than AppRun.launch, so the first page can be
        // closed through its lifecycle.
        org.robolectric.android.controller.ActivityController<PlanActivity> first =
                org.robolectric.Robolectric.buildActivity(PlanActivity.class, intent).setup();
        assertTrue(shows(first.get(), R.id.tv_plan_detail_title, "21 天燃脂计划"));
        android.webkit.WebView explain = (android.webkit.WebView) first.get().findViewById(R.id.wv_plan_explain_fragment);
        // The URL the first page's WebView loaded, remembered before the page is destroyed.
        String shown = shadowOf(explain).getLastLoadedUrl();
        first.pause().stop().destroy();

        Activity next = openPlan("104");
        assertTrue(shows(next, R.id.tv_plan_detail_title, "马甲线养成记"));
        // The destroyed page's WebView must still hold its own URL after plan 104 opens.
        assertEquals(shown, shadowOf(explain).getLastLoadedUrl());
    }

    @Test
    public void joinWithTheSmallBetEnrollsAndShowsTheBadge() throws Exception {
        // A user who never joined a plan, with 120 coins.
        while (AppRun.server().store().first("enrollments", "user_id", "1") != null) {
            // Removes one of user 1's enrollments per pass until none is left, so this join is the
            // first and earns the badge.
            AppRun.server().store().list("enrollments").remove(AppRun.server().store().first("enrollments", "user_id", "1"));
        }
        // With 120 coins, the 110 expected later means the small bet costs 10.
        AppRun.server().store().first("users", "user_id", "1").addProperty("coins", "120");
        Activity plan = openPlan("101");
        assertTrue(shows(plan, R.id.tv_plan_detail_title, "21 天燃脂计划"));
        plan.findViewById(R.id.ll_plan_detail_join).performClick();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_popup_plan_join_alone_friend).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanJoinActivity.class.getName(), next.getComponent().getClassName());

        final Activity join = AppRun.launch(next);
        AppRun.await(() -> false, 500); // the purse arrives
        join.findViewById(R.id.rl_plan_join_bet_small).performClick();
        AppRun.advance(100);
        join.findViewById(R.id.rl_plan_join_alarm).performClick();
        AppRun.advance(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // 00:00 is never later than now, so no "today?" question follows.
        find(root, TextView.class, "完成").performClick();
        AppRun.advance(100);
        join.findViewById(R.id.ll_plan_detail_join).performClick();

        assertTrue("enrolled", AppRun.await(() -> enrollment("1", "101") != null, 10000));
        // 1011 is the bet id chosen by the small bet for plan 101.
        assertEquals("1011", enrollment("1", "101").get("betId").getAsString());
        assertEquals("110", AppRun.server().store().first("users", "user_id", "1").get("coins").getAsString());
        // The badge appears as a fragment on the join screen, found by its tag.
        assertTrue("badge shown", AppRun.await(() -> join.getFragmentManager().findFragmentByTag("BadgeDialogFragment") != null, 5000));
    }

    @Test
    public void taskDetailShowsTheTask() throws Exception {
        // As PlanTaskFragment opens the first task.
        Intent intent = new Intent(AppRun.context(), PlanTaskDetailActivity.class);
        intent.putExtra("intent_plan_task_id", "1011");
        intent.putExtra("intent_plan_is_add", "0");
        Activity task = AppRun.launch(intent);
        assertTrue(shows(task, R.id.tv_plan_task_name, "第 1 天：热身与开合跳"));
    }

    @Test
    public void signInToAPlanDayRecordsTheTweet() throws Exception {
        JsonObject e = new JsonObject();
        e.addProperty("id", "77");
        e.addProperty("user_id", "1");
        e.addProperty("programId", "112");
        e.addProperty("betId", "1121");
        e.addProperty("performTime", "06:00:00");
        e.addProperty("joinDate", java.time.LocalDate.now().toString());
        e.addProperty("status", "1");
        // An active enrollment in plan 112 dated today, so the sign-in to task 1121 belongs to a
        // plan the user follows.
        AppRun.server().store().list("enrollments").add(e);
        // As PlanTaskDetailActivity opens the sign-in for its task.
        Intent intent = new Intent(AppRun.context(), PlanSignInActivity.class);
        intent.putExtra("planId", "112");
        intent.putExtra("intent_plan_task_id", "1121");
        Activity signIn = AppRun.launch(intent);
        signIn.findViewById(R.id.bt_plan_sign).performClick();
        // The empty sign-in is refused with this toast at once, without waiting.
        assertEquals("请输入内容或者上传图片~", ShadowToast.getTextOfLatestToast());
        ((EditText) signIn.findViewById(R.id.et_sign_in_content)).setText("六点起床，窗外有雾");
        AppRun.advance(100); // the binder takes one click a frame
        signIn.findViewById(R.id.bt_plan_sign).performClick();
        AppRun.await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The tweet is looked up in the store by its task id.
        JsonObject tweet = AppRun.server().store().first("taskTweets", "taskId", "1121");
        assertNotNull(tweet);
        assertEquals("六点起床，窗外有雾", tweet.get("contentText").getAsString());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void changedTimeAlreadyPastTodayRingsTomorrow() throws Exception {
        // The user follows plan 112 at 00:00, so the picker opens there: earlier than now.
        PlanMoreTest.enroll("1", "112").addProperty("performTime", "00:00:00");
        AppRun.server().store().first("users", "user_id", "1").addProperty("coins", "120");
        Activity plan = openPlan("112");
        assertTrue(shows(plan, R.id.tv_plan_detail_title, "早起 30 天"));
        plan.findViewById(R.id.bt_plan_detail_time_edit).performClick();
        AppRun.advance(100);
        // enroll returned the live enrollment, so the 00:00 time is already in the server data.
        // The first dialog is confirmed with 确定 and the picker after it with 完成, at its opening
        // time of 00:00.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        AppRun.advance(100);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "完成").performClick();

        final Intent[] schedule = new Intent[1];
        // A one-element array lets the lambda hand out the intent it found, since a lambda can
        // only capture effectively final locals.
        assertTrue("alarm service started", AppRun.await(() ->
                (schedule[0] = startedService(com.quavedor.shape.service.AlarmService.class)) != null, 10000));
        // 00:00 today has already passed, so the schedule is marked as not today and its time
        // starts with tomorrow's date.
        assertFalse(schedule[0].getBooleanExtra("intent_is_today", true));
        assertTrue(schedule[0].getStringExtra("intent_perform_time").startsWith(java.time.LocalDate.now().plusDays(1).toString()));
    }

    /** The last start of this service among the starts not yet taken, or null; takes them all. */
    static Intent startedService(Class<?> service) {
        // Drains the whole queue of started services, so a later call sees only starts made after
        // this one. When one service was started several times, the last intent is returned.
        Intent found = null;
        for (Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService(); next != null;
                next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (service.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }
}
