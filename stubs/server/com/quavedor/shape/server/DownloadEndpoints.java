/*
 * Stand-in server (see StubServer): the files that the download parts fetch over HTTP (lesson
 * packages, the app update). Each file of the seed's "downloadFiles" is served under its path:
 * "zip" files are a zip archive holding one media entry, "plain" files raw bytes, both of the
 * seeded size and made from the path (so a file is the same on every fetch). "delayMs" holds the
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
                zip.putNextEntry(new ZipEntry(str(file, "entry")));
                zip.write(content);
                zip.closeEntry();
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
