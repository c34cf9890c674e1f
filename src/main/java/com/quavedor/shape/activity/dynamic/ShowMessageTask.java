/*
 * Shows a one-button MaterialDialog on MyDynamicActivity with the title, body and button label
 * fixed at construction. It builds views, so it has to be posted to the main thread.
 */
package com.quavedor.shape.activity.dynamic;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Shows a message with one button that closes it (main thread).
 */
class ShowMessageTask implements Runnable {
    private final MyDynamicActivity activity;
    private final String title;
    private final String content;
    private final String confirm;

    ShowMessageTask(MyDynamicActivity activity, String title, String content, String confirm) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    public void run() {
        // The dialog is not stored in any field of the screen, so nothing else can close it. The
        // confirm button closes it by calling cancel on it.
        new MaterialDialog.Builder(activity)
                .title(title)
                .content(content)
                .positiveText(confirm)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.cancel();
                    }
                }).show();
    }
}
