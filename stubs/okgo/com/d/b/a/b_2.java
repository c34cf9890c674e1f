/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.b.a;

import android.text.TextUtils;

import com.d.a.f.g;
import com.d.a.j.e;
import com.d.a.k.k;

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
    public final e a;
    private final Map<Object, a_2> listeners = new LinkedHashMap<>();
    /** Moved on by each start and pause: a run begun under an earlier one ends quietly, with no error. */
    private volatile int generation;
    private volatile Call call;

    public b_2(String tag, k<?, ? extends k> request) {
        e p = new e();
        p.v = tag;
        p.w = request.getUrl();
        p.x = com.d.b.b_2.a().getFolder();
        p.E = e.NONE;
        this.a = p;
    }

    public b_2(e progress) {
        this.a = progress;
        if (a.E == e.LOADING || a.E == e.WAITING) {
            a.E = e.PAUSE;
        }
    }

    /** priority */
    public b_2 a(int priority) { a.F = priority; return this; }
    /** fileName */
    public b_2 b(String fileName) { a.z = fileName; return this; }
    /** extra1 */
    public b_2 a(Serializable extra) { a.H = extra; return this; }
    /** folder */
    public b_2 d(String folder) { a.x = folder; return this; }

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
        g.g().replace(a);
        if (a.E == e.WAITING || a.E == e.LOADING) {
            return this;
        }
        if (a.E == e.FINISH && a.y != null && new File(a.y).exists()) {
            post(Kind.FINISH);
            return this;
        }
        generation++;
        a.E = e.WAITING;
        a.L = null;
        post(Kind.START);
        com.d.b.b_2.a().f().getExecutor().execute(this);
        return this;
    }

    /** pause */
    public void c() {
        if (a.E == e.WAITING || a.E == e.LOADING) {
            generation++;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
            a.E = e.PAUSE;
            a.D = 0;
            post(Kind.PROGRESS);
        }
    }

    /** restart: drops the partial file and starts again */
    public void b() {
        c();
        if (a.y != null) {
            new File(a.y).delete();
        }
        a.C = 0;
        a.A = 0;
        a.E = e.NONE;
        a();
    }

    /** remove, deleting the file too when asked */
    public b_2 a(boolean deleteFile) {
        c();
        if (deleteFile && a.y != null) {
            new File(a.y).delete();
        }
        g.g().delete(a.v);
        com.d.b.b_2.a().removeTask(a.v);
        post(Kind.REMOVE);
        synchronized (listeners) {
            listeners.clear();
        }
        return this;
    }

    @Override
    public int compareTo(Runnable o) {
        if (o instanceof b_2) {
            return ((b_2) o).a.F - a.F;
        }
        return 0;
    }

    /** One run at a time, so an overtaken run leaves the file before the next run opens it. */
    @Override
    public synchronized void run() {
        final int mine = generation;
        if (a.E != e.WAITING) {
            return;
        }
        a.E = e.LOADING;
        post(Kind.PROGRESS);
        Response response = null;
        try {
            if (TextUtils.isEmpty(a.z)) {
                a.z = e.fileNameFromUrl(a.w);
            }
            File dir = new File(a.x);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create folder " + dir);
            }
            File file = new File(dir, a.z);
            a.y = file.getAbsolutePath();
            long start = file.exists() ? file.length() : 0;
            Request.Builder rb = new Request.Builder().url(a.w);
            if (start > 0) {
                rb.header("RANGE", "bytes=" + start + "-");
            }
            call = com.d.a.b_2.getOkHttpClient().newCall(rb.build());
            response = call.execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + a.w);
            }
            boolean append = start > 0 && response.code() == 206;
            if (!append) {
                start = 0;
            }
            long length = response.body().contentLength();
            a.B = length >= 0 ? start + length : -1;
            a.C = start;
            InputStream in = response.body().byteStream();
            FileOutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buf = new byte[8192];
                int n;
                long lastReport = 0;
                while (!stopped(mine) && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    a.C += n;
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
            if (a.B <= 0) {
                a.B = a.C;
            }
            a.E = e.FINISH;
            a.update();
            a.D = 0;
            post(Kind.PROGRESS);
            post(Kind.FINISH);
        } catch (Throwable t) {
            if (stopped(mine)) {
                return;
            }
            a.E = e.ERROR;
            a.L = t;
            a.D = 0;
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
        final e p = a;
        com.d.a.b_2.runOnUiThread(new Runnable() {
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
                        case FINISH: l.a(new File(p.y), p); break;
                        case REMOVE: l.d(p); break;
                    }
                }
            }
        });
    }
}
