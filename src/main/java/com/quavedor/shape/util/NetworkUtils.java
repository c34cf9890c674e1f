/*
 * Classifies the active connection as wifi, mobile or none through the ConnectivityManager;
 * getNetworkState and isConnected only build on getNetworkType.
 */
package com.quavedor.shape.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The current connection: 1 wifi, 0 mobile data (or another connected kind), -1 none.
 */
public class NetworkUtils {

    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_NONE = -1;

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_NONE;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Only the wifi type counts as wifi; any other connected type is reported as mobile.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            // Each call with a connection writes a line at error level.
            LogUtils.error("inspectNet", "连接wifi");
            return NETWORK_WIFI;
        }
        LogUtils.error("inspectNet", "连接移动数据");
        return NETWORK_MOBILE;
    }

    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }

    public static boolean isConnected(Context context) {
        return getNetworkType(context) != NETWORK_NONE;
    }
}
