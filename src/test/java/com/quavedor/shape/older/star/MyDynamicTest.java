/*
 * Three Robolectric tests against the test server, each with a session stored for the same phone
 * number. The my-dynamic list shows a seeded tweet, and tapping its row starts
 * DynamicDetailActivity with tweet id 811. The chat screen, opened with comment id 1001, shows a
 * reply from that thread. The details screen shows a "删除" text, and clicking it finishes the
 * activity.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.dynamic.MyDynamicActivity;
import com.quavedor.shape.activity.dynamic.MyDynamicChatActivity;
import com.quavedor.shape.activity.dynamic.MyDynamicInfoActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My dynamics: my tweets and one opened; a comment conversation; the details screen. */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void myTweetsShowAndOpen() throws Exception {
        Activity mine = AppRun.launch(new Intent(AppRun.context(), MyDynamicActivity.class));
        // Cleared before the wait so that the later awaitStarted sees only the intent started by
        // the row click.
        OldStar.drainStarted();
        TextView tweet = OldStar.awaitText(mine.getWindow().getDecorView(), "早起跑了 5 公里");
        assertNotNull(tweet);
        ((android.view.View) tweet.getParent()).findViewById(R.id.ll_my_dynamic_item_click).performClick();
        // awaitStarted polls for up to 8000 ms and returns null if nothing started, in which case
        // the next line fails with a NullPointerException rather than an assertion message.
        Intent next = OldStar.awaitStarted();
        assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("811", next.getStringExtra("intent_tweet_id"));
    }

    @Test
    public void conversationListsTheThread() throws Exception {
        Intent intent = new Intent(AppRun.context(), MyDynamicChatActivity.class);
        // The chat screen is given its thread through this extra; the test expects the thread
        // under id 1001 to include the quoted reply.
        intent.putExtra("comment_id", "1001");
        Activity chat = AppRun.launch(intent);
        assertNotNull(OldStar.awaitText(chat.getWindow().getDecorView(), "安然瑜伽：老师辛苦了"));
    }

    @Test
    public void detailsScreenOpensAndItsRightButtonLeaves() throws Exception {
        Activity info = AppRun.launch(new Intent(AppRun.context(), MyDynamicInfoActivity.class));
        // findText, not awaitText: the button text must be shown right after launch, with no wait
        // for the server, and it must be visible because findText skips views that are not shown.
        TextView right = (TextView) OldStar.findText(info.getWindow().getDecorView(), "删除");
        assertNotNull(right);
        right.performClick();
        // isFinishing turns true once finish() has been called, which is the only effect of the
        // right button checked here.
        assertTrue(info.isFinishing());
    }
}
