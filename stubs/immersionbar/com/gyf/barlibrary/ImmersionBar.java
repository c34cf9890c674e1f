/* Stand-in for the ImmersionBar status-bar library: its entry point (see f for the settings). */
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

public class ImmersionBar extends f {

    private ImmersionBar(Activity activity, Window window) {
        super(activity, window);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    /** The bar of a dialog shown over the activity; tag names it. */
    public static ImmersionBar with(Activity activity, Dialog dialog, String tag) {
        return new ImmersionBar(activity, dialog.getWindow());
    }
}
