/* Stand-in for the download service library the app calls under com.download.* (task, listener,
 * record list), not served on Maven Central: front ends over the OkDownload queue (com.lzy.okserver) here. */
package com.download.core.task;

import com.lzy.okgo.model.Progress;

/** One download as listeners see it: its progress record and last failure. */
public class DownloadTask {
    public final Progress progress;
    public final Throwable exception;

    public DownloadTask(Progress progress) {
        this.progress = progress;
        this.exception = progress != null ? progress.exception : null;
    }
}
