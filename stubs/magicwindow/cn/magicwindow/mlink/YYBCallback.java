/* Stand-in for the MagicWindow deep-link SDK: answer to the app-store install-link check. */
package cn.magicwindow.mlink;

import android.content.Context;

public interface YYBCallback {
    void onSuccess();

    void onFailed(Context context);
}
