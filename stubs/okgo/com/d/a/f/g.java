/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.a.f;

import com.d.a.j.e;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The record of download progresses (obfuscated download manager), kept for the process's life. */
public class g {
    private static final g INSTANCE = new g();
    private final Map<String, e> progresses = new LinkedHashMap<>();

    /** getInstance */
    public static g g() {
        return INSTANCE;
    }

    /** get by tag */
    public synchronized e a(String tag) {
        return progresses.get(tag);
    }

    /** all records */
    public synchronized List<e> i() {
        return new ArrayList<>(progresses.values());
    }

    /** records not finished yet */
    public synchronized List<e> j() {
        List<e> list = new ArrayList<>();
        for (e p : progresses.values()) {
            if (p.E != e.FINISH) {
                list.add(p);
            }
        }
        return list;
    }

    /** records finished */
    public synchronized List<e> getFinished() {
        List<e> list = new ArrayList<>();
        for (e p : progresses.values()) {
            if (p.E == e.FINISH) {
                list.add(p);
            }
        }
        return list;
    }

    public synchronized void replace(e progress) {
        progresses.put(progress.v, progress);
    }

    public synchronized void clear() {
        progresses.clear();
    }

    public synchronized void delete(String tag) {
        progresses.remove(tag);
    }
}
