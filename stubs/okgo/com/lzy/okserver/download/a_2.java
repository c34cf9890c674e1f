/* Stand-in for the older OkServer download manager (com.lzy.okserver, obfuscated names as the older
 * sources call them), not served on Maven Central: a thin front end over the download queue in this
 * folder (com.d.b), which hands the HTTP work to okhttp3. */
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

/**
 * One download as the manager shows it (obfuscated DownloadInfo): c() = url, k() = state
 * (0 none, 1 waiting, 2 downloading, 3 paused, 4 finished, 5 error), h() = total length,
 * i() = downloaded length, l() = request, o() = listener, q() = the caller's data,
 * a(listener) = setListener. The download itself is a com.d.b task.
 */
public class a_2 {
    private final String taskKey;
    private final GetRequest<File> request;
    private final Object data;
    private final com.d.b.a.b_2 task;
    private final com.lzy.okserver.b.a_2 executor;
    private com.lzy.okserver.a.a_2 listener;
    private boolean running;

    a_2(String taskKey, GetRequest<File> request, Object data, com.d.b.a.b_2 task, com.lzy.okserver.b.a_2 executor) {
        this.taskKey = taskKey;
        this.request = request;
        this.data = data;
        this.task = task;
        this.executor = executor;
        task.a(new com.d.b.a.a_2(taskKey) {
            @Override
            public void a(Progress progress) {
                progress();
            }

            @Override
            public void b(Progress progress) {
                progress();
            }

            @Override
            public void c(Progress progress) {
                progress();
                Throwable t = progress.exception;
                if (listener != null) {
                    listener.a(a_2.this, t == null ? null : t.getMessage(),
                            t instanceof Exception ? (Exception) t : new Exception(t));
                }
                ended();
            }

            @Override
            public void a(File file, Progress progress) {
                progress();
                if (listener != null) {
                    listener.b(a_2.this);
                }
                ended();
            }

            @Override
            public void d(Progress progress) {
                ended();
            }
        });
    }

    private void progress() {
        if (listener != null) {
            listener.a(this);
        }
    }

    private synchronized void ended() {
        if (running) {
            running = false;
            executor.taskEnded();
        }
    }

    synchronized void start() {
        if (!running && k() != 4) {
            running = true;
            executor.taskStarted();
        }
        task.a();
    }

    void pause() {
        task.c();
        ended();
    }

    /** the task key */
    public String getTaskKey() {
        return taskKey;
    }

    /** getUrl */
    public String c() {
        return task.a.url;
    }

    /** getState */
    public int k() {
        switch (task.a.status) {
            case Progress.WAITING: return 1;
            case Progress.LOADING: return 2;
            case Progress.PAUSE: return 3;
            case Progress.FINISH: return 4;
            case Progress.ERROR: return 5;
            default: return 0;
        }
    }

    /** getTotalLength */
    public long h() {
        return Math.max(0, task.a.totalSize);
    }

    /** getDownloadLength */
    public long i() {
        return task.a.currentSize;
    }

    /** getRequest */
    public GetRequest<File> l() {
        return request;
    }

    /** getListener */
    public com.lzy.okserver.a.a_2 o() {
        return listener;
    }

    /** getData */
    public Object q() {
        return data;
    }

    /** setListener */
    public void a(com.lzy.okserver.a.a_2 listener) {
        this.listener = listener;
    }
}
