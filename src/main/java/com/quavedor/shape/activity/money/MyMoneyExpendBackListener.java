/*
 * Holds the expense detail screen it was made with and finishes it on a click, whichever view it
 * is set on.
 */
package com.quavedor.shape.activity.money;

import android.view.View;

/**
 * The back button: closes the screen.
 */
class MyMoneyExpendBackListener implements View.OnClickListener {

    private final MyMoneyExpendActivity activity;

    MyMoneyExpendBackListener(MyMoneyExpendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
