/*
 * Exercises the task dynamic screens against the shared stub server. The detail screen for dynamic
 * 9101 must load its nickname, cheer count and comments. It must accept a new comment and a reply,
 * refuse an empty one, and open the cheer list. A dynamic owned by user 1 offers deletion, and the
 * picture screen closes when tapped. Remote results are awaited, and where a step changes data it
 * is checked again in the server's store.
 */
package com.quavedor.shape.older.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.plan.PlanDynamicCheerActivity;
import com.quavedor.shape.activity.plan.PlanDynamicDetailActivity;
import com.quavedor.shape.activity.plan.PlanDynamicDetailImagesActivity;
import com.quavedor.shape.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A task dynamic: its detail with cheers and comments, commenting, the cheer list, its picture. */
@RunWith(RobolectricTestRunner.class)
public class PlanDynamicDetailTest {

    /**
     * The stub server from AppRun.server; the tests read its store and add rows to it directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Launches a screen with one string extra, which is the tweet id or, for the picture screen,
     * an image url.
     */
    private Activity open(Class<?> type, String extra, String value) throws Exception {
        Intent intent = new Intent(AppRun.context(), type);
        intent.putExtra(extra, value);
        return AppRun.launch(intent);
    }

    @Test
    public void detailShowsTheDynamicAndACommentJoinsIt() throws Exception {
        final Activity activity = open(PlanDynamicDetailActivity.class, "tweet_id", "9101");
        final ListView comments = (ListView) activity.findViewById(R.id.lv_plan_dynamic_detail_comment);
        // The detail fills in asynchronously, so the test waits for at least two comments and the
        // nickname before reading the cheer number.
        assertTrue(AppRun.await(() -> comments.getAdapter() != null && comments.getAdapter().getCount() >= 2
                && "安然瑜伽".contentEquals(((TextView) activity.findViewById(R.id.tv_plan_dynamic_detail_nickname)).getText()), 10000));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_plan_dynamic_detail_cheer_number)).getText().toString());
        // Counted only after loading, so the later checks expect exactly one more row.
        final int before = comments.getAdapter().getCount();

        ((EditText) activity.findViewById(R.id.tv_plan_dynamic_detail_text)).setText("明天继续");
        activity.findViewById(R.id.iv_rl_plan_dynamic_detail_share).performClick();
        assertTrue(AppRun.await(() -> comments.getAdapter().getCount() == before + 1, 10000));
        // The store's comment count for the tweet must equal the new list count, tying the shown
        // list to what was posted.
        assertEquals(before + 1, server.store().where("taskTweetComments", "tweetId", "9101").size());

        // The praise row opens the cheer list for the same tweet id, and the test launches that
        // intent to check it opens.
        activity.findViewById(R.id.ll_plan_dynamic_detail_praise).performClick();
        Intent cheers = AppRun.nextStarted();
        assertEquals(PlanDynamicCheerActivity.class.getName(), cheers.getComponent().getClassName());
        assertEquals("9101", cheers.getStringExtra("tweet_id"));
        org.junit.Assert.assertNotNull(AppRun.launch(cheers));
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        final Activity activity = open(PlanDynamicDetailActivity.class, "tweet_id", "9101");
        final int before = server.store().where("taskTweetComments", "tweetId", "9101").size();
        // The comment field is left empty, so submitting must produce the toast and add no stored
        // row.
        activity.findViewById(R.id.iv_rl_plan_dynamic_detail_share).performClick();
        assertTrue(AppRun.await(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(before, server.store().where("taskTweetComments", "tweetId", "9101").size());
    }

    @Test
    public void aTappedCommentIsAnswered() throws Exception {
        final Activity activity = open(PlanDynamicDetailActivity.class, "tweet_id", "9101");
        final ListView comments = (ListView) activity.findViewById(R.id.lv_plan_dynamic_detail_comment);
        assertTrue(AppRun.await(() -> comments.getAdapter() != null && comments.getAdapter().getCount() >= 2, 10000));
        final int before = comments.getAdapter().getCount();
        // Tapping the first comment makes the next comment a reply; the last stored comment must
        // then name "1" in repliedCommentId.
        comments.performItemClick(null, 0, 0);
        ((EditText) activity.findViewById(R.id.tv_plan_dynamic_detail_text)).setText("谢谢老师");
        activity.findViewById(R.id.iv_rl_plan_dynamic_detail_share).performClick();
        assertTrue(AppRun.await(() -> comments.getAdapter().getCount() == before + 1, 10000));
        com.google.gson.JsonArray all = server.store().where("taskTweetComments", "tweetId", "9101");
        assertEquals("1", all.get(all.size() - 1).getAsJsonObject().get("repliedCommentId").getAsString());
    }

    @Test
    public void ownDynamicIsDeleted() throws Exception {
        com.google.gson.JsonObject tweet = new com.google.gson.JsonObject();
        tweet.addProperty("id", "9199");
        tweet.addProperty("user_id", "1");
        tweet.addProperty("programId", "101");
        tweet.addProperty("taskId", "1012");
        tweet.addProperty("contentText", "深蹲四组");
        tweet.addProperty("checkTime", "2024-03-03 23:40:00");
        tweet.add("praised", new com.google.gson.JsonArray());
        // Added straight into the store's live taskTweets list with user_id "1", so the detail
        // screen offers delete for it.
        server.store().list("taskTweets").add(tweet);
        final Activity activity = open(PlanDynamicDetailActivity.class, "tweet_id", "9199");
        final TextView right = (TextView) activity.findViewById(R.id.tv_plan_dynamic_detail_right);
        assertTrue(AppRun.await(() -> "删除".contentEquals(right.getText()), 10000));
        right.performClick();
        assertTrue(AppRun.await(activity::isFinishing, 10000));
        // Finishing alone is not enough: the tweet must also be gone from the store.
        assertEquals(null, server.store().first("taskTweets", "id", "9199"));
    }

    @Test
    public void cheerListShowsWhoCheered() throws Exception {
        Activity activity = open(PlanDynamicCheerActivity.class, "tweet_id", "9101");
        final ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                activity.findViewById(R.id.pv_plan_dynamic_cheer)).getRefreshableView();
        // Exactly two entries, the same number the detail screen shows as its cheer count.
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
    }

    @Test
    public void pictureOpensAndClosesOnTap() throws Exception {
        Activity activity = open(PlanDynamicDetailImagesActivity.class, "url", server.baseUrl() + "img/tweet-9101.png");
        activity.findViewById(R.id.iv_plan_dynamic_detail_images).performClick();
        assertTrue(activity.isFinishing());
    }
}
