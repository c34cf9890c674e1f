/* Stand-in for the older OkServer download manager (com.lzy.okserver 1.x: DownloadService,
 * DownloadManager, DownloadInfo), not served on Maven Central: a thin front end over the download
 * queue OkDownload in this folder, which hands the HTTP work to okhttp3. */
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.task.ExecutorWithListener;

import java.io.File;

/**
 * One download as the manager shows it; its state is 0 none, 1 waiting, 2 downloading, 3 paused,
 * 4 finished, 5 error. The download itself is an OkDownload task.
 */
public class DownloadInfo {
    private final String taskKey;
    private final GetRequest<File> request;
    private final Object data;
    private final DownloadTask task;
    private final ExecutorWithListener executor;
    private com.lzy.okserver.listener.DownloadListener listener;
    private boolean running;

    DownloadInfo(String taskKey, GetRequest<File> request, Object data, DownloadTask task, ExecutorWithListener executor) {
        this.taskKey = taskKey;
        this.request = request;
        this.data = data;
        this.task = task;
        this.executor = executor;
        task.register(new DownloadListener(taskKey) {
            @Override
            public void onStart(Progress progress) {
                progress();
            }

            @Override
            public void onProgress(Progress progress) {
                progress();
            }

            @Override
            public void onError(Progress progress) {
                progress();
                Throwable t = progress.exception;
                if (listener != null) {
                    listener.onError(DownloadInfo.this, t == null ? null : t.getMessage(),
                            t instanceof Exception ? (Exception) t : new Exception(t));
                }
                ended();
            }

            @Override
            public void onFinish(File file, Progress progress) {
                progress();
                if (listener != null) {
                    listener.onFinish(DownloadInfo.this);
                }
                ended();
            }

            @Override
            public void onRemove(Progress progress) {
                ended();
            }
        });
    }

    private void progress() {
        if (listener != null) {
            listener.onProgress(this);
        }
    }

    private synchronized void ended() {
        if (running) {
            running = false;
            executor.taskEnded();
        }
    }

    synchronized void start() {
        if (!running && getState() != 4) {
            running = true;
            executor.taskStarted();
        }
        task.start();
    }

    void pause() {
        task.pause();
        ended();
    }

    /** the task key */
    public String getTaskKey() {
        return taskKey;
    }

    /**
     * The getters for progress fraction, network speed, file name and target path that OkServer
     * 1.x's DownloadInfo offers are absent from this stub.
     */
    public String getUrl() {
        return task.progress.url;
    }

    public int getState() {
        switch (task.progress.status) {
            case Progress.WAITING: return 1;
            case Progress.LOADING: return 2;
            case Progress.PAUSE: return 3;
            case Progress.FINISH: return 4;
            case Progress.ERROR: return 5;
            default: return 0;
        }
    }

    public long getTotalLength() {
        return Math.max(0, task.progress.totalSize);
    }

    public long getDownloadLength() {
        return task.progress.currentSize;
    }

    public GetRequest<File> getRequest() {
        return request;
    }

    public com.lzy.okserver.listener.DownloadListener getListener() {
        return listener;
    }

    public Object getData() {
        return data;
    }

    public void setListener(com.lzy.okserver.listener.DownloadListener listener) {
        this.listener = listener;
    }
}
