/* Stand-in for the OkGo HTTP library (com.lzy.okgo: requests, callbacks, progress, the download
 * records), not served on Maven Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Request callback. */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);
    void onSuccess(Response<T> response);
    void onError(Response<T> response);
    void downloadProgress(Progress progress);
    /** Turns the HTTP response into the result (runs in the background). */
    T convertResponse(okhttp3.Response response) throws Throwable;
    void onFinish();
}
