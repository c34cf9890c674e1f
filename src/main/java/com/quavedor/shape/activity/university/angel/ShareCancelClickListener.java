/*
 * Dismisses sharePopupWindow, which also runs the dismiss listener CourseShareClickListener set,
 * restoring full window alpha.
 */
package com.quavedor.shape.activity.university.angel;


import android.view.View;

/**
 * Cancel in the share popup: closes it.
 */
class ShareCancelClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    ShareCancelClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopupWindow.dismiss();
    }
}
