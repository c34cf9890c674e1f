/* Stand-in for the older OkServer download manager (com.lzy.okserver 1.x: DownloadService,
 * DownloadManager, DownloadInfo), not served on Maven Central: a thin front end over the download
 * queue OkDownload in this folder, which hands the HTTP work to okhttp3. */
package com.lzy.okserver.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pool executor of the download queue, with listeners told when all the older
 * DownloadManager's tasks have ended.
 */
public class ExecutorWithListener extends ThreadPoolExecutor {

    public interface OnAllTaskEndListener {
        void onAllTaskEnd();
    }

    private final List<OnAllTaskEndListener> listeners = new ArrayList<>();
    private int running;

    public ExecutorWithListener(int corePoolSize) {
        super(corePoolSize, corePoolSize, 60, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
    }

    public synchronized void addOnAllTaskEndListener(OnAllTaskEndListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeOnAllTaskEndListener(OnAllTaskEndListener listener) {
        listeners.remove(listener);
    }

    /** a task started (manager side) */
    public synchronized void taskStarted() {
        running++;
    }

    /** a task ended (finished, failed or paused); the listeners hear when none runs any more */
    public void taskEnded() {
        List<OnAllTaskEndListener> copy;
        synchronized (this) {
            running = Math.max(0, running - 1);
            if (running > 0) {
                return;
            }
            copy = new ArrayList<>(listeners);
        }
        for (OnAllTaskEndListener l : copy) {
            l.onAllTaskEnd();
        }
    }
}
