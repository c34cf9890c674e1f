/*
 * Hosts StarFocusFragment in a bare activity and waits for a tweet by a followed author. It then
 * clicks that tweet's praise view and polls the server's store until tweet 803 lists user 1 among
 * its praisers. Setup records whether user 1 already follows user 3 and then forces the follow on.
 * Teardown restores that follow and removes user 1's praise, so the shared store is back as it was
 * for other tests.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.star.StarFocusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The followed tweets page: a followed author's tweet shows, and its praise reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class StarFocusTest {

    /**
     * Whether user 1 followed user 3 before this test; read in setup and written back in teardown.
     */
    private boolean followed;

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        // Must be read before setFollow below; otherwise teardown would always restore the follow
        // as on.
        followed = OldStar.follows("1", "3");
        OldStar.setFollow("1", "3", true);
    }

    @After
    public void restore() throws Exception {
        OldStar.setFollow("1", "3", followed);
        JsonObject tweet = AppRun.server().store().first("tweets", "id", "803");
        if (tweet.has("praisers")) {
            // JsonArray.remove(JsonElement) drops the first element equal to the string "1", which
            // undoes the one praise this test adds.
            tweet.getAsJsonArray("praisers").remove(new JsonPrimitive("1"));
        }
    }

    @Test
    public void followedTweetShowsAndCanBePraised() throws Exception {
        FragmentActivity host = OldStar.host(new StarFocusFragment());
        View root = host.getWindow().getDecorView();
        assertNotNull(OldStar.awaitText(root, "晨间瑜伽打卡第 100 天"));

        // findViewById returns the first match in the tree, so this is the praise view of the
        // first row, which the test expects to be the tweet just found.
        View praise = root.findViewById(R.id.tv_common_item_spot);
        praise.performClick();
        JsonObject tweet = AppRun.server().store().first("tweets", "id", "803");
        // The lambda re-reads the same stored object on each poll, so the wait succeeds only if
        // the server updates that object in place.
        AppRun.await(() -> tweet.has("praisers") && tweet.getAsJsonArray("praisers").contains(new JsonPrimitive("1")), 8000);
        assertTrue(tweet.getAsJsonArray("praisers").contains(new JsonPrimitive("1")));
    }
}
