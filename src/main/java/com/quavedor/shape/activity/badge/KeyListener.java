package com.quavedor.shape.activity.badge;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Keys on the badge dialog: the back key is taken (the dialog closes only by its close icon or a
 * share); other keys pass on.
 */
class KeyListener implements DialogInterface.OnKeyListener {

    private final BadgeDialogFragment fragment;

    KeyListener(BadgeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
