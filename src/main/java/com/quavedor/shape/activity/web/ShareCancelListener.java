package com.quavedor.shape.activity.web;

import android.view.View;

/**
 * Cancel in the share choices: they close and the page is lit again.
 */
class ShareCancelListener implements View.OnClickListener {

    private final JsActivity activity;

    ShareCancelListener(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
        activity.setWindowAlpha(activity, 1f);
    }
}
