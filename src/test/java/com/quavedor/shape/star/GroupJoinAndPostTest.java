/*
 * Exercises a group screen reached from the star feed: openGroupFromFeed waits for a group name in
 * the feed, taps it, checks that the started intent targets the group detail screen and launches
 * it. The join test flips the join button between its join and leave labels and checks that group
 * 2's stored members array follows each flip. The posting tests use a group the account already
 * belongs to, open the editor from its floating button and check the toast and the server's
 * topics. Waits allow 10000 ms, and Star.settle() runs after each test.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.activity.EditTopicActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A group opened from the feed: join and leave it, post a topic in it. */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinAndPostTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        Star.settle();
    }

    /** Taps a topic's group name in the star feed and opens the group screen it asks for. */
    private Activity openGroupFromFeed(final String groupName) throws Exception {
        final Activity main = Star.openStarTab();
        // The feed loads asynchronously, so the name is awaited before Star.tap looks for it.
        assertTrue(AppRun.await(() -> Star.shows(main, groupName), 10000));
        Star.tap(main, groupName);
        Intent next = AppRun.nextStarted();
        assertEquals(GroupDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        return AppRun.launch(next);
    }

    @Test
    public void joinThenLeaveGroup() throws Exception {
        final Activity group = openGroupFromFeed("夜跑团");
        final TextView join = (TextView) group.findViewById(R.id.group_join);
        assertTrue(AppRun.await(() -> "加入".equals(join.getText().toString()), 10000));
        // The same JsonArray object is checked after both requests, so the test relies on the
        // store changing it in place.
        JsonArray members = AppRun.server().store().first("groups", "id", "2").getAsJsonArray("members");
        join.performClick();
        assertTrue(AppRun.await(() -> "退出".equals(join.getText().toString()), 10000));
        // Id 1 is the member id this test expects the logged-in account to be added under.
        assertTrue(members.contains(new JsonPrimitive("1")));
        // Moves the clock 10 ms between the two taps so the second is a separate click.
        AppRun.advance(10);
        join.performClick();
        assertTrue(AppRun.await(() -> "加入".equals(join.getText().toString()), 10000));
        assertTrue(!members.contains(new JsonPrimitive("1")));
    }

    /** Opens the topic editor from the group's new-topic button, as a member sees it. */
    private Activity openEditor() throws Exception {
        final Activity group = openGroupFromFeed("晨练瑜伽小组");
        final TextView join = (TextView) group.findViewById(R.id.group_join);
        // This group must already list the account, so the button is awaited on its leave label
        // before the new-topic button is used.
        assertTrue(AppRun.await(() -> "退出".equals(join.getText().toString()), 10000));
        group.findViewById(R.id.fab).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(EditTopicActivity.class.getName(), next.getComponent().getClassName());
        return AppRun.launch(next);
    }

    @Test
    public void postedTopicShowsInFeed() throws Exception {
        Activity editor = openEditor();
        ((EditText) editor.findViewById(R.id.et_dynamic_title)).setText("第一次发帖");
        ((EditText) editor.findViewById(R.id.et_dynamic_text)).setText("大家早上好，一起练习吧");
        editor.findViewById(R.id.tv_dynamic_publish).performClick();
        assertTrue(AppRun.await(() -> "发表成功~".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The stored topic must carry group_id 1, the group the editor was opened from.
        assertEquals("1", AppRun.server().store().first("topics", "title", "第一次发帖").get("group_id").getAsString());
        final Activity main = Star.openStarTab();
        // A freshly opened star tab must list the new title in the feed.
        assertTrue(AppRun.await(() -> Star.shows(main, "第一次发帖"), 10000));
    }

    @Test
    public void topicWithoutTitleIsRefused() throws Exception {
        Activity editor = openEditor();
        ((EditText) editor.findViewById(R.id.et_dynamic_text)).setText("只有正文");
        // Only the body was filled; the refusal toast comes at once, so it is read without
        // waiting.
        editor.findViewById(R.id.tv_dynamic_publish).performClick();
        assertEquals("标题不能为空~", ShadowToast.getTextOfLatestToast());
    }
}
