/* Stand-in for the download service library the app calls under com.download.* (task, listener,
 * record list), not served on Maven Central: front ends over the com.d.b download queue here. */
package com.download.service.listener;

import com.download.core.task.DownloadTask;
import com.lzy.okgo.model.Progress;

import java.io.File;

/** Download listener with readable names; asListener() registers it on a com.d.b task. */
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

    public com.d.b.a.a_2 asListener() {
        return new com.d.b.a.a_2(tag) {
            @Override
            public void a(Progress p) { onStart(new DownloadTask(p)); }

            @Override
            public void b(Progress p) { onProgress(new DownloadTask(p)); }

            @Override
            public void c(Progress p) { onError(new DownloadTask(p)); }

            @Override
            public void a(File file, Progress p) { onFinish(file, new DownloadTask(p)); }

            @Override
            public void d(Progress p) { onRemove(new DownloadTask(p)); }
        };
    }
}
