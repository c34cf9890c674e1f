package com.quavedor.shape.activity.web;

import android.view.Gravity;
import android.view.View;

/**
 * The share button: the share choices open over the dimmed page.
 */
class ShareClickListener implements View.OnClickListener {

    private final JsActivity activity;

    ShareClickListener(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bindShareButtons();
        activity.setWindowAlpha(activity, 0.5f);
        activity.sharePopup.showAtLocation(activity.wvShapeJsUrl, Gravity.BOTTOM, 0, 0);
    }
}
