/*
 * Holds the income detail screen it was made with and finishes it on a click, whichever view it is
 * set on.
 */
package com.quavedor.shape.activity.money;

import android.view.View;

/**
 * The back button: closes the screen.
 */
class MyMoneyIncomeBackListener implements View.OnClickListener {

    private final MyMoneyIncomeActivity activity;

    MyMoneyIncomeBackListener(MyMoneyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
