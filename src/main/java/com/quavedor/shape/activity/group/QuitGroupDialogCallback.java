package com.quavedor.shape.activity.group;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * "确定" of the quit dialog quits the group; "取消" only closes the dialog.
 */
class QuitGroupDialogCallback extends MaterialDialog.ButtonCallback {
    private final GroupActivity activity;

    QuitGroupDialogCallback(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        dialog.dismiss();
        activity.quitGroup();
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
