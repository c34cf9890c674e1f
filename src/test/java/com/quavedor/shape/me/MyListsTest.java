/*
 * Tests the list screens opened from the me tab, comparing the row counts reported by
 * WalletTest.items with counts taken from the server store. To act on one row, the like and badge
 * tests create a view holder inside a throwaway FrameLayout and bind the wanted position through
 * the list's own adapter. That binding sets up the row's check box or click listener as the list
 * would. Each test signs in as the seeded account and waits on the screen's requests through
 * AppRun.await.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.me.activity.BadgeActivity;
import com.quavedor.shape.module.me.activity.CourseRecordActivity;
import com.quavedor.shape.module.me.activity.LikeActivity;
import com.quavedor.shape.module.me.activity.MyJoinCourseActivity;
import com.quavedor.shape.module.me.activity.MyJoinPlanActivity;
import com.quavedor.shape.module.me.activity.OrdersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab's lists: follows and fans, likes, badges, orders, learning records and joins. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @org.junit.After
    public void idle() {
        // Runs queued main-looper work so replies do not spill into the next test.
        AppRun.advance(0);
    }

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void followsAndFansComeFromTheServer() throws Exception {
        final Activity friends = MeTabTest.openFromMeTab(R.id.rl_me_friends);
        assertEquals(AttentionAndFansActivity.class, friends.getClass());
        // Follows are rows whose user_id is "1", the users user "1" follows.
        final int follows = AppRun.server().store().where("follows", "user_id", "1").size();
        // Fans are rows whose followId is "1", the users who follow user "1".
        final int fans = AppRun.server().store().where("follows", "followId", "1").size();
        assertTrue(AppRun.await(() -> WalletTest.items(friends, R.id.rlv_rl_attention_list) == follows
                && WalletTest.items(friends, R.id.rlv_rl_fans_list) == fans, 10000));
    }

    @Test
    public void checkedLikeIsDeletedOnTheServer() throws Exception {
        final Activity likes = MeTabTest.openFromMeTab(R.id.rl_me_like);
        assertEquals(LikeActivity.class, likes.getClass());
        // Counted before any delete, so the final check can expect exactly one fewer.
        final int liked = AppRun.server().store().where("collections", "user_id", "1").size();
        assertTrue(AppRun.await(() -> WalletTest.items(likes, R.id.rlv_rl_like_list) == liked, 10000));
        // Delete is tapped once before a row is checked and once after; the second tap is expected
        // to remove one record.
        MeTabTest.click(likes, R.id.tv_like_delete);
        // the first row, as the list binds it, is checked
        RecyclerView list = (RecyclerView) likes.findViewById(R.id.rlv_rl_like_list);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder's parent is a new FrameLayout, so the bound row is not one of the list's
        // attached children.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(likes), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        CheckBox check = findCheckBox(row.itemView);
        assertNotNull(check);
        check.setChecked(true);
        MeTabTest.click(likes, R.id.tv_like_delete);
        // Waits until the user's collections on the server drop by exactly one.
        assertTrue(AppRun.await(() -> AppRun.server().store().where("collections", "user_id", "1").size() == liked - 1, 10000));
    }

    /**
     * Depth-first search that returns the first CheckBox in child order, or null if the tree holds
     * none.
     */
    private static CheckBox findCheckBox(android.view.View v) {
        if (v instanceof CheckBox) {
            return (CheckBox) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                CheckBox found = findCheckBox(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void badgesShowEveryBadge() throws Exception {
        final Activity badges = MeTabTest.openFromMeTab(R.id.rl_me_badge);
        assertEquals(BadgeActivity.class, badges.getClass());
        // The list should hold every badge in the store, owned or not.
        assertTrue(AppRun.await(() -> WalletTest.items(badges, R.id.rlv_rl_badge_list)
                == AppRun.server().store().list("badges").size(), 10000));
    }

    @Test
    public void ownedBadgeOpensItsShareDialog() throws Exception {
        final Activity badges = MeTabTest.openFromMeTab(R.id.rl_me_badge);
        assertTrue(AppRun.await(() -> WalletTest.items(badges, R.id.rlv_rl_badge_list) > 0, 10000));
        // the user taps the first badge they own
        com.google.gson.JsonArray all = AppRun.server().store().list("badges");
        com.google.gson.JsonArray owned = MeTabTest.user().getAsJsonArray("badges");
        int position = 0;
        // Walks the store's badges in order until one whose id is among the user's owned ids; the
        // test takes the list's order to match the store's.
        while (!owned.contains(all.get(position).getAsJsonObject().get("id"))) {
            position++;
        }
        String name = all.get(position).getAsJsonObject().get("name").getAsString();
        String id = all.get(position).getAsJsonObject().get("id").getAsString();
        RecyclerView list = (RecyclerView) badges.findViewById(R.id.rlv_rl_badge_list);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Binds the row at the found position so its click listener belongs to the owned badge.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(badges), adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.findViewById(R.id.rl_user_badge_item).performClick();
        AppRun.advance(0);
        // The tap adds the dialog fragment under this tag; advance(0) above lets that transaction
        // run.
        final android.app.DialogFragment dialog =
                (android.app.DialogFragment) badges.getFragmentManager().findFragmentByTag("badgeDialogFragment");
        assertNotNull(dialog);
        assertEquals(name, ((android.widget.TextView) dialog.getView().findViewById(R.id.tv_badge_content)).getText().toString());
        assertTrue(((android.widget.TextView) dialog.getView().findViewById(R.id.tv_badge_people)).getText().toString().startsWith("已有"));
        // once the user's name has arrived, sharing opens the share picture screen for the badge
        MeTabTest.started();
        // The tap is repeated inside the wait, because taps made before the name arrives start no
        // screen.
        assertTrue(AppRun.await(() -> {
            dialog.getView().findViewById(R.id.tv_dialog_badge_share).performClick();
            AppRun.advance(0);
            android.content.Intent next = MeTabTest.started();
            return next != null && id.equals(next.getStringExtra("intent_badge_id"));
        }, 10000));
    }

    @Test
    public void ordersComeFromTheServer() throws Exception {
        final Activity orders = MeTabTest.openFromMeTab(R.id.rl_me_orders);
        assertEquals(OrdersActivity.class, orders.getClass());
        // The seeded data gives this user exactly two orders.
        assertTrue(AppRun.await(() -> WalletTest.items(orders, R.id.rlv_rl_order_list) == 2, 10000));
    }

    @Test
    public void learningRecordsAndJoinsOpenFromTheMeTab() throws Exception {
        // Each openFromMeTab call launches a new MainActivity and clicks one row.
        assertEquals(CourseRecordActivity.class, MeTabTest.openFromMeTab(R.id.rl_me_course_record).getClass());
        assertEquals(MyJoinCourseActivity.class, MeTabTest.openFromMeTab(R.id.rl_me_course).getClass());
        assertEquals(MyJoinPlanActivity.class, MeTabTest.openFromMeTab(R.id.rl_me_plan).getClass());
    }
}
