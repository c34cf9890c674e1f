/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<T>(url);
    }
}
