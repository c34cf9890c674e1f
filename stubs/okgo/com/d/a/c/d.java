/* Stand-in for the OkGo HTTP / OkServer download library, which the app calls under obfuscated names
 * (com.d.a = requests, callbacks, progress; com.d.b = the download queue). Not served on Maven
 * Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.d.a.c;

import com.d.a.j.e;
import com.d.a.j.f;
import com.d.a.k.k;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File callback (obfuscated name): saves the response body as destFileDir/destFileName and reports
 * download progress on the main thread.
 */
public abstract class d implements b_2<File> {
    private final String destFileDir;
    private final String destFileName;

    public d(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void a(k<File, ? extends k> request) { }

    @Override
    public void b(f<File> response) { }

    @Override
    public void a(e progress) { }

    @Override
    public void onFinish() { }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String name = destFileName;
        if (name == null || name.length() == 0) {
            name = e.fileNameFromUrl(url);
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, name);
        final e progress = new e();
        progress.w = url;
        progress.x = dir.getAbsolutePath();
        progress.y = file.getAbsolutePath();
        progress.z = name;
        progress.B = response.body() != null ? response.body().contentLength() : -1;
        progress.E = e.LOADING;
        InputStream in = response.body().byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            long lastReport = 0;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.C += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 300) {
                    lastReport = now;
                    progress.update();
                    final e snapshot = progress.copy();
                    com.d.a.b_2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            a(snapshot);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
        }
        if (progress.B <= 0) {
            progress.B = progress.C;
        }
        progress.E = e.FINISH;
        progress.update();
        final e done = progress.copy();
        com.d.a.b_2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                a(done);
            }
        });
        return file;
    }
}
