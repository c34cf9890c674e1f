/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.a.c;

import com.d.a.j.e;
import com.d.a.j.f;
import com.d.a.k.k;

/** Request callback (obfuscated name). */
public interface b_2<T> {
    /** onStart */
    void a(k<T, ? extends k> request);
    /** onSuccess */
    void a(f<T> response);
    /** onError */
    void b(f<T> response);
    /** downloadProgress */
    void a(e progress);
    /** Turns the HTTP response into the result (runs in the background). */
    T convertResponse(okhttp3.Response response) throws Throwable;
    void onFinish();
}
