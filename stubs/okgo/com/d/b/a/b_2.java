/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.b.a;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One download (obfuscated DownloadTask): its progress record a, its listeners, and the work of
 * fetching the url into folder/fileName with okhttp3, resuming a partial file with a Range header.
 * Listener callbacks run on the main thread.
 */
public class b_2 implements Runnable, Comparable<Runnable> {
    public final Progress a;
    private final Map<Object, a_2> listeners = new LinkedHashMap<>();
    /** Moved on by each start and pause: a run begun under an earlier one ends quietly, with no error. */
    private volatile int generation;
    private volatile Call call;

    public b_2(String tag, com.lzy.okgo.request.base.Request<?, ? extends com.lzy.okgo.request.base.Request> request) {
        Progress p = new Progress();
        p.tag = tag;
        p.url = request.getUrl();
        p.folder = com.d.b.b_2.a().getFolder();
        p.status = Progress.NONE;
        this.a = p;
    }

    public b_2(Progress progress) {
        this.a = progress;
        if (a.status == Progress.LOADING || a.status == Progress.WAITING) {
            a.status = Progress.PAUSE;
        }
    }

    /** priority */
    public b_2 a(int priority) { a.priority = priority; return this; }
    /** fileName */
    public b_2 b(String fileName) { a.fileName = fileName; return this; }
    /** extra1 */
    public b_2 a(Serializable extra) { a.extra1 = extra; return this; }
    /** folder */
    public b_2 d(String folder) { a.folder = folder; return this; }

    /** register */
    public b_2 a(a_2 listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.b, listener);
            }
        }
        return this;
    }

    /** unRegister by listener tag */
    public void c(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** start: records the task and queues it unless it is already waiting, running or done */
    public b_2 a() {
        DownloadManager.getInstance().replace(a);
        if (a.status == Progress.WAITING || a.status == Progress.LOADING) {
            return this;
        }
        if (a.status == Progress.FINISH && a.filePath != null && new File(a.filePath).exists()) {
            post(Kind.FINISH);
            return this;
        }
        generation++;
        a.status = Progress.WAITING;
        a.exception = null;
        post(Kind.START);
        com.d.b.b_2.a().f().getExecutor().execute(this);
        return this;
    }

    /** pause */
    public void c() {
        if (a.status == Progress.WAITING || a.status == Progress.LOADING) {
            generation++;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
            a.status = Progress.PAUSE;
            a.speed = 0;
            post(Kind.PROGRESS);
        }
    }

    /** restart: drops the partial file and starts again */
    public void b() {
        c();
        if (a.filePath != null) {
            new File(a.filePath).delete();
        }
        a.currentSize = 0;
        a.fraction = 0;
        a.status = Progress.NONE;
        a();
    }

    /** remove, deleting the file too when asked */
    public b_2 a(boolean deleteFile) {
        c();
        if (deleteFile && a.filePath != null) {
            new File(a.filePath).delete();
        }
        DownloadManager.getInstance().delete(a.tag);
        com.d.b.b_2.a().removeTask(a.tag);
        post(Kind.REMOVE);
        synchronized (listeners) {
            listeners.clear();
        }
        return this;
    }

    @Override
    public int compareTo(Runnable o) {
        if (o instanceof b_2) {
            return ((b_2) o).a.priority - a.priority;
        }
        return 0;
    }

    /** One run at a time, so an overtaken run leaves the file before the next run opens it. */
    @Override
    public synchronized void run() {
        final int mine = generation;
        if (a.status != Progress.WAITING) {
            return;
        }
        a.status = Progress.LOADING;
        post(Kind.PROGRESS);
        Response response = null;
        try {
            if (TextUtils.isEmpty(a.fileName)) {
                a.fileName = Progress.fileNameFromUrl(a.url);
            }
            File dir = new File(a.folder);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create folder " + dir);
            }
            File file = new File(dir, a.fileName);
            a.filePath = file.getAbsolutePath();
            long start = file.exists() ? file.length() : 0;
            Request.Builder rb = new Request.Builder().url(a.url);
            if (start > 0) {
                rb.header("RANGE", "bytes=" + start + "-");
            }
            call = OkGo.getOkHttpClient().newCall(rb.build());
            response = call.execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + a.url);
            }
            boolean append = start > 0 && response.code() == 206;
            if (!append) {
                start = 0;
            }
            long length = response.body().contentLength();
            a.totalSize = length >= 0 ? start + length : -1;
            a.currentSize = start;
            InputStream in = response.body().byteStream();
            FileOutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buf = new byte[8192];
                int n;
                long lastReport = 0;
                while (!stopped(mine) && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    a.currentSize += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 300) {
                        lastReport = now;
                        a.update();
                        post(Kind.PROGRESS);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (stopped(mine)) {
                return;
            }
            if (a.totalSize <= 0) {
                a.totalSize = a.currentSize;
            }
            a.status = Progress.FINISH;
            a.update();
            a.speed = 0;
            post(Kind.PROGRESS);
            post(Kind.FINISH);
        } catch (Throwable t) {
            if (stopped(mine)) {
                return;
            }
            a.status = Progress.ERROR;
            a.exception = t;
            a.speed = 0;
            post(Kind.ERROR);
        } finally {
            call = null;
            if (response != null) {
                response.close();
            }
        }
    }

    private boolean stopped(int run) {
        return generation != run;
    }

    private enum Kind { START, PROGRESS, ERROR, FINISH, REMOVE }

    private void post(final Kind kind) {
        final Progress p = a;
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<a_2> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners.values());
                }
                for (a_2 l : copy) {
                    switch (kind) {
                        case START: l.a(p); break;
                        case PROGRESS: l.b(p); break;
                        case ERROR: l.c(p); break;
                        case FINISH: l.a(new File(p.filePath), p); break;
                        case REMOVE: l.d(p); break;
                    }
                }
            }
        });
    }
}
