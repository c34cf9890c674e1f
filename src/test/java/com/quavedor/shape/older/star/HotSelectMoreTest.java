/*
 * Launches the hot-select "more" screen against the test server with a stored session and waits
 * for a seeded tweet's text to appear in the grid. It then taps the info area in that tweet's cell
 * and checks that the started intent targets DynamicDetailActivity and carries tweet id 812.
 * drainStarted clears intents queued while the screen was launching, so awaitStarted returns the
 * one the tap started.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.star.HotSelectMoreActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "More" hot-select tweets in a grid; a cell opens its tweet. */
@RunWith(RobolectricTestRunner.class)
public class HotSelectMoreTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void gridShowsTweetsAndOpensOne() throws Exception {
        Activity more = AppRun.launch(new Intent(AppRun.context(), HotSelectMoreActivity.class));
        // Empties the queue of started intents first; without this, awaitStarted could return a
        // screen the launch itself started instead of the one the tap starts.
        OldStar.drainStarted();
        TextView content = OldStar.awaitText(more.getWindow().getDecorView(), "第一次完成平板支撑 2 分钟");
        assertNotNull(content);

        ((android.view.View) content.getParent()).findViewById(R.id.ll_star_select_detail_info).performClick();
        // The click target was looked up inside the found text's parent, so the tap belongs to the
        // same cell as the tweet found.
        Intent next = OldStar.awaitStarted();
        assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());
        // The expected id must be the id of the tweet whose text was found; the detail screen gets
        // it under "intent_tweet_id".
        assertEquals("812", next.getStringExtra("intent_tweet_id"));
    }
}
