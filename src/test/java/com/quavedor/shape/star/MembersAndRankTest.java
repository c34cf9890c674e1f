/*
 * Checks a group's member list, the search among its members and the star tab's rank page, then
 * the group manager's actions from a member row's popup menu. Member rows are located by walking
 * up from a text view to the RecyclerView item (row), and menu buttons are tapped in the latest
 * popup window (tapInLatestPopup). The manager tests switch the session to another account, take
 * group 3's stored object and members array, and restore them in finally blocks so later tests see
 * group 3 as before. Waits allow 10000 ms, and Star.settle() runs after each test.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.GroupMemberActivity;
import com.quavedor.shape.module.star.activity.GroupOtherUserActivity;
import com.quavedor.shape.module.star.activity.SearchTopicUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A group's members and the search among them; the star tab's rank list. */
@RunWith(RobolectricTestRunner.class)
public class MembersAndRankTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        Star.settle();
    }

    @Test
    public void groupMembersAndSearchAmongThem() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "21天减脂营"), 10000));
        Star.tap(main, "21天减脂营");
        Intent next = AppRun.nextStarted();
        assertEquals(GroupDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        final Activity group = AppRun.launch(next);
        ((ViewPager) group.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue("member listed", AppRun.await(() -> Star.shows(group, "安然瑜伽"), 10000));
        // The group's search button opens the search screen; a partial nickname must list the
        // matching member and leave out another member.
        group.findViewById(R.id.ll_group_search).performClick();
        next = AppRun.nextStarted();
        assertEquals(SearchTopicUserActivity.class.getName(), next.getComponent().getClassName());
        final Activity search = AppRun.launch(next);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("安然");
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue("found member", AppRun.await(() -> Star.shows(search, "安然瑜伽"), 10000));
        assertFalse(Star.shows(search, "周老师"));
    }

    @Test
    public void memberRowOpensThatMembersProfile() throws Exception {
        // Opened directly for group 3; tapping a member row must start the profile screen with
        // that member's id, 3 here, in the userId extra.
        Intent intent = new Intent(AppRun.context(), GroupMemberActivity.class);
        intent.putExtra("intent_group_id", "3");
        final Activity members = AppRun.launch(intent);
        assertTrue(AppRun.await(() -> Star.shows(members, "安然瑜伽"), 10000));
        Star.tap(members, "安然瑜伽");
        Intent next = AppRun.nextStarted();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("userId"));
    }

    @Test
    public void rankTabListsUsersByPostsAndLikes() throws Exception {
        final Activity main = Star.openStarTab();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_star_list);
        // Page 2 of the star tab's pager is the rank list; its fragment comes from the adapter and
        // is awaited until a user's name shows.
        pager.setCurrentItem(2);
        final android.support.v4.app.Fragment rank = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        assertTrue("rank shows users", AppRun.await(() -> rank.getView() != null
                && Star.findText(rank.getView(), "周老师") != null, 10000));
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        // The text must be on screen, since a null from findText fails on getParent; the loop then
        // climbs until the parent is the RecyclerView, so the item view is returned and a button
        // inside that row can be found by id.
        View view = Star.findText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void tapInLatestPopup(int id) {
        // Uses the popup the application shadow saw opened last, so this must follow directly
        // after the tap that opens the menu.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
    }

    @Test
    public void managerShutsOutAMemberAndLetsHerBack() throws Exception {
        AppRun.storeSession("13800000001"); // 周老师, the manager of 21天减脂营
        // Keeps the group object and its members array so that the finally block can restore group
        // 3 whatever point the test reached.
        JsonObject g = AppRun.server().store().first("groups", "id", "3");
        JsonArray members = g.getAsJsonArray("members");
        try {
            final Activity main = Star.openStarTab();
            assertTrue(AppRun.await(() -> Star.shows(main, "21天减脂营"), 10000));
            Star.tap(main, "21天减脂营");
            final Activity group = AppRun.launch(AppRun.nextStarted());
            ((ViewPager) group.findViewById(R.id.viewpager)).setCurrentItem(2);
            assertTrue(AppRun.await(() -> Star.shows(group, "安然瑜伽"), 10000));
            row(group, "安然瑜伽").findViewById(R.id.bt_add_other).performClick();
            // In this menu bt_comment_reply is the shut-out action: id 3 must leave members, and
            // the toast must be the success text.
            tapInLatestPopup(R.id.bt_comment_reply);
            // (the toast alone could be an earlier test's)
            assertTrue(AppRun.await(() -> !members.contains(new JsonPrimitive("3"))
                    && "操作成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            // The shut-out member must now be in the group's blocked array.
            assertTrue(g.getAsJsonArray("blocked").contains(new JsonPrimitive("3")));
            // Moves the clock 10 ms before the next tap.
            AppRun.advance(10);
            // The shut-out list screen must show the blocked member; bt_comment_delete in that
            // row's menu lets the member back, emptying blocked and restoring id 3 to members.
            group.findViewById(R.id.tv_other_user).performClick();
            Intent next = AppRun.nextStarted();
            assertEquals(GroupOtherUserActivity.class.getName(), next.getComponent().getClassName());
            final Activity shutOut = AppRun.launch(next);
            assertTrue(AppRun.await(() -> Star.shows(shutOut, "安然瑜伽"), 10000));
            row(shutOut, "安然瑜伽").findViewById(R.id.bt_add_other).performClick();
            tapInLatestPopup(R.id.bt_comment_delete);
            assertTrue(AppRun.await(() -> g.getAsJsonArray("blocked").size() == 0, 10000));
            assertTrue("a member again", members.contains(new JsonPrimitive("3")));
        } finally {
            // Drops blocked and re-adds id 3 only if it is missing, so the members array gets no
            // duplicate.
            g.remove("blocked");
            if (!members.contains(new JsonPrimitive("3"))) {
                members.add("3");
            }
        }
    }

    @Test
    public void managerRemovesAMemberFoundBySearch() throws Exception {
        AppRun.storeSession("13800000001"); // 周老师, the manager of 21天减脂营
        // Only the members array changes in this test, so only it is restored.
        JsonArray members = AppRun.server().store().first("groups", "id", "3").getAsJsonArray("members");
        try {
            final Activity main = Star.openStarTab();
            assertTrue(AppRun.await(() -> Star.shows(main, "21天减脂营"), 10000));
            Star.tap(main, "21天减脂营");
            final Activity group = AppRun.launch(AppRun.nextStarted());
            ((ViewPager) group.findViewById(R.id.viewpager)).setCurrentItem(2);
            assertTrue(AppRun.await(() -> Star.shows(group, "安然瑜伽"), 10000));
            group.findViewById(R.id.ll_group_search).performClick();
            final Activity search = AppRun.launch(AppRun.nextStarted());
            ((EditText) search.findViewById(R.id.et_search_content)).setText("安然");
            search.findViewById(R.id.ll_search_start).performClick();
            assertTrue(AppRun.await(() -> Star.shows(search, "安然瑜伽"), 10000));
            row(search, "安然瑜伽").findViewById(R.id.bt_add_other).performClick();
            // In the search screen's menu bt_comment_delete removes the member, after which the
            // search must reload and report zero results.
            tapInLatestPopup(R.id.bt_comment_delete);
            assertTrue(AppRun.await(() -> !members.contains(new JsonPrimitive("3")), 10000));
            assertTrue("search reloaded", AppRun.await(() -> Star.shows(search, "搜索到0个结果"), 10000));
        } finally {
            if (!members.contains(new JsonPrimitive("3"))) {
                members.add("3");
            }
        }
    }

    @Test
    public void searchWithNoMatchHidesTheEarlierRows() throws Exception {
        Intent intent = new Intent(AppRun.context(), SearchTopicUserActivity.class);
        // The search screen is opened directly, with 3 in intent_topic_id.
        intent.putExtra("intent_topic_id", "3");
        final Activity search = AppRun.launch(intent);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("安然");
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue(AppRun.await(() -> Star.shows(search, "安然瑜伽"), 10000));
        ((EditText) search.findViewById(R.id.et_search_content)).setText("无此人");
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue(AppRun.await(() -> Star.shows(search, "搜索到0个结果"), 10000));
        assertFalse("earlier keyword's rows", Star.shows(search, "安然瑜伽"));
    }
}
