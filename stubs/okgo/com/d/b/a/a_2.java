/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.b.a;

import com.lzy.okgo.model.Progress;

import java.io.File;

/** Download listener (obfuscated name), registered on a task under its tag b. */
public abstract class a_2 {
    public final Object b;

    public a_2(Object tag) {
        this.b = tag;
    }

    /** onStart */
    public abstract void a(Progress progress);
    /** onProgress */
    public abstract void b(Progress progress);
    /** onError */
    public abstract void c(Progress progress);
    /** onFinish */
    public abstract void a(File file, Progress progress);
    /** onRemove */
    public abstract void d(Progress progress);
}
