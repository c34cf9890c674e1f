/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.a;

import com.lzy.a.j.f_2;

/** Request entry point (older obfuscated OkGo name). */
public class b_2 {
    /** GET request for a url */
    public static f_2 a(String url) {
        return new f_2(url);
    }
}
