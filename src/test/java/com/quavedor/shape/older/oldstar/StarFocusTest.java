package com.quavedor.shape.older.oldstar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.star.StarFocusFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The followed tweets page: a followed author's tweet shows, and its praise reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class StarFocusTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        if (!followsThree()) {
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", "1");
            follow.addProperty("followId", "3");
            AppRun.server().store().list("follows").add(follow);
        }
    }

    private static boolean followsThree() throws Exception {
        for (com.google.gson.JsonElement e : AppRun.server().store().where("follows", "user_id", "1")) {
            if ("3".equals(e.getAsJsonObject().get("followId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void followedTweetShowsAndCanBePraised() throws Exception {
        FragmentActivity host = OldStar.host(new StarFocusFragment());
        View root = host.getWindow().getDecorView();
        assertNotNull(OldStar.awaitText(root, "晨间瑜伽打卡第 100 天"));

        View praise = root.findViewById(R.id.tv_common_item_spot);
        praise.performClick();
        JsonObject tweet = AppRun.server().store().first("tweets", "id", "803");
        AppRun.await(() -> tweet.has("praisers") && tweet.getAsJsonArray("praisers").contains(new JsonPrimitive("1")), 8000);
        assertTrue(tweet.getAsJsonArray("praisers").contains(new JsonPrimitive("1")));
    }
}
