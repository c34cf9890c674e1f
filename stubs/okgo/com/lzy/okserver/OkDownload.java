/* Stand-in for OkGo's download server OkServer (com.lzy.okserver: the download queue OkDownload, its
 * tasks and listeners), not served on Maven Central. Written from the callers; the HTTP work is
 * handed to okhttp3. */
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The download queue: folder, thread pool and the tasks by tag. */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";
    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A task for a request under a tag (the existing one when the tag is known). */
    public static DownloadTask request(String tag, Request<?, ? extends Request> request) {
        synchronized (INSTANCE) {
            DownloadTask task = INSTANCE.tasks.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.tasks.put(tag, task);
            }
            return task;
        }
    }

    /** Tasks for stored progress records (restore). */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> list = new ArrayList<>();
        synchronized (INSTANCE) {
            for (Progress p : progressList) {
                DownloadTask task = INSTANCE.tasks.get(p.tag);
                if (task == null) {
                    task = new DownloadTask(p);
                    INSTANCE.tasks.put(p.tag, task);
                }
                list.add(task);
            }
        }
        return list;
    }

    /** The task for one stored progress record (restore), null for none. */
    public static DownloadTask restore(Progress progress) {
        if (progress == null) {
            return null;
        }
        java.util.List<Progress> one = new ArrayList<>();
        one.add(progress);
        return restore(one).get(0);
    }

    /** Pauses and forgets every task (their files stay). */
    public void removeAll() {
        List<DownloadTask> all;
        synchronized (this) {
            all = new ArrayList<>(tasks.values());
            tasks.clear();
        }
        for (DownloadTask t : all) {
            t.pause();
        }
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public synchronized void removeTask(String tag) {
        tasks.remove(tag);
    }
}
