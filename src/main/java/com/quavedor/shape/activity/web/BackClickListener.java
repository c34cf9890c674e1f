package com.quavedor.shape.activity.web;

import android.view.View;

/**
 * Back on the page's title bar: closes the screen.
 */
class BackClickListener implements View.OnClickListener {

    private final JsActivity activity;

    BackClickListener(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
