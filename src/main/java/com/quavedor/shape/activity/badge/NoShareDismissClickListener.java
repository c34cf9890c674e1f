/*
 * Click listener for the close icon of the no-share badge dialog. Unlike the other variant, it
 * calls no callback after dismissing.
 */
package com.quavedor.shape.activity.badge;

import android.view.View;

/**
 * The dialog's close icon: closes the badge dialog.
 */
class NoShareDismissClickListener implements View.OnClickListener {

    private final BadgeDialogNoShareFragment fragment;

    NoShareDismissClickListener(BadgeDialogNoShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
