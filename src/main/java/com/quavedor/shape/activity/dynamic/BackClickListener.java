/*
 * Finishes MyDynamicActivity on click, so Android returns to the screen beneath it in the back
 * stack.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;

/**
 * Closes the screen.
 */
class BackClickListener implements View.OnClickListener {
    private final MyDynamicActivity activity;

    BackClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
