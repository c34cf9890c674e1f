/*
 * Holds the screen it was made with and finishes that screen on a click, whichever view it is set
 * on.
 */
package com.quavedor.shape.activity.money;

import android.view.View;

/**
 * The back button: closes the screen.
 */
class MyMoneyBackListener implements View.OnClickListener {

    private final MyMoneyActivity activity;

    MyMoneyBackListener(MyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
