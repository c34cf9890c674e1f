/* Stand-in for the older OkServer download manager (com.lzy.okserver, obfuscated names as the older
 * sources call them), not served on Maven Central: a thin front end over the download queue in this
 * folder (com.d.b), which hands the HTTP work to okhttp3. */
package com.lzy.okserver.a;

/**
 * A download's listener (obfuscated DownloadListener), told on the main thread:
 * a(info) = onProgress, a(info, errorMsg, e) = onError, b(info) = onFinish;
 * a(tag) / a() = set / get the caller's user tag.
 */
public abstract class a_2 {
    private Object userTag;

    /** setUserTag */
    public void a(Object tag) {
        userTag = tag;
    }

    /** getUserTag */
    public Object a() {
        return userTag;
    }

    /** onProgress */
    public abstract void a(com.lzy.okserver.download.a_2 info);

    /** onError */
    public abstract void a(com.lzy.okserver.download.a_2 info, String errorMsg, Exception e);

    /** onFinish */
    public abstract void b(com.lzy.okserver.download.a_2 info);
}
