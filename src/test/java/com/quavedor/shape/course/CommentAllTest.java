/*
 * Drives the course notes screen against the stub server in one test: the list loads, a blank note
 * is refused, a note is posted, the older note is liked and the new note is deleted. Each step
 * checks the screen, and the like and delete steps also check the server's stored data. Every
 * later step depends on the state the earlier ones left.
 */
package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CommentAllActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A course's notes, opened as the introduction opens them ("查看全部" under its notes). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CommentAllTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        // Notes are posted, liked and deleted with this seeded user's session.
        AppRun.storeSession("13800000000");
    }

    @Test
    public void notesListPostAndLike() throws Exception {
        Intent intent = new Intent(AppRun.context(), CommentAllActivity.class);
        intent.putExtra("courseId", "110");
        // The screen's starting note count; after one note is posted, the title later reads 2.
        intent.putExtra("intent_comment_number", "1");
        intent.putExtra("intent_is_buy", "1");
        intent.putExtra("intent_angel_id", "3");
        intent.putExtra("intent_lesson_id", "0");
        final Activity page = AppRun.launch(intent);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rlv_comment_list);
        // Waits up to 10 s for the server's notes to arrive through the main looper and fill the
        // list.
        assertTrue("notes listed", AppRun.await(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
        assertEquals("讲得清楚，适合入门。", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());

        // An empty note is refused on the screen.
        ((EditText) page.findViewById(R.id.et_comment_all_write)).setText("   ");
        page.findViewById(R.id.tv_comment_all_send).performClick();
        // Three spaces are refused just like an empty note.
        assertEquals("请填写笔记内容", ShadowToast.getTextOfLatestToast());

        // A note is posted and the list reloads with it first.
        AppRun.advance(100);
        ((EditText) page.findViewById(R.id.et_comment_all_write)).setText("蛋白质那节很实用");
        page.findViewById(R.id.tv_comment_all_send).performClick();
        assertTrue("posted", AppRun.await(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // 1 from the extra plus the posted note gives 2.
        assertEquals("2条笔记", ((TextView) page.findViewById(R.id.tv_comment_all_title)).getText().toString());
        assertTrue("new note first", AppRun.await(() -> list.getChildCount() > 1 && "蛋白质那节很实用".contentEquals(
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText()), 10000));
        AppRun.screenshot(page, "course-comments");

        // Liking the older note: its count goes up on the server and on the row.
        final TextView count = (TextView) list.getChildAt(1).findViewById(R.id.tv_comment_number);
        // count was taken from this row before the click, and the wait polls that same view until
        // it reads 1.
        list.getChildAt(1).findViewById(R.id.ll_comment_praised).performClick();
        assertTrue("like counted", AppRun.await(() -> "1".contentEquals(count.getText()), 10000));
        JsonObject note = AppRun.server().store().first("courseReviews", "id", "9002");
        // Checks the store as well as the row: the seeded note with id 9002 now has one like.
        assertEquals(1, note.getAsJsonArray("likes").size());

        // Tapping one's own note offers delete; deleting takes it off the server and the list.
        list.getChildAt(0).findViewById(R.id.ll_course_comment_content).performClick();
        // Tapping the note's body opens a popup window that holds the delete button.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.bt_comment_delete).performClick();
        assertTrue("deleted", AppRun.await(() -> list.getChildCount() == 1, 10000));
        // The store no longer has a note with that text.
        assertEquals(null, AppRun.server().store().first("courseReviews", "content", "蛋白质那节很实用"));
    }
}
