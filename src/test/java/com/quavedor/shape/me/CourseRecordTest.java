/*
 * Seeds one course record for the signed-in user directly into the local database, then opens the
 * learning records screen from the me tab. The test checks that the list is shown and the
 * empty-history text hidden. After tapping delete, the list and the delete button hide and the
 * text shows. A freshly launched screen must still show the empty state, so the clear has to reach
 * storage and not just the views. Native graphics and the fixed 360x640dp xhdpi qualifiers let
 * AppRun.screenshot capture both states.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.local.CourseRecordDao;
import com.quavedor.shape.local.db.CourseRecordDb;
import com.quavedor.shape.module.me.activity.CourseRecordActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Learning records (the me tab's 学习记录): a played course is listed; clearing all leaves the empty-history words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseRecordTest {

    @Before
    public void signedIn() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void idle() {
        // Runs queued main-looper work so nothing left from this test runs during the next one.
        AppRun.advance(0);
    }

    @Test
    public void clearingAllRecordsLeavesTheEmptyHistoryWords() throws Exception {
        // the record the audio screen stores for a course it plays
        CourseRecordDb record = new CourseRecordDb();
        // The record carries the signed-in user's id as stored in SpUtils; "0" is only the
        // fallback when none is stored.
        record.setUserId(SpUtils.getString("user_id", "0"));
        record.setShow("1");
        record.setCourseId("102");
        record.setCourseType("video");
        record.setCourseTitle("跑步从零开始");
        // Written before the screen opens, so its first load already finds the record.
        new CourseRecordDao(AppRun.context()).addCourseRecord(record);

        Activity records = MeTabTest.openFromMeTab(R.id.rl_me_course_record);
        assertEquals(View.VISIBLE, records.findViewById(R.id.rlv_rl_course_record_list).getVisibility());
        TextView history = (TextView) records.findViewById(R.id.tv_course_record_history);
        assertEquals(View.GONE, history.getVisibility());
        AppRun.screenshot(records, "me-course-records");

        MeTabTest.click(records, R.id.tv_course_record_delete);
        assertEquals(View.GONE, records.findViewById(R.id.rlv_rl_course_record_list).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.tv_course_record_delete).getVisibility());
        assertTrue("empty-history words shown", history.isShown() && history.getText().length() > 0);

        // A new instance reads from storage again; seeing the empty text here shows the delete
        // reached the database.
        Activity again = AppRun.launch(new Intent(AppRun.context(), CourseRecordActivity.class));
        assertTrue(again.findViewById(R.id.tv_course_record_history).isShown());
        AppRun.screenshot(again, "me-course-records-empty");
    }
}
