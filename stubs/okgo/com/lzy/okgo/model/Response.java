/* Stand-in for the OkGo HTTP library (com.lzy.okgo: requests, callbacks, progress, the download
 * records), not served on Maven Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.lzy.okgo.model;

import okhttp3.Call;

/** Response: the converted body or the failure. */
public class Response<T> {
    private T body;
    private Throwable exception;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call call, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawCall = call;
        r.rawResponse = raw;
        return r;
    }

    public static <T> Response<T> error(Throwable t, Call call, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.exception = t;
        r.rawCall = call;
        r.rawResponse = raw;
        return r;
    }

    public T body() { return body; }
    public Throwable getException() { return exception; }
    public okhttp3.Response getRawResponse() { return rawResponse; }
    public Call getRawCall() { return rawCall; }
    public boolean isSuccessful() { return exception == null; }
}
