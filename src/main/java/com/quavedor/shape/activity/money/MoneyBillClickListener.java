package com.quavedor.shape.activity.money;

import android.view.View;

/**
 * Two uses: the bill screen's back button (closes it), and the wallet's bill row as bound by
 * MyMoneyActivity$$ViewBinder (hands the click to the wallet's onClick).
 */
class MoneyBillClickListener implements View.OnClickListener {

    private MoneyBillActivity activity;
    private MyMoneyActivity target;

    MoneyBillClickListener(MoneyBillActivity activity) {
        this.activity = activity;
    }

    MoneyBillClickListener(MyMoneyActivity$$ViewBinder<?> binder, MyMoneyActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (target != null) {
            target.onClick(v);
        } else {
            activity.finish();
        }
    }
}
