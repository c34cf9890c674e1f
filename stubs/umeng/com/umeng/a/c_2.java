/* Stand-in for the umeng analytics SDK (page/session counting) under its shortened name
 * com.umeng.a.c_2, as the sources call it: a(Context)/b(Context) on resume/pause, b(String)/a(String)
 * on page start/end. Accepts the calls and records nothing. */
package com.umeng.a;

import android.content.Context;

public class c_2 {
    private c_2() {
    }

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }

    public static void a(String pageName) {
    }

    public static void b(String pageName) {
    }
}
