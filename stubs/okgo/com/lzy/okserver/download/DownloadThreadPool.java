/* Stand-in for the older OkServer download manager (com.lzy.okserver, obfuscated names as the older
 * sources call them), not served on Maven Central: a thin front end over the download queue in this
 * folder (com.d.b), which hands the HTTP work to okhttp3. */
package com.lzy.okserver.download;

/** The manager's thread pool: a(size) = setCorePoolSize, a() = the executor told of all tasks ending. */
public class DownloadThreadPool {
    private final com.lzy.okserver.b.a_2 executor = new com.lzy.okserver.b.a_2();

    /** setCorePoolSize */
    public void a(int size) {
        com.d.b.b_2.a().f().a(size);
    }

    /** getExecutor */
    public com.lzy.okserver.b.a_2 a() {
        return executor;
    }
}
