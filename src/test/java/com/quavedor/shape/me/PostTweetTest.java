/*
 * Drives the tweet flow in Robolectric. It starts from the me tab's tweet list, opens the editor,
 * picks a place from the place search and publishes. It then checks the record the test server
 * stored and the list shown after returning. Each test first makes the shared server available and
 * stores a session for one account. Started activities are not run by Robolectric, so each intent
 * is taken from MeTabTest.started, its target is checked, and it is launched by hand with
 * AppRun.launch. The second test seeds a last known GPS fix before any screen opens, so the place
 * list is ordered from that point.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.dynamic.activity.EditDynamicActivity;
import com.quavedor.shape.module.dynamic.activity.LocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Posting a tweet from my tweets, with a place picked from the place search. */
@RunWith(RobolectricTestRunner.class)
public class PostTweetTest {

    /**
     * Runs before each test so every screen that calls the server acts as the account stored for
     * that phone number.
     */
    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void tweetWithTheFirstPlaceFoundShowsInMyTweets() throws Exception {
        // The tweets activity is kept because the test pauses and resumes it after publishing to
        // make it reload.
        Activity tweets = MeTabTest.openFromMeTab(R.id.rl_me_tweets);
        MeTabTest.click(tweets, R.id.iv_tweets_edit);
        Intent next = MeTabTest.started();
        assertEquals(EditDynamicActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = AppRun.launch(next);

        // The location field opens the place search; its intent is also the request intent used
        // later to hand back the result.
        MeTabTest.click(edit, R.id.tv_edit_dynamic_location);
        Intent asked = MeTabTest.started();
        assertEquals(LocationActivity.class.getName(), asked.getComponent().getClassName());
        final Activity places = AppRun.launch(asked);
        ((EditText) places.findViewById(R.id.et_plan_location_text)).setText("公园");
        // The check icon sends the typed search, and rows arrive asynchronously, hence the wait
        // below.
        MeTabTest.click(places, R.id.iv_location_check);
        final RecyclerView rows = (RecyclerView) places.findViewById(R.id.rl_location);
        // Row 0 is "不显示位置"; every park found follows, the nearest first.
        assertTrue(AppRun.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7, 5000));
        // The adapter alone does not create child views; measuring and laying out in a fixed 480
        // by 2000 box makes the RecyclerView bind rows, so getChildAt(1) is the first real place
        // and not null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        String first = ((TextView) rows.getChildAt(1).findViewById(R.id.tv_location_name)).getText().toString();
        // Clicking the row sets the place screen's result, but Robolectric does not deliver it, so
        // the result code and intent are passed to the editor by hand with the same request
        // intent.
        rows.getChildAt(1).findViewById(R.id.ll_plan_location).performClick();
        ShadowActivity shadow = Shadows.shadowOf(places);
        Shadows.shadowOf(edit).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(first, ((TextView) edit.findViewById(R.id.tv_edit_dynamic_location)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_edit_dynamic_text)).setText("傍晚散步一小时");
        MeTabTest.click(edit, R.id.tv_edit_dynamic_publish);
        // The toast is the only visible sign that the publish request returned; the wait allows up
        // to 10 s.
        assertTrue(AppRun.await(() -> "发表成功~".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The new record is found by its text, so the text must be unique among stored tweets.
        JsonObject tweet = AppRun.server().store().first("tweets", "contentText", "傍晚散步一小时");
        try {
            assertEquals("1", tweet.get("authorId").getAsString());
            assertEquals(first, tweet.getAsJsonObject("place").get("name").getAsString());
            // Back on my tweets, the list is loaded again with the new tweet first.
            android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(tweets);
            instrumentation.callActivityOnResume(tweets);
            final RecyclerView list = (RecyclerView) tweets.findViewById(R.id.rlv_rl_tweet_list);
            // The expected 3 counts the new tweet, so the account shows two tweets before it.
            assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
        } finally {
            // Removing the record in finally runs even when an assertion fails, so later tests
            // that share the server see the original tweets.
            AppRun.server().store().list("tweets").remove(tweet);
        }
    }

    @Test
    public void placeSearchStartsWhereThePhoneIs() throws Exception {
        // The location shadow is set before the tweet screens open, so the place screen reads this
        // fix when it starts.
        android.location.LocationManager locations = (android.location.LocationManager) AppRun.context().getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1953);
        here.setLongitude(121.4405);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        Activity tweets = MeTabTest.openFromMeTab(R.id.rl_me_tweets);
        MeTabTest.click(tweets, R.id.iv_tweets_edit);
        Activity edit = AppRun.launch(MeTabTest.started());

        MeTabTest.click(edit, R.id.tv_edit_dynamic_location);
        final Activity places = AppRun.launch(MeTabTest.started());
        final RecyclerView rows = (RecyclerView) places.findViewById(R.id.rl_location);
        // Any count above the placeholder row passes here; only which place comes first is
        // checked.
        assertTrue(AppRun.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1, 5000));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // Row 0 is "不显示位置"; the place nearest the phone follows.
        assertEquals("徐家汇公园", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_location_name)).getText().toString());
    }
}
