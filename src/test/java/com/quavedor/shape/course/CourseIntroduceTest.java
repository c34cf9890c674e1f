/*
 * Robolectric tests of the course introduction screen against the stub server: its title and
 * course web page, the note menu that offers reporting or deleting, and that no sale countdown
 * keeps ticking once the page is destroyed. Screens the page starts are taken from
 * AppRun.nextStarted and launched by hand, and results go back through receiveResult; what the app
 * sent is checked in the server's store. The last test wraps the server's course endpoint to add
 * sale data and puts the original back in a finally block.
 */
package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.course.activity.CourseWebActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The course introduction, opened as the home tab opens it (HomeFragment.onItemClicked). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CourseIntroduceTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void introductionShowsCourseFromServer() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
        intent.putExtra("courseId", "107");
        // AppRun.launch brings the page up from the intent, as the home tab would start it.
        final Activity page = AppRun.launch(intent);
        assertTrue("course title shown", AppRun.await(() ->
                "睡前冥想引导".contentEquals(((TextView) page.findViewById(R.id.tv_course_introduce_name)).getText()), 10000));
        AppRun.screenshot(page, "course-introduce");

        // The course's own page, from "查看更多" under the introduction.
        page.findViewById(R.id.ll_course_introduce_content_more).performClick();
        // The click only records the activity start; the test takes that intent and launches the
        // web screen itself.
        Intent web = AppRun.nextStarted();
        assertEquals(CourseWebActivity.class.getName(), web.getComponent().getClassName());
        Activity webPage = AppRun.launch(web);
        String url = AppRun.server().baseUrl() + "course/about/107.html";
        // The web view must have been told to load the course's page under the server's base URL.
        assertEquals(url, shadowOf((WebView) webPage.findViewById(R.id.wv_course_web)).getLastLoadedUrl());
    }

    /** Waits for the page's notes and taps the first; gives the menu that opens. */
    private static android.widget.PopupWindow openFirstNoteMenu(Activity page) throws Exception {
        final RecyclerView comments = (RecyclerView) page.findViewById(R.id.rlv_view_course_comment);
        // Notes load from the server after the page opens, so the list is polled until a row
        // exists.
        assertTrue("comments listed", AppRun.await(() -> comments.getChildCount() > 0, 10000));
        comments.getChildAt(0).findViewById(R.id.ll_course_comment_content).performClick();
        // The tap opens a popup; the latest popup window is that menu.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void anotherUsersCommentIsReportedWithAReason() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
        intent.putExtra("courseId", "107");
        final Activity page = AppRun.launch(intent);
        // One button serves both actions, labelled by whose note it is.
        android.widget.Button report = (android.widget.Button) openFirstNoteMenu(page).getContentView().findViewById(R.id.bt_comment_delete);
        assertEquals("举报", report.getText().toString());
        report.performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(DynamicReportActivity.class.getName(), next.getComponent().getClassName());
        final Activity reportPage = AppRun.launch(next);
        final RecyclerView reasons = (RecyclerView) reportPage.findViewById(R.id.rlv_dynamic_report);
        // More than one row is needed because the test taps the second reason.
        assertTrue("reasons listed", AppRun.await(() -> reasons.getChildCount() > 1, 10000));
        reasons.getChildAt(1).findViewById(R.id.rl_dynamic_report).performClick();
        reportPage.findViewById(R.id.tv_dynamic_report_submit).performClick();
        assertTrue(AppRun.await(() -> "举报成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        // The server's row for the reported comment must name a user and carry the reason chosen.
        com.google.gson.JsonObject stored = AppRun.server().store().first("reviewReports", "commentId", "9001");
        assertEquals("1", stored.get("user_id").getAsString());
        assertTrue(stored.get("reason").getAsString().length() > 0);
    }

    @Test
    public void ownNoteOffersDeleteAfterAnotherUsersNoteOfferedReport() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
        intent.putExtra("courseId", "107");
        final Activity page = AppRun.launch(intent);
        final RecyclerView comments = (RecyclerView) page.findViewById(R.id.rlv_view_course_comment);

        // Another user's note offers 举报; the menu is closed without acting.
        android.widget.PopupWindow menu = openFirstNoteMenu(page);
        // The later checks reuse this same Button after the menu is reopened, so they hold only
        // while the page keeps one menu view for every note.
        android.widget.Button action = (android.widget.Button) menu.getContentView().findViewById(R.id.bt_comment_delete);
        assertEquals("举报", action.getText().toString());
        menu.getContentView().findViewById(R.id.bt_comment_dismiss).performClick();

        // The user writes a note of their own on the notes screen and comes back.
        page.findViewById(R.id.ll_course_comment_comment_write).performClick();
        Intent write = AppRun.nextStarted();
        Activity notes = AppRun.launch(write);
        ((android.widget.EditText) notes.findViewById(R.id.et_comment_all_write)).setText("睡前听完很放松");
        notes.findViewById(R.id.tv_comment_all_send).performClick();
        assertTrue("posted", AppRun.await(() -> "发表成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        // Returns the notes screen's result to the introduction page as if it finished with
        // RESULT_OK, which makes the page list the new note.
        shadowOf(page).receiveResult(write, Activity.RESULT_OK, null);
        // The own note must be on top and the other user's note still listed.
        assertTrue("own note listed first", AppRun.await(() -> comments.getChildCount() > 1 && "睡前听完很放松".contentEquals(
                ((TextView) comments.getChildAt(0).findViewById(R.id.tv_comment_content)).getText()), 10000));

        // Its menu offers 删除, and pressing it deletes the note.
        comments.getChildAt(0).findViewById(R.id.ll_course_comment_content).performClick();
        assertEquals("删除", action.getText().toString());
        action.performClick();
        assertTrue("deleted", AppRun.await(() ->
                AppRun.server().store().first("courseReviews", "content", "睡前听完很放松") == null, 10000));
        // Deleting must not have started any other screen.
        assertEquals(null, AppRun.nextStarted());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aClosedPageLeavesNoSaleCountdownRunning() throws Exception {
        // Course 107 is on sale until tomorrow, as the server tells a running sale.
        final String end = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        // Counts answers from the course endpoint, one for each time the page loads the intro.
        final java.util.concurrent.atomic.AtomicInteger loads = new java.util.concurrent.atomic.AtomicInteger();
        final com.quavedor.shape.server.StubServer.Endpoint[] view = new com.quavedor.shape.server.StubServer.Endpoint[1];
        // on() hands back the endpoint it replaces, so view[0] is the original handler: the lambda
        // forwards to it, adds sale data to its reply, and the finally block restores it.
        view[0] = AppRun.server().on("new/View", req -> {
            java.util.Map<String, Object> reply = (java.util.Map<String, Object>) view[0].answer(req);
            java.util.Map<String, Object> course = (java.util.Map<String, Object>) ((java.util.Map<String, Object>) reply.get("data")).get("course");
            java.util.Map<String, Object> sale = new java.util.LinkedHashMap<>();
            sale.put("price", "9.9");
            sale.put("saleTime", end);
            sale.put("status", "1");
            course.put("isSale", "1");
            course.put("saleInfo", sale);
            loads.incrementAndGet();
            return reply;
        });
        try {
            Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
            intent.putExtra("courseId", "107");
            org.robolectric.android.controller.ActivityController<CourseIntroduceActivity> page =
                    org.robolectric.Robolectric.buildActivity(CourseIntroduceActivity.class, intent).setup();
            // The user leaves the page and comes back twice; each resume loads the intro again.
            for (int resumes = 1; resumes <= 3; resumes++) {
                final int loaded = resumes;
                assertTrue("intro loaded", AppRun.await(() -> loads.get() >= loaded, 10000));
                // Lets the answer and any countdown it starts settle before the next cycle.
                AppRun.settle();
                if (resumes < 3) {
                    page.pause().resume();
                }
            }
            // Held before destroy so the text can still be read afterwards.
            final TextView seconds = (TextView) page.get().findViewById(R.id.tv_course_kill_s);
            page.pause().stop().destroy();
            String shown = seconds.getText().toString();
            // Three seconds on the clock would change the seconds shown if any countdown were
            // still running.
            AppRun.advance(3000);
            assertEquals("no countdown runs after the page closed", shown, seconds.getText().toString());
        } finally {
            AppRun.server().on("new/View", view[0]);
        }
    }
}
