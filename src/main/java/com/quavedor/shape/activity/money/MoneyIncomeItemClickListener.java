/*
 * One listener is made per income row, holding the adapter and that row's index; a click reads the
 * bill at that index and starts the income detail screen on its id.
 */
package com.quavedor.shape.activity.money;

import android.content.Intent;
import android.view.View;

/**
 * A income row: opens that bill's detail screen with its "bill_id".
 */
class MoneyIncomeItemClickListener implements View.OnClickListener {

    private final MoneyIncomeFragment.MoneyIncomeBillAdapter adapter;
    private final int position;

    MoneyIncomeItemClickListener(MoneyIncomeFragment.MoneyIncomeBillAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), MyMoneyIncomeActivity.class);
        // The index is read at click time, so it must still fall within the adapter's current bill
        // list.
        intent.putExtra("bill_id", adapter.bills.get(position).getId());
        v.getContext().startActivity(intent);
    }
}
