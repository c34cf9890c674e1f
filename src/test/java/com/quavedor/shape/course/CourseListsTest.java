/*
 * Drives two lesson-list screens of a course under Robolectric, with the test server reached and a
 * session stored for the same phone number before each test. The chapter screen is checked by
 * having its adapter build the first child row and clicking that row, which must start the audio
 * lesson screen with that lesson's id. The flat list is checked by polling its adapter until it
 * reports the expected count.
 */
package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CourseAllActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.course.activity.CourseNewAllActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A course's lesson lists: all lessons by chapter (from the introduction's "查看全部") and the flat list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    @Before
    public void server() throws Exception {
        // Called before each test so the server exists before any screen is launched; the returned
        // value is not needed here.
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void chaptersListOpensFreeLesson() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseNewAllActivity.class);
        intent.putExtra("courseId", "107");
        Activity page = AppRun.launch(intent);
        final ExpandableListView chapters = (ExpandableListView) page.findViewById(R.id.elv_course_new_all_view);
        // The adapter is set only once the chapters have loaded, so the test polls for it for up
        // to 10000 ms instead of reading it right after launch.
        assertTrue("chapters shown", AppRun.await(() -> chapters.getExpandableListAdapter() != null, 10000));
        ExpandableListAdapter adapter = chapters.getExpandableListAdapter();
        // Course 107 must come back as two chapter groups.
        assertEquals(2, adapter.getGroupCount());
        // getChildView is given no convertView (null), so it builds a fresh row for group 0, child
        // 0 with the adapter's own listeners attached.
        View row = adapter.getChildView(0, 0, false, null, chapters);
        assertEquals("放松呼吸", ((TextView) row.findViewById(R.id.tv_course_catalog_title)).getText().toString());
        // The click goes to the row container, not the title; AppRun.nextStarted then reads the
        // intent that click produced.
        row.findViewById(R.id.ll_course_list_item).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(CourseDetailAudioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("intent_lesson_id"));
        AppRun.screenshot(page, "course-new-all");
    }

    @Test
    public void allLessonsListPagesFromServer() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseAllActivity.class);
        intent.putExtra("courseId", "110");
        Activity page = AppRun.launch(intent);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rlv_course_all_list);
        // Both conditions are checked because the adapter can exist before the server's answer has
        // filled it; 3 is the lesson count expected for course 110.
        assertTrue("lessons listed", AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
    }
}
