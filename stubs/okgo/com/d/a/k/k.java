/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.a.k;

import com.d.a.c.b_2;
import com.d.a.j.e;
import com.d.a.j.f;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** A request (obfuscated base request): url, tag, headers; executed with a callback. */
public abstract class k<T, R extends k> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected k(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
    public Object getTag() { return tag; }

    /** tag */
    @SuppressWarnings("unchecked")
    public R a(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public void headers(String key, String value) {
        headers.put(key, value);
    }

    /** The okhttp3 request this builds (GET). */
    public Request toOkRequest() {
        Request.Builder b = new Request.Builder().url(url);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            b.header(h.getKey(), h.getValue());
        }
        if (tag != null) {
            b.tag(tag);
        }
        return b.build();
    }

    /** execute: runs in the background, callbacks on the main thread (the callback decides the body type) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void b(final b_2 callback) {
        final k<T, R> self = this;
        com.d.a.b_2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.a(self);
            }
        });
        com.d.a.b_2.runInBackground(new Runnable() {
            @Override
            public void run() {
                Call call = com.d.a.b_2.getOkHttpClient().newCall(toOkRequest());
                Response raw = null;
                try {
                    raw = call.execute();
                    if (!raw.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + raw.code() + " for " + url);
                    }
                    final Object body = callback.convertResponse(raw);
                    final f response = f.success(body, call, raw);
                    com.d.a.b_2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.a(response);
                            callback.onFinish();
                        }
                    });
                } catch (final Throwable t) {
                    final f response = f.error(t, call, raw);
                    com.d.a.b_2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.b(response);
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
