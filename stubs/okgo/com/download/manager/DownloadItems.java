/* Stand-in for the download service library the app calls under com.download.* (task, listener,
 * record list), not served on Maven Central: front ends over the OkDownload queue (com.lzy.okserver) here. */
package com.download.manager;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;

/** The list of download records. */
public class DownloadItems {
    private static final DownloadItems INSTANCE = new DownloadItems();

    public static DownloadItems getInstance() {
        return INSTANCE;
    }

    /** Forgets the download records (the downloaded files stay). */
    public void clear() {
        DownloadManager.getInstance().clear();
    }

    /** Pauses every task and forgets tasks and records (the downloaded files stay). */
    public void clearAll() {
        OkDownload.getInstance().removeAll();
        DownloadManager.getInstance().clear();
    }
}
