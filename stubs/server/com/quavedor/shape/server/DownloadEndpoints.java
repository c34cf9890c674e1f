/*
 * Stand-in server (see StubServer): the files that the download parts fetch over HTTP (lesson
 * packages, the app update). Each file of the seed's "downloadFiles" is served under its path:
 * "zip" files are a lesson package (an HLS playlist listing its media segments, the segments of
 * the seeded size), "plain" files raw bytes of the seeded size, all made from the path (so a file is the same on every fetch). "delayMs" holds the
 * answer back as a slow network would, so that a download can be paused while it runs.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.quavedor.shape.server.Store.str;

public final class DownloadEndpoints {

    private DownloadEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-download.json");
        for (JsonElement e : server.store().list("downloadFiles")) {
            final JsonObject file = e.getAsJsonObject();
            server.on(str(file, "path"), req -> serve(file));
        }
    }

    private static Object serve(JsonObject file) {
        int delay = StartEndpoints.toInt(str(file, "delayMs"));
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
        byte[] content = bytes(str(file, "path"), StartEndpoints.toInt(str(file, "size")));
        if (!"zip".equals(str(file, "kind"))) {
            return content;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
                for (JsonElement entry : file.getAsJsonArray("entries")) {
                    String name = entry.getAsString();
                    if (!name.endsWith(".m3u8")) {
                        playlist.append("#EXTINF:10.0,\n").append(name.substring(name.lastIndexOf('/') + 1)).append('\n');
                    }
                }
                playlist.append("#EXT-X-ENDLIST\n");
                for (JsonElement entry : file.getAsJsonArray("entries")) {
                    String name = entry.getAsString();
                    zip.putNextEntry(new ZipEntry(name));
                    zip.write(name.endsWith(".m3u8") ? playlist.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8) : content);
                    zip.closeEntry();
                }
            }
            return out.toByteArray();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** size bytes made from the path: a file is the same on every fetch, different per path. */
    private static byte[] bytes(String path, int size) {
        byte[] data = new byte[size];
        int seed = path.hashCode();
        for (int i = 0; i < size; i++) {
            seed = seed * 1103515245 + 12345;
            data[i] = (byte) (seed >>> 16);
        }
        return data;
    }
}
