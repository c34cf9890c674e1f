/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.a.k;

/** GET request (obfuscated name). */
public class c_2<T> extends k<T, c_2<T>> {
    public c_2(String url) {
        super(url);
    }
}
