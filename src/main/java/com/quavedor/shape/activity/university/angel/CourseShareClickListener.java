/*
 * Dims the activity window to half alpha, registers a dismiss listener that restores full alpha,
 * then shows sharePopupWindow at the bottom of svProfileAngel.
 */
package com.quavedor.shape.activity.university.angel;

import android.view.Gravity;
import android.widget.PopupWindow;
import android.view.View;

/**
 * The share icon: opens the share popup over the dimmed page.
 */
class CourseShareClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    CourseShareClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setWindowAlpha(activity, 0.5f);
        // The listener is set before the popup shows, so any dismiss, whether from cancel or after
        // a share, brings the page back to full alpha.
        activity.sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity.setWindowAlpha(activity, 1f);
            }
        });
        activity.sharePopupWindow.showAtLocation(activity.svProfileAngel, Gravity.BOTTOM, 0, 0);
    }
}
