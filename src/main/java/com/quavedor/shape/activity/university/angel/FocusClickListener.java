package com.quavedor.shape.activity.university.angel;


import android.view.View;

/**
 * The follow button: follows the teacher, or stops following.
 */
class FocusClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    FocusClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.followUser();
    }
}
