/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.a.j;

import java.io.File;

/** GET request for a file (older obfuscated name); execute with b(callback). */
public class f_2 extends com.d.a.k.k<File, f_2> {
    public f_2(String url) {
        super(url);
    }
}
