/* Stand-in for the download service library the app calls under com.download.* (task, listener,
 * record list), not served on Maven Central: front ends over the OkDownload queue (com.lzy.okserver) here. */
package com.download.service.listener;

import com.download.core.task.DownloadTask;
import com.lzy.okgo.model.Progress;

import java.io.File;

/** Download listener taking the task; asListener() is the OkServer listener to register on an OkDownload task. */
public abstract class DownloadListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(DownloadTask task);

    public abstract void onProgress(DownloadTask task);

    public abstract void onError(DownloadTask task);

    public abstract void onFinish(File file, DownloadTask task);

    public abstract void onRemove(DownloadTask task);

    public com.lzy.okserver.download.DownloadListener asListener() {
        return new com.lzy.okserver.download.DownloadListener(tag) {
            @Override
            public void onStart(Progress p) { DownloadListener.this.onStart(new DownloadTask(p)); }

            @Override
            public void onProgress(Progress p) { DownloadListener.this.onProgress(new DownloadTask(p)); }

            @Override
            public void onError(Progress p) { DownloadListener.this.onError(new DownloadTask(p)); }

            @Override
            public void onFinish(File file, Progress p) { DownloadListener.this.onFinish(file, new DownloadTask(p)); }

            @Override
            public void onRemove(Progress p) { DownloadListener.this.onRemove(new DownloadTask(p)); }
        };
    }
}
