/* Stand-in for the MagicWindow deep-link SDK: start-up is accepted; no service is reached. */
package cn.magicwindow;

public class MagicWindowSDK {
    private MagicWindowSDK() {
    }

    public static void initSDK(MWConfiguration configuration) {
    }
}
