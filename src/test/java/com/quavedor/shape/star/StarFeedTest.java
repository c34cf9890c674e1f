/*
 * Drives the star tab's topic feed against the test server, either through the app's own start
 * path (Star.openStarTab) or with SelectionFragment in a bare FragmentActivity. Tests add topics
 * or banners to the store, call the fragment's refresh and load-more entry points directly, and
 * wait on what the view tree shows through Star.findText. Each test that changes the store undoes
 * it in finally, and the @After settles pending work so later tests start from the seed data.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.fragment.SelectionFragment;

import com.quavedor.shape.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The star tab's feed of topics from the server. */
@RunWith(RobolectricTestRunner.class)
public class StarFeedTest {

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
    public void starTabShowsTopicsFromServer() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue("feed shows the newest topic", AppRun.await(() -> Star.shows(main, "今天的拜日式练习"), 10000));
        AppRun.screenshot(main, "star-feed");
    }

    @Test
    public void pullToRefreshShowsNewTopicsAndPagingReachesOlderOnes() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "今天的拜日式练习"), 10000));
        // The tab may load its first page twice (the screen's and the page's resume); a late second
        // answer moves the feed's page on, so it has to be in before the refresh.
        AppRun.await(() -> false, 1500);
        JsonArray topics = AppRun.server().store().list("topics");
        int before = topics.size();
        try {
            // Eleven topics, one more than page 1 holds, so the seed's newest topic is pushed onto
            // page 2. Titles run from 新话题B to 新话题L ('A' + i, so i = 11 gives 'L'), ids from 901 to
            // 911 and creation seconds from 11 to 21, which makes 新话题L the newest.
            for (int i = 1; i <= 11; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(900 + i));
                t.addProperty("group_id", "1");
                t.addProperty("user_id", "2");
                t.addProperty("title", "新话题" + (char) ('A' + i));
                t.addProperty("content", "");
                t.addProperty("creat_time", "2099-01-02 00:00:" + (10 + i));
                t.addProperty("read", "0");
                t.addProperty("is_top", "0");
                topics.add(t);
            }
            ViewPager pager = (ViewPager) main.findViewById(R.id.vp_star_list);
            // The test relies on getItem(0) handing back the fragment that is already attached,
            // because its view is searched below.
            final SelectionFragment feed = (SelectionFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
            // what the list's swipe-down and pull-up gestures call
            feed.onRefresh();
            assertTrue("refresh shows the newest", AppRun.await(() -> Star.findText(feed.getView(), "新话题L") != null, 10000));
            RecyclerView list = (RecyclerView) feed.getView().findViewById(R.id.rlv_home_list);
            // The count is read only after 新话题L appears, so it reflects the refreshed first page.
            assertEquals("page 1 holds ten", 10, list.getAdapter().getItemCount());
            // Page 2 has to bring back the seed topic that the eleven new ones pushed off page 1.
            feed.onPullLoadMore(null);
            assertTrue("page 2 appended", AppRun.await(() -> Star.findText(feed.getView(), "今天的拜日式练习") != null, 10000));
        } finally {
            // Removing from the end until the size is back to its earlier value drops exactly the
            // appended topics.
            while (topics.size() > before) {
                topics.remove(topics.size() - 1);
            }
        }
    }

    @Test
    public void swipeRefreshBeforeTheFirstPageShowsTheFeed() throws Exception {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final SelectionFragment feed = new SelectionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // Refresh is called straight after commitNow, before any first-page answer can have come
        // back.
        feed.onRefresh();
        assertTrue(AppRun.await(() -> Star.findText(feed.getView(), "今天的拜日式练习") != null, 10000));
    }

    @Test
    public void bannerScrolledOffAndBackGoesOnPaging() throws Exception {
        // A copy of banner 31 with a new id and image gives the header's pager two pictures, so it
        // has something to page to.
        JsonObject second = AppRun.server().store().first("banners", "id", "31").deepCopy();
        second.addProperty("id", "32");
        second.addProperty("imageUrl", AppRun.server().baseUrl() + "img/banner-star2.png");
        JsonArray banners = AppRun.server().store().list("banners");
        banners.add(second);
        // enough topics below the header for it to scroll off
        JsonArray topics = AppRun.server().store().list("topics");
        int before = topics.size();
        // Six copies of a group-1 topic, with ids 951 to 956.
        for (int i = 1; i <= 6; i++) {
            JsonObject t = AppRun.server().store().first("topics", "group_id", "1").deepCopy();
            t.addProperty("id", String.valueOf(950 + i));
            topics.add(t);
        }
        try {
            final Activity main = Star.openStarTab();
            ViewPager tabs = (ViewPager) main.findViewById(R.id.vp_star_list);
            final SelectionFragment feed = (SelectionFragment) ((android.support.v4.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
            final RecyclerView list = (RecyclerView) feed.getView().findViewById(R.id.rlv_home_list);
            // The header is read again through list.getChildAt(0) on each check, because the row
            // is bound only after the answers arrive.
            assertTrue("the banner shows both pictures", AppRun.await(() -> list.getChildCount() > 0
                    && pictures(list.getChildAt(0)).getAdapter() != null && pictures(list.getChildAt(0)).getAdapter().getCount() == 2, 10000));
            // Answers still under way, and the layout they ask for, run now, so the header's
            // height is final before scrolling.
            AppRun.settle();
            AppRun.advance(100);
            View header = list.getChildAt(0);
            // The user scrolls the header just off the screen and back.
            list.scrollBy(0, header.getHeight() + 10);
            AppRun.advance(100);
            assertFalse(header.isAttachedToWindow());
            list.scrollBy(0, -(header.getHeight() + 10));
            AppRun.advance(100);
            assertTrue(header.isAttachedToWindow());
            // After reattaching, the banner must still turn pages by itself: 4000 ms later the
            // pager is one picture on, wrapping over two pictures, so from 1 it goes to 0.
            int shown = pictures(header).getCurrentItem();
            AppRun.advance(4000);
            assertEquals((shown + 1) % 2, pictures(header).getCurrentItem());
        } finally {
            banners.remove(second);
            while (topics.size() > before) {
                topics.remove(topics.size() - 1);
            }
        }
    }

    /** The pager inside the header row's banner. */
    private static ViewPager pictures(View header) {
        return (ViewPager) ((ViewGroup) header.findViewById(R.id.start_banner)).getChildAt(0);
    }
}
