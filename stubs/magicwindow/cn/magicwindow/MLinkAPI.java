/* Stand-in for the MagicWindow deep-link SDK: the link router. Which route key a link stands for is
 * kept on the MagicWindow service, not in the app, so router() cannot tell which @MLinkRouter screen a
 * link means and opens nothing. There is no app-store install link either: checkYYB answers
 * onFailed. */
package cn.magicwindow;

import android.content.Context;
import android.net.Uri;

import cn.magicwindow.mlink.YYBCallback;

public class MLinkAPI {
    private final Context context;

    MLinkAPI(Context context) {
        this.context = context;
    }

    public void registerWithAnnotation(Context context) {
    }

    public void router(Uri uri) {
    }

    public void checkYYB(Context context, YYBCallback callback) {
        if (callback != null) {
            callback.onFailed(context);
        }
    }
}
