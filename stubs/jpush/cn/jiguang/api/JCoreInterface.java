/* Stand-in for the JPush core SDK: registering with the push service is accepted and does nothing. */
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private JCoreInterface() {
    }

    public static void register(Context context) {
    }
}
