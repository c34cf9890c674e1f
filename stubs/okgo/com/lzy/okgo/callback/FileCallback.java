/* Stand-in for the OkGo HTTP library (com.lzy.okgo: requests, callbacks, progress, the download
 * records), not served on Maven Central. Written from the callers; the HTTP work is handed to okhttp3. */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File callback: saves the response body as destFileDir/destFileName and reports
 * download progress on the main thread.
 */
public abstract class FileCallback implements Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) { }

    @Override
    public void onError(Response<File> response) { }

    @Override
    public void downloadProgress(Progress progress) { }

    @Override
    public void onFinish() { }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String name = destFileName;
        // The file name comes from the url path alone here; OkGo's FileCallback first tries the
        // Content-Disposition header of the response.
        if (name == null || name.length() == 0) {
            name = Progress.fileNameFromUrl(url);
        }
        // A null destFileDir makes new File throw here, where OkGo falls back to a download folder
        // on external storage.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, name);
        final Progress progress = new Progress();
        progress.url = url;
        progress.folder = dir.getAbsolutePath();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = response.body() != null ? response.body().contentLength() : -1;
        progress.status = Progress.LOADING;
        InputStream in = response.body().byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            long lastReport = 0;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 300) {
                    lastReport = now;
                    progress.update();
                    final Progress snapshot = progress.copy();
                    OkGo.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloadProgress(snapshot);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
        }
        if (progress.totalSize <= 0) {
            progress.totalSize = progress.currentSize;
        }
        progress.status = Progress.FINISH;
        progress.update();
        final Progress done = progress.copy();
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress(done);
            }
        });
        return file;
    }
}
