/*
 * Robolectric tests of the home tab inside the main screen, run with a signed-in session against
 * the shared stub server. openHome launches the main screen and waits until the section list
 * matches the store. Tests then follow a category into its course list, or make the server fail
 * and check that loading and refresh indicators still end. Each server change is undone in a
 * finally block, because the same server and store serve every test in the run. Emptied lists are
 * restored from a deep copy; overridden endpoints are restored by re-registering the start
 * endpoints.
 */
package com.quavedor.shape.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.home.activity.HomeListActivity;
import com.quavedor.shape.module.home.fragement.HomeFragment;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.server.StartEndpoints;
import com.quavedor.shape.server.Store;
import com.quavedor.shape.widget.EmptyLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab: sections and categories from the server; a category opens its course list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppRun.server().store();
        // A session for this phone number is in place before the main screen starts.
        AppRun.storeSession("13800000000");
    }

    /** The main screen on its home tab, once the server's sections are listed. */
    private Activity openHome() throws Exception {
        // Returns only after the section count equals the store's indexSections count, so callers
        // can read home views that are already bound.
        final Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        assertTrue("sections shown", AppRun.await(() -> {
            RecyclerView sections = (RecyclerView) main.findViewById(R.id.rlv_new_list);
            return sections.getAdapter() != null && sections.getAdapter().getItemCount() == store.list("indexSections").size();
        }, 10000));
        return main;
    }

    @Test
    public void homeShowsServerSectionsAndCategoryOpensItsCourses() throws Exception {
        final Activity main = openHome();
        JsonObject first = store.list("categories").get(0).getAsJsonObject();
        // The first join slot on the home tab carries the first stored category's title.
        assertEquals(Store.str(first, "title"),
                ((TextView) main.findViewById(R.id.tv_home_page_list_first_join)).getText().toString());

        main.findViewById(R.id.iv_home_page_list_first_join).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(HomeListActivity.class.getName(), next.getComponent().getClassName());
        // The course list screen reads the category id from this extra.
        assertEquals(Store.str(first, "id"), next.getStringExtra("home_list_category_id"));

        final Activity list = AppRun.launch(next);
        // Counts courses whose categoryId equals the first category's id; the total is then copied
        // into a final local, because the lambda below can only capture effectively final values.
        int inCategory = 0;
        for (JsonElement e : store.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(first, "id").equals(Store.str(c, "categoryId"))) {
                inCategory++;
            }
        }
        final int expected = inCategory;
        assertTrue("the category's courses listed", AppRun.await(() -> {
            RecyclerView courses = (RecyclerView) list.findViewById(R.id.rlv_home_list);
            return courses.getAdapter() != null && courses.getAdapter().getItemCount() == expected;
        }, 10000));
    }

    @Test
    public void homeOpensWhenTheServerHasNoBanners() throws Exception {
        JsonArray banners = store.list("banners");
        // Emptied in place so the server answers with no banners; the copy restores the seed
        // afterwards.
        JsonArray saved = banners.deepCopy();
        while (banners.size() > 0) banners.remove(0);
        try {
            final Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
            // Both pagers having adapters shows that the banner answers were handled, even though
            // they were empty.
            assertTrue("banners answered", AppRun.await(() ->
                    ((ViewPager) main.findViewById(R.id.vp_plan_banner)).getAdapter() != null
                    && ((ViewPager) main.findViewById(R.id.vp_new_plan_recommend)).getAdapter() != null, 10000));
            // Lets pending posted work run, so a late failure toast would already be showing when
            // the next line checks.
            AppRun.advance(100);
            // a failing banner page surfaces as the request-failed toast
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            banners.addAll(saved);
        }
    }

    @Test
    public void homeLoadingEndsWhenTheHotListFails() throws Exception {
        // Replaces the hot-list handler with one that throws, so that request fails while the
        // sections still load.
        AppRun.server().on("default/IndexHot", req -> {
            throw new IllegalStateException("hot list unavailable");
        });
        try {
            final Activity main = openHome();
            View home = main.findViewById(R.id.rlv_new_list);
            // Climbs the parents of the section list until an ancestor contains the loading
            // layout, which finds the home tab's root without knowing its id.
            while (home.findViewById(R.id.empty_layout) == null) {
                home = (View) home.getParent();
            }
            final EmptyLayout loading = (EmptyLayout) home.findViewById(R.id.empty_layout);
            assertTrue("loading hidden", AppRun.await(() -> loading.getEmptyStatus() == 0, 5000));
        } finally {
            // Re-registering the start endpoints puts the usual hot-list handler back for later
            // tests.
            StartEndpoints.register(AppRun.server());
        }
    }

    @Test
    public void homePullRefreshEndsWhenTheBannersFail() throws Exception {
        // The home tab loads with working banners first, so only the refresh below meets the
        // failing handler.
        final Activity main = openHome();
        AppRun.server().on("default/ListBanner", req -> {
            throw new IllegalStateException("banners unavailable");
        });
        try {
            final SwipeRefreshLayout pull = (SwipeRefreshLayout) main.findViewById(R.id.srl_plan_refresh);
            // Sets the spinner the gesture would show, so the test can see whether the failure
            // path clears it.
            pull.setRefreshing(true);
            // what the swipe-down gesture calls
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                // Each HomeFragment attached to the main screen gets the refresh call.
                if (f instanceof HomeFragment) ((HomeFragment) f).onRefresh();
            }
            assertTrue("refresh ended", AppRun.await(() -> !pull.isRefreshing(), 10000));
        } finally {
            StartEndpoints.register(AppRun.server());
        }
    }
}
