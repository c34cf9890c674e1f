/*
 * Supplies the request timestamp and the request signature: a hash of the app id, access key,
 * timestamp, token, and the params' own hash.
 */
package com.quavedor.shape.http;

import com.quavedor.shape.util.HashUtils;

public class HttpConfigs {


    public static String getTimestampString() {
         // In whole seconds since the epoch.
         return Long.toString(System.currentTimeMillis() / 1000);
    }

    public static String generateSignature(String params, String timestamp, String token) {
        return HashUtils.hash(Constant.APP_ID + Constant.ACCESS_KEY + timestamp + token + HashUtils.hash(params));
    }
}
