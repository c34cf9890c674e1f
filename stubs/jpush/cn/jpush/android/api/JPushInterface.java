/* Stand-in for the JPush SDK: no push service is reached. The device never gets a registration id
 * (empty string, as before registration), and alias/tag settings are accepted and never answered. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
    }
}
