/*
 * Finishes MyInfoActivity when its back arrow is tapped, returning to the screen that opened it.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

/** MyInfoActivity's back arrow. */
class BackClickListener implements View.OnClickListener {
    private final MyInfoActivity activity;

    BackClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
