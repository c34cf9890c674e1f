/*
 * Covers two paths into shared content. Joining plan 101 for the first time shows a badge whose
 * share leads to a poster screen, and a report notice in the message list opens the sign report
 * page. firstJoin removes every enrollment of user 1 and sets the user's coins. It then goes
 * through the plan detail, the join popup, the small bet, the alarm picker and the join button,
 * and returns the join screen. The report test adds its notice only when id 699 is missing and
 * finds its row by binding list items.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.badge.ShareImageActivity;
import com.quavedor.shape.module.message.activity.MessageTypeListActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanJoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The badge given on a first join, shared as a picture; the sign report a system notice opens. */
@RunWith(RobolectricTestRunner.class)
public class BadgeReportTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        // Idling runs whatever is still queued on the main looper, so it does not spill into the
        // next test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Joins plan 101 with the small bet as a user who never joined one; the join screen shows the badge. */
    static Activity firstJoin() throws Exception {
        // first returns one match at a time, so the loop repeats until no enrollment for user 1 is
        // left.
        while (AppRun.server().store().first("enrollments", "user_id", "1") != null) {
            AppRun.server().store().list("enrollments").remove(AppRun.server().store().first("enrollments", "user_id", "1"));
        }
        AppRun.server().store().first("users", "user_id", "1").addProperty("coins", "120");
        Activity plan = PlanTest.openPlan("101");
        assertTrue(PlanTest.shows(plan, R.id.tv_plan_detail_title, "21 天燃脂计划"));
        plan.findViewById(R.id.ll_plan_detail_join).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_popup_plan_join_alone_friend).performClick();
        Intent next = AppRun.nextStarted();
        // Choosing the join-alone entry in the popup must start PlanJoinActivity.
        assertEquals(PlanJoinActivity.class.getName(), next.getComponent().getClassName());
        Activity join = AppRun.launch(next);
        // The condition is never true, so only the time the call allows matters and its result is
        // ignored.
        AppRun.await(() -> false, 500); // the purse arrives
        join.findViewById(R.id.rl_plan_join_bet_small).performClick();
        // Each click is followed by advancing the clock 100 so its posted work runs before the
        // next step.
        AppRun.advance(100);
        join.findViewById(R.id.rl_plan_join_alarm).performClick();
        AppRun.advance(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        // PlanTest.find locates the TextView with the given text inside the dialog's decor view,
        // here the picker's confirm entry.
        PlanTest.find(picker.getWindow().getDecorView(), TextView.class, "完成").performClick();
        AppRun.advance(100);
        join.findViewById(R.id.ll_plan_detail_join).performClick();
        return join;
    }

    @Test
    public void badgeShareDrawsThePosterAndShares() throws Exception {
        final Activity join = firstJoin();
        // The badge appears as a DialogFragment tagged BadgeDialogFragment on the join screen.
        assertTrue("badge shown", AppRun.await(() -> join.getFragmentManager().findFragmentByTag("BadgeDialogFragment") != null, 10000));
        DialogFragment badge = (DialogFragment) join.getFragmentManager().findFragmentByTag("BadgeDialogFragment");
        final View share = badge.getView().findViewById(R.id.tv_dialog_badge_share);
        // Intents started by earlier screens are consumed so the peek below can only see the one
        // the share starts.
        while (AppRun.nextStarted() != null) {
            // earlier screens
        }
        // The share is taken once the user's avatar and name have arrived.
        assertTrue(AppRun.await(() -> {
            share.performClick();
            // peekNextStartedActivity does not consume the intent, so AppRun.nextStarted below
            // still returns it; the click is repeated on each check until one appears.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, 10000));
        Intent next = AppRun.nextStarted();
        assertEquals(ShareImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("晨跑的小林", next.getStringExtra("badge_share_nickname"));

        Activity image = AppRun.launch(next);
        String badgeName = ((TextView) badge.getView().findViewById(R.id.tv_badge_content)).getText().toString();
        assertTrue(badgeName.length() > 0);
        // The poster must repeat the badge name shown in the dialog.
        assertEquals(badgeName, ((TextView) image.findViewById(R.id.tv_badge_share_content)).getText().toString());
        AppRun.advance(1000); // the share sheet opens once the poster is drawn
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        PlanTest.find(sheet.getContentView(), TextView.class, "微信").performClick();
        AppRun.advance(100);
        // The expected toast is the cancel message, and the poster screen must still finish with
        // RESULT_OK.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertTrue(image.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(image).getResultCode());
        java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "ChenZao").listFiles(
                (dir, name) -> name.endsWith("chenzao_badge_share.jpeg"));
        // The drawn poster must have been written as a non-empty file whose name ends in the share
        // suffix.
        assertTrue(saved != null && saved.length > 0 && saved[0].length() > 0);
    }

    @Test
    public void reportNoticeOpensTheSignReport() throws Exception {
        String url = AppRun.server().baseUrl() + "report/week?user_id=1";
        // The check keeps repeated runs from adding a second notice with id 699.
        if (AppRun.server().store().first("notifications", "id", "699") == null) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", "699");
            notice.addProperty("user_id", "1");
            notice.addProperty("type", "4");
            notice.addProperty("target", "14");
            notice.addProperty("senderId", "2");
            notice.addProperty("titleText", "你的打卡周报");
            notice.addProperty("contentText", "上周打卡 5 次");
            notice.addProperty("objectId", "");
            notice.addProperty("url", url);
            notice.addProperty("creatTime", "2024-03-18 08:00:00");
            notice.addProperty("read", "0");
            AppRun.server().store().list("notifications").add(notice);
        }
        // As MessageListActivity opens the notices' kind.
        Intent intent = new Intent(AppRun.context(), MessageTypeListActivity.class);
        // Message type "4" matches the type given to the notice.
        intent.putExtra("intent_message_type_list", "4");
        Activity notices = AppRun.launch(intent);
        final RecyclerView list = (RecyclerView) notices.findViewById(R.id.rlv_rl_message_list);
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        int at = -1;
        RecyclerView.ViewHolder row = null;
        // Each item is bound into a fresh holder until its collected texts contain the notice
        // content; the loop stops there, so row keeps the matching holder: if item 2 matches, at
        // becomes 2 and row is item 2's holder.
        for (int i = 0; i < adapter.getItemCount() && at < 0; i++) {
            row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            StringBuilder texts = new StringBuilder();
            PlanMoreTest.texts(row.itemView, texts);
            if (texts.toString().contains("上周打卡 5 次")) {
                at = i;
            }
        }
        assertTrue("the notice is listed", at >= 0);
        while (AppRun.nextStarted() != null) {
            // earlier screens
        }
        // Clicking the matched row must start SignReportActivity.
        row.itemView.findViewById(R.id.rl_notification_item).performClick();
        Intent next = AppRun.nextStarted();
        assertNotNull(next);
        assertEquals(SignReportActivity.class.getName(), next.getComponent().getClassName());

        Activity report = AppRun.launch(next);
        // The report screen must load exactly the url the notice carried.
        assertEquals(url, shadowOf((WebView) report.findViewById(R.id.wv_message_sign_report)).getLastLoadedUrl());
        AppRun.await(() -> false, 500); // the report's share content arrives
        report.findViewById(R.id.iv_message_sign_report_share).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping the share icon must leave a share sheet showing.
        assertTrue(sheet.isShowing());
    }
}
