/*
 * Opens user 2's angel profile and waits for the name to show. It then clicks follow, waits for
 * the button to read as followed, and confirms that the store holds a follow from user 1 to user
 * 2. Finally it clicks the "more courses" row and checks that the all-courses screen starts with
 * userId 2. One @Before stores the session and another records how many follows exist; the @After
 * trims the follows back to that count.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.angel.ProfileAngelActivity;
import com.quavedor.shape.activity.university.angel.ProfileAngelAllCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An angel teacher's profile (user 2): who it is, following, and the way to all the courses. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAngelTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Size of the store's follows list before the test, set by rememberFollows and used by
     * restoreFollows.
     */
    private int followsBefore;

    @Before
    public void rememberFollows() throws Exception {
        // Counted before the test clicks follow, so the count excludes the follow this test adds.
        followsBefore = AppRun.server().store().list("follows").size();
    }

    /** Other tests share the server's follows: the one made here goes again. */
    @org.junit.After
    public void restoreFollows() throws Exception {
        com.google.gson.JsonArray follows = AppRun.server().store().list("follows");
        // Removes from the end down to the remembered size; for example, 5 before and 6 after
        // means one removal. This relies on the new follow being appended last.
        while (follows.size() > followsBefore) {
            follows.remove(follows.size() - 1);
        }
    }

    @Test
    public void profileFollowAndMoreCourses() throws Exception {
        Intent intent = new Intent(AppRun.context(), ProfileAngelActivity.class);
        intent.putExtra("userId", "2");
        final Activity page = AppRun.launch(intent);
        final TextView name = (TextView) page.findViewById(R.id.tv_profile_angle_name);
        // Polled because the name is filled in only after the profile loads from the server.
        assertTrue("shown", AppRun.await(() -> "周老师".contentEquals(name.getText()), 10000));

        final Button follow = (Button) page.findViewById(R.id.bt_profile_angle_focus);
        follow.performClick();
        // The button's text changing is the sign that the follow request got its answer; the store
        // is checked only after that.
        assertTrue("followed", AppRun.await(() -> "已关注".contentEquals(follow.getText()), 10000));
        boolean stored = false;
        for (com.google.gson.JsonElement e : AppRun.server().store().where("follows", "user_id", "1")) {
            // ORs over every follow by user 1, so any entry pointing at user 2 makes the check
            // pass, including one made before the test.
            stored |= "2".equals(e.getAsJsonObject().get("followId").getAsString());
        }
        assertTrue(stored);

        page.findViewById(R.id.ll_profile_angle_course_more).performClick();
        Intent started = AppRun.nextStarted();
        // Read without waiting, so the click must start the screen synchronously; assertNotNull
        // gives a clear failure instead of a NullPointerException on the next line.
        assertNotNull(started);
        assertEquals(ProfileAngelAllCourseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("userId"));
    }
}
