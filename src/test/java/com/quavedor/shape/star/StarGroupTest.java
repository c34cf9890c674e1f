/*
 * Hosts StarGroupFragment in a bare FragmentActivity and checks what it shows from the server's
 * groups: the hot groups row and the user's own groups. The second test empties the groups list
 * and refreshes to reach the no-data view, then restores the list and refreshes again to check
 * that the own groups come back.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.fragment.StarGroupFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The groups page: its hot groups row binds covers as plain ImageViews (FIT_XY, rounded corners). */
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
        // The && makes each check wait for an adapter before the row is searched for the group's
        // name.
        assertTrue(AppRun.await(() -> hot.getAdapter() != null && Star.findText(hot, "夜跑团") != null, 10000));
        assertTrue("my group listed", Star.shows(host, "晨练瑜伽小组"));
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
        // A copy taken before the list is emptied, so the seed groups can be put back.
        JsonArray saved = groups.deepCopy();
        try {
            while (groups.size() > 0) {
                groups.remove(0);
            }
            page.onRefresh();
            // isShown is also false when any parent is hidden, so the own list counts as hidden
            // however the page hides it.
            assertTrue("no groups", AppRun.await(() -> noData.getVisibility() == View.VISIBLE, 10000));
            assertFalse("old list hidden", mine.isShown());
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests without
            // groups.
            groups.addAll(saved);
        }
        page.onRefresh();
        // Both must hold together: the no-data view is gone and the own list shows the seed group
        // again.
        assertTrue("groups again", AppRun.await(() -> noData.getVisibility() == View.GONE && Star.findText(mine, "晨练瑜伽小组") != null, 10000));
    }
}
