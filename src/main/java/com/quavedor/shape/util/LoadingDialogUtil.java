package com.quavedor.shape.util;

import android.content.Context;

/**
 * The name the older screens use for {@link ProgressDialogUtil}, the app's loading dialog.
 */
public class LoadingDialogUtil extends ProgressDialogUtil {

    public static void showLoading(Context context, String msg) {
        show(context, msg);
    }
}
