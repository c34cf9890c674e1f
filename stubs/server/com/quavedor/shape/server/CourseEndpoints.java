/*
 * Stand-in server (see StubServer): the course part's endpoints. Course introduction, lesson
 * lists, lesson detail with its media URL, progress, course comments (list, post, like, report,
 * delete), whether a course is collected, coin check and the course package (special) screens.
 * Share texts (user/GetShare) are GrowEndpoints', collection/Switch PlanEndpoints', order/Pay
 * SettingEndpoints', which hands a course's order to buyCourse (the course sold for its coins);
 * only coursePurchases in the store unlock a course.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

/**
 * Keeps no state of its own: every handler reads and writes the shared Store that register
 * captures. So a purchase, comment, like or progress change made through one route shows up in the
 * next request to any other route.
 */
public final class CourseEndpoints {

    private CourseEndpoints() {
    }

    public static void register(StubServer server) {
        // The seed has to be merged before the loops below read courses, coursePackages and
        // lessons; rows missing at that moment get no page or media route.
        server.store().merge("/seed-course.json");
        final Store store = server.store();
        server.on("new/View", req -> introduce(store, req));
        server.on("course/ListLesson", req -> listLesson(store, req));
        server.on("course/LessonList", req -> lessonList(store, req));
        server.on("course/ViewLesson", req -> viewLesson(store, req));
        server.on("course/ListRecommended", req -> recommended(store, req));
        server.on("new/SetCoursesAbility", req -> progress(store, req));
        server.on("course/Listreviewnew", req -> reviews(store, req));
        server.on("course/SendReview", req -> sendReview(store, req));
        server.on("coursereview/Praise", req -> praise(store, req));
        server.on("course/ReviewReport", req -> report(store, req));
        server.on("course/DeleteComment", req -> deleteReview(store, req));
        server.on("course/Reply", req -> reply(store, req));
        server.on("default/CheckAccount", req -> checkAccount(store, req));
        server.on("package/Info", req -> packageInfo(store, req));
        server.on("package/CheckBuy", req -> packageCheckBuy(store, req));
        server.on("package/Buy", req -> packageBuy(store, req));
        // The course pages that the introduction and the package rows link to.
        for (JsonElement e : store.list("courses")) {
            final JsonObject course = e.getAsJsonObject();
            // The lambda keeps the course object itself and reads title and subtitle on each
            // request, so an edit to that row shows on the next load of the page.
            server.on("course/about/" + str(course, "id") + ".html", req -> page(str(course, "title"), str(course, "subtitle")));
        }
        for (JsonElement e : store.list("coursePackages")) {
            final JsonObject p = e.getAsJsonObject();
            server.on("package/" + str(p, "id") + ".html", req -> page(str(p, "name"), str(p, "coinPrice") + " 星辰币"));
        }
        // Each audio lesson's media: one second of silence (a WAV whose bytes are all ASCII, so the
        // server's text answer carries it unchanged).
        for (JsonElement e : store.list("lessons")) {
            String media = str(e.getAsJsonObject(), "media");
            // Only lessons whose media path ends in .wav get a route here; any other media path
            // has no handler in this class.
            if (media.endsWith(".wav")) {
                server.on(media, req -> silence());
            }
        }
    }

    /** 16-bit mono PCM at 11025 Hz, one second of zeros: every header byte stays below 0x80. */
    private static String silence() {
        // dataSize is 11025 samples × 2 bytes = 22050, so the whole answer is 44 header characters
        // plus 22050 zeros.
        int rate = 11025, dataSize = rate * 2;
        StringBuilder wav = new StringBuilder("RIFF");
        // The RIFF size counts everything after this field: the 36 remaining header bytes plus the
        // data, 36 + 22050 = 22086.
        le(wav, 36 + dataSize, 4);
        wav.append("WAVEfmt ");
        // This is the fmt chunk: length 16, format 1 (PCM), 1 channel, the sample rate, the byte
        // rate (11025 × 2 = 22050), block align 2 and 16 bits per sample, in the order WAV
        // expects.
        le(wav, 16, 4);
        le(wav, 1, 2);
        le(wav, 1, 2);
        le(wav, rate, 4);
        le(wav, rate * 2, 4);
        le(wav, 2, 2);
        le(wav, 16, 2);
        wav.append("data");
        le(wav, dataSize, 4);
        // Each zero character is one byte of a silent sample.
        for (int i = 0; i < dataSize; i++) {
            wav.append('\0');
        }
        return wav.toString();
    }

    /**
     * Writes value as little-endian bytes, one char per byte, so each char stays in 0..255; for
     * example 22086 with 4 bytes gives 0x46, 0x56, 0x00, 0x00.
     */
    private static void le(StringBuilder out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.append((char) ((value >> (8 * i)) & 0xff));
        }
    }

    private static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    /** The server's own address as the caller reached it, for media and page URLs. */
    private static String baseUrl(Req req) {
        return "http://" + req.headers.getFirst("Host") + "/";
    }

    // ------------------------------------------------------------------ course and lessons

    static boolean isBuy(Store store, JsonObject user, JsonObject course) {
        if (course == null) {
            return false;
        }
        if ("0".equals(str(course, "coinPrice")) && "0".equals(str(course, "price"))) {
            return true;
        }
        return bought(store, user, str(course, "id"));
    }

    /** Whether the user bought the course (a row in coursePurchases): the server's useMoneyBuy. */
    static boolean bought(Store store, JsonObject user, String courseId) {
        // Scans every purchase of the course and compares user_id strings; a null user never
        // matches.
        if (user == null) {
            return false;
        }
        for (JsonElement e : store.where("coursePurchases", "courseId", courseId)) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "user_id"))) {
                return true;
            }
        }
        return false;
    }

    private static Object introduce(Store store, Req req) {
        // A missing or unknown courseId fails here before anything else runs; the handlers below
        // that use a course without this check build their rows from whatever first returns.
        JsonObject course = store.first("courses", "id", req.param("courseId", ""));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        JsonObject user = req.user();
        JsonObject author = store.first("users", "user_id", str(course, "authorId"));
        Map<String, Object> c = new LinkedHashMap<>();
        List<Map<String, Object>> abilities = new ArrayList<>();
        // Each ability entry of the course is joined with the abilities table by its key, so the
        // name and detail URL come from there while the score comes from the course.
        if (course.has("abilities")) {
            for (JsonElement e : course.getAsJsonArray("abilities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject ability = store.first("abilities", "key", str(a, "abilityId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("abilityId", str(a, "abilityId"));
                m.put("detailUrl", str(ability, "detailUrl"));
                m.put("name", str(ability, "name"));
                m.put("score", str(a, "score"));
                abilities.add(m);
            }
        }
        c.put("ability", abilities);
        c.put("about", str(course, "subtitle"));
        c.put("aboutUrl", baseUrl(req) + "course/about/" + str(course, "id") + ".html");
        c.put("coinPrice", str(course, "coinPrice"));
        // isBuy is also "1" for a free course, whereas useMoneyBuy below is "1" only when a
        // purchase row exists; a free course with no purchase gives isBuy "1" and useMoneyBuy "0".
        c.put("isBuy", isBuy(store, user, course) ? "1" : "0");
        c.put("isCollection", isCollected(store, user, str(course, "id")) ? "1" : "0");
        c.put("isSale", "0");
        c.put("isShare", "0");
        c.put("isvip", str(course, "isvip"));
        c.put("mediaType", str(course, "mediaType"));
        // With isSale always "0", the origin prices are the current ones.
        c.put("originCoinPrice", str(course, "coinPrice"));
        c.put("originPrice", str(course, "price"));
        List<Map<String, Object>> packages = new ArrayList<>();
        for (JsonElement e : store.list("coursePackages")) {
            JsonObject p = e.getAsJsonObject();
            // Every package row needs a courseIds array; the match uses JsonPrimitive equality
            // against a string, so only ids stored as strings equal to this course's id are found.
            if (p.getAsJsonArray("courseIds").contains(new JsonPrimitive(str(course, "id")))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("coinPrice", str(p, "coinPrice"));
                m.put("courseNum", String.valueOf(p.getAsJsonArray("courseIds").size()));
                m.put("coverUrl", str(p, "coverUrl"));
                m.put("id", str(p, "id"));
                m.put("isPackage", "1");
                m.put("packageName", str(p, "name"));
                m.put("url", str(p, "url"));
                packages.add(m);
            }
        }
        c.put("packageX", packages);
        c.put("price", str(course, "price"));
        c.put("saleInfo", null);
        c.put("smallPicture", str(course, "coverV160"));
        c.put("title", str(course, "title"));
        c.put("useMoneyBuy", bought(store, user, str(course, "id")) ? "1" : "0");
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("aboutMe", str(author, "aboutMe"));
        u.put("avatarUrl", str(author, "avatarUrl"));
        u.put("fansNum", "0");
        u.put("id", str(author, "user_id"));
        u.put("isMember", str(author, "isMember"));
        u.put("nickname", str(author, "nickname"));
        c.put("userInfo", u);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("course", c);
        return Reply.ok(data);
    }

    /**
     * Lessons come back in store order; listLesson may reverse this list in place, so each call
     * builds a fresh list.
     */
    private static List<JsonObject> lessons(Store store, String courseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.where("lessons", "courseId", courseId)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static Map<String, Object> lessonItem(Store store, JsonObject lesson, String isBuy, String useMoneyBuy) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("courseId", str(lesson, "courseId"));
        m.put("fileSize", str(lesson, "fileSize"));
        // An empty finishedPercent is sent as "0"; section and seq both carry the lesson's seq.
        m.put("finishedPercent", str(lesson, "finishedPercent").isEmpty() ? "0" : str(lesson, "finishedPercent"));
        m.put("free", str(lesson, "free"));
        m.put("id", str(lesson, "id"));
        m.put("isBuy", isBuy);
        m.put("length", str(lesson, "length"));
        m.put("locked", str(lesson, "locked"));
        m.put("mediaType", str(lesson, "mediaType"));
        m.put("section", str(lesson, "seq"));
        m.put("seq", str(lesson, "seq"));
        m.put("title", str(lesson, "title"));
        m.put("useMoneyBuy", useMoneyBuy);
        m.put("viewedNum", str(lesson, "viewedNum"));
        return m;
    }

    /** course/ListLesson: a flat page (CourseListEntity) or, with "sort", the chaptered list (CourseNewListEntity). */
    private static Object listLesson(Store store, Req req) {
        // A missing or unknown course makes isBuy "0", while useMoneyBuy still looks up purchases
        // by the raw courseId.
        String courseId = req.param("courseId", "");
        JsonObject course = store.first("courses", "id", courseId);
        String isBuy = isBuy(store, req.user(), course) ? "1" : "0";
        String useMoneyBuy = bought(store, req.user(), courseId) ? "1" : "0";
        List<JsonObject> all = lessons(store, courseId);
        // sort "1": newest lesson first; "0" (the all-lessons screen): course order.
        if ("1".equals(req.param("sort", "0"))) {
            java.util.Collections.reverse(all);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", String.valueOf(all.size()));
        // The shape depends on whether sort is present at all, not on its value: sort=0 still
        // gives the chaptered form.
        if (req.params.containsKey("sort")) {
            List<Map<String, Object>> flat = new ArrayList<>();
            Map<String, List<Map<String, Object>>> chapters = new LinkedHashMap<>();
            for (JsonObject l : all) {
                flat.add(lessonItem(store, l, isBuy, useMoneyBuy));
                // lessonItem is called again for the chapter copy, so the flat and chaptered lists
                // hold separate maps. Chapters keep the order in which they first appear among the
                // (possibly reversed) lessons.
                chapters.computeIfAbsent(str(l, "chapter"), k -> new ArrayList<>()).add(lessonItem(store, l, isBuy, useMoneyBuy));
            }
            List<Map<String, Object>> data2 = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : chapters.entrySet()) {
                Map<String, Object> ch = new LinkedHashMap<>();
                ch.put("chapterName", e.getKey());
                ch.put("list", e.getValue());
                data2.add(ch);
            }
            // With two or more chapters only data2 is filled; with one chapter (or none) only
            // data1 is, as the flat list. For example, three lessons all in one chapter give
            // isSeparate "0", data1 with three items and data2 empty.
            boolean separate = chapters.size() > 1;
            Map<String, Object> lessones = new LinkedHashMap<>();
            lessones.put("data1", separate ? new ArrayList<>() : flat);
            lessones.put("data2", separate ? data2 : new ArrayList<>());
            data.put("isSeparate", separate ? "1" : "0");
            data.put("isShowMore", all.size() > 3 ? "1" : "0");
            data.put("lessones", lessones);
        } else {
            List<Map<String, Object>> items = new ArrayList<>();
            // Paging counts from page 1: with page 2 and size 10, from is 10, items 10..19 are
            // sent, and isShowMore is "1" only when more than 20 lessons exist. A page past the
            // end gives an empty list.
            int size = req.pageSize(StartEndpoints.PAGE_SIZE);
            int from = (req.page() - 1) * size;
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                items.add(lessonItem(store, all.get(i), isBuy, useMoneyBuy));
            }
            data.put("isShowMore", all.size() > from + size ? "1" : "0");
            data.put("lessones", items);
        }
        return Reply.ok(data);
    }

    /** course/LessonList: every lesson of the course (CourseDetailListEntity). */
    private static Object lessonList(Store store, Req req) {
        String courseId = req.param("courseId", "");
        JsonObject course = store.first("courses", "id", courseId);
        String isBuy = isBuy(store, req.user(), course) ? "1" : "0";
        String useMoneyBuy = bought(store, req.user(), courseId) ? "1" : "0";
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject l : lessons(store, courseId)) {
            items.add(lessonItem(store, l, isBuy, useMoneyBuy));
            // The cap is checked after each add, so at least one lesson is returned when any
            // exist; with the default of 200 and 250 lessons, 200 are sent and total is "200", the
            // count sent rather than the course's total.
            if (items.size() >= req.pageSize(200)) {
                break;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lesson", items);
        data.put("total", String.valueOf(items.size()));
        return Reply.ok(data);
    }

    /** course/ViewLesson: the course and one lesson with its media URL (locked lessons carry none). */
    private static Object viewLesson(Store store, Req req) {
        JsonObject course = store.first("courses", "id", req.param("courseId", ""));
        JsonObject lesson = store.first("lessons", "id", req.param("lessonId", ""));
        if (course == null || lesson == null) {
            return Reply.fail("课时不存在");
        }
        JsonObject user = req.user();
        // bought here is isBuy, so a free course opens every lesson; otherwise a lesson opens only
        // when its free field is "0".
        boolean bought = isBuy(store, user, course);
        boolean open = bought || "0".equals(str(lesson, "free"));
        JsonObject author = store.first("users", "user_id", str(course, "authorId"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("coinPrice", str(course, "coinPrice"));
        c.put("id", str(course, "id"));
        c.put("isBuy", bought ? "1" : "0");
        c.put("isShare", "0");
        c.put("mediaType", str(course, "mediaType"));
        c.put("price", str(course, "price"));
        c.put("smallPicture", str(course, "coverV160"));
        c.put("subtitle", str(course, "subtitle"));
        c.put("title", str(course, "title"));
        c.put("total", String.valueOf(lessons(store, str(course, "id")).size()));
        c.put("useMoneyBuy", bought(store, user, str(course, "id")) ? "1" : "0");
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("aboutMe", str(author, "aboutMe"));
        u.put("avatarUrl", str(author, "avatarUrl"));
        u.put("id", str(author, "user_id"));
        u.put("nickname", str(author, "nickname"));
        c.put("userInfo", u);
        // A lesson that is not open gets an empty URL in all three media fields and requireCredit
        // "1".
        String url = open ? baseUrl(req) + str(lesson, "media") : "";
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("audioMediaName", str(lesson, "title"));
        l.put("content", str(lesson, "summary"));
        l.put("fileSize", str(lesson, "fileSize"));
        l.put("isHybrid", "0");
        l.put("length", str(lesson, "length"));
        l.put("m3u8Url", url);
        l.put("mediaDwonloadUrl", url);
        l.put("mediaType", str(lesson, "mediaType"));
        l.put("mediaUrl", url);
        l.put("requireCredit", open ? "0" : "1");
        l.put("seq", str(lesson, "seq"));
        l.put("summary", str(lesson, "summary"));
        l.put("title", str(lesson, "title"));
        l.put("viewedNum", str(lesson, "viewedNum"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("course", c);
        data.put("lessonInfo", l);
        return Reply.ok(data);
    }

    /** course/ListRecommended: other courses of the same category. */
    private static Object recommended(Store store, Req req) {
        JsonObject course = store.first("courses", "id", req.param("courseId", ""));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : store.where("courses", "categoryId", str(course, "categoryId"))) {
            JsonObject o = e.getAsJsonObject();
            // The skip compares references, so it depends on where and first handing out the same
            // row objects; every other course in the category is listed, in store order.
            if (o == course) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileId", str(o, "id"));
            m.put("link", "");
            m.put("materialType", str(o, "mediaType"));
            m.put("middlePicture", str(o, "coverV160"));
            m.put("title", str(o, "title"));
            items.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recommended", items);
        return Reply.ok(data);
    }

    /** new/SetCoursesAbility: keeps the user's position in a lesson. */
    private static Object progress(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String lessonId = req.param("lessonId", "");
        JsonObject row = null;
        // The loop does not stop at the first match, so if duplicate rows exist the last one is
        // updated.
        for (JsonElement e : store.where("lessonProgress", "lessonId", lessonId)) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "user_id"))) {
                row = e.getAsJsonObject();
            }
        }
        // courseId is written only when the row is created; later calls just overwrite
        // currentTime, which defaults to "0" when the parameter is absent.
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", str(user, "user_id"));
            row.addProperty("courseId", req.param("courseId", ""));
            row.addProperty("lessonId", lessonId);
            store.list("lessonProgress").add(row);
        }
        row.addProperty("currentTime", req.param("currentTime", "0"));
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ comments

    private static Map<String, Object> commenter(Store store, String userId) {
        JsonObject u = store.first("users", "user_id", userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatarUrl", str(u, "avatarUrl"));
        // The id is the one asked for even when no such user exists.
        m.put("id", userId);
        m.put("isMember", str(u, "isMember"));
        m.put("nickname", str(u, "nickname"));
        return m;
    }

    /** course/Listreviewnew: a course's comments (or one lesson's, by chapterId/sectionId), newest first. */
    private static Object reviews(Store store, Req req) {
        String courseId = req.param("courseId", "");
        // sectionId wins over chapterId; when both are absent every comment of the course is
        // listed, including lesson comments.
        String lessonId = req.param("sectionId", req.param("chapterId", ""));
        JsonObject user = req.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.where("courseReviews", "courseId", courseId)) {
            JsonObject r = e.getAsJsonObject();
            if (lessonId.isEmpty() || lessonId.equals(str(r, "lessonId"))) {
                // Inserting at the front reverses store order, and sendReview appends, so newer
                // comments come first.
                all.add(0, r);
            }
        }
        // The page size is fixed here; unlike listLesson, no pageSize parameter is read.
        int size = StartEndpoints.PAGE_SIZE;
        int from = (req.page() - 1) * size;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject r = all.get(i);
            JsonArray likes = r.getAsJsonArray("likes");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", str(r, "content"));
            m.put("createdTime", str(r, "createdTime"));
            m.put("id", str(r, "id"));
            // Likes are user ids stored as string primitives, the same form praise adds, so a
            // signed-out reader always sees "0".
            m.put("isLike", user != null && likes.contains(new JsonPrimitive(str(user, "user_id"))) ? "1" : "0");
            m.put("likeNum", String.valueOf(likes.size()));
            List<Map<String, Object>> replies = new ArrayList<>();
            // Replies stay in stored order, each with the nickname of the user who wrote it.
            for (JsonElement re : r.getAsJsonArray("replies")) {
                JsonObject rep = re.getAsJsonObject();
                Map<String, Object> rm = new LinkedHashMap<>();
                rm.put("content", str(rep, "content"));
                rm.put("createdTime", str(rep, "createdTime"));
                rm.put("id", str(rep, "id"));
                rm.put("receiverNickname", str(rep, "receiverNickname"));
                Map<String, Object> nick = new LinkedHashMap<>();
                nick.put("nickname", str(store.first("users", "user_id", str(rep, "user_id")), "nickname"));
                rm.put("userInfo", nick);
                replies.add(rm);
            }
            m.put("replies", replies);
            m.put("userId", str(r, "user_id"));
            m.put("userInfo", commenter(store, str(r, "user_id")));
            items.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isShowMore", all.size() > from + size ? "1" : "0");
        data.put("num", String.valueOf(all.size()));
        data.put("review", items);
        return Reply.ok(data);
    }

    /** course/SendReview: a new comment on a course lesson. */
    static Object sendReview(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("评论内容不能为空");
        }
        JsonArray list = store.list("courseReviews");
        JsonObject r = new JsonObject();
        // nextId picks the id over the whole courseReviews list, so comment ids are shared by all
        // courses.
        r.addProperty("id", String.valueOf(Store.nextId(list, "id")));
        r.addProperty("courseId", req.param("courseId", ""));
        // Without sectionId the comment is stored under lesson "0", which a reviews request with a
        // lesson filter of "0" would select.
        r.addProperty("lessonId", req.param("sectionId", "0"));
        r.addProperty("user_id", str(user, "user_id"));
        r.addProperty("content", content);
        r.addProperty("createdTime", StartEndpoints.now());
        r.add("likes", new JsonArray());
        r.add("replies", new JsonArray());
        list.add(r);
        Map<String, Object> data = new LinkedHashMap<>();
        // total counts every comment of the course, the new one included, whatever lesson it
        // belongs to.
        data.put("total", String.valueOf(store.where("courseReviews", "courseId", req.param("courseId", "")).size()));
        return Reply.envelope("1", "评论成功", data);
    }

    /** coursereview/Praise: likes a comment, or takes the like back. */
    private static Object praise(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject r = store.first("courseReviews", "id", req.param("commentId", ""));
        if (r == null) {
            return Reply.fail("评论不存在");
        }
        JsonArray likes = r.getAsJsonArray("likes");
        JsonPrimitive me = new JsonPrimitive(str(user, "user_id"));
        // The like toggles: remove takes out the first equal id. For example, likes ["3"] and user
        // 3 give likes [], praiseCount "0" and praised "0"; the same call again restores "1" and
        // "1".
        boolean praised = !likes.contains(me);
        if (praised) {
            likes.add(me);
        } else {
            likes.remove(me);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("praiseCount", String.valueOf(likes.size()));
        data.put("praised", praised ? "1" : "0");
        return Reply.ok(data);
    }

    /** course/ReviewReport: records a report on a comment. */
    private static Object report(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject r = store.first("courseReviews", "id", req.param("commentId", ""));
        if (r == null) {
            return Reply.fail("评论不存在");
        }
        // One row is added per call, so repeated reports of the same comment by the same user are
        // all kept.
        JsonObject row = new JsonObject();
        row.addProperty("commentId", str(r, "id"));
        row.addProperty("user_id", str(user, "user_id"));
        row.addProperty("reason", req.param("reason", ""));
        store.list("reviewReports").add(row);
        return Reply.envelope("1", "举报成功", null);
    }

    /** course/DeleteComment: the author deletes their own comment. */
    private static Object deleteReview(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject r = store.first("courseReviews", "id", req.param("commentId", ""));
        // An unknown comment and someone else's comment get the same failure.
        if (r == null || !str(r, "user_id").equals(str(user, "user_id"))) {
            return Reply.fail("只能删除自己的评论");
        }
        // JsonArray.remove drops the first element equal to r, which removes the comment together
        // with its likes and replies.
        store.list("courseReviews").remove(r);
        return Reply.envelope("1", "删除成功", null);
    }

    /** course/Reply: a reply under a comment. */
    private static Object reply(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        // commentId falls back to the courseId parameter when absent. The comment is checked
        // before the content, so a missing comment is reported even when the content is empty too.
        JsonObject r = store.first("courseReviews", "id", req.param("commentId", req.param("courseId", "")));
        String content = req.param("content", "").trim();
        if (r == null) {
            return Reply.fail("评论不存在");
        }
        if (content.isEmpty()) {
            return Reply.fail("回复内容不能为空");
        }
        JsonArray replies = r.getAsJsonArray("replies");
        JsonObject rep = new JsonObject();
        // Reply ids are counted within this comment's replies only, so two comments can each have
        // a reply with the same id.
        rep.addProperty("id", String.valueOf(Store.nextId(replies, "id")));
        rep.addProperty("user_id", str(user, "user_id"));
        rep.addProperty("content", content);
        rep.addProperty("createdTime", StartEndpoints.now());
        // The receiver is always the comment's author, even when the reply answers another reply.
        rep.addProperty("receiverNickname", str(store.first("users", "user_id", str(r, "user_id")), "nickname"));
        replies.add(rep);
        return Reply.envelope("1", "回复成功", null);
    }

    // ------------------------------------------------------------------ collection

    private static boolean isCollected(Store store, JsonObject user, String objectId) {
        if (user == null) {
            return false;
        }
        // Matches on objectId alone, so any collection row with that id counts, whatever kind of
        // object it names.
        for (JsonElement e : store.where("collections", "objectId", objectId)) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "user_id"))) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ purchase

    /** default/CheckAccount: whether the user's coins cover the course (flag "1") and the price. */
    private static Object checkAccount(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject course = store.first("courses", "id", req.param("courseId", ""));
        // For example, coins 50 and coinPrice 30 give flag "1" and coin_count "50"; coins 20 give
        // flag "0".
        int coins = StartEndpoints.toInt(str(user, "coins"));
        int price = StartEndpoints.toInt(str(course, "coinPrice"));
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("flag", coins >= price ? "1" : "0");
        account.put("coin_count", String.valueOf(coins));
        account.put("buyStartExpiryTime", "");
        account.put("buyEndExpiryTime", "0");
        account.put("coinPrice", str(course, "coinPrice"));
        account.put("title", str(course, "title"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("checkaccount", account);
        return Reply.ok(data);
    }

    /**
     * Package routes take the package id from the courseId parameter.
     */
    private static JsonObject coursePackage(Store store, Req req) {
        return store.first("coursePackages", "id", req.param("courseId", ""));
    }

    private static Object packageInfo(Store store, Req req) {
        // Only existence is checked; a known package gives a success with no data.
        JsonObject p = coursePackage(store, req);
        return p == null ? Reply.fail("专题不存在") : Reply.ok(null);
    }

    /**
     * order/Pay of a course (SettingEndpoints hands it on): the course is sold for its coins, which
     * are the app's own money: the coins go, the course is the user's, and the wallet lists it.
     */
    static Object buyCourse(Store store, JsonObject user, String courseId) {
        // The checks run in order (course exists, not already owned, free courses included, enough
        // coins), and nothing is written until all have passed. user must be non-null, because
        // charge writes to it.
        JsonObject course = store.first("courses", "id", courseId);
        if (course == null) {
            return Reply.fail("没有这个商品");
        }
        if (isBuy(store, user, course)) {
            return Reply.fail("你已经购买过该课程");
        }
        int coins = StartEndpoints.toInt(str(user, "coins"));
        int price = StartEndpoints.toInt(str(course, "coinPrice"));
        if (coins < price) {
            return Reply.fail("余额不足");
        }
        // For example, coins 100 and coinPrice 30 add one purchase row and leave coins at "70".
        addPurchase(store, user, courseId);
        return charge(store, user, str(course, "title"), coins, price);
    }

    private static void addPurchase(Store store, JsonObject user, String courseId) {
        // No duplicate check happens here: callers run isBuy first, and each call adds one row.
        JsonObject purchase = new JsonObject();
        purchase.addProperty("user_id", str(user, "user_id"));
        purchase.addProperty("courseId", courseId);
        store.list("coursePurchases").add(purchase);
    }

    /** Takes the price from the user's coins and lists the purchase in the wallet's orders and spendings. */
    private static Object charge(Store store, JsonObject user, String name, int coins, int price) {
        // coins is the balance the caller read before its check, so the new balance is that value
        // minus the price, written back as a string.
        user.addProperty("coins", String.valueOf(coins - price));
        String now = StartEndpoints.now();
        JsonObject order = new JsonObject();
        // Orders and spendings each draw their own id from their own list, so an order and its
        // spending can have different ids.
        order.addProperty("id", String.valueOf(Store.nextId(store.list("orders"), "id")));
        order.addProperty("user_id", str(user, "user_id"));
        order.addProperty("name", name);
        order.addProperty("coinPrice", String.valueOf(price));
        order.addProperty("createdTime", now);
        store.list("orders").add(order);
        JsonObject spending = new JsonObject();
        String id = String.valueOf(Store.nextId(store.list("spendings"), "id"));
        spending.addProperty("id", id);
        spending.addProperty("user_id", str(user, "user_id"));
        spending.addProperty("type", "2");
        // The amount is signed, for example price 30 gives "-30".
        spending.addProperty("amount", "-" + price);
        spending.addProperty("objectName", name);
        spending.addProperty("payWay", "金币");
        // The serial is "SN", the first ten characters of now without hyphens, then the spending
        // id padded to four digits, so id 7 ends in "0007". now must be at least ten characters
        // long and the id must parse as an int.
        spending.addProperty("sn", "SN" + now.substring(0, 10).replace("-", "") + String.format("%04d", Integer.parseInt(id)));
        spending.addProperty("creatTime", now);
        store.list("spendings").add(spending);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("coinCount", str(user, "coins"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pay", pay);
        Map<String, Object> reply = Reply.envelope("1", "支付成功", data);
        // envelope returns a map that can still be changed, so badges is added as an extra
        // top-level key next to its fields.
        reply.put("badges", new JsonArray());
        return reply;
    }

    /** package/CheckBuy: the package's courses, which of them the user owns, and the price. */
    private static Object packageCheckBuy(Store store, Req req) {
        JsonObject p = coursePackage(store, req);
        if (p == null) {
            return Reply.fail("专题不存在");
        }
        JsonObject user = req.user();
        boolean all = true;
        List<Map<String, Object>> courses = new ArrayList<>();
        // Ids with no matching course are skipped, so a package whose courses are all missing
        // keeps all true and reports isBuy "1". A signed-out user owns only the free courses.
        for (JsonElement id : p.getAsJsonArray("courseIds")) {
            JsonObject c = store.first("courses", "id", id.getAsString());
            if (c == null) {
                continue;
            }
            boolean bought = isBuy(store, user, c);
            // One course the user does not own is enough to make the package-level isBuy "0".
            all &= bought;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isBuy", bought ? "1" : "0");
            m.put("middlePicture", str(c, "coverV160"));
            m.put("teacherName", str(store.first("users", "user_id", str(c, "authorId")), "nickname"));
            m.put("title", str(c, "title"));
            courses.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("courses", courses);
        data.put("isBuy", all ? "1" : "0");
        data.put("totalCoinPrice", str(p, "coinPrice"));
        return Reply.ok(data);
    }

    /**
     * package/Buy: the package is sold for its coins as order/Pay sells a course; the user gets each
     * of its courses not yet hers.
     */
    private static Object packageBuy(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject p = coursePackage(store, req);
        if (p == null) {
            return Reply.fail("专题不存在");
        }
        List<String> courseIds = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("courseIds")) {
            JsonObject c = store.first("courses", "id", id.getAsString());
            // Only courses the user does not yet own, free ones excluded, get purchase rows;
            // unknown ids are skipped.
            if (c != null && !isBuy(store, user, c)) {
                courseIds.add(id.getAsString());
            }
        }
        if (courseIds.isEmpty()) {
            // When nothing is left to buy, nothing is charged.
            return Reply.fail("你已经购买过该专题");
        }
        int coins = StartEndpoints.toInt(str(user, "coins"));
        // The full package price is charged however many of its courses were still missing. For
        // example, with three courses of which one is owned, a price of 60 and coins 100, two rows
        // are added and coins become "40".
        int price = StartEndpoints.toInt(str(p, "coinPrice"));
        if (coins < price) {
            return Reply.fail("余额不足");
        }
        for (String courseId : courseIds) {
            addPurchase(store, user, courseId);
        }
        return charge(store, user, str(p, "name"), coins, price);
    }
}
