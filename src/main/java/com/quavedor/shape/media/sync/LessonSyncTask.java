/*
 * Fetches the playlist first, then reads back the saved file for segment and key URIs, resolves
 * each against the playlist URL and downloads them one after another into the same folder. Every
 * request is a blocking OkHttp execute. The first failing request or write ends the sync, and the
 * files already written stay where they are. The four public sync and download methods pass their
 * arguments straight to syncLesson, so audio and video take the same path.
 */
package com.quavedor.shape.media.sync;

import android.content.Context;
import android.text.TextUtils;

import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a lesson's HLS media for offline play: the playlist at url is stored as
 * course&lt;lesson&gt;.m3u8 in the lesson's folder (&lt;download folder&gt;/&lt;last_user_id&gt;/
 * &lt;course&gt;/&lt;lesson&gt;), and each segment and key it names is stored beside it under its
 * file name. Runs on the caller's thread (the callers start a thread for it); failures are
 * logged.
 */
public class LessonSyncTask {

    /**
     * One client reused for the playlist and every entry of each sync.
     */
    private final OkHttpClient client = new OkHttpClient();

    public void syncLesson(String url, Context context, String courseId, String lessonId) {
        // Nothing is created or fetched without a URL and a lesson id. courseId is not checked
        // here.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(lessonId)) {
            return;
        }
        // "0" is used when last_user_id is not stored, so such syncs go under a folder named 0.
        File folder = new File(LocalMediaServer.getRoot(), SpUtils.getString("last_user_id", "0")
                + File.separator + courseId + File.separator + lessonId);
        try {
            // mkdirs also creates missing parents. An existing folder is reused, so a repeated
            // sync writes over the files of the last one.
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot make " + folder);
            }
            File playlist = new File(folder, "course" + lessonId + ".m3u8");
            // The playlist is saved byte for byte, so the entry URIs inside it are left as the
            // server wrote them.
            download(url, playlist);
            // parse returns null for a URL that is not http or https. In that case each entry must
            // be an absolute URL to be fetched.
            HttpUrl base = HttpUrl.parse(url);
            for (String entry : entries(playlist)) {
                HttpUrl entryUrl = base == null ? HttpUrl.parse(entry) : base.resolve(entry);
                if (entryUrl == null) {
                    continue;
                }
                List<String> segments = entryUrl.pathSegments();
                String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
                // Empty names, ".", ".." and names that still hold a slash or backslash after
                // decoding are skipped, so every file lands directly in the lesson folder.
                if (!name.isEmpty() && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                        && !name.equals(".") && !name.equals("..")) {
                    download(entryUrl.toString(), new File(folder, name));
                }
            }
        } catch (IOException e) {
            // Only the message is logged; the caller gets no signal that the sync stopped.
            LogUtils.e("LessonSyncTask", "lesson " + lessonId + " not stored: " + e.getMessage());
        }
    }

    public void syncAudio(String url, Context context, String courseId, String lessonId) {
        syncLesson(url, context, courseId, lessonId);
    }

    public void syncVideo(String url, Context context, String courseId, String lessonId) {
        syncLesson(url, context, courseId, lessonId);
    }

    public void downloadAudio(String url, Context context, String courseId, String lessonId) {
        syncLesson(url, context, courseId, lessonId);
    }

    public void downloadVideo(String url, Context context, String courseId, String lessonId) {
        syncLesson(url, context, courseId, lessonId);
    }

    /**
     * The URIs a playlist names: its segment lines and the URI of each key line.
     */
    static List<String> entries(File playlist) throws IOException {
        // Entries come back in file order, and repeats are kept, so a key named on several lines
        // is downloaded several times. For example, #EXT-X-KEY:METHOD=AES-128,URI="k.bin" yields
        // k.bin, a line seg0.ts yields itself, and other # lines and blank lines yield nothing.
        List<String> entries = new ArrayList<>();
        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(playlist));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#EXT-X-KEY") && line.contains("URI=\"")) {
                    // The +5 skips the five characters of URI=" to reach the first character of
                    // the value.
                    int start = line.indexOf("URI=\"") + 5;
                    int end = line.indexOf('"', start);
                    // An empty value, where end equals start, or a missing closing quote, where
                    // end is -1, adds nothing.
                    if (end > start) {
                        entries.add(line.substring(start, end));
                    }
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    entries.add(line);
                }
            }
        } finally {
            reader.close();
        }
        return entries;
    }

    private void download(String url, File target) throws IOException {
        // execute blocks until the response headers arrive, so this must not run on the main
        // thread.
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        try {
            ResponseBody body = response.body();
            // A non-2xx status throws before anything is written, so an error page is never saved
            // as a segment.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            InputStream in = body.byteStream();
            // An existing file is truncated. If the copy fails midway, the partial file stays on
            // disk.
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            // Runs on every path, including the throw above, so the connection is released.
            response.close();
        }
    }
}
