/*
 * Stand-in server (see StubServer): lesson downloads and the files that the download parts fetch
 * over HTTP. course/CoursesInfo (the course and the chosen lessons, each with its download
 * addresses) and course/MediaDownloadUrl (a lesson's package address) answer the course screens.
 * Every lesson in the store has its files under files/lessons/, made when asked for: its package
 * <course>-<lesson>.zip (an HLS playlist hls/course<lesson>.m3u8 and its media segment) and the
 * same media as HLS, <course>-<lesson>.m3u8 and its segment <course>-<lesson>-0.ts. A lesson's
 * segment has the size its "lessonFiles" entry in the seed gives (else 32 KiB), and its package
 * waits that entry's "delayMs" as a slow network would, so that a download can be paused while it
 * runs. Each "plain" file of the seed's "downloadFiles" (pictures, the app update) is served under
 * its path. All bytes are made from the path, so a file is the same on every fetch.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.quavedor.shape.server.Store.str;

public final class DownloadEndpoints {

    private static final int SEGMENT_SIZE = 32768;

    private DownloadEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-download.json");
        final Store store = server.store();
        for (JsonElement e : store.list("downloadFiles")) {
            final JsonObject file = e.getAsJsonObject();
            server.on(str(file, "path"), req -> bytes(str(file, "path"), StartEndpoints.toInt(str(file, "size"))));
        }
        server.on("files/lessons/*", req -> lessonFile(store, req));
        server.on("course/CoursesInfo", req -> coursesInfo(store, req));
        server.on("course/MediaDownloadUrl", req -> mediaDownloadUrl(store, req));
    }

    private static String baseUrl(Req req) {
        return "http://" + req.headers.getFirst("Host") + "/";
    }

    /** The lesson's files: ".zip" the package, ".m3u8" the playlist, "-0.ts" the media segment. */
    private static Object lessonFile(Store store, Req req) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        String[] ids = name.substring(0, name.lastIndexOf('.')).split("-");
        JsonObject lesson = ids.length < 2 ? null : store.first("lessons", "id", ids[1]);
        if (lesson == null || !str(lesson, "courseId").equals(ids[0])) {
            throw new IllegalArgumentException("no such file: " + name);
        }
        JsonObject transfer = store.first("lessonFiles", "lessonId", ids[1]);
        int size = transfer == null ? SEGMENT_SIZE : StartEndpoints.toInt(str(transfer, "size"));
        String prefix = ids[0] + "-" + ids[1];
        if (name.endsWith(".ts")) {
            return bytes(prefix + "-0.ts", size);
        }
        if (name.endsWith(".m3u8")) {
            return playlist(prefix + "-0.ts");
        }
        int delay = transfer == null ? 0 : StartEndpoints.toInt(str(transfer, "delayMs"));
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("hls/course" + ids[1] + ".m3u8"));
                zip.write(playlist(ids[1] + "-0.ts").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("hls/" + ids[1] + "-0.ts"));
                zip.write(bytes(prefix + "-0.ts", size));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String playlist(String segment) {
        return "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n" + segment + "\n#EXT-X-ENDLIST\n";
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

    /**
     * The course's lessons named by the request ("lessonIds", comma separated, or one lesson id in
     * "type"; none names them all) that the user may play: every lesson of a course the user
     * owns, else its open ones.
     */
    private static List<JsonObject> lessons(Store store, JsonObject user, JsonObject course, String named) {
        List<String> ids = Arrays.asList(named.split(","));
        boolean bought = CourseEndpoints.isBuy(store, user, course);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.where("lessons", "courseId", str(course, "id"))) {
            JsonObject l = e.getAsJsonObject();
            if ((named.isEmpty() || ids.contains(str(l, "id"))) && (bought || "0".equals(str(l, "free")))) {
                out.add(l);
            }
        }
        return out;
    }

    private static String zipUrl(Req req, JsonObject lesson) {
        return baseUrl(req) + "files/lessons/" + str(lesson, "courseId") + "-" + str(lesson, "id") + ".zip";
    }

    /** course/CoursesInfo: the course (for the offline list) and the chosen lessons with their addresses. */
    private static Object coursesInfo(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject course = store.first("courses", "id", req.param("courseId", ""));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        JsonObject author = store.first("users", "user_id", str(course, "authorId"));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("aboutMe", str(author, "aboutMe"));
        a.put("avatarUrl", str(author, "avatarUrl"));
        a.put("id", str(author, "user_id"));
        a.put("nickname", str(author, "nickname"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("coverV160", str(course, "coverV160"));
        c.put("id", str(course, "id"));
        c.put("isBuy", CourseEndpoints.isBuy(store, user, course) ? "1" : "0");
        c.put("subtitle", str(course, "subtitle"));
        c.put("title", str(course, "title"));
        c.put("total", String.valueOf(store.where("lessons", "courseId", str(course, "id")).size()));
        c.put("useMoneyBuy", CourseEndpoints.bought(store, user, str(course, "id")) ? "1" : "0");
        c.put("userInfo", a);
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject l : lessons(store, user, course, req.param("lessonIds", req.param("type", "")))) {
            String hls = baseUrl(req) + "files/lessons/" + str(l, "courseId") + "-" + str(l, "id") + ".m3u8";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", str(l, "summary"));
            m.put("fileSize", str(l, "fileSize"));
            m.put("id", str(l, "id"));
            m.put("length", str(l, "length"));
            m.put("mediaDwonloadUri", hls);
            m.put("mediaType", str(l, "mediaType"));
            m.put("seq", str(l, "seq"));
            m.put("summary", str(l, "summary"));
            m.put("title", str(l, "title"));
            m.put("url", hls);
            m.put("viewedNum", str(l, "viewedNum"));
            m.put("zipUrl", zipUrl(req, l));
            items.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("course", c);
        data.put("lesson", items);
        return Reply.ok(data);
    }

    /**
     * course/MediaDownloadUrl: the package address of the lesson in "type" (or "videoId"), or of
     * each lesson of the course in "videoId".
     */
    private static Object mediaDownloadUrl(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject lesson = store.first("lessons", "id", req.param("type", ""));
        if (lesson == null) {
            lesson = store.first("lessons", "id", req.param("videoId", ""));
        }
        JsonObject course = store.first("courses", "id", lesson == null ? req.param("videoId", "") : str(lesson, "courseId"));
        if (course == null) {
            return Reply.fail("课时不存在");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject l : lessons(store, user, course, lesson == null ? "" : str(lesson, "id"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("zipUrl", zipUrl(req, l));
            items.add(m);
        }
        return Reply.ok(items);
    }
}
