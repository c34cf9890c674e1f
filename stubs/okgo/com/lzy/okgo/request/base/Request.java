/* Stand-in for the OkGo HTTP library (com.lzy.okgo: requests, callbacks, progress, the download
 * records), not served on Maven Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/** A request: url, tag, headers; executed with a callback. */
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
    public Object getTag() { return tag; }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * Returns nothing in this stub, so it cannot be chained, unlike OkGo, whose headers(key,
     * value) returns the request.
     */
    public void headers(String key, String value) {
        headers.put(key, value);
    }

    /** The okhttp3 request this builds (GET). */
    public okhttp3.Request toOkRequest() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            b.header(h.getKey(), h.getValue());
        }
        if (tag != null) {
            b.tag(tag);
        }
        return b.build();
    }

    /** Runs in the background, callbacks on the main thread (the callback decides the body type). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        final Request<T, R> self = this;
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(self);
            }
        });
        OkGo.runInBackground(new Runnable() {
            @Override
            public void run() {
                Call call = OkGo.getOkHttpClient().newCall(toOkRequest());
                okhttp3.Response raw = null;
                try {
                    raw = call.execute();
                    // Every non-2xx code becomes an error here before the callback converts
                    // anything; OkGo fails only on 404 and on codes of 500 and up, and hands other
                    // codes to the converter.
                    if (!raw.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + raw.code() + " for " + url);
                    }
                    final Object body = callback.convertResponse(raw);
                    final Response response = Response.success(body, call, raw);
                    OkGo.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                            callback.onFinish();
                        }
                    });
                } catch (final Throwable t) {
                    final Response response = Response.error(t, call, raw);
                    OkGo.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(response);
                            callback.onFinish();
                        }
                    });
                } finally {
                    if (raw != null) {
                        raw.close();
                    }
                }
            }
        });
    }
}
