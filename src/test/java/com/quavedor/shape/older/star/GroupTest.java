/*
 * Robolectric tests of group screens, run against the stub server with a stored session. open
 * stores the group id in preferences and also passes it as an extra before launching
 * GroupActivity. Joining group 3 must add user 1's id to that group's members on the server, and
 * the quit dialog's positive button must remove it; joining group 1 is refused with a toast. The
 * team screen must list a member. The hot, newest and ranking fragments are each hosted alone;
 * with group 1 set only in preferences, they must show its content.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.group.GroupActivity;
import com.quavedor.shape.activity.group.GroupHotFragment;
import com.quavedor.shape.activity.group.GroupNewFragment;
import com.quavedor.shape.activity.group.GroupRankingFragment;
import com.quavedor.shape.activity.group.GroupTeamActivity;
import com.quavedor.shape.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A group: its header and pages, joining and quitting, its members. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Reads the server's members array for the group each time it is called, so the awaits below
     * see changes made by the app.
     */
    private static JsonArray members(String groupId) throws Exception {
        return AppRun.server().store().first("groups", "id", groupId).getAsJsonArray("members");
    }

    private static Activity open(String groupId) throws Exception {
        // Both the preference and the extra are set, since the pages test gives the fragments
        // their group only through the preference.
        PreferenceUtil.put("group_id", groupId);
        Intent intent = new Intent(AppRun.context(), GroupActivity.class);
        intent.putExtra("group_id", groupId);
        return AppRun.launch(intent);
    }

    @Test
    public void joinThenQuit() throws Exception {
        Activity group = open("3");
        // The layout is shared with the program's group screen; this screen shows its own part.
        TextView name = (TextView) group.findViewById(R.id.tv_group_name);
        AppRun.await(() -> name.getText().toString().equals("21天减脂营"), 8000);
        assertEquals("21天减脂营", name.getText().toString());
        // The name and join button must be visible while the shared layout's viewpager stays
        // hidden.
        assertTrue(name.isShown() && group.findViewById(R.id.bt_group_add).isShown());
        assertFalse(group.findViewById(R.id.viewpager).isShown());
        // User 1 must not already be a member, or the join would be refused. The match is with the
        // string "1": JsonPrimitive equality would not match a numeric 1.
        assertFalse(members("3").contains(new JsonPrimitive("1")));

        group.findViewById(R.id.bt_group_add).performClick();
        AppRun.await(() -> members("3").contains(new JsonPrimitive("1")), 8000);
        assertTrue(members("3").contains(new JsonPrimitive("1")));

        group.findViewById(R.id.iv_group_quit).performClick();
        // The latest dialog is the quit confirmation; its positive action confirms leaving the
        // group.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.afollestad.materialdialogs.MaterialDialog) dialog)
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        AppRun.await(() -> !members("3").contains(new JsonPrimitive("1")), 8000);
        assertFalse(members("3").contains(new JsonPrimitive("1")));
    }

    @Test
    public void joiningAgainIsRefused() throws Exception {
        Activity group = open("1");
        // The condition never holds, so this is a fixed 500 ms wait before pressing join.
        AppRun.await(() -> false, 500);
        group.findViewById(R.id.bt_group_add).performClick();
        AppRun.await(() -> "你已经是小组成员".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // Re-asserted after the await, since the await's result is not checked.
        assertEquals("你已经是小组成员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamListsTheMembers() throws Exception {
        Intent intent = new Intent(AppRun.context(), GroupTeamActivity.class);
        intent.putExtra("group_id", "1");
        Activity team = AppRun.launch(intent);
        assertNotNull(OldStar.awaitText(team.getWindow().getDecorView(), "安然瑜伽"));
    }

    @Test
    public void pagesShowTheGroupsTopicsAndRanking() throws Exception {
        // Set before the fragments are created, since each of them is given no group id of its
        // own.
        PreferenceUtil.put("group_id", "1");
        FragmentActivity hot = OldStar.host(new GroupHotFragment());
        assertNotNull(OldStar.awaitText(hot.getWindow().getDecorView(), "十二个体式一组"));
        FragmentActivity newest = OldStar.host(new GroupNewFragment());
        assertNotNull(OldStar.awaitText(newest.getWindow().getDecorView(), "腿后侧拉伸"));
        FragmentActivity ranking = OldStar.host(new GroupRankingFragment());
        // The ranking row's text must match exactly, including the space before the colon.
        assertNotNull(OldStar.awaitText(ranking.getWindow().getDecorView(), "专注度 ：1"));
    }
}
