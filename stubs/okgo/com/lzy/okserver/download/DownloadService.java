/* Stand-in for the older OkServer download manager (com.lzy.okserver 1.x: DownloadService,
 * DownloadManager, DownloadInfo), not served on Maven Central: a thin front end over the download
 * queue OkDownload in this folder, which hands the HTTP work to okhttp3. */
package com.lzy.okserver.download;

/** The download service's entry point. */
public class DownloadService {
    private static final DownloadManager MANAGER = new DownloadManager();

    public static DownloadManager getDownloadManager() {
        return MANAGER;
    }
}
