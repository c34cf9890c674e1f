/* Stand-in for the MagicWindow deep-link SDK (older package name): start-up is accepted; no service
 * is reached. */
package com.zxinsight;

public class MagicWindowSDK {
    private MagicWindowSDK() {
    }

    public static void initSDK(MWConfiguration configuration) {
    }
}
