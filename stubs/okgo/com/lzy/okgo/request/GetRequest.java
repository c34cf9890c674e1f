/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }
}
