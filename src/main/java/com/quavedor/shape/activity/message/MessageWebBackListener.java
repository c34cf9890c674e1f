/*
 * Finishes MessageWebActivity when the title bar's back button is tapped.
 */
package com.quavedor.shape.activity.message;

import android.view.View;

/**
 * The title's back button: closes the page.
 */
class MessageWebBackListener implements View.OnClickListener {

    private final MessageWebActivity activity;

    MessageWebBackListener(MessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
