/*
 * Covers two screens reached from the me tab: choosing personal targets and listing the user's own
 * tweets. Each test signs in as the seeded account and snapshots user "1". @After puts back only
 * "interests", the field the target test changes. rows() measures and lays out a RecyclerView over
 * and over inside AppRun.await until its adapter is set and enough row views exist, so tests can
 * read rows by position. Robolectric does not deliver activity results by itself, so the target
 * test hands the finished screen's result to the edit screen through ShadowActivity.receiveResult.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.me.activity.PersonalTargetActivity;
import com.quavedor.shape.module.me.activity.TweetsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The personal target and own tweets screens, opened from the me tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeMoreTest {

    /**
     * Deep copy of user "1" from before the test; only its interests are written back.
     */
    private JsonObject saved;

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        saved = MeTabTest.user().deepCopy();
    }

    @After
    public void idle() throws Exception {
        // Runs queued main-looper work before the interests are restored.
        AppRun.advance(0);
        // The server is shared by every test of the run: the user's interests are put back.
        MeTabTest.user().add("interests", saved.get("interests"));
    }

    /** The list's rows once the server's answer has been laid out. */
    private static RecyclerView rows(final Activity a, int id, final int count) throws Exception {
        // Measures at 720x1280 px exactly, which is 360x640dp at xhdpi (2x), the size this class
        // configures.
        final RecyclerView list = (RecyclerView) a.findViewById(id);
        assertTrue("rows shown", AppRun.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            // Stays false until the server's answer has set the adapter and at least count row
            // views are laid out; count is a minimum, not an exact size.
            return list.getAdapter() != null && list.getChildCount() >= count;
        }, 10000));
        return list;
    }

    @Test
    public void chosenTargetsAreSavedOnTheServerAndShownInPersonalData() throws Exception {
        Activity edit = MeTabTest.openFromMeTab(R.id.ll_me_edit);
        MeTabTest.click(edit, R.id.rl_my_info_target);
        Intent asked = MeTabTest.started();
        final Activity target = AppRun.launch(asked);
        assertEquals(PersonalTargetActivity.class, target.getClass());
        // Asks for at least 3 rows because index 2 is tapped below.
        RecyclerView list = rows(target, R.id.lv_user_init_target, 3);
        // Toggles the first and third targets; the saved interests asserted below are the labels
        // of these two rows, in this order.
        list.getChildAt(0).findViewById(R.id.bt_user_init_target).performClick();
        list.getChildAt(2).findViewById(R.id.bt_user_init_target).performClick();
        // The same id at activity level is tapped as the save action; the screen finishing means
        // the server accepted it.
        MeTabTest.click(target, R.id.bt_user_init_target);
        assertTrue(AppRun.await(target::isFinishing, 10000));

        // JsonArray.toString gives the compact JSON form, with no spaces after the comma.
        assertEquals("[\"减脂\",\"塑形\"]", MeTabTest.user().get("interests").toString());
        ShadowActivity shadow = Shadows.shadowOf(target);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Passes the original intent with the result so the edit screen receives it as the reply
        // to its own request.
        Shadows.shadowOf(edit).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
        // Each target is followed by one space, so two targets give a trailing space;
        // PersonalEditTest builds the same string.
        assertEquals("减脂 塑形 ", ((TextView) edit.findViewById(R.id.tv_my_info_target)).getText().toString());
    }

    @Test
    public void ownTweetsAreListedNewestFirst() throws Exception {
        Activity tweets = MeTabTest.openFromMeTab(R.id.rl_me_tweets);
        assertEquals(TweetsActivity.class, tweets.getClass());
        // Waits for two row views and then checks that the adapter holds exactly two items.
        RecyclerView list = rows(tweets, R.id.rlv_rl_tweet_list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // The shown content starts with a space before the tweet text.
        assertEquals(" 第一次完成平板支撑 2 分钟",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_profile_angel_content)).getText().toString());
        assertEquals(View.VISIBLE, tweets.findViewById(R.id.iv_tweets_edit).getVisibility());
        AppRun.screenshot(tweets, "me-tweets");
    }
}
