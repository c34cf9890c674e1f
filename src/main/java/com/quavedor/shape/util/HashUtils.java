package com.quavedor.shape.util;

/**
 * The hash used for the older API's request signature: the lower-case hex MD5 of the text
 * (see {@link Md5Util}).
 */
public class HashUtils {

    public static String hash(String text) {
        return Md5Util.md5(text);
    }
}
