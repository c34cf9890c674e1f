/*
 * Hosts StarSelectFragment and checks its content and its navigation. Once the recommended angel's
 * name and the hot-select heading appear, the first avatar, the ranking entry and the "more" link
 * are clicked in turn. After each click, nextStarted reads the single intent it started. A second
 * test trims the store's tweet list to three entries to check that the page can show a hot group
 * of fewer than six tweets. It puts the full list back in a finally block.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.angel.AngelProfileActivity;
import com.quavedor.shape.activity.star.HotSelectMoreActivity;
import com.quavedor.shape.activity.star.StarQualifyingActivity;
import com.quavedor.shape.activity.star.StarSelectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The star selection page: recommended angels, the hot-select group, the ranking entry. */
@RunWith(RobolectricTestRunner.class)
public class StarSelectTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void angelsAndHotTweetsShowAndOpenTheirScreens() throws Exception {
        FragmentActivity host = OldStar.host(new StarSelectFragment());
        assertNotNull(OldStar.awaitText(host.getWindow().getDecorView(), "周老师"));
        assertNotNull(OldStar.awaitText(host.getWindow().getDecorView(), "热门精选"));
        // Drained after loading, so that each nextStarted below returns the intent of the click
        // just made and not one left over from setup.
        OldStar.drainStarted();

        host.findViewById(R.id.iv_star_select_avatar_first).performClick();
        // Read at once without waiting, so the click must start the profile synchronously; if
        // nothing was started, profile is null and the next line throws.
        Intent profile = AppRun.nextStarted();
        assertEquals(AngelProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("user_id"));

        host.findViewById(R.id.iv_star_select_qualifying).performClick();
        Intent ranking = AppRun.nextStarted();
        assertEquals(StarQualifyingActivity.class.getName(), ranking.getComponent().getClassName());
        // Only the banner name is checked, not the full address the page passes.
        assertTrue(ranking.getStringExtra("url").contains("qualifying-banner"));

        host.findViewById(R.id.tv_item_fragment_star_type_more).performClick();
        assertEquals(HotSelectMoreActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aHotGroupOfFewerThanSixTweetsShows() throws Exception {
        com.google.gson.JsonArray tweets = AppRun.server().store().list("tweets");
        // A deep copy is taken before trimming so that finally can restore every tweet, even if
        // the test fails midway.
        com.google.gson.JsonArray before = tweets.deepCopy();
        try {
            // Removes the element at index 3 until three remain; for example, 8 tweets means 5
            // removals.
            while (tweets.size() > 3) {
                tweets.remove(3);
            }
            FragmentActivity host = OldStar.host(new StarSelectFragment());
            assertNotNull(OldStar.awaitText(host.getWindow().getDecorView(), "热门精选"));
            // There is no assertion after this point, so the test fails only if hosting, loading
            // or the 100 ms advance throws.
            AppRun.advance(100);
        } finally {
            // The same JsonArray is cleared and refilled rather than replaced, because the store
            // holds this array object.
            while (tweets.size() > 0) {
                tweets.remove(0);
            }
            tweets.addAll(before);
        }
    }
}
