/* Stand-in for the MagicWindow deep-link SDK: hands out the link router. */
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {
    private MLinkAPIFactory() {
    }

    public static MLinkAPI createAPI(Context context) {
        return new MLinkAPI(context);
    }
}
