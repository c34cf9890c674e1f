/* Stand-in for the download service library the app calls under com.download.* (task, listener,
 * record list), not served on Maven Central: front ends over the com.d.b download queue here. */
package com.download.manager;

import com.lzy.okgo.db.DownloadManager;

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
        com.d.b.b_2.a().removeAll();
        DownloadManager.getInstance().clear();
    }
}
