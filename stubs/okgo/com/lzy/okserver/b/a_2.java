/* Stand-in for the older OkServer download manager (com.lzy.okserver, obfuscated names as the older
 * sources call them), not served on Maven Central: a thin front end over the download queue in this
 * folder (com.d.b), which hands the HTTP work to okhttp3. */
package com.lzy.okserver.b;

import java.util.ArrayList;
import java.util.List;

/** The executor with listeners (obfuscated): a(l)/b(l) add / remove an all-tasks-ended listener. */
public class a_2 {

    /** OnAllTaskEndListener: d() = onAllTaskEnd */
    public interface a_3 {
        void d();
    }

    private final List<a_3> listeners = new ArrayList<>();
    private int running;

    /** addOnAllTaskEndListener */
    public synchronized void a(a_3 listener) {
        listeners.add(listener);
    }

    /** removeOnAllTaskEndListener */
    public synchronized void b(a_3 listener) {
        listeners.remove(listener);
    }

    /** a task started (manager side) */
    public synchronized void taskStarted() {
        running++;
    }

    /** a task ended (finished, failed or paused); the listeners hear when none runs any more */
    public void taskEnded() {
        List<a_3> copy;
        synchronized (this) {
            running = Math.max(0, running - 1);
            if (running > 0) {
                return;
            }
            copy = new ArrayList<>(listeners);
        }
        for (a_3 l : copy) {
            l.d();
        }
    }
}
