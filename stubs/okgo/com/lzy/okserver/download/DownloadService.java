/* Stand-in for the older OkServer download manager (com.lzy.okserver, obfuscated names as the older
 * sources call them), not served on Maven Central: a thin front end over the download queue in this
 * folder (com.d.b), which hands the HTTP work to okhttp3. */
package com.lzy.okserver.download;

/** The download service's entry point (obfuscated getDownloadManager = a()). */
public class DownloadService {
    private static final b_2 MANAGER = new b_2();

    /** getDownloadManager */
    public static b_2 a() {
        return MANAGER;
    }
}
