/*
 * Exercises the video category list both as a lone fragment and inside its tabbed screen. Three
 * tests add WatchVideoFragment for category "1" and type "video" to a bare FragmentActivity and
 * wait for its pull-to-refresh list to fill. They then open the first course, refresh from the
 * top, or load from the bottom. The last test launches WatchVideoActivity and checks its title,
 * tab count, tab margins, first row and back control. Every test needs the server and session from
 * the setup method.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.WatchVideoActivity;
import com.quavedor.shape.activity.university.WatchVideoFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older "watch videos" screen: one tab a category, each page that category's courses of one media type. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void categoryVideosListedAndOpened() throws Exception {
        // setup() takes the plain host through create, start and resume, so the fragment added
        // next gets a view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WatchVideoFragment page = WatchVideoFragment.newInstance("1", "video");
        // commitNow runs the transaction at once, so page.getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final ListView list = ((PullToRefreshListView) page.getView().findViewById(R.id.pull_refresh_list_watch_video)).getRefreshableView();
        // Header views come before the data rows among the children, so more children than headers
        // means at least one course row has been laid out.
        assertTrue("videos", AppRun.await(() -> list.getAdapter() != null && list.getChildCount() > list.getHeaderViewsCount(), 10000));
        // getChildAt indexes visible children, so index getHeaderViewsCount() is the first course:
        // with one header it is child 1.
        View first = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("跑步从零开始", ((TextView) first.findViewById(R.id.tv_course_item_title)).getText().toString());
        first.performClick();
        assertEquals(CourseIntroduceActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void pullDownRefreshEnds() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WatchVideoFragment page = WatchVideoFragment.newInstance("1", "video");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final PullToRefreshListView pull = (PullToRefreshListView) page.getView().findViewById(R.id.pull_refresh_list_watch_video);
        assertTrue("videos", AppRun.await(() -> pull.getRefreshableView().getAdapter() != null, 10000));
        // pullFromStart starts a refresh from the top; the assertion only needs the refreshing
        // state to clear again.
        pull.pullFromStart();
        assertTrue("refresh ended", AppRun.await(() -> !pull.isRefreshing(), 10000));
    }

    @Test
    public void pullUpAsksForTheNextPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WatchVideoFragment page = WatchVideoFragment.newInstance("1", "video");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final PullToRefreshListView pull = (PullToRefreshListView) page.getView().findViewById(R.id.pull_refresh_list_watch_video);
        assertTrue("videos", AppRun.await(() -> pull.getRefreshableView().getAdapter() != null, 10000));
        // The adapter's count before the pull is kept to compare with the count after the load.
        int rows = pull.getRefreshableView().getAdapter().getCount();
        // category 1 has two videos, one page: the next page adds none
        pull.pullFromEnd();
        assertTrue("load ended", AppRun.await(() -> !pull.isRefreshing(), 10000));
        // An unchanged count shows the next page added no rows while the load still finished.
        assertEquals(rows, pull.getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void screenTabsOneCategoryEach() throws Exception {
        Activity screen = AppRun.launch(new Intent(AppRun.context(), WatchVideoActivity.class).putExtra("type", "video"));
        final TabLayout tabs = (TabLayout) screen.findViewById(R.id.tl_watch_video_table_layout);
        final ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_watch_video_view_pager);
        // Tabs come from the server, so the test waits for five tabs and for the pager to have
        // made a page holding the list.
        assertTrue("categories", AppRun.await(() -> tabs.getTabCount() == 5 && pager.findViewById(R.id.pull_refresh_list_watch_video) != null, 10000));
        assertEquals("看视频", ((TextView) screen.findViewById(R.id.tv_watch_video_title)).getText().toString());
        // Index 1 is the second tab.
        assertEquals("塑形", tabs.getTabAt(1).getText().toString());
        // each tab gets its 10 dip margins (the tab strip, read by reflection once the tabs exist)
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        // leftMargin is in pixels, so >= 10 holds for 10 dip at any density of 1 or more; child 4
        // is the fifth tab view.
        assertTrue(((LinearLayout.LayoutParams) strip.getChildAt(4).getLayoutParams()).leftMargin >= 10);
        final ListView list = ((PullToRefreshListView) pager.findViewById(R.id.pull_refresh_list_watch_video)).getRefreshableView();
        assertTrue("videos", AppRun.await(() -> list.getChildCount() > list.getHeaderViewsCount(), 10000));
        assertEquals("跑步从零开始", ((TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_course_item_title)).getText().toString());
        screen.findViewById(R.id.iv_watch_video_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
