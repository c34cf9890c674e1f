/*
 * Two tests on the review screen for course 107. Typing a review and sending it waits for the
 * success toast, then checks that the screen is finishing and that the server stored a review with
 * that exact text. Sending with the field empty waits for the refusal toast and checks that the
 * screen stays open.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.CourseCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older screen for writing one course review. */
@RunWith(RobolectricTestRunner.class)
public class CourseCommentTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void reviewIsSentAndTheScreenCloses() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseCommentActivity.class);
        intent.putExtra("courseId", "107");
        final Activity page = AppRun.launch(intent);
        ((EditText) page.findViewById(R.id.et_search_content)).setText("老课程也很好听");
        // Clicked right after setText, so the send reads the text typed above.
        page.findViewById(R.id.tv_course_comment_send).performClick();
        // Polled for up to 10 s, because the toast appears only after the send gets its answer;
        // ShadowToast reports the latest toast shown.
        assertTrue("sent", AppRun.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(page.isFinishing());
        // The stored review is found by its content, so this check depends on the exact text typed
        // above.
        assertNotNull(AppRun.server().store().first("courseReviews", "content", "老课程也很好听"));
    }

    @Test
    public void emptyReviewGetsTheServersAnswer() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseCommentActivity.class);
        intent.putExtra("courseId", "107");
        final Activity page = AppRun.launch(intent);
        // No text is set, so the send goes out with an empty field, and the test expects the
        // refusal message to come back as a toast.
        page.findViewById(R.id.tv_course_comment_send).performClick();
        assertTrue("refused", AppRun.await(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Same as assertFalse: after a refusal the screen must not have called finish().
        assertEquals(false, page.isFinishing());
    }
}
