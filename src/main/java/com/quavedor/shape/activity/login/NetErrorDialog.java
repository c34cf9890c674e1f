package com.quavedor.shape.activity.login;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

/** The log-in screens' "no network" notice (the same dialog the other old screens show). */
final class NetErrorDialog {

    private NetErrorDialog() {
    }

    static MaterialDialog show(Activity activity) {
        return new MaterialDialog.Builder(activity)
                .content("温馨提示！")
                .positiveText("您的网络好像有问题，请先设置好网络!")
                .negativeText("确定")
                .cancelable(false)
                .show();
    }
}
