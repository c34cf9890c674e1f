/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.okgo.request.base;

public abstract class Request<T, R extends Request> extends com.d.a.k.k<T, R> {
    protected Request(String url) {
        super(url);
    }

    public R tag(Object tag) {
        return a(tag);
    }

    public void execute(com.d.a.c.b_2<T> callback) {
        b(callback);
    }
}
