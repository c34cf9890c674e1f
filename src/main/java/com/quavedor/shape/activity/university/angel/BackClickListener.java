/*
 * Finishes ProfileAngelActivity on click, returning to the screen that opened the profile.
 */
package com.quavedor.shape.activity.university.angel;


import android.view.View;

/**
 * Back on the angel profile: closes it.
 */
class BackClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    BackClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
