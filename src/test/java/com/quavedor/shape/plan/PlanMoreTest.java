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
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanBattleActivity;
import com.quavedor.shape.module.plan.activity.PlanDynamicActivity;
import com.quavedor.shape.module.plan.activity.PlanExplainActivity;
import com.quavedor.shape.module.plan.activity.PlanRankAllActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plans, the screens a plan's detail opens: the whole rank, the dynamics, the rules and the PK page. */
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
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, out);
            out.append('\n');
        }
        return out.toString();
    }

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
        AppRun.await(() -> false, 500); // the tabs' own lists arrive
        return plan;
    }

    @Test
    public void rankMoreOpensTheWholeRankFromTheServer() throws Exception {
        Activity plan = openLoadedPlan("101", "21 天燃脂计划");
        plan.findViewById(R.id.ll_rank_more).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanRankAllActivity.class.getName(), next.getComponent().getClassName());
        final Activity rank = AppRun.launch(next);
        final RecyclerView list = (RecyclerView) rank.findViewById(R.id.rlv_rank_list);
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 10000));
        String shown = rows(list);
        // 周老师 signed in once (10), 安然瑜伽 never: the server ranks by score.
        assertTrue(shown, shown.indexOf("周老师") >= 0 && shown.indexOf("周老师") < shown.indexOf("安然瑜伽"));
    }

    @Test
    public void dynamicMoreOpensThePlansTweets() throws Exception {
        Activity plan = openLoadedPlan("101", "21 天燃脂计划");
        plan.findViewById(R.id.ll_dynamic_more).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanDynamicActivity.class.getName(), next.getComponent().getClassName());
        final Activity dynamics = AppRun.launch(next);
        final RecyclerView list = (RecyclerView) dynamics.findViewById(R.id.rlv_dynamic_list);
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1, 10000));
        assertTrue(rows(list), rows(list).contains("第一天完成！"));
    }

    @Test
    public void explainOpensThePlansRules() throws Exception {
        Activity plan = openLoadedPlan("104", "马甲线养成记");
        plan.findViewById(R.id.tv_plan_explain).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanExplainActivity.class.getName(), next.getComponent().getClassName());
        Activity explain = AppRun.launch(next);
        assertEquals(View.GONE, explain.findViewById(R.id.tv_plan_explain_join).getVisibility());
        String loaded = shadowOf((WebView) explain.findViewById(R.id.wv_plan_explain)).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("program/104-rule.html"));
    }

    @Test
    public void battleOpensThePkPageOfTheInvitation() throws Exception {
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
        assertTrue(loaded, loaded.endsWith("pk?program_id=104&user_id=2&join_user_id=1"));
    }
}
