package com.quavedor.shape.util;

import android.content.Context;
import android.widget.Toast;

import com.quavedor.shape.application.ShapeApplication;

/**
 * Short toasts for the older screens, shown with the application's context unless one is given.
 */
public class ToastUtil {

    public static void show(String text) {
        show(ShapeApplication.getAppContext(), text);
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }
}
