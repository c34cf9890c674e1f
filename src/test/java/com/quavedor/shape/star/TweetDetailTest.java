/*
 * Drives the tweet screens against the server's stored data. Each test launches a detail or reply
 * screen with an id in the intent, then types and sends a comment, reply, like or report. It
 * checks the result both in the latest toast and in what the server stored under tweetComments or
 * reports. Helpers build the launch intents, look up a stored comment by its text and climb from a
 * text view to its RecyclerView row. The one test that rewrites a comment's praisers puts the old
 * array back in a finally block.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicReportActivity;
import com.quavedor.shape.module.dynamic.activity.ReplyAllActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.widget.media.ImagePreviewView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Tweets (module/dynamic): detail with comments, comment, reply to a comment. */
@RunWith(RobolectricTestRunner.class)
public class TweetDetailTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        Star.settle();
    }

    /** The intent the star feed's banner (target 12) and the ad dialog build for a tweet. */
    private static Intent tweetIntent(Class<?> screen, String tweetId) {
        // TweetDynamicDetailActivity and DynamicDetailActivity both read the tweet id from this
        // same extra key, so one helper serves both screens.
        Intent intent = new Intent(AppRun.context(), screen);
        intent.putExtra("intent_tweet_id", tweetId);
        return intent;
    }

    private static JsonObject comment(String content) throws Exception {
        // Looks up the stored comment by its contentText, so each test sends a text that no other
        // stored comment has and finds exactly what it just sent.
        return AppRun.server().store().first("tweetComments", "contentText", content);
    }

    @Test
    public void tweetDetailShowsCommentsAndTakesAComment() throws Exception {
        final Activity detail = AppRun.launch(tweetIntent(TweetDynamicDetailActivity.class, "1001"));
        // Waits for a comment that is already stored, so the input box is used only after the
        // screen has loaded its comments.
        assertTrue(AppRun.await(() -> Star.shows(detail, "老师辛苦了"), 10000));
        ((EditText) detail.findViewById(R.id.et_dynamic_send_comment)).setText("学到了");
        detail.findViewById(R.id.iv_dynamic_send_comment).performClick();
        assertTrue(AppRun.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The new comment must be linked to tweet 1001, the id passed in the launch intent.
        assertEquals("1001", comment("学到了").get("tweetId").getAsString());
    }

    @Test
    public void dynamicDetailRefusesEmptyComment() throws Exception {
        final Activity detail = AppRun.launch(tweetIntent(DynamicDetailActivity.class, "1001"));
        assertTrue(AppRun.await(() -> Star.shows(detail, "平板支撑"), 10000));
        ((EditText) detail.findViewById(R.id.et_dynamic_send_comment)).setText(" ");
        detail.findViewById(R.id.iv_dynamic_send_comment).performClick();
        // Checked at once, without await, so the refusal toast must appear during the click
        // itself, before any request is made.
        assertEquals("评论回复不能为空~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryKeepsAZoomedPictureFittedThroughALayoutPass() throws Exception {
        final Activity detail = AppRun.launch(tweetIntent(DynamicDetailActivity.class, "1001"));
        assertTrue(AppRun.await(() -> Star.shows(detail, "平板支撑"), 10000));
        detail.findViewById(R.id.iv_dynamic_detail_image).performClick();
        final Activity gallery = AppRun.launch(AppRun.nextStarted());
        // Walks fixed child positions from the content view to the picture: root, then the pager's
        // first page, then its first child, so a change to the gallery's view nesting breaks these
        // casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        final ImagePreviewView picture = (ImagePreviewView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        // Before any zoom, the loaded drawable's bounds must span exactly the view's width.
        assertTrue(AppRun.await(() -> picture.getDrawable() != null && picture.getDrawable().getBounds().width() == picture.getWidth(), 10000));
        // a double tap zooms in
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs at point (100, 100), all sharing downTime t, with event times t, t+50,
        // t+100 and t+150, form the double tap.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], 100, 100, 0));
        }
        // Advances the clock by 500 so work delayed by the taps can run before the relayout.
        AppRun.advance(500);
        // the pager lays its pages out again (as when a neighbouring page's picture arrives)
        ((View) picture.getParent()).requestLayout();
        AppRun.advance(100);
        assertEquals("the zoomed picture keeps the view's width", picture.getWidth(), picture.getDrawable().getBounds().width());
    }

    /** The screen of all replies to comment 1001, by 安然瑜伽. */
    private static Activity replyAll() throws Exception {
        // This screen is launched directly, so these two extras are all it is told about which
        // comment to show.
        Intent intent = new Intent(AppRun.context(), ReplyAllActivity.class);
        intent.putExtra("intent_comment_id", "1001");
        intent.putExtra("intent_comment_nick_name", "安然瑜伽");
        return AppRun.launch(intent);
    }

    @Test
    public void replyAllSendsReplyToTheComment() throws Exception {
        final Activity replies = replyAll();
        assertTrue(AppRun.await(() -> Star.shows(replies, "一起加油"), 10000));
        ((EditText) replies.findViewById(R.id.et_dynamic_send_comment)).setText("谢谢老师");
        replies.findViewById(R.id.iv_dynamic_send_comment).performClick();
        assertTrue(AppRun.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A reply sent from this screen's input hangs under comment 1001 and goes to user "3". In
        // the reply-to-a-reply test below it goes to "2".
        assertEquals("1001", comment("谢谢老师").get("rootCommentId").getAsString());
        assertEquals("3", comment("谢谢老师").get("toUserId").getAsString());
    }

    @Test
    public void replyAllLikesTheComment() throws Exception {
        final Activity replies = replyAll();
        assertTrue(AppRun.await(() -> Star.shows(replies, "老师辛苦了"), 10000));
        // The expected count is read from the store before the tap, so if two praisers are stored
        // it is "3". The test expects the tap to add exactly one like.
        final String liked = String.valueOf(comment("老师辛苦了").getAsJsonArray("praisers").size() + 1);
        // The count and the like button are looked up inside the comment's own row, because other
        // rows hold views with the same ids.
        android.view.View head = row(replies, "老师辛苦了");
        final android.widget.TextView count = (android.widget.TextView) head.findViewById(R.id.tv_dynamic_detail_reply_praised_numberx);
        head.findViewById(R.id.ll_dynamic_reply_detail_praisedx).performClick();
        assertTrue("like shown on the comment", AppRun.await(() -> liked.contentEquals(count.getText()), 10000));
    }

    @Test
    public void replyAllShowsTheReplysOwnLike() throws Exception {
        // Keeps the original array so the finally block can restore it and later tests see the
        // comment's old likes.
        JsonArray kept = comment("老师辛苦了").getAsJsonArray("praisers");
        // the user likes the comment, not its reply
        JsonArray liked = new JsonArray();
        liked.add("1");
        // JsonObject.add replaces the praisers member of the stored comment itself, so the screen
        // then loads the comment as liked by user "1".
        comment("老师辛苦了").add("praisers", liked);
        try {
            final Activity replies = replyAll();
            assertTrue(AppRun.await(() -> Star.shows(replies, "一起加油"), 10000));
            android.widget.ImageView icon = (android.widget.ImageView) row(replies, "一起加油").findViewById(R.id.iv_comment_reply_praised);
            // The reply's own icon must still be the unliked thumb, so a like on its parent
            // comment must not mark the reply as liked.
            assertEquals(R.mipmap.ic_thumb_normal, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        } finally {
            comment("老师辛苦了").add("praisers", kept);
        }
    }

    @Test
    public void reportTweetWithAReason() throws Exception {
        final Activity detail = AppRun.launch(tweetIntent(TweetDynamicDetailActivity.class, "1001"));
        assertTrue(AppRun.await(() -> Star.shows(detail, "举报"), 10000));
        detail.findViewById(R.id.tv_dynamic_detail_delete).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(DynamicReportActivity.class.getName(), next.getComponent().getClassName());
        final Activity report = AppRun.launch(next);
        assertTrue(AppRun.await(() -> Star.shows(report, "人身攻击"), 10000));
        report.findViewById(R.id.tv_dynamic_report_submit).performClick();
        // Submitting before a reason is chosen gives the prompt toast during the click, with
        // nothing stored.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        AppRun.advance(10);
        Star.tap(report, "人身攻击");
        report.findViewById(R.id.tv_dynamic_report_submit).performClick();
        assertTrue(AppRun.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        JsonObject stored = AppRun.server().store().first("reports", "objectId", "1001");
        // The report is stored under the tweet's id, with "3" as the value the screen sends for
        // the reason that was tapped.
        assertEquals("3", stored.get("reason").getAsString());
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private static android.view.View row(Activity activity, String text) {
        // The text must sit inside a RecyclerView. Otherwise the climb runs past the decor view,
        // whose parent is not a View, and the cast fails.
        android.view.View view = Star.findText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    @Test
    public void replyToAReplyFromTheDynamicDetail() throws Exception {
        final Activity detail = AppRun.launch(tweetIntent(DynamicDetailActivity.class, "1001"));
        assertTrue(AppRun.await(() -> Star.shows(detail, "查看全部"), 10000));
        row(detail, "查看全部").findViewById(R.id.rl_see_all_comment).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(ReplyAllActivity.class.getName(), next.getComponent().getClassName());
        final Activity replies = AppRun.launch(next);
        assertTrue(AppRun.await(() -> Star.shows(replies, "一起加油"), 10000));
        // Tapping a reply row opens a popup menu. Its reply button then makes the shared input
        // answer that reply, not the comment.
        row(replies, "一起加油").findViewById(R.id.rl_item_comment_replyx).performClick();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.bt_comment_reply).performClick();
        ((EditText) replies.findViewById(R.id.et_dynamic_send_comment)).setText("收到");
        replies.findViewById(R.id.iv_dynamic_send_comment).performClick();
        assertTrue(AppRun.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The reply answers reply 1002, not comment 1001, and so goes to user "2" rather than "3".
        assertEquals("1002", comment("收到").get("repliedCommentId").getAsString());
        assertEquals("2", comment("收到").get("toUserId").getAsString());
    }
}
