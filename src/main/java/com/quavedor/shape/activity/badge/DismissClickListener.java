package com.quavedor.shape.activity.badge;

import android.view.View;

/**
 * The dialog's close icon: closes the badge dialog and tells the caller's callback, if one is set.
 */
class DismissClickListener implements View.OnClickListener {

    private final BadgeDialogFragment fragment;

    DismissClickListener(BadgeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        if (fragment.callback != null) {
            fragment.callback.onDismiss();
        }
    }
}
