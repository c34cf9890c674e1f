package com.quavedor.shape.activity.money;

import android.view.View;

/**
 * The wallet's pills row as bound by MyMoneyActivity$$ViewBinder: hands the click to the
 * wallet's onClick.
 */
class MoneyDrugClickListener implements View.OnClickListener {

    private final MyMoneyActivity target;

    MoneyDrugClickListener(MyMoneyActivity$$ViewBinder<?> binder, MyMoneyActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
