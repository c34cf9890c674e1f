/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.okgo.model;

public class Response<T> {
    private final com.d.a.j.f<T> inner;

    public Response(com.d.a.j.f<T> inner) {
        this.inner = inner;
    }

    public T body() { return inner.e(); }
    public Throwable getException() { return inner.getException(); }
    public boolean isSuccessful() { return inner.isSuccessful(); }
}
