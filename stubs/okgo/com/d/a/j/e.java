/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.a.j;

import java.io.Serializable;

/**
 * Progress of one download (obfuscated name). Fields keep the callers' names: v tag, w url,
 * x folder, y file path, z file name, A fraction (0..1), B total size, C current size, D speed,
 * E status, F priority, G date, H extra1, L exception.
 */
public class e implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String v;
    public String w;
    public String x;
    public String y;
    public String z;
    public float A;
    public long B = -1;
    public long C;
    public long D;
    public int E = NONE;
    public int F;
    public long G = System.currentTimeMillis();
    public Serializable H;
    public transient Throwable L;

    private transient long lastTime;
    private transient long lastSize;

    /** Recomputes fraction and speed from the sizes. */
    public void update() {
        A = B > 0 ? Math.min(1f, C * 1.0f / B) : (E == FINISH ? 1f : 0f);
        long now = System.currentTimeMillis();
        if (lastTime > 0 && now > lastTime) {
            D = (C - lastSize) * 1000 / (now - lastTime);
        }
        lastTime = now;
        lastSize = C;
    }

    public e copy() {
        e p = new e();
        p.v = v; p.w = w; p.x = x; p.y = y; p.z = z; p.A = A; p.B = B; p.C = C; p.D = D;
        p.E = E; p.F = F; p.G = G; p.H = H; p.L = L;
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
        return "Progress{fraction=" + A + ", totalSize=" + B + ", currentSize=" + C + ", speed=" + D
                + ", status=" + E + ", priority=" + F + ", folder=" + x + ", filePath=" + y
                + ", fileName=" + z + ", tag=" + v + ", url=" + w + "}";
    }
}
