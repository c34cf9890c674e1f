/*
 * Walks the star feed header's group entries (hot groups, my groups, all groups) and a group's own
 * pages under Robolectric, each test opening the star tab through Star, waiting up to 10000 ms for
 * text and tapping it. Each tap's started intent is checked for its screen class, and sometimes
 * its extras, before it is launched. The last test swaps the server's space/TopicList handler for
 * one that records requested pages and answers past page 1 with an empty reply, then restores the
 * original in a finally block. Star.settle() runs after each test.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.activity.GroupCategoryActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.GroupForNomalActivity;
import com.quavedor.shape.module.star.fragment.GroupDynamicFragment;
import com.quavedor.shape.server.Reply;
import com.quavedor.shape.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The feed header's group entries: the hot groups list, a group's topics. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest {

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
    public void hotGroupsListOpensGroupWithItsTopics() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "热门小组"), 10000));
        // The hot-groups entry starts the category screen; there the not-joined label is tapped to
        // open a group not yet joined, whose detail screen must list its topic.
        Star.tap(main, "热门小组");
        Intent next = AppRun.nextStarted();
        assertEquals(GroupCategoryActivity.class.getName(), next.getComponent().getClassName());
        final Activity list = AppRun.launch(next);
        assertTrue("hot group listed, not joined", AppRun.await(() -> Star.shows(list, "未加入"), 10000));
        Star.tap(list, "未加入");
        next = AppRun.nextStarted();
        assertEquals(GroupDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        final Activity group = AppRun.launch(next);
        assertTrue("group's topic listed", AppRun.await(() -> Star.shows(group, "五公里配速分享"), 10000));
    }

    /** Taps a feed header entry and opens the screen it asks for. */
    private static Activity openHeaderEntry(String entry, Class<?> screen) throws Exception {
        // Waits for the entry text, taps it, and checks that the started intent names the expected
        // screen before launching it.
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, entry), 10000));
        Star.tap(main, entry);
        Intent next = AppRun.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return AppRun.launch(next);
    }

    @Test
    public void myGroupsListsOnlyJoinedGroups() throws Exception {
        // The same category screen, here reached from the my-groups entry, must show a joined
        // group with its joined label and leave out a group the account is not in.
        final Activity list = openHeaderEntry("我的小组", GroupCategoryActivity.class);
        assertTrue(AppRun.await(() -> Star.shows(list, "晨练瑜伽小组"), 10000));
        assertTrue(Star.shows(list, "已加入"));
        assertFalse("not joined", Star.shows(list, "夜跑团"));
    }

    @Test
    public void allGroupsListOpensAGroup() throws Exception {
        // The all-groups entry opens a different screen class; tapping a group there must put that
        // group's id, 3 for this one, in intent_group_detail_id.
        final Activity list = openHeaderEntry("全部小组", GroupForNomalActivity.class);
        assertTrue(AppRun.await(() -> Star.shows(list, "21天减脂营"), 10000));
        assertTrue(Star.shows(list, "夜跑团"));
        Star.tap(list, "21天减脂营");
        Intent next = AppRun.nextStarted();
        assertEquals(GroupDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("intent_group_detail_id"));
    }

    @Test
    public void groupInfoAndItsHottestTopics() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "夜跑团"), 10000));
        Star.tap(main, "夜跑团");
        // Launched without checking the intent class; the about text and the author field confirm
        // which group opened.
        final Activity group = AppRun.launch(AppRun.nextStarted());
        assertTrue("about", AppRun.await(() -> Star.shows(group, "下班后一起跑五公里"), 10000));
        assertEquals("周老师", ((TextView) group.findViewById(R.id.group_author)).getText().toString());
        ViewPager pager = (ViewPager) group.findViewById(R.id.viewpager);
        // Page 1 of the group's pager is the hottest-topics tab; its fragment is taken from the
        // adapter and awaited until it has a view showing the topic.
        pager.setCurrentItem(1);
        final Fragment hottest = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        assertTrue("hottest tab", AppRun.await(() -> hottest.getView() != null
                && Star.findText(hottest.getView(), "五公里配速分享") != null, 10000));
    }

    @Test
    public void pullingPastAGroupsLastTopicsShowsNoFailure() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "夜跑团"), 10000));
        Star.tap(main, "夜跑团");
        final Activity group = AppRun.launch(AppRun.nextStarted());
        ViewPager pager = (ViewPager) group.findViewById(R.id.viewpager);
        // Page 0 is the newest-topics fragment, which is waited on until its first page of topics
        // shows.
        final GroupDynamicFragment newest = (GroupDynamicFragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        assertTrue(AppRun.await(() -> newest.getView() != null && Star.findText(newest.getView(), "五公里配速分享") != null, 10000));
        // CopyOnWriteArrayList, because the handler adds page numbers while the await lambda reads
        // the list.
        final List<Integer> pages = new CopyOnWriteArrayList<>();
        // on() returns the endpoint it replaces; keeping it in a one-element array lets the
        // handler pass page 1 on to it and lets the finally block put it back.
        final StubServer.Endpoint[] topics = new StubServer.Endpoint[1];
        topics[0] = AppRun.server().on("space/TopicList", req -> {
            pages.add(req.page());
            // a page past the last: no topic list
            return req.page() == 1 ? topics[0].answer(req) : Reply.ok(new HashMap<String, Object>());
        });
        try {
            // what the list's pull-up gesture calls
            newest.onPullRefresh(null);
            // Once page 2 has been requested, settle() lets the reply be handled before the checks
            // that no toast appeared and that the earlier topic is still listed.
            assertTrue(AppRun.await(() -> pages.contains(2), 10000));
            AppRun.settle();
            assertNull("no failure shown", ShadowToast.getTextOfLatestToast());
            assertTrue(Star.findText(newest.getView(), "五公里配速分享") != null);
        } finally {
            // Runs even if an assertion failed, so later tests get the usual topic list.
            AppRun.server().on("space/TopicList", topics[0]);
        }
    }
}
