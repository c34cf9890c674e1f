/*
 * Robolectric tests of the wallet screens, run against the stub server with the session for
 * 13800000000. The wallet must show the coins stored on the server for that phone, and its rows
 * start the bill and top-up screens. The bill screen's income and expense lists must hold as many
 * rows as user 1 has type-1 and type-2 spendings, and an income row opens its detail. The detail
 * screens show fixed bill values and refuse bill 999 with a toast. The order-complete screen opens
 * the balance and finishes. Expected counts and amounts are read from the store where the tests
 * can do so.
 */
package com.quavedor.shape.older.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.money.MoneyBillActivity;
import com.quavedor.shape.activity.money.MyMoneyActivity;
import com.quavedor.shape.activity.money.MyMoneyExpendActivity;
import com.quavedor.shape.activity.money.MyMoneyIncomeActivity;
import com.quavedor.shape.activity.order.OrderCompleteActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older wallet: balance, the income and expense bills, a bill's detail, and the order-complete screen. */
@RunWith(RobolectricTestRunner.class)
public class OldMoneyTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Throws if the view is absent or is not a TextView; callers poll it inside await only after
     * the screen is launched.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsTheCoinsAndOpensBillsAndTopUp() throws Exception {
        Activity wallet = AppRun.launch(new Intent(AppRun.context(), MyMoneyActivity.class));
        // The expected balance is read from the store rather than written out, so the check
        // follows whatever the server holds.
        String coins = AppRun.server().store().first("users", "phone", "13800000000").get("coins").getAsString();
        assertTrue(AppRun.await(() -> coins.equals(text(wallet, R.id.tv_money_sum)), 10000));
        wallet.findViewById(R.id.rl_money_bill).performClick();
        // Each click is checked at once against the next started intent, so the two checks must
        // stay in click order.
        assertEquals(MoneyBillActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        wallet.findViewById(R.id.rl_money_add).performClick();
        assertEquals(ShipActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void billsListIncomeAndExpenseAndOpenADetail() throws Exception {
        FragmentActivity bills = (FragmentActivity) AppRun.launch(new Intent(AppRun.context(), MoneyBillActivity.class));
        ListView income = list(bills, R.id.plv_fragment_money_income);
        // Income rows are compared with type-1 spendings and expense rows with type-2 spendings.
        int incomes = mine("1");
        assertTrue(AppRun.await(() -> rows(income) == incomes, 10000));
        // Position getHeaderViewsCount is the first data row once the pull-to-refresh header is
        // skipped. getView is given no convert view, so it builds a fresh row.
        View row = income.getAdapter().getView(income.getHeaderViewsCount(), null, income);
        row.findViewById(R.id.rl_money_bill_income).performClick();
        Intent detail = AppRun.nextStarted();
        assertEquals(MyMoneyIncomeActivity.class.getName(), detail.getComponent().getClassName());
        // The bill_id extra on the started intent is looked up in the server's spendings to find
        // which bill the row stood for.
        JsonObject bill = AppRun.server().store().first("spendings", "id", detail.getStringExtra("bill_id"));
        assertEquals("1", bill.get("type").getAsString());
        // The stored amount loses its first character and gets the prefix "+ ¥", so a stored
        // "+100" must display as "+ ¥100".
        assertEquals("+ ¥" + bill.get("amount").getAsString().substring(1),
                ((TextView) row.findViewById(R.id.tv_item_money_income_price)).getText().toString());

        ListView expense = list(bills, R.id.plv_fragment_money_expend);
        int expenses = mine("2");
        assertTrue(AppRun.await(() -> rows(expense) == expenses, 10000));
        View first = expense.getAdapter().getView(expense.getHeaderViewsCount(), null, expense);
        // For expenses only the "- ¥" prefix of the first row is checked, not its amount.
        assertTrue(((TextView) first.findViewById(R.id.tv_item_money_expend_price)).getText().toString().startsWith("- ¥"));
    }

    /** How many bills of the type the test user has on the server. */
    private static int mine(String type) throws Exception {
        // Counts user 1's spendings whose type string equals the argument; the ternary adds one
        // per match.
        int n = 0;
        for (JsonElement e : AppRun.server().store().where("spendings", "user_id", "1")) {
            n += type.equals(e.getAsJsonObject().get("type").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void expenseDetailShowsTheBill() throws Exception {
        Intent intent = new Intent(AppRun.context(), MyMoneyExpendActivity.class).putExtra("bill_id", "3");
        Activity detail = AppRun.launch(intent);
        // Bill 3 must show -30 along with its plan name and serial number once the server has
        // answered.
        assertTrue(AppRun.await(() -> "- ¥30".equals(text(detail, R.id.tv_money_expend_money)), 10000));
        assertEquals("跑步从零开始", text(detail, R.id.tv_money_expend_name));
        assertEquals("SN202611020003", text(detail, R.id.tv_money_expend_number));
    }

    @Test
    public void incomeDetailShowsTheBill() throws Exception {
        Intent intent = new Intent(AppRun.context(), MyMoneyIncomeActivity.class).putExtra("bill_id", "2");
        Activity detail = AppRun.launch(intent);
        assertTrue(AppRun.await(() -> "+ ¥100".equals(text(detail, R.id.tv_money_income_money)), 10000));
        assertEquals("支付宝", text(detail, R.id.tv_money_income_pay));
    }

    @Test
    public void detailOfAnotherUsersBillIsRefused() throws Exception {
        // The refusal arrives as a toast after the request, hence the await rather than an
        // immediate check.
        Intent intent = new Intent(AppRun.context(), MyMoneyIncomeActivity.class).putExtra("bill_id", "999");
        AppRun.launch(intent);
        assertTrue(AppRun.await(() -> "该账单不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void orderCompleteOpensTheBalance() throws Exception {
        Activity done = AppRun.launch(new Intent(AppRun.context(), OrderCompleteActivity.class));
        done.findViewById(R.id.bt_order_complete_balance).performClick();
        assertEquals(MyMoneyActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // The screen must both start the balance and finish itself.
        assertTrue(done.isFinishing());
    }

    /**
     * The await's result is ignored here; once the view exists, the PullToRefreshListView wrapper
     * is unwrapped to the inner ListView that carries the adapter.
     */
    private static ListView list(Activity a, int id) throws Exception {
        AppRun.await(() -> a.findViewById(id) != null, 5000);
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /**
     * Returns -1 while no adapter is set, so an expected count of zero cannot match before the
     * list loads. Otherwise headers and footers are subtracted: an adapter count of 5 with one
     * header and no footer gives 4.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
