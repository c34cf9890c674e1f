/* Stand-in for the OkGo HTTP library (com.lzy.okgo: requests, callbacks, progress, the download
 * records), not served on Maven Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.lzy.okgo.model;

import java.io.Serializable;

/** Progress of one download (fraction 0..1). */
public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /**
     * Unlike OkGo's Progress, this record has no request, extra2 or extra3 fields.
     */
    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public long speed;
    public int status = NONE;
    public int priority;
    public long date = System.currentTimeMillis();
    public Serializable extra1;
    public transient Throwable exception;

    private transient long lastTime;
    private transient long lastSize;

    /** Recomputes fraction and speed from the sizes. */
    public void update() {
        fraction = totalSize > 0 ? Math.min(1f, currentSize * 1.0f / totalSize) : (status == FINISH ? 1f : 0f);
        long now = System.currentTimeMillis();
        if (lastTime > 0 && now > lastTime) {
            // Speed here is bytes per second over the last interval only, while OkGo's Progress
            // averages recent samples.
            speed = (currentSize - lastSize) * 1000 / (now - lastTime);
        }
        lastTime = now;
        lastSize = currentSize;
    }

    public Progress copy() {
        Progress p = new Progress();
        p.tag = tag; p.url = url; p.folder = folder; p.filePath = filePath; p.fileName = fileName; p.fraction = fraction;
        p.totalSize = totalSize; p.currentSize = currentSize; p.speed = speed;
        p.status = status; p.priority = priority; p.date = date; p.extra1 = extra1; p.exception = exception;
        return p;
    }

    public static String fileNameFromUrl(String url) {
        String s = url;
        int q = s.indexOf(63);
        if (q >= 0) {
            s = s.substring(0, q);
        }
        int slash = s.lastIndexOf(47);
        s = slash >= 0 ? s.substring(slash + 1) : s;
        return s.length() == 0 ? "download_" + System.currentTimeMillis() : s;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize + ", speed=" + speed
                + ", status=" + status + ", priority=" + priority + ", folder=" + folder + ", filePath=" + filePath
                + ", fileName=" + fileName + ", tag=" + tag + ", url=" + url + "}";
    }
}
