/*
 * Shows a dialog on WelcomeActivity built from three texts given at construction. title fills the
 * dialog's content, while content and hint label its positive and negative buttons. The dialog is
 * not cancelable, so back presses and outside taps leave it open.
 */
package com.quavedor.shape.activity.main;

import com.afollestad.materialdialogs.MaterialDialog;

/** WelcomeActivity's notice with a title, a text and one button. */
class ShowAlertRunnable implements Runnable {
    private final WelcomeActivity activity;
    private final String title;
    private final String content;
    private final String hint;

    ShowAlertRunnable(WelcomeActivity activity, String title, String content, String hint) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    @Override
    public void run() {
        new MaterialDialog.Builder(activity)
                .content(title)
                .positiveText(content)
                .negativeText(hint)
                .cancelable(false)
                .show();
    }
}
