/* Stand-in for the older OkServer download manager (com.lzy.okserver 1.x: DownloadService,
 * DownloadManager, DownloadInfo), not served on Maven Central: a thin front end over the download
 * queue OkDownload in this folder, which hands the HTTP work to okhttp3. */
package com.lzy.okserver.listener;

import com.lzy.okserver.download.DownloadInfo;

/** A download's listener, told on the main thread; it keeps the caller's user tag. */
public abstract class DownloadListener {
    private Object userTag;

    public void setUserTag(Object tag) {
        userTag = tag;
    }

    public Object getUserTag() {
        return userTag;
    }

    public abstract void onProgress(DownloadInfo info);

    public abstract void onError(DownloadInfo info, String errorMsg, Exception e);

    public abstract void onFinish(DownloadInfo info);
}
