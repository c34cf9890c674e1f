/* Stand-in for the MagicWindow deep-link SDK (older package name): the link router. Links and their
 * route keys live on the MagicWindow service, which is not reached, so there is never a deferred
 * link to route: deferredRouter() opens nothing. */
package com.zxinsight;

import android.content.Context;

public class MLink {
    private static MLink instance;

    private MLink() {
    }

    public static synchronized MLink getInstance(Context context) {
        if (instance == null) {
            instance = new MLink();
        }
        return instance;
    }

    public void registerWithAnnotation(Context context) {
    }

    public void deferredRouter() {
    }
}
