/* Stand-in for the OkGo HTTP library (com.lzy.okgo real names; com.lzy.a older obfuscated names), not
 * served on Maven Central: thin front ends over the com.d.a request engine in this folder, which
 * hands the HTTP work to okhttp3. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/** Saves the response body as destFileDir/destFileName; callbacks on the main thread. */
public abstract class FileCallback extends com.d.a.c.d {
    public FileCallback(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) { }

    public void onStart(Request<File, ? extends Request> request) { }

    public void downloadProgress(Progress progress) { }

    @Override
    @SuppressWarnings("unchecked")
    public final void a(com.d.a.k.k<File, ? extends com.d.a.k.k> request) {
        if (request instanceof Request) {
            onStart((Request<File, ? extends Request>) request);
        }
    }

    @Override
    public final void a(com.d.a.j.f<File> response) {
        onSuccess(new Response<File>(response));
    }

    @Override
    public final void b(com.d.a.j.f<File> response) {
        onError(new Response<File>(response));
    }

    @Override
    public final void a(com.d.a.j.e progress) {
        downloadProgress(Progress.from(progress));
    }
}
