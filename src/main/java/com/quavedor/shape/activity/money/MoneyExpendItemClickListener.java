/*
 * One listener is made per expense row, holding the adapter and that row's index; a click reads
 * the bill at that index and starts the expense detail screen on its id.
 */
package com.quavedor.shape.activity.money;

import android.content.Intent;
import android.view.View;

/**
 * A expense row: opens that bill's detail screen with its "bill_id".
 */
class MoneyExpendItemClickListener implements View.OnClickListener {

    private final MoneyExpendFragment.MoneyExpendBillAdapter adapter;
    private final int position;

    MoneyExpendItemClickListener(MoneyExpendFragment.MoneyExpendBillAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), MyMoneyExpendActivity.class);
        // The index is read at click time, so it must still fall within the adapter's current bill
        // list.
        intent.putExtra("bill_id", adapter.bills.get(position).getId());
        v.getContext().startActivity(intent);
    }
}
