package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.activity.GroupDetailActivity;
import com.quavedor.shape.module.star.activity.GroupMoreActivity;
import com.quavedor.shape.module.star.activity.StarWebActivity;
import com.quavedor.shape.module.star.fragment.StarGroupFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The groups page: its hot groups row binds covers as plain ImageViews (FIT_XY, rounded corners);
 * the web pages it opens hand the login info only to pages of the app's server.
 */
@RunWith(RobolectricTestRunner.class)
public class StarGroupTest {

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
    public void groupsPageShowsHotGroups() throws Exception {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StarGroupFragment()).commitNow();
        final RecyclerView hot = (RecyclerView) host.findViewById(R.id.rv_star_hot_group);
        assertTrue(AppRun.await(() -> hot.getAdapter() != null && Star.findText(hot, "夜跑团") != null, 10000));
        assertTrue("my group listed", Star.shows(host, "晨练瑜伽小组"));
    }

    @Test
    public void groupPageOffTheAppsServerGetsNoLoginInfo() throws Exception {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StarGroupFragment()).commitNow();
        final RecyclerView hot = (RecyclerView) host.findViewById(R.id.rv_star_hot_group);
        assertTrue(AppRun.await(() -> hot.getAdapter() != null && Star.findText(hot, "夜跑团") != null, 10000));
        hot.getChildAt(0).findViewById(R.id.civ_grow_rank_avatar).performClick();
        Intent detail = AppRun.nextStarted();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        WebView web = (WebView) AppRun.launch(detail).findViewById(R.id.wv_group_detail_view);
        AppRun.pageCalls(web, "getLoginInfo", null, "cb_group");
        assertFalse("the group page, off the app's server, gets no login info", AppRun.pageAnswered(web, "cb_group"));

        detail.putExtra("intent_group_detail_url", AppRun.server().baseUrl() + "group");
        web = (WebView) AppRun.launch(detail).findViewById(R.id.wv_group_detail_view);
        AppRun.pageCalls(web, "getLoginInfo", null, "cb_own");
        assertTrue("a page of the app's server gets it", AppRun.pageAnswered(web, "cb_own"));
    }

    @Test
    public void filterPageOffTheAppsServerGetsNoLoginInfo() throws Exception {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StarGroupFragment()).commitNow();
        host.findViewById(R.id.tv_star_login).performClick();
        Intent more = AppRun.nextStarted();
        assertEquals(GroupMoreActivity.class.getName(), more.getComponent().getClassName());
        AppRun.launch(more).findViewById(R.id.ll_group_filter).performClick();
        Intent filter = AppRun.nextStarted();
        assertEquals(StarWebActivity.class.getName(), filter.getComponent().getClassName());
        WebView web = (WebView) AppRun.launch(filter).findViewById(R.id.wv_star_web_view);
        AppRun.pageCalls(web, "getLoginInfo", null, "cb_filter");
        assertFalse("the filter page, off the app's server, gets no login info", AppRun.pageAnswered(web, "cb_filter"));

        filter.putExtra("intent_selection_rank", AppRun.server().baseUrl() + "filter");
        web = (WebView) AppRun.launch(filter).findViewById(R.id.wv_star_web_view);
        AppRun.pageCalls(web, "getLoginInfo", null, "cb_own");
        assertTrue("a page of the app's server gets it", AppRun.pageAnswered(web, "cb_own"));
    }

    @Test
    public void myGroupsComeBackAfterAnEmptyRefresh() throws Exception {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final StarGroupFragment page = new StarGroupFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(AppRun.await(() -> Star.shows(host, "晨练瑜伽小组"), 10000));
        final View noData = host.findViewById(R.id.ll_star_nodata);
        final View mine = host.findViewById(R.id.rv_star_my_group);
        JsonArray groups = AppRun.server().store().list("groups");
        JsonArray saved = groups.deepCopy();
        try {
            while (groups.size() > 0) {
                groups.remove(0);
            }
            page.onRefresh();
            assertTrue("no groups", AppRun.await(() -> noData.getVisibility() == View.VISIBLE, 10000));
            assertFalse("old list hidden", mine.isShown());
        } finally {
            groups.addAll(saved);
        }
        page.onRefresh();
        assertTrue("groups again", AppRun.await(() -> noData.getVisibility() == View.GONE && Star.findText(mine, "晨练瑜伽小组") != null, 10000));
    }
}
