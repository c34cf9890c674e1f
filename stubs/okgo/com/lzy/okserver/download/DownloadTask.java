/* Stand-in for OkGo's download server OkServer (com.lzy.okserver: the download queue OkDownload, its
 * tasks and listeners), not served on Maven Central. Written from the callers; the HTTP work is
 * handed to okhttp3. */
package com.lzy.okserver.download;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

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
 * One download: its progress record, its listeners, and the work of
 * fetching the url into folder/fileName with okhttp3, resuming a partial file with a Range header.
 * Listener callbacks run on the main thread.
 */
public class DownloadTask implements Runnable, Comparable<Runnable> {
    public final Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /** Moved on by each start and pause: a run begun under an earlier one ends quietly, with no error. */
    private volatile int generation;
    private volatile Call call;

    public DownloadTask(String tag, com.lzy.okgo.request.base.Request<?, ? extends com.lzy.okgo.request.base.Request> request) {
        Progress p = new Progress();
        p.tag = tag;
        p.url = request.getUrl();
        p.folder = OkDownload.getInstance().getFolder();
        p.status = Progress.NONE;
        this.progress = p;
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.status == Progress.LOADING || progress.status == Progress.WAITING) {
            progress.status = Progress.PAUSE;
        }
    }

    public DownloadTask priority(int priority) { progress.priority = priority; return this; }
    public DownloadTask fileName(String fileName) { progress.fileName = fileName; return this; }
    public DownloadTask extra1(Serializable extra) { progress.extra1 = extra; return this; }
    public DownloadTask folder(String folder) { progress.folder = folder; return this; }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    /** by listener tag */
    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Records the task and queues it unless it is already waiting, running or done */
    public DownloadTask start() {
        // Records go only into an in-memory map here, and no save() is needed first; OkServer
        // stores its task through OkGo's SQLite-backed DownloadManager, and its start() throws
        // IllegalStateException unless save() was called.
        DownloadManager.getInstance().replace(progress);
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return this;
        }
        // A finished task whose file is gone is downloaded again here, where OkServer's start()
        // reports an error and leaves the new download to restart().
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            post(Kind.FINISH);
            return this;
        }
        generation++;
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(Kind.START);
        OkDownload.getInstance().getThreadPool().getExecutor().execute(this);
        return this;
    }

    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            generation++;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
            progress.status = Progress.PAUSE;
            progress.speed = 0;
            post(Kind.PROGRESS);
        }
    }

    /** Drops the partial file and starts again. */
    public void restart() {
        pause();
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.status = Progress.NONE;
        start();
    }

    /** Deleting the file too when asked. */
    public DownloadTask remove(boolean deleteFile) {
        pause();
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        post(Kind.REMOVE);
        synchronized (listeners) {
            listeners.clear();
        }
        return this;
    }

    @Override
    public int compareTo(Runnable o) {
        if (o instanceof DownloadTask) {
            return ((DownloadTask) o).progress.priority - progress.priority;
        }
        return 0;
    }

    /** One run at a time, so an overtaken run leaves the file before the next run opens it. */
    @Override
    public synchronized void run() {
        final int mine = generation;
        if (progress.status != Progress.WAITING) {
            return;
        }
        progress.status = Progress.LOADING;
        post(Kind.PROGRESS);
        Response response = null;
        try {
            if (TextUtils.isEmpty(progress.fileName)) {
                progress.fileName = Progress.fileNameFromUrl(progress.url);
            }
            File dir = new File(progress.folder);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create folder " + dir);
            }
            File file = new File(dir, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            long start = file.exists() ? file.length() : 0;
            Request.Builder rb = new Request.Builder().url(progress.url);
            if (start > 0) {
                rb.header("RANGE", "bytes=" + start + "-");
            }
            call = OkGo.getOkHttpClient().newCall(rb.build());
            response = call.execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            boolean append = start > 0 && response.code() == 206;
            if (!append) {
                start = 0;
            }
            long length = response.body().contentLength();
            progress.totalSize = length >= 0 ? start + length : -1;
            progress.currentSize = start;
            InputStream in = response.body().byteStream();
            FileOutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buf = new byte[8192];
                int n;
                long lastReport = 0;
                while (!stopped(mine) && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    progress.currentSize += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 300) {
                        lastReport = now;
                        progress.update();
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
            if (progress.totalSize <= 0) {
                progress.totalSize = progress.currentSize;
            }
            progress.status = Progress.FINISH;
            progress.update();
            progress.speed = 0;
            post(Kind.PROGRESS);
            post(Kind.FINISH);
        } catch (Throwable t) {
            if (stopped(mine)) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = t;
            progress.speed = 0;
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
        final Progress p = progress;
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<DownloadListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners.values());
                }
                for (DownloadListener l : copy) {
                    switch (kind) {
                        case START: l.onStart(p); break;
                        case PROGRESS: l.onProgress(p); break;
                        case ERROR: l.onError(p); break;
                        case FINISH: l.onFinish(new File(p.filePath), p); break;
                        case REMOVE: l.onRemove(p); break;
                    }
                }
            }
        });
    }
}
