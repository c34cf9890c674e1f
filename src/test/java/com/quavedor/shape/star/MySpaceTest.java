/*
 * Covers the star tab's my-space page and the screens it leads to, plus the reply list of a single
 * comment, all under Robolectric. mySpace selects page 1 of the star pager and returns that page's
 * fragment, which the tests await until its view exists before reading or tapping inside it.
 * Comment tests read the server's topicComments records and undo their changes, either in finally
 * blocks or by removing the record they created. Waits allow 10000 ms, and Star.settle() runs
 * after each test.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.CommentReplyAllActivity;
import com.quavedor.shape.module.star.activity.EditTopicActivity;
import com.quavedor.shape.module.star.activity.GroupForUserActivity;
import com.quavedor.shape.module.star.activity.GroupMyNewsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The star tab's "my space": followed users' topics, my groups, my topics and comments; comment replies. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        Star.settle();
    }

    private static Fragment mySpace(Activity main) {
        // Selecting page 1 lets the my-space fragment build its view, and getItem(1) gives the
        // fragment to read.
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_star_list);
        pager.setCurrentItem(1);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
    }

    @Test
    public void mySpaceListsTopicsOfFollowedUsers() throws Exception {
        final Activity main = Star.openStarTab();
        final Fragment space = mySpace(main);
        assertTrue(AppRun.await(() -> space.getView() != null && Star.findText(space.getView(), "今天的拜日式练习") != null, 10000));
        // This absence is checked only after a followed user's topic has shown, so a missing
        // unfollowed topic is not just a list that has not loaded yet.
        assertTrue("only followed users' topics", Star.findText(space.getView(), "五公里配速分享") == null);
    }

    @Test
    public void topicAuthorAvatarOpensTheAuthorsProfile() throws Exception {
        final Activity main = Star.openStarTab();
        final Fragment space = mySpace(main);
        assertTrue(AppRun.await(() -> space.getView() != null && Star.findText(space.getView(), "今天的拜日式练习") != null, 10000));
        // Climbs to the RecyclerView item so that the avatar in this topic's row, and no other, is
        // clicked.
        android.view.View row = Star.findText(space.getView(), "今天的拜日式练习");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(R.id.iv_star_author_img).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("topic 1 is user 3's", "3", next.getStringExtra("userId"));
    }

    @Test
    public void myGroupsListsJoinedGroups() throws Exception {
        final Activity main = Star.openStarTab();
        final Fragment space = mySpace(main);
        assertTrue(AppRun.await(() -> space.getView() != null, 10000));
        // The my-groups entry inside the fragment's view starts the joined-groups screen.
        space.getView().findViewById(R.id.ll_my_space).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(GroupForUserActivity.class.getName(), next.getComponent().getClassName());
        final Activity groups = AppRun.launch(next);
        assertTrue(AppRun.await(() -> Star.shows(groups, "晨练瑜伽小组"), 10000));
    }

    @Test
    public void myNewsListsMyTopicsAndComments() throws Exception {
        final Activity main = Star.openStarTab();
        final Fragment space = mySpace(main);
        assertTrue(AppRun.await(() -> space.getView() != null, 10000));
        space.getView().findViewById(R.id.ll_my_news).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(GroupMyNewsActivity.class.getName(), next.getComponent().getClassName());
        final Activity news = AppRun.launch(next);
        // The news pager's page 0 lists my topics, page 1 my comments and page 2 comments on my
        // topics; each is awaited after switching.
        assertTrue("my topic", AppRun.await(() -> Star.shows(news, "睡前拉伸十分钟"), 10000));
        ((ViewPager) news.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue("my comment", AppRun.await(() -> Star.shows(news, "配速不错，向你学习"), 10000));
        ((ViewPager) news.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue("comment on my topic", AppRun.await(() -> Star.shows(news, "拉伸很重要"), 10000));
    }

    @Test
    public void replyToATopicComment() throws Exception {
        Intent intent = new Intent(AppRun.context(), CommentReplyAllActivity.class);
        // Opened directly on comment 1 with a nickname extra; the reply is expected in the store
        // with parent_id 1.
        intent.putExtra("intent_comment_id", "1");
        intent.putExtra("intent_comment_nick_name", "周老师");
        final Activity replies = AppRun.launch(intent);
        assertTrue(AppRun.await(() -> Star.shows(replies, "坚持得很好！"), 10000));
        ((EditText) replies.findViewById(R.id.et_dynamic_send_comment)).setText("谢谢鼓励");
        replies.findViewById(R.id.iv_dynamic_send_comment).performClick();
        assertTrue(AppRun.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Both the new reply and an earlier one must show, so the new row did not replace the
        // list.
        assertTrue("reply listed", AppRun.await(() -> Star.shows(replies, "谢谢鼓励") && Star.shows(replies, "坚持得很好！"), 10000));
        JsonObject reply = AppRun.server().store().first("topicComments", "content", "谢谢鼓励");
        assertEquals("1", reply.get("parent_id").getAsString());
    }

    @Test
    public void likeTheShownCommentAfterOpeningAReplyMenu() throws Exception {
        Intent intent = new Intent(AppRun.context(), CommentReplyAllActivity.class);
        intent.putExtra("intent_comment_id", "1");
        final Activity replies = AppRun.launch(intent);
        assertTrue(AppRun.await(() -> Star.shows(replies, "一起坚持"), 10000));
        // Tapping reply 5 opens its menu; after dismissing it, the like button must like the shown
        // comment 1 and leave reply 5 without praisers.
        Star.tap(replies, "一起坚持");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        replies.findViewById(R.id.iv_comment_praised).performClick();
        final JsonObject comment = AppRun.server().store().first("topicComments", "id", "1");
        JsonObject reply = AppRun.server().store().first("topicComments", "id", "5");
        try {
            assertTrue("shown comment liked", AppRun.await(() -> comment.getAsJsonArray("praisers").size() == 1, 10000));
            assertEquals(0, reply.getAsJsonArray("praisers").size());
        } finally {
            // Removes the account's id 1 from both praiser arrays so the stored comments are left
            // as found.
            comment.getAsJsonArray("praisers").remove(new com.google.gson.JsonPrimitive("1"));
            reply.getAsJsonArray("praisers").remove(new com.google.gson.JsonPrimitive("1"));
        }
    }

    @Test
    public void reportAReplyFromItsMenu() throws Exception {
        Intent intent = new Intent(AppRun.context(), CommentReplyAllActivity.class);
        intent.putExtra("intent_comment_id", "1");
        final Activity replies = AppRun.launch(intent);
        assertTrue(AppRun.await(() -> Star.shows(replies, "一起坚持"), 10000));
        Star.tap(replies, "一起坚持");
        // Taps this menu button and returns the report that was sent, which must use the
        // space/ReportComment path with reply id 5 as objectId.
        com.google.gson.JsonObject report = Star.reportFromMenu(R.id.bt_comment_delete);
        assertEquals("space/ReportComment", report.get("path").getAsString());
        assertEquals("5", report.get("objectId").getAsString());
    }

    @Test
    public void answerACommentOnMyTopicFromMyNews() throws Exception {
        final Activity main = Star.openStarTab();
        final Fragment space = mySpace(main);
        assertTrue(AppRun.await(() -> space.getView() != null, 10000));
        space.getView().findViewById(R.id.ll_my_news).performClick();
        final Activity news = AppRun.launch(AppRun.nextStarted());
        ((ViewPager) news.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(AppRun.await(() -> Star.shows(news, "拉伸很重要"), 10000));
        android.view.View row = Star.findText(news.getWindow().getDecorView(), "拉伸很重要");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(R.id.comment_add).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(EditTopicActivity.class.getName(), next.getComponent().getClassName());
        Activity editor = AppRun.launch(next);
        ((EditText) editor.findViewById(R.id.et_dynamic_text)).setText("谢谢提醒");
        editor.findViewById(R.id.tv_dynamic_publish).performClick();
        assertTrue(AppRun.await(() -> "评论成功~".equals(ShadowToast.getTextOfLatestToast()), 10000));
        JsonObject reply = AppRun.server().store().first("topicComments", "content", "谢谢提醒");
        // The created reply is removed before the checks, so it is gone from the store even if
        // they fail.
        AppRun.server().store().list("topicComments").remove(reply);
        // The reply must record parent_id 4, the comment that was answered, and reply_user_id 3,
        // that comment's author.
        assertEquals("4", reply.get("parent_id").getAsString());
        assertEquals("3", reply.get("reply_user_id").getAsString());
    }
}
