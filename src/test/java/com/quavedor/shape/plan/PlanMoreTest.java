/*
 * Follows the links from a plan's detail to the screens it opens, checking each target intent and
 * then what the opened screen loads. rows and texts flatten a RecyclerView into text by binding
 * every position through the list's own adapter, so rows that are not laid out count too. enroll
 * and dropTweets put user 1 into a known state for a plan before a test. The light poster and
 * sign-in tests go on to check the files written under external storage.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanBattleActivity;
import com.quavedor.shape.module.plan.activity.PlanDynamicActivity;
import com.quavedor.shape.module.plan.activity.PlanExplainActivity;
import com.quavedor.shape.module.plan.activity.PlanLightActivity;
import com.quavedor.shape.module.plan.activity.PlanRankAllActivity;
import com.quavedor.shape.module.plan.activity.PlanSignInActivity;
import com.quavedor.shape.module.plan.activity.PreviewPosterActivity;
import com.quavedor.shape.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plans, the screens a plan's detail opens: the whole rank, the dynamics, the rules, the PK page,
 * a finished task's light poster and the share poster after signing in. */
@RunWith(RobolectricTestRunner.class)
public class PlanMoreTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The texts of the list's rows, each bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static String rows(RecyclerView list) {
        // The cast is unchecked because getAdapter returns a wildcard adapter type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position, so every row is read whatever
            // the list has laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Texts within a row end in | and each row ends in a newline; for example, a row whose
            // two TextViews read A and B gives A|B| followed by a newline.
            texts(holder.itemView, out);
            out.append('\n');
        }
        return out.toString();
    }

    /**
     * Depth first: a view's own text comes before its children's, and a view that is both a
     * TextView and a ViewGroup contributes both.
     */
    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static Activity openLoadedPlan(String planId, String title) throws Exception {
        Activity plan = PlanTest.openPlan(planId);
        assertTrue(PlanTest.shows(plan, R.id.tv_plan_detail_title, title));
        // The title check only proves that the detail loaded; the tabs fetch their lists
        // separately, so a further half second is spent waiting.
        AppRun.await(() -> false, 500); // the tabs' own lists arrive
        return plan;
    }

    @Test
    public void rankMoreOpensTheWholeRankFromTheServer() throws Exception {
        Activity plan = openLoadedPlan("101", "21 天燃脂计划");
        // The detail's rank tab lists the same users.
        final RecyclerView tab = (RecyclerView) plan.findViewById(R.id.rlv_plan_rank);
        // At least two rows, because the ordering check below needs both users.
        assertTrue(AppRun.await(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() >= 2, 10000));
        plan.findViewById(R.id.ll_rank_more).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanRankAllActivity.class.getName(), next.getComponent().getClassName());
        final Activity rank = AppRun.launch(next);
        final RecyclerView list = (RecyclerView) rank.findViewById(R.id.rlv_rank_list);
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 10000));
        // The rows are read once and also used as the assertion message. indexOf gives -1 for a
        // missing name: the first condition requires 周老师, and a missing 安然瑜伽 also fails, because
        // no index is below -1.
        String shown = rows(list);
        // 周老师 signed in once (10), 安然瑜伽 never: the server ranks by score.
        assertTrue(shown, shown.indexOf("周老师") >= 0 && shown.indexOf("周老师") < shown.indexOf("安然瑜伽"));
    }

    @Test
    public void dynamicMoreOpensThePlansTweets() throws Exception {
        Activity plan = openLoadedPlan("101", "21 天燃脂计划");
        final RecyclerView tab = (RecyclerView) plan.findViewById(R.id.rlv_plan_dynamic);
        assertTrue(AppRun.await(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() >= 1, 10000));
        assertTrue(rows(tab).contains("第一天完成！"));
        plan.findViewById(R.id.ll_dynamic_more).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanDynamicActivity.class.getName(), next.getComponent().getClassName());
        final Activity dynamics = AppRun.launch(next);
        final RecyclerView list = (RecyclerView) dynamics.findViewById(R.id.rlv_dynamic_list);
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1, 10000));
        // rows is called twice here, once for the message and once for the check, and each call
        // binds every row again.
        assertTrue(rows(list), rows(list).contains("第一天完成！"));
    }

    @Test
    public void explainOpensThePlansRules() throws Exception {
        Activity plan = openLoadedPlan("104", "马甲线养成记");
        plan.findViewById(R.id.tv_plan_explain).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanExplainActivity.class.getName(), next.getComponent().getClassName());
        Activity explain = AppRun.launch(next);
        // Opened from the detail, the rules page hides its own join button.
        assertEquals(View.GONE, explain.findViewById(R.id.tv_plan_explain_join).getVisibility());
        String loaded = shadowOf((WebView) explain.findViewById(R.id.wv_plan_explain)).getLastLoadedUrl();
        // The page loads a rule file named after the plan id, here 104.
        assertTrue(loaded, loaded.endsWith("program/104-rule.html"));
    }

    @Test
    public void battleOpensThePkPageOfTheInvitation() throws Exception {
        // An invitation of user 1 by user 2 to plan 104, marked as joined; this is what makes the
        // detail show the PK entry.
        JsonObject invite = new JsonObject();
        invite.addProperty("id", "601");
        invite.addProperty("user_id", "1");
        invite.addProperty("inviterId", "2");
        invite.addProperty("programId", "104");
        invite.addProperty("joined", "1");
        AppRun.server().store().list("invitations").add(invite);
        Activity plan = openLoadedPlan("104", "马甲线养成记");
        assertEquals(View.VISIBLE, plan.findViewById(R.id.rl_plan_pk_battle).getVisibility());
        plan.findViewById(R.id.rl_plan_pk_battle).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanBattleActivity.class.getName(), next.getComponent().getClassName());
        Activity battle = AppRun.launch(next);
        String loaded = shadowOf((WebView) battle.findViewById(R.id.wv_plan_battle_url)).getLastLoadedUrl();
        assertNotNull(loaded);
        // The address carries the plan, the inviter as user_id and the invited user as
        // join_user_id. The store is then polled, because the match entry appears only after the
        // page has opened.
        assertTrue(loaded, loaded.endsWith("pk?program_id=104&user_id=2&join_user_id=1"));
        // Opening the battle enters the user in its match (ad_muscle_enrollment).
        assertTrue(AppRun.await(() -> AppRun.server().store().first("muscleEnrollments", "user_id", "1") != null, 5000));
    }

    /**
     * Returns the user's existing enrollment in the program, or else builds one and adds it to the
     * live list. The built one has id "7"+user+program (user 1 and plan 101 give 71101), bet
     * program+"1" (1011), 06:00 and today's date. The status is set to "1" in both cases, so an
     * existing enrollment becomes active again.
     */
    static JsonObject enroll(String userId, String programId) throws Exception {
        JsonObject e = PlanTest.enrollment(userId, programId);
        if (e == null) {
            e = new JsonObject();
            e.addProperty("id", "7" + userId + programId);
            e.addProperty("user_id", userId);
            e.addProperty("programId", programId);
            e.addProperty("betId", programId + "1");
            e.addProperty("performTime", "06:00:00");
            e.addProperty("joinDate", java.time.LocalDate.now().toString());
            e.addProperty("status", "1");
            AppRun.server().store().list("enrollments").add(e);
        }
        e.addProperty("status", "1");
        return e;
    }

    static void dropTweets(String userId, String programId) throws Exception {
        com.google.gson.JsonArray tweets = AppRun.server().store().list("taskTweets");
        // Walks backwards, so removing an element does not shift the ones still to be checked.
        for (int i = tweets.size() - 1; i >= 0; i--) {
            JsonObject t = tweets.get(i).getAsJsonObject();
            if (userId.equals(Store.str(t, "user_id")) && programId.equals(Store.str(t, "programId"))) {
                tweets.remove(i);
            }
        }
    }

    @Test
    public void finishedLightTaskOpensItsPosterAndSavesIt() throws Exception {
        // A light task (no duration) of plan 101 that the user has finished.
        String poster = AppRun.server().baseUrl() + "img/media-1013.png";
        // The task's only resource is the picture at poster, so that URL is the one the light
        // screen must receive.
        Store store = AppRun.server().store();
        // Added only if absent, because the store is shared and another test in the same run may
        // already have added it.
        if (store.first("programTasks", "id", "1013") == null) {
            JsonObject task = new JsonObject();
            task.addProperty("id", "1013");
            task.addProperty("programId", "101");
            task.addProperty("day", "3");
            task.addProperty("name", "第 3 天：点亮海报");
            task.addProperty("durationInSecond", "0");
            JsonObject res = new JsonObject();
            res.addProperty("id", "9");
            res.addProperty("mediaTpye", "picture");
            res.addProperty("url", poster);
            res.addProperty("order", "1");
            com.google.gson.JsonArray resources = new com.google.gson.JsonArray();
            resources.add(res);
            task.add("resources", resources);
            store.list("programTasks").add(task);
        }
        enroll("1", "101");
        // Old tweets for plan 101 are removed first, so the only finished task is 1013.
        dropTweets("1", "101");
        JsonObject done = new JsonObject();
        done.addProperty("id", "9501");
        done.addProperty("user_id", "1");
        done.addProperty("programId", "101");
        done.addProperty("taskId", "1013");
        // This tweet marks task 1013 as done by user 1.
        store.list("taskTweets").add(done);

        Activity plan = openLoadedPlan("101", "21 天燃脂计划");
        final ListView tasks = (ListView) plan.findViewById(R.id.rlv_plan_task);
        // Three rows, so the added task sits third, at position 2.
        assertTrue(AppRun.await(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() == 3, 10000));
        ListAdapter adapter = tasks.getAdapter();
        // getView builds the row outside the list's layout, and its click listener can be fired
        // directly.
        View row = adapter.getView(2, null, tasks);
        row.findViewById(R.id.ll_plan_task_item).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanLightActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(poster, next.getStringExtra("intent_plan_light_url"));

        Activity light = AppRun.launch(next);
        // A long press on the poster opens the save sheet.
        light.findViewById(R.id.iv_plan_clear_poster).performLongClick();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_save_poster).performClick();
        assertTrue(AppRun.await(() -> "保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        // Saved images go to DCIM/Camera under external storage; the first file listed must be a
        // non-empty PNG.
        java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertNotNull(saved);
        assertTrue(saved.length > 0 && saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    @Test
    public void signInWithWechatTickedOpensTheSharePoster() throws Exception {
        // User 1 is put in plan 101 without tweets, so the sign-in to task 1012 starts from a
        // known state.
        enroll("1", "101");
        dropTweets("1", "101");
        // As PlanTaskDetailActivity opens the sign-in for its task.
        Intent intent = new Intent(AppRun.context(), PlanSignInActivity.class);
        intent.putExtra("planId", "101");
        intent.putExtra("intent_plan_task_id", "1012");
        Activity signIn = AppRun.launch(intent);
        AppRun.await(() -> false, 500); // the task arrives
        ((EditText) signIn.findViewById(R.id.et_sign_in_content)).setText("深蹲四组完成");
        ((CheckBox) signIn.findViewById(R.id.iv_plan_sign_wechat)).setChecked(true);
        // Lets the text and checkbox changes settle and the click guard open again before the sign
        // button is pressed.
        AppRun.advance(100);
        signIn.findViewById(R.id.bt_plan_sign).performClick();
        // The poster intent is taken only after the sign-in screen finishes.
        assertTrue(AppRun.await(signIn::isFinishing, 10000));
        Intent next = AppRun.nextStarted();
        assertEquals(PreviewPosterActivity.class.getName(), next.getComponent().getClassName());

        final Activity poster = AppRun.launch(next);
        assertEquals("深蹲四组完成", ((TextView) poster.findViewById(R.id.tv_preview_content)).getText().toString());
        // The plan line shows the task's name wrapped in #.
        assertEquals("#第 2 天：深蹲#", ((TextView) poster.findViewById(R.id.tv_preview_plan)).getText().toString());
        // The user's name arrives, the photo loads, the window is captured and shared (the share
        // stand-in answers as when the user leaves the share screen).
        assertTrue(PlanTest.shows(poster, R.id.tv_poster_user_nickname, "晨跑的小林"));
        // Not asserted: the wait only gives the photo time to load before the capture.
        AppRun.await(() -> ((android.widget.ImageView) poster.findViewById(R.id.iv_preview_photo)).getDrawable() != null, 5000);
        AppRun.advance(1000); // the capture waits a second after the photo
        // The share ends with this toast, and the poster screen finishes after it.
        assertTrue(AppRun.await(() -> "分享取消".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(poster.isFinishing());
        // The captured image is written under the ChenZao folder of external storage, with a name
        // ending in chenzao_match_photo.jpeg.
        java.io.File[] shared = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "ChenZao").listFiles();
        assertTrue(shared != null && shared.length > 0 && shared[0].getName().endsWith("chenzao_match_photo.jpeg"));
    }
}
