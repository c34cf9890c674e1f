package com.quavedor.shape.activity.money;

import android.view.View;

/**
 * The back button: closes the screen.
 */
class MoneyBillClickListener implements View.OnClickListener {

    private final MoneyBillActivity activity;

    MoneyBillClickListener(MoneyBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
