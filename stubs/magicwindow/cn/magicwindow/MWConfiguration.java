/* Stand-in for the MagicWindow deep-link SDK: start-up settings. Only kept. */
package cn.magicwindow;

import android.content.Context;

/**
 * Each setter stores its value and returns this for chaining.
 */
public class MWConfiguration {
    private final Context context;
    private boolean logEnable;
    private int sharePlatform;

    public MWConfiguration(Context context) {
        this.context = context;
    }

    public MWConfiguration setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public MWConfiguration setSharePlatform(int sharePlatform) {
        this.sharePlatform = sharePlatform;
        return this;
    }
}
