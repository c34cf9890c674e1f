/* Stand-in for the Zhuge analytics SDK under its shortened names, as the sources call it:
 * a_2.c() is the shared instance and b(Context, event, properties) records an event. Accepts the
 * calls and sends nothing. */
package com.zhuge.analysis.b;

import android.content.Context;

import org.json.JSONObject;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 c() {
        return INSTANCE;
    }

    public void b(Context context, String eventName, JSONObject properties) {
    }
}
