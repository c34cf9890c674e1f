/*
 * Checks the purse screens against the shared test server. It covers the balance and record tabs,
 * a record's detail screen opened directly with extras, and the recharge-card screen with a first
 * use, a repeat use and an unknown card. The user's balance is read from the server before each
 * test and written back after it, because the card test raises it. items and cardResult return a
 * placeholder instead of failing when a view is not ready, so they can be polled inside
 * AppRun.await.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.me.activity.ExpendIncomeDetailActivity;
import com.quavedor.shape.module.me.activity.PurseActivity;
import com.quavedor.shape.module.me.activity.RechargeCoinCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purse: balance, income, expense and recharge lists, a record's detail, recharge cards. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Balance as text from before the test; idle writes it back.
     */
    private String coins;

    @org.junit.After
    public void idle() throws Exception {
        AppRun.advance(0);
        // The server is shared by every test of the run: the balance is put back.
        user().addProperty("coins", coins);
    }

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        // Taken after the session is stored and before any test changes it.
        coins = user().get("coins").getAsString();
    }

    /**
     * Goes through MeTabTest so both test classes read the same user record from the server.
     */
    private static JsonObject user() throws Exception {
        return MeTabTest.user();
    }

    /** Items shown by the recycler view of that id inside the activity, -1 while it has no adapter. */
    static int items(Activity a, int id) {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        // The -1 lets a wait keep polling while the list is missing or not yet bound, for example
        // -1 before the response and then 2 once expenses load.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void purseShowsBalanceAndTheRecordLists() throws Exception {
        final Activity purse = MeTabTest.openFromMeTab(R.id.rl_me_purse);
        assertEquals(PurseActivity.class, purse.getClass());
        final TextView coins = (TextView) purse.findViewById(R.id.tv_purse_coin);
        // The shown balance must match the server's value exactly as text; contentEquals compares
        // the CharSequence without converting it.
        assertTrue(AppRun.await(() -> user().get("coins").getAsString().contentEquals(coins.getText()), 10000));
        assertEquals("3", ((TextView) purse.findViewById(R.id.tv_purse_pill)).getText().toString());
        // tabs: recharges, expenses (type 2), then income (type 1) once the user moves to it
        assertTrue(AppRun.await(() -> items(purse, R.id.rlv_rl_recharge_list) == 1
                && items(purse, R.id.rlv_rl_expend_list) == 2, 10000));
        RecyclerView expenses = (RecyclerView) purse.findViewById(R.id.rlv_rl_expend_list);
        // The row is created and bound straight through the adapter, so the check does not depend
        // on the list having laid out children; position 0 is the first expense.
        RecyclerView.ViewHolder newest = expenses.getAdapter().createViewHolder(expenses, 0);
        expenses.getAdapter().bindViewHolder(newest, 0);
        // The amount is shown with a leading space, a minus and another space before the number.
        assertEquals(" - 60", ((TextView) newest.itemView.findViewById(R.id.tv_expend_context)).getText().toString());
        ((android.support.v4.view.ViewPager) purse.findViewById(R.id.vp_purse_list)).setCurrentItem(2);
        assertTrue(AppRun.await(() -> items(purse, R.id.rlv_rl_income_list) >= 2, 10000));
    }

    @Test
    public void recordDetailShowsTheServersRecord() throws Exception {
        Intent intent = new Intent(AppRun.context(), ExpendIncomeDetailActivity.class);
        // Both extras are passed as strings; type "2" is the expense type, and the amount is
        // expected as -30.
        intent.putExtra("order_id", "3");
        intent.putExtra("intent_order_type", "2");
        final Activity detail = AppRun.launch(intent);
        final TextView name = (TextView) detail.findViewById(R.id.tv_money_name);
        assertTrue(AppRun.await(() -> "跑步从零开始".contentEquals(name.getText()), 10000));
        assertEquals("-30", ((TextView) detail.findViewById(R.id.tv_money_context)).getText().toString());
        assertEquals("SN202611020003", ((TextView) detail.findViewById(R.id.tv_money_number)).getText().toString());
    }

    /** Result text of the card dialog once it shows. */
    private static String cardResult(Activity a) {
        // The dialog is found by its tag; null is returned until it is added and its view is
        // created, so polling keeps going.
        android.app.Fragment dialog = a.getFragmentManager().findFragmentByTag("downloadDialogFragment");
        if (dialog == null || dialog.getView() == null) {
            return null;
        }
        return ((TextView) dialog.getView().findViewById(R.id.tv_recharge_result)).getText().toString();
    }

    @Test
    public void rechargeCardAddsItsCoinsOnce() throws Exception {
        final Activity purse = AppRun.launch(new Intent(AppRun.context(), PurseActivity.class));
        MeTabTest.click(purse, R.id.ll_purse_card);
        final Activity card = AppRun.launch(MeTabTest.started());
        assertEquals(RechargeCoinCardActivity.class, card.getClass());
        // Read before the card is sent, as the base for both balance checks.
        int before = Integer.parseInt(user().get("coins").getAsString());

        ((EditText) card.findViewById(R.id.et_recharge_coin_password)).setText("CARD-2026-0001");
        MeTabTest.click(card, R.id.tv_recharge_coin);
        assertTrue(AppRun.await(() -> "充值成功".equals(cardResult(card)), 10000));
        // One card adds 100 coins, for example 500 becomes 600.
        assertEquals(before + 100, Integer.parseInt(user().get("coins").getAsString()));

        // A fresh screen sends the same card again; the unchanged balance shows the card counts
        // only once.
        final Activity again = AppRun.launch(new Intent(AppRun.context(), RechargeCoinCardActivity.class));
        ((EditText) again.findViewById(R.id.et_recharge_coin_password)).setText("CARD-2026-0001");
        MeTabTest.click(again, R.id.tv_recharge_coin);
        assertTrue(AppRun.await(() -> "充值卡已使用".equals(cardResult(again)), 10000));
        assertEquals(before + 100, Integer.parseInt(user().get("coins").getAsString()));
    }

    @Test
    public void wrongCardNumberIsAnsweredAsWrongPassword() throws Exception {
        final Activity card = AppRun.launch(new Intent(AppRun.context(), RechargeCoinCardActivity.class));
        ((EditText) card.findViewById(R.id.et_recharge_coin_password)).setText("NO-SUCH-CARD");
        MeTabTest.click(card, R.id.tv_recharge_coin);
        // An unknown card gets the same result text as a wrong password.
        assertTrue(AppRun.await(() -> "密码错误".equals(cardResult(card)), 10000));
    }
}
