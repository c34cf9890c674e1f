/* Stand-in for the MagicWindow deep-link SDK: page session tracking. Accepts the calls, records
 * nothing. */
package cn.magicwindow;

import android.content.Context;

public class Session {
    private Session() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
