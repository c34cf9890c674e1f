/*
 * Seeds a tweet by the session's user into the test server's store, opens its detail screen by id,
 * checks that its text, place and tag are shown, then taps delete and waits until the server no
 * longer holds the tweet. The @Before stores a session for each test, and the @After settles the
 * looper and closes windows so that the next test starts quiet.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One's own tweet, in the one shape every seed file writes: its place and tag show, and it is deleted. */
@RunWith(RobolectricTestRunner.class)
public class OwnTweetTest {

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
    public void ownTweetShowsItsPlaceAndIsDeleted() throws Exception {
        // authorId 1 is the session's user (the other tests here count user 1 as the one who likes
        // and comments), so the screen offers the delete button checked below.
        final JsonObject tweet = JsonParser.parseString("{\"id\": \"1901\", \"authorId\": \"1\", \"contentText\": \"今晚练核心\","
                + " \"imageUrls\": [], \"creatTime\": \"2026-12-08 20:00:00\", \"tags\": [{\"name\": \"核心训练\"}],"
                + " \"place\": {\"name\": \"北海公园\"}, \"praisers\": []}").getAsJsonObject();
        AppRun.server().store().list("tweets").add(tweet);
        try {
            Intent intent = new Intent(AppRun.context(), TweetDynamicDetailActivity.class);
            intent.putExtra("intent_tweet_id", "1901");
            final Activity detail = AppRun.launch(intent);
            // Only the first text waits for the detail answer; once it is in, place and tag are
            // checked at once.
            assertTrue(AppRun.await(() -> Star.shows(detail, "今晚练核心"), 10000));
            assertTrue(Star.shows(detail, "北海公园"));
            assertTrue(Star.shows(detail, "核心训练"));
            TextView delete = (TextView) detail.findViewById(R.id.tv_dynamic_detail_delete);
            assertEquals("删除", delete.getText().toString());
            delete.performClick();
            assertTrue(AppRun.await(() -> AppRun.server().store().first("tweets", "id", "1901") == null, 10000));
        } finally {
            // Removing again does no harm after a successful delete, because Gson's remove returns
            // false when the element is gone; it matters when an assertion failed earlier.
            AppRun.server().store().list("tweets").remove(tweet);
        }
    }
}
