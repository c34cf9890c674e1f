/* Stand-in for OkGo's download server OkServer (com.lzy.okserver: the download queue OkDownload, its
 * tasks and listeners), not served on Maven Central. Written from the callers; the HTTP work is
 * handed to okhttp3. */
package com.lzy.okserver.download;

import com.lzy.okserver.task.ExecutorWithListener;

/**
 * The queue download tasks run on, higher priority first; its executor also tells the older
 * DownloadManager's listeners when all its tasks have ended.
 */
public class DownloadThreadPool {
    private int corePoolSize = 3;
    private ExecutorWithListener executor;

    public synchronized void setCorePoolSize(int size) {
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

    public synchronized ExecutorWithListener getExecutor() {
        if (executor == null) {
            executor = new ExecutorWithListener(corePoolSize);
        }
        return executor;
    }
}
