/*
 * Exercises the membership screens and the ship against the in-process server from AppRun, whose
 * store is shared by the whole run. server() snapshots the user, the order count and the member
 * cards, then makes the user a non-member with 120 coins. putBack restores those three after each
 * test, so each test may change them freely. Screens are launched from the intents the previous
 * screen queued, and taps go through click(), which reopens ButterKnife's debounce before each
 * one.
 */
package com.quavedor.shape.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.member.activity.MemberBindingActivity;
import com.quavedor.shape.module.member.activity.MemberRightsActivity;
import com.quavedor.shape.module.member.activity.OpenMemberActivity;
import com.quavedor.shape.module.ship.activity.OrderActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Membership (rights, bind a card, open) and the ship (bundles, pills for coins, an unpaid order). */
@RunWith(RobolectricTestRunner.class)
public class MemberShipTest {

    /**
     * The store's own user object, which the server changes in place during a test and putBack
     * resets in place afterwards.
     */
    private JsonObject user;
    /** The shared server's user, orders and member cards as they were before the test. */
    private JsonObject userBefore;
    /**
     * Orders are only counted, because new orders are appended and restoring means cutting the
     * list back to this size.
     */
    private int ordersBefore;
    private com.google.gson.JsonArray cardsBefore;

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        user = AppRun.server().store().first("users", "phone", "13800000000");
        // A deep copy, so later edits to the live user don't reach the snapshot.
        userBefore = user.deepCopy();
        ordersBefore = AppRun.server().store().list("orders").size();
        cardsBefore = AppRun.server().store().list("memberCards").deepCopy();
        // Dropping the end date and setting isMember to 0 starts every test from a closed
        // membership, and 120 coins give the ship test a known balance.
        user.remove("memberEnd");
        user.addProperty("isMember", "0");
        user.addProperty("coins", "120");
    }

    @After
    public void putBack() throws Exception {
        // Runs pending looper work at the current time, so late responses land before the restore
        // rather than after it.
        AppRun.advance(0);
        // The server is shared by every test of the run: the user, orders and cards are put back.
        for (String field : new java.util.ArrayList<>(user.keySet())) {
            user.remove(field);
        }
        for (java.util.Map.Entry<String, JsonElement> field : userBefore.entrySet()) {
            user.add(field.getKey(), field.getValue());
        }
        com.google.gson.JsonArray orders = AppRun.server().store().list("orders");
        // Removes only the entries past the saved count; for example, 3 orders before and 4 after
        // the open-member test leaves 3.
        while (orders.size() > ordersBefore) {
            orders.remove(orders.size() - 1);
        }
        com.google.gson.JsonArray cards = AppRun.server().store().list("memberCards");
        // Writes each card's saved fields back onto the card at the same index, undoing changes
        // the tests made to those fields.
        for (int i = 0; i < cards.size(); i++) {
            for (java.util.Map.Entry<String, JsonElement> field : cardsBefore.get(i).getAsJsonObject().entrySet()) {
                cards.get(i).getAsJsonObject().add(field.getKey(), field.getValue());
            }
        }
    }

    /**
     * No extras, so the screen has no member fields passed in and must take the membership state
     * from the server.
     */
    private static Intent rights() {
        // as MeFragment opens it (member fields from its last member info; none yet)
        return new Intent(AppRun.context(), MemberRightsActivity.class);
    }

    @Test
    public void memberRightsShowsClosedMembershipFromServer() throws Exception {
        final Activity activity = AppRun.launch(rights());
        final TextView goon = (TextView) activity.findViewById(R.id.tv_member_rights_goon);
        // The label awaited is the one for a closed membership, matching the non-member state set
        // in server().
        assertTrue(AppRun.await(() -> "开通会员".equals(goon.getText().toString()), 10000));
    }

    @Test
    public void bindingAMemberCardOpensMembership() throws Exception {
        Activity rights = AppRun.launch(rights());
        click(rights.findViewById(R.id.tv_member_rights_binding));
        Intent next = AppRun.nextStarted();
        assertEquals(MemberBindingActivity.class.getName(), next.getComponent().getClassName());
        Activity binding = AppRun.launch(next);
        ((EditText) binding.findViewById(R.id.et_member_binding_password)).setText("SHAPE-2026-0001");
        click(binding.findViewById(R.id.tv_member_binding));
        assertTrue(AppRun.await(() -> {
            // The result appears in a fragment found by its tag, and its view and text can lag the
            // click, hence the await.
            android.app.Fragment dialog = binding.getFragmentManager().findFragmentByTag("memberRechargeFragment");
            return dialog != null && dialog.getView() != null && "绑定成功".equals(
                    ((TextView) dialog.getView().findViewById(R.id.tv_recharge_result)).getText().toString());
        }, 10000));
        // The server sets isMember on the shared user object, so the binding is checked directly
        // in the store.
        assertEquals("1", user.get("isMember").getAsString());
    }

    @Test
    public void openMemberPlacesAnOrderThatStaysUnpaid() throws Exception {
        Intent intent = new Intent(AppRun.context(), OpenMemberActivity.class);
        intent.putExtra("user_is_member", "-1");
        final Activity open = AppRun.launch(intent);
        final TextView price = (TextView) open.findViewById(R.id.ll_open_member_price).findViewById(R.id.tv_member_price);
        assertTrue(AppRun.await(() -> "30元".equals(price.getText().toString()), 10000));
        click(open.findViewById(R.id.bt_member_pay));
        Intent next = AppRun.nextStarted();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        final Activity order = AppRun.launch(next);
        click(order.findViewById(R.id.rl_order_pay_alipay));
        click(order.findViewById(R.id.bt_order_pay));
        assertTrue(AppRun.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The new order is the first one past the saved count.
        JsonElement placed = AppRun.server().store().list("orders").get(ordersBefore);
        assertEquals("202", ((JsonObject) placed).get("bundleId").getAsString());
        assertEquals("unpaid", ((JsonObject) placed).get("status").getAsString());
        // Placing the order without paying leaves the user a non-member.
        assertEquals("0", user.get("isMember").getAsString());
    }

    @Test
    public void shipBuysPillsWithCoins() throws Exception {
        // The pill count may be absent, in which case it counts as 0 so the +1 check below still
        // holds.
        int pillsBefore = user.has("pills") ? Integer.parseInt(user.get("pills").getAsString()) : 0;
        final Activity ship = AppRun.launch(new Intent(AppRun.context(), ShipActivity.class));
        final TextView coins = (TextView) ship.findViewById(R.id.tv_fragment_ship_coin);
        final RecyclerView pills = (RecyclerView) ship.findViewById(R.id.rv_ship_view);
        // Waits for both the 120-coin balance from the server and at least one laid-out item,
        // since the first child is tapped next.
        assertTrue(AppRun.await(() -> "120".equals(coins.getText().toString())
                && pills.getAdapter() != null && pills.getChildCount() > 0, 10000));
        click(pills.getChildAt(0).findViewById(R.id.rl_item_layout));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(AppRun.await(() -> "购买成功~".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // 120 coins minus the first item's price leaves 90, so that item costs 30 coins.
        assertEquals("90", user.get("coins").getAsString());
        assertEquals(String.valueOf(pillsBefore + 1), user.get("pills").getAsString());
    }

    /** A tap as a user makes it: ButterKnife's debounce lets one tap through per looper turn. */
    private static void click(android.view.View view) throws Exception {
        // The static enabled flag is forced to true so that a second tap in the same looper turn
        // isn't swallowed; set(null, …) works because the field is static.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        view.performClick();
    }
}
