/*
 * Opens a seed topic's detail screen and checks what the user can do there against the test
 * server: send a comment or have an empty one refused, like the topic or a comment, follow and
 * unfollow its author, report a comment from its menu and reply through the editor. Most tests
 * reach the screen as a user would, through openNewestTopic, which taps the topic in the star feed
 * and then launches the intent the app started. Results are checked both on screen and in the
 * server's store, and the @After settles pending work between tests.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.activity.EditTopicActivity;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A topic opened from the star feed: comment, like, follow its author. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        Star.settle();
    }

    /** Opens the feed and taps the newest topic, as a user does. */
    private Activity openNewestTopic() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "今天的拜日式练习"), 10000));
        // Clicking only records the activity start; nextStarted hands back that intent, and
        // launching it is what builds the detail screen.
        Star.findText(main.getWindow().getDecorView(), "今天的拜日式练习").performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(GroupDynamicDetailActivity.class.getName(), next.getComponent().getClassName());
        final Activity detail = AppRun.launch(next);
        assertTrue("detail shows the topic", AppRun.await(() -> Star.shows(detail, "十二个体式"), 10000));
        return detail;
    }

    @Test
    public void commentIsSentAndStored() throws Exception {
        final Activity detail = openNewestTopic();
        ((EditText) detail.findViewById(R.id.et_dynamic_send_comment)).setText("跟着一起练");
        detail.findViewById(R.id.iv_dynamic_send_comment).performClick();
        assertTrue(AppRun.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        boolean stored = false;
        // Scans every stored comment of topic 1 and sets stored when any of them has the sent
        // text, so older comments on the topic do not matter.
        for (JsonElement e : AppRun.server().store().where("topicComments", "topic_id", "1")) {
            stored |= Store.str(e.getAsJsonObject(), "content").equals("跟着一起练");
        }
        assertTrue("comment stored", stored);
        assertTrue("comment listed", AppRun.await(() -> Star.shows(detail, "跟着一起练"), 10000));
    }

    @Test
    public void openedForReplyKeepsTheKeyboardUp() throws Exception {
        Intent intent = new Intent(AppRun.context(), GroupDynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", "1");
        // With intent_focus set, the test expects the soft keyboard to be up once pending work has
        // run through AppRun.settle.
        intent.putExtra("intent_focus", "1");
        final Activity detail = AppRun.launch(intent);
        assertTrue(AppRun.await(() -> Star.shows(detail, "十二个体式"), 10000));
        AppRun.settle();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                detail.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        assertTrue(org.robolectric.Shadows.shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        final Activity detail = openNewestTopic();
        ((EditText) detail.findViewById(R.id.et_dynamic_send_comment)).setText("   ");
        detail.findViewById(R.id.iv_dynamic_send_comment).performClick();
        // Checked with no wait: the whitespace-only text is refused on the click itself, before
        // any request.
        assertEquals("评论回复不能为空~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeCountsTheUser() throws Exception {
        final Activity detail = openNewestTopic();
        com.google.gson.JsonArray praisers = AppRun.server().store().first("topics", "id", "1").getAsJsonArray("praisers");
        // Computed from the store's praisers before the click; for example, two praisers give "3".
        final String expected = String.valueOf(praisers.size() + 1);
        detail.findViewById(R.id.ll_dynamic_detail_praised).performClick();
        final TextView count = (TextView) detail.findViewById(R.id.tv_dynamic_detail_praised_number);
        // The wait's result is ignored; the assertEquals after it reports the shown count if it
        // never matched.
        AppRun.await(() -> expected.equals(count.getText().toString()), 5000);
        assertEquals(expected, count.getText().toString());
        // The session user's id 1 must now be in the same praisers array that was fetched from the
        // store above.
        assertTrue(praisers.contains(new com.google.gson.JsonPrimitive("1")));
    }

    @Test
    public void followAndUnfollowTheAuthor() throws Exception {
        final Activity detail = openNewestTopic();
        // user 1 follows the author (user 3) in the seed
        final TextView follow = Star.findText(detail.getWindow().getDecorView(), "已关注");
        assertNotNull(follow);
        follow.performClick();
        // The same TextView is watched across both taps, so the screen has to change its text in
        // place; the second tap restores the follow state of the seed.
        assertTrue(AppRun.await(() -> "+关注".equals(follow.getText().toString()), 10000));
        follow.performClick();
        assertTrue(AppRun.await(() -> "已关注".equals(follow.getText().toString()), 10000));
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private static android.view.View row(Activity activity, String text) {
        // The text must be shown inside a RecyclerView; the climb stops at the view whose parent
        // is the list, which is the row.
        android.view.View view = Star.findText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    @Test
    public void likeAComment() throws Exception {
        final Activity detail = openNewestTopic();
        assertTrue(AppRun.await(() -> Star.shows(detail, "坚持得很好！"), 10000));
        com.google.gson.JsonArray praisers = AppRun.server().store().first("topicComments", "id", "1").getAsJsonArray("praisers");
        row(detail, "坚持得很好！").findViewById(R.id.ll_dynamic_reply_detail_praised).performClick();
        // Waits on the store rather than the screen, until the comment's praisers array holds user
        // 1.
        assertTrue(AppRun.await(() -> praisers.contains(new com.google.gson.JsonPrimitive("1")), 10000));
    }

    @Test
    public void reportACommentFromItsMenu() throws Exception {
        final Activity detail = openNewestTopic();
        assertTrue(AppRun.await(() -> Star.shows(detail, "坚持得很好！"), 10000));
        row(detail, "坚持得很好！").findViewById(R.id.ll_group_info_comment).performClick();
        // ll_group_info_comment opens the comment's menu; reportFromMenu presses its report button
        // and returns the filed report, whose objectId is the comment's id 1.
        com.google.gson.JsonObject report = Star.reportFromMenu(R.id.bt_comment_report);
        assertEquals("space/ReportComment", report.get("path").getAsString());
        assertEquals("1", report.get("objectId").getAsString());
    }

    @Test
    public void replyToACommentThroughTheEditor() throws Exception {
        final Activity detail = openNewestTopic();
        assertTrue(AppRun.await(() -> Star.shows(detail, "坚持得很好！"), 10000));
        row(detail, "坚持得很好！").findViewById(R.id.iv_comment).performClick();
        Intent next = AppRun.nextStarted();
        // Tapping the comment's reply icon only records the start of EditTopicActivity, which is
        // launched here by hand.
        assertEquals(EditTopicActivity.class.getName(), next.getComponent().getClassName());
        Activity editor = AppRun.launch(next);
        ((EditText) editor.findViewById(R.id.et_dynamic_text)).setText("明天继续");
        editor.findViewById(R.id.tv_dynamic_publish).performClick();
        assertTrue(AppRun.await(() -> "评论成功~".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The reply is found by its text, then checked to hang under comment 1.
        com.google.gson.JsonObject reply = AppRun.server().store().first("topicComments", "content", "明天继续");
        assertEquals("1", reply.get("parent_id").getAsString());
        assertEquals("2", reply.get("reply_user_id").getAsString());
    }
}
