/* Stand-in for OkGo's download server OkServer (com.lzy.okserver: the download queue OkDownload, its
 * tasks and listeners), not served on Maven Central. Written from the callers; the HTTP work is
 * handed to okhttp3. */
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/** Download listener, registered on a task under its tag. */
public abstract class DownloadListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);
    public abstract void onProgress(Progress progress);
    public abstract void onError(Progress progress);
    public abstract void onFinish(File file, Progress progress);
    public abstract void onRemove(Progress progress);
}
