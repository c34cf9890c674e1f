/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.a.j;

import okhttp3.Call;

/** Response (obfuscated name): the converted body or the failure. */
public class f<T> {
    private T body;
    private Throwable exception;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> f<T> success(T body, Call call, okhttp3.Response raw) {
        f<T> r = new f<>();
        r.body = body;
        r.rawCall = call;
        r.rawResponse = raw;
        return r;
    }

    public static <T> f<T> error(Throwable t, Call call, okhttp3.Response raw) {
        f<T> r = new f<>();
        r.exception = t;
        r.rawCall = call;
        r.rawResponse = raw;
        return r;
    }

    /** body */
    public T e() { return body; }
    public Throwable getException() { return exception; }
    public okhttp3.Response getRawResponse() { return rawResponse; }
    public Call getRawCall() { return rawCall; }
    public boolean isSuccessful() { return exception == null; }
}
