/*
 * Feeds JPush notification-opened broadcasts straight into JpushReceiver, checks which screen each
 * one starts, then launches that screen against the shared in-process server from AppRun. The
 * extra is a JSON string: its type field picks the screen, and its object_id or url is carried
 * along. The hot-page test calls the page's startRequest bridge with two base URLs and compares
 * which callback gets answered.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.receiver.JpushReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped push notification opens what its type names; the hot page it opens asks only the app's server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() throws Exception {
        // The opened screen's own requests are answered before the next test starts.
        AppRun.settle();
    }

    static Intent opened(String extra) {
        // Builds the broadcast that arrives on a tapped notification, with the same action and
        // extra key, and hands it to a new receiver without registering one.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.putExtra("cn.jpush.android.EXTRA", extra);
        new JpushReceiver().onReceive(AppRun.context(), push);
        // Returns the first queued start, not the last.
        return AppRun.nextStarted();
    }

    @Test
    public void planPushOpensThePlan() throws Exception {
        Intent next = opened("{\"type\":\"9\",\"object_id\":\"112\"}");
        assertEquals(PlanActivity.class.getName(), next.getComponent().getClassName());
        Activity plan = AppRun.launch(next);
        // Type 9 with object_id 112 must open that plan, whose title comes from the server's
        // seeded data.
        assertTrue(PlanTest.shows(plan, R.id.tv_plan_detail_title, "早起 30 天"));
    }

    @Test
    public void signPushOpensTheSignReport() throws Exception {
        Intent next = opened("{\"type\":\"14\",\"url\":\"http://127.0.0.1/report/1\"}");
        assertEquals(SignReportActivity.class.getName(), next.getComponent().getClassName());
        Activity report = AppRun.launch(next);
        WebView page = (WebView) report.findViewById(R.id.wv_message_sign_report);
        // The url from the push is loaded unchanged into the report's web view.
        assertEquals("http://127.0.0.1/report/1", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void hotPageRequestsGoOnlyToTheAppsServer() throws Exception {
        String base = AppRun.server().baseUrl();
        Intent next = opened("{\"type\":\"20\",\"url\":\"" + base + "hot/1\"}");
        assertEquals(HomeHotActivity.class.getName(), next.getComponent().getClassName());
        WebView page = (WebView) AppRun.launch(next).findViewById(R.id.wv_home_hot);
        AppRun.pageCalls(page, "startRequest", "{\"baseURL\":\"" + base + "\",\"requestURL\":\"user/MyPlan\",\"params\":\"{}\"}", "cb_own");
        assertTrue("the app's server answers", AppRun.await(() -> AppRun.pageAnswered(page, "cb_own"), 10000));

        // The same server by another host name stands for a server that the page names.
        String other = base.replace("127.0.0.1", "localhost");
        AppRun.pageCalls(page, "startRequest", "{\"baseURL\":\"" + other + "\",\"requestURL\":\"user/MyPlan\",\"params\":\"{}\"}", "cb_other");
        // Runs all pending work first, so a missing answer is not merely one that hasn't arrived
        // yet.
        AppRun.settle();
        assertFalse("nothing is sent to another server", AppRun.pageAnswered(page, "cb_other"));
    }
}
