/*
 * Listener for the profile's back arrow: a click finishes the activity it was built with, which
 * closes the profile.
 */
package com.quavedor.shape.activity.angel;

import android.view.View;

/**
 * The profile's back arrow closes it.
 */
class Click implements View.OnClickListener {
    private final AngelProfileActivity activity;

    Click(AngelProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
