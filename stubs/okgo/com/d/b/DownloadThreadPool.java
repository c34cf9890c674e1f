/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.b;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The queue download tasks run on; higher priority first. */
public class DownloadThreadPool {
    private int corePoolSize = 3;
    private ThreadPoolExecutor executor;

    /** setCorePoolSize */
    public synchronized void a(int size) {
        corePoolSize = Math.max(1, size);
        if (executor != null) {
            if (corePoolSize > executor.getMaximumPoolSize()) {
                executor.setMaximumPoolSize(corePoolSize);
                executor.setCorePoolSize(corePoolSize);
            } else {
                executor.setCorePoolSize(corePoolSize);
                executor.setMaximumPoolSize(corePoolSize);
            }
        }
    }

    public synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60, TimeUnit.SECONDS,
                    new PriorityBlockingQueue<Runnable>());
        }
        return executor;
    }
}
