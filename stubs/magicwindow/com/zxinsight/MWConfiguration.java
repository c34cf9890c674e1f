/* Stand-in for the MagicWindow deep-link SDK (older package name): start-up settings. Only kept. */
package com.zxinsight;

import android.content.Context;

/**
 * Start-up settings; each setter stores its value and returns this, so calls chain.
 */
public class MWConfiguration {
    private final Context context;
    private String channel;
    private boolean debugModel;
    private boolean pageTrackWithFragment;
    private int sharePlatform;

    public MWConfiguration(Context context) {
        this.context = context;
    }

    public MWConfiguration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public MWConfiguration setDebugModel(boolean debugModel) {
        this.debugModel = debugModel;
        return this;
    }

    public MWConfiguration setPageTrackWithFragment(boolean pageTrackWithFragment) {
        this.pageTrackWithFragment = pageTrackWithFragment;
        return this;
    }

    public MWConfiguration setSharePlatform(int sharePlatform) {
        this.sharePlatform = sharePlatform;
        return this;
    }
}
