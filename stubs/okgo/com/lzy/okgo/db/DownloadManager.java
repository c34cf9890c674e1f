/* Stand-in for the OkGo HTTP library (com.lzy.okgo: requests, callbacks, progress, the download
 * records), not served on Maven Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The record of download progresses, kept for the process's life. */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Map<String, Progress> progresses = new LinkedHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** by tag */
    public synchronized Progress get(String tag) {
        return progresses.get(tag);
    }

    /** all records */
    public synchronized List<Progress> getAll() {
        return new ArrayList<>(progresses.values());
    }

    /** records not finished yet */
    public synchronized List<Progress> getDownloading() {
        List<Progress> list = new ArrayList<>();
        for (Progress p : progresses.values()) {
            if (p.status != Progress.FINISH) {
                list.add(p);
            }
        }
        return list;
    }

    /** records finished */
    public synchronized List<Progress> getFinished() {
        List<Progress> list = new ArrayList<>();
        for (Progress p : progresses.values()) {
            if (p.status == Progress.FINISH) {
                list.add(p);
            }
        }
        return list;
    }

    public synchronized void replace(Progress progress) {
        progresses.put(progress.tag, progress);
    }

    public synchronized void clear() {
        progresses.clear();
    }

    public synchronized void delete(String tag) {
        progresses.remove(tag);
    }
}
