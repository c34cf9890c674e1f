/*
 * Shows a no-network dialog on MyDynamicInfoActivity and stores it in activity.dialog so the
 * screen can reach it later. Because the dialog can't be cancelled, the user must either open the
 * wireless settings or leave the screen.
 */
package com.quavedor.shape.activity.dynamic;

import android.content.Intent;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * No network: a dialog that offers the network settings or closes the screen (main thread).
 */
class NetLostRunnable implements Runnable {
    private final MyDynamicInfoActivity activity;

    NetLostRunnable(MyDynamicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run builds a new dialog and replaces whatever activity.dialog held before.
        activity.dialog = new MaterialDialog.Builder(activity)
                .title("没有网络")
                .content("无可用网络")
                .positiveText("去设置")
                .negativeText("取消")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // Settings opens on top while this screen stays alive, so coming back from
                        // settings returns here with the dialog already closed.
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        dialog.cancel();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        // cancelable(false) below blocks the back key and outside taps, so these
                        // two buttons are the only ways to close the dialog.
                        activity.finish();
                        dialog.cancel();
                    }
                }).cancelable(false).show();
    }
}
