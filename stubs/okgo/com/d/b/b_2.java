/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.b;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The download queue (obfuscated OkDownload): folder, thread pool and the tasks by tag. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";
    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private final Map<String, com.d.b.a.b_2> tasks = new LinkedHashMap<>();

    /** getInstance */
    public static b_2 a() {
        return INSTANCE;
    }

    /** A task for a request under a tag (the existing one when the tag is known). */
    public static com.d.b.a.b_2 a(String tag, Request<?, ? extends Request> request) {
        synchronized (INSTANCE) {
            com.d.b.a.b_2 task = INSTANCE.tasks.get(tag);
            if (task == null) {
                task = new com.d.b.a.b_2(tag, request);
                INSTANCE.tasks.put(tag, task);
            }
            return task;
        }
    }

    /** Tasks for stored progress records (restore). */
    public static List<com.d.b.a.b_2> a(List<Progress> progressList) {
        List<com.d.b.a.b_2> list = new ArrayList<>();
        synchronized (INSTANCE) {
            for (Progress p : progressList) {
                com.d.b.a.b_2 task = INSTANCE.tasks.get(p.tag);
                if (task == null) {
                    task = new com.d.b.a.b_2(p);
                    INSTANCE.tasks.put(p.tag, task);
                }
                list.add(task);
            }
        }
        return list;
    }

    /** The task for one stored progress record (restore), null for none. */
    public static com.d.b.a.b_2 a(Progress progress) {
        if (progress == null) {
            return null;
        }
        java.util.List<Progress> one = new ArrayList<>();
        one.add(progress);
        return a(one).get(0);
    }

    /** Pauses and forgets every task (their files stay). */
    public void removeAll() {
        List<com.d.b.a.b_2> all;
        synchronized (this) {
            all = new ArrayList<>(tasks.values());
            tasks.clear();
        }
        for (com.d.b.a.b_2 t : all) {
            t.c();
        }
    }

    /** setFolder */
    public void a(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    /** the thread pool */
    public DownloadThreadPool f() {
        return threadPool;
    }

    public synchronized com.d.b.a.b_2 getTask(String tag) {
        return tasks.get(tag);
    }

    public synchronized void removeTask(String tag) {
        tasks.remove(tag);
    }
}
