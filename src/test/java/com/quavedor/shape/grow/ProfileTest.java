/*
 * Tests another user's profile screen, opened with a userId extra. openProfile launches it and
 * waits until the name label is non-empty before any test acts on it. The helpers read back state:
 * text reads a label, rows counts a list's adapter items, follows scans the store's follows, and
 * written counts one author's courses or programs, capped at one page. Some tests store a session
 * first and others run signed out. Tests that add a record to the store remove it in a finally
 * block.
 */
package com.quavedor.shape.grow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.profile.activity.UserProfileCourseAllActivity;
import com.quavedor.shape.module.profile.activity.UserProfilePlanAllActivity;
import com.quavedor.shape.module.profile.activity.UserPunchCardAllActivity;
import com.quavedor.shape.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Another user's profile (opened as HomeFragment.onMoreClicked opens it): data, follow, the "more" lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {

    /**
     * No session is stored here, so tests that skip storeSession run signed out.
     */
    @Before
    public void server() throws Exception {
        AppRun.server();
    }

    private static Activity openProfile(String userId) throws Exception {
        Intent intent = new Intent(AppRun.context(), UserProfileActivity.class);
        intent.putExtra("userId", userId);
        final Activity profile = AppRun.launch(intent);
        // A non-empty name is the signal that the profile loaded; text casts without a null check,
        // so a missing view would throw.
        assertTrue(AppRun.await(() -> text(profile, R.id.tv_profile_angle_name).length() > 0, 10000));
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // Returns -1 before an adapter is set, so a poll for "== 0" cannot pass before the list
        // has loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Scans only rows whose user_id is the follower; duplicate rows still give true.
     */
    private static boolean follows(String follower, String followed) throws Exception {
        for (com.google.gson.JsonElement e : AppRun.server().store().where("follows", "user_id", follower)) {
            if (followed.equals(Store.str(e.getAsJsonObject(), "followId"))) {
                return true;
            }
        }
        return false;
    }

    /** How many courses (or programs) the author wrote, up to the first page of 10. */
    private static int written(String authorId, boolean programs) throws Exception {
        int count = 0;
        for (com.google.gson.JsonElement e : AppRun.server().store().where("courses", "authorId", authorId)) {
            // The boolean comparison counts mediaType "program" when programs is true, and every
            // other mediaType when it is false.
            if (programs == "program".equals(Store.str(e.getAsJsonObject(), "mediaType"))) {
                count++;
            }
        }
        // For example, 13 matching courses give 10, the size of the first page.
        return Math.min(count, 10);
    }

    @Test
    public void followAndUnfollowChangeButtonAndFans() throws Exception {
        AppRun.storeSession("13800000000");
        final Activity profile = openProfile("2");
        assertEquals("周老师", text(profile, R.id.tv_profile_angle_name));
        assertEquals("+关注", text(profile, R.id.bt_profile_angle_focus));
        // The fan count is taken from the store before any click, and the label is "粉丝 " followed
        // by that count.
        int fans = AppRun.server().store().where("follows", "followId", "2").size();
        assertEquals("粉丝 " + fans, text(profile, R.id.tv_profile_angle_fans));

        // The first click follows and raises the fan count by one; the second click below
        // unfollows and restores it.
        profile.findViewById(R.id.bt_profile_angle_focus).performClick();
        assertTrue(AppRun.await(() -> "已关注".equals(text(profile, R.id.bt_profile_angle_focus)), 10000));
        assertEquals("粉丝 " + (fans + 1), text(profile, R.id.tv_profile_angle_fans));
        assertTrue(follows("1", "2"));

        profile.findViewById(R.id.bt_profile_angle_focus).performClick();
        assertTrue(AppRun.await(() -> "+关注".equals(text(profile, R.id.bt_profile_angle_focus)), 10000));
        assertEquals("粉丝 " + fans, text(profile, R.id.tv_profile_angle_fans));
        // The store row must also be gone, not just the button text.
        assertTrue(!follows("1", "2"));
        AppRun.screenshot(profile, "profile-user");
    }

    @Test
    public void followWhenSignedOutChangesNothing() throws Exception {
        // No session is stored, so this click is made signed out.
        final Activity profile = openProfile("3");
        int fans = AppRun.server().store().where("follows", "followId", "3").size();
        profile.findViewById(R.id.bt_profile_angle_focus).performClick();
        // A fixed 1500 ms wait, because nothing is expected to change and there is no condition to
        // poll for.
        AppRun.await(() -> false, 1500);
        assertEquals("+关注", text(profile, R.id.bt_profile_angle_focus));
        assertEquals(fans, AppRun.server().store().where("follows", "followId", "3").size());
    }

    @Test
    public void praiseOnATweetCountsUp() throws Exception {
        AppRun.storeSession("13800000000");
        final Activity profile = openProfile("3");
        assertTrue(AppRun.await(() -> rows(profile, R.id.list_view_profile_angle_dynamic) > 0, 10000));
        // Advancing 100 ms lets the list lay out its rows, so findViewByPosition(0) returns a
        // view.
        AppRun.advance(100);
        RecyclerView tweets = (RecyclerView) profile.findViewById(R.id.list_view_profile_angle_dynamic);
        View row = tweets.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        final TextView count = (TextView) row.findViewById(R.id.tv_profile_angel_praised_number);
        final String before = count.getText().toString();
        row.findViewById(R.id.ll_profile_angel_praised).performClick();
        // Waiting for any change, then checking exactly +1, catches a count that moves by more
        // than one.
        assertTrue(AppRun.await(() -> !before.equals(count.getText().toString()), 10000));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), count.getText().toString());
    }

    @Test
    public void tweetsPostedAfterAnEmptyLoadShowOnReturn() throws Exception {
        // User 1001 starts with no tweets, so the tweet section is expected to be hidden after the
        // first load.
        final Activity profile = openProfile("1001");
        final View section = profile.findViewById(R.id.rl_profile_angle_dynamic_info);
        assertTrue(AppRun.await(() -> section.getVisibility() == View.GONE, 10000));
        com.google.gson.JsonObject tweet = new com.google.gson.JsonObject();
        tweet.addProperty("id", "1001-1");
        tweet.addProperty("authorId", "1001");
        tweet.addProperty("contentText", "第一次打卡");
        tweet.addProperty("creatTime", "2024-05-01 08:00:00");
        // The new tweet starts with an empty praisers array.
        tweet.add("praisers", new com.google.gson.JsonArray());
        AppRun.server().store().list("tweets").add(tweet);
        try {
            android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            // The pause and resume are expected to reload the tweets; no relaunch happens.
            instrumentation.callActivityOnPause(profile);
            instrumentation.callActivityOnResume(profile);
            // One row means only the tweet added above.
            assertTrue(AppRun.await(() -> rows(profile, R.id.list_view_profile_angle_dynamic) == 1, 10000));
            assertEquals(View.VISIBLE, section.getVisibility());
        } finally {
            AppRun.server().store().list("tweets").remove(tweet);
        }
    }

    @Test
    public void moreCoursesOpensAllCoursesOfTheUser() throws Exception {
        final Activity profile = openProfile("2");
        assertTrue(AppRun.await(() -> rows(profile, R.id.list_view_profile_angle_course) > 0, 10000));
        profile.findViewById(R.id.ll_profile_angle_course_more).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(UserProfileCourseAllActivity.class.getName(), next.getComponent().getClassName());
        final Activity all = AppRun.launch(next);
        // Counted from the store with the 10-row page cap, to match a first page.
        final int courses = written("2", false);
        assertTrue(AppRun.await(() -> rows(all, R.id.rlv_user_profile_course_all) == courses, 10000));
        AppRun.screenshot(all, "profile-courses");
    }

    @Test
    public void morePlansOpensAllProgramsOfTheUser() throws Exception {
        final Activity profile = openProfile("2");
        assertTrue(AppRun.await(() -> rows(profile, R.id.list_view_profile_angle_plan) > 0, 10000));
        profile.findViewById(R.id.ll_profile_angle_plan_more).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(UserProfilePlanAllActivity.class.getName(), next.getComponent().getClassName());
        final Activity all = AppRun.launch(next);
        final int programs = written("2", true);
        assertTrue(AppRun.await(() -> rows(all, R.id.rlv_user_profile_plan_all) == programs, 10000));
    }

    @Test
    public void morePunchCardsOpensTheUsersPunchCardPlans() throws Exception {
        AppRun.storeSession("13800000000");
        final Activity profile = openProfile("2");
        assertTrue(AppRun.await(() -> rows(profile, R.id.list_view_profile_angle_punchcard) > 0, 10000));
        profile.findViewById(R.id.ll_profile_angle_punchcard_more).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(UserPunchCardAllActivity.class.getName(), next.getComponent().getClassName());
        // The profile's userId is passed on to the punch-card list.
        assertEquals("2", next.getStringExtra("userId"));
        final Activity all = AppRun.launch(next);
        // Unlike written, this count has no page cap, so the list must show every plan stored for
        // user 2.
        int plans = AppRun.server().store().where("plans", "user_id", "2").size();
        assertTrue(AppRun.await(() -> rows(all, R.id.rlv_home_list) == plans, 10000));
        AppRun.screenshot(all, "profile-punchcards");
    }
}
