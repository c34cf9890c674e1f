/* Stand-in for the Zhuge analytics SDK: getInstance() is the shared instance and
 * track(Context, event, properties) records an event. Accepts the calls and sends nothing. */
package com.zhuge.analysis.stat;

import android.content.Context;

import org.json.JSONObject;

public class ZhugeSDK {
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    private ZhugeSDK() {
    }

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String eventName, JSONObject properties) {
    }
}
