/*
 * Stand-in server (see StubServer): the home part's endpoints beyond the home tab's start calls
 * (those are in StartEndpoints): the seeded pictures (img/*), the user's joined programs and
 * courses (module/home MyJoinActivity and its fragments), leaving a program (quitProgram, which PlanEndpoints' quit_program calls), course and user
 * search (module/search) and the match card's certificate (module/temporary). Every answer is
 * built from the request and the Store.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class HomeEndpoints {

    /** Page size of the search results. */
    static final int SEARCH_PAGE_SIZE = 10;

    private HomeEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-home.json");
        final Store store = server.store();

        server.on("img/*", Pictures::png);

        // ---- my joins ----
        server.on("user/MyPlan", req -> myPlans(store, req));
        server.on("user/MyCourses", req -> myCourses(store, req));

        // ---- search ----
        server.on("search/List", req -> searchCourses(store, req));
        server.on("user/Search", req -> searchUsers(store, req));

        // ---- match card ----
        server.on("update_ad_muscle_certificate_url", req -> submitCertificate(store, req));
    }

    // ------------------------------------------------------------------ my joins

    /**
     * user/MyPlan: one page of the programs the caller joined whose status is "type" ("0" waiting
     * to start, "1" under way, "2" finished). A visitor gets an empty list (the callers read
     * data.plan without checking the code).
     */
    private static Object myPlans(Store store, Req req) {
        JsonObject user = req.user();
        List<Map<String, Object>> plans = new ArrayList<>();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("plan", plans);
        if (user == null) {
            return Reply.envelope("0", "请先登录", data);
        }
        String type = req.param("type", "1");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.where("programJoins", "user_id", str(user, "user_id"))) {
            if (type.equals(str(e.getAsJsonObject(), "status"))) {
                found.add(e);
            }
        }
        for (JsonElement e : Store.page(found, req.page(), req.pageSize(15))) {
            JsonObject join = e.getAsJsonObject();
            JsonObject program = store.first("courses", "id", str(join, "programId"));
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("id", str(join, "programId"));
            plan.put("name", str(program, "title"));
            plan.put("userInfo", author(store, program));
            plan.put("programStatus", str(join, "programStatus"));
            plan.put("day", str(join, "day"));
            plan.put("alarm", str(join, "alarm"));
            plan.put("closingDate", str(join, "closingDate"));
            plan.put("doneDate", str(join, "doneDate"));
            plan.put("taskId", str(join, "taskId"));
            plans.add(plan);
        }
        return Reply.ok(data);
    }

    /** quit_program: the caller leaves the program (its join is removed). */
    static Object quitProgram(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String programId = req.param("programId", "");
        JsonArray joins = store.list("programJoins");
        synchronized (store) {
            for (int i = 0; i < joins.size(); i++) {
                JsonObject join = joins.get(i).getAsJsonObject();
                if (str(join, "user_id").equals(str(user, "user_id")) && str(join, "programId").equals(programId)) {
                    joins.remove(i);
                    return Reply.envelope("1", "已退出计划", null);
                }
            }
        }
        return Reply.fail("你没有加入这个计划");
    }

    /** user/MyCourses: one page of the caller's joined courses of media type "type" (audio, video). */
    private static Object myCourses(Store store, Req req) {
        JsonObject user = req.user();
        List<Map<String, Object>> courses = new ArrayList<>();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("course", courses);
        if (user == null) {
            return Reply.envelope("0", "请先登录", data);
        }
        String type = req.param("type", "");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.where("joinedCourses", "user_id", str(user, "user_id"))) {
            JsonObject course = store.first("courses", "id", str(e.getAsJsonObject(), "courseId"));
            if (course != null && (type.isEmpty() || type.equals(str(course, "mediaType")))) {
                found.add(e);
            }
        }
        for (JsonElement e : Store.page(found, req.page(), req.pageSize(15))) {
            JsonObject join = e.getAsJsonObject();
            JsonObject course = store.first("courses", "id", str(join, "courseId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(course, "id"));
            item.put("title", str(course, "title"));
            item.put("isPermanent", str(join, "isPermanent"));
            item.put("validity", str(join, "validity"));
            item.put("userInfo", author(store, course));
            courses.add(item);
        }
        return Reply.ok(data);
    }

    private static Map<String, Object> author(Store store, JsonObject course) {
        JsonObject author = store.first("users", "user_id", str(course, "authorId"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatarUrl", str(author, "avatarUrl"));
        info.put("id", str(author, "user_id"));
        return info;
    }

    // ------------------------------------------------------------------ search

    /**
     * search/List: the courses whose title or subtitle holds the keyword; filter "1" keeps the
     * programs, "2" the audio and video courses, anything else keeps all. objType: "1" program,
     * "2" audio, "3" video. total is the count over all pages.
     */
    private static Object searchCourses(Store store, Req req) {
        String keyword = req.param("keyword", "").trim();
        if (keyword.isEmpty()) {
            return Reply.fail("请输入要搜索的内容");
        }
        String filter = req.param("filter", "0");
        JsonArray found = new JsonArray();
        for (JsonObject course : StartEndpoints.newestCourses(store)) {
            boolean program = "program".equals(str(course, "mediaType"));
            if ((filter.equals("1") && !program) || (filter.equals("2") && program)) {
                continue;
            }
            if (str(course, "title").contains(keyword) || str(course, "subtitle").contains(keyword)) {
                found.add(course);
            }
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement e : Store.page(found, req.page(), req.pageSize(SEARCH_PAGE_SIZE))) {
            JsonObject course = e.getAsJsonObject();
            String mediaType = str(course, "mediaType");
            JsonObject author = store.first("users", "user_id", str(course, "authorId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("objTitle", str(course, "title"));
            item.put("objType", mediaType.equals("program") ? "1" : mediaType.equals("audio") ? "2" : "3");
            item.put("objName", str(course, "title"));
            item.put("objCreator", str(author, "nickname"));
            item.put("objCoins", str(course, "coinPrice"));
            item.put("objOriginCoins", str(course, "coinPrice"));
            item.put("objPic", str(course, "coverV160"));
            item.put("objId", str(course, "id"));
            result.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(found.size()));
        data.put("result", result);
        return Reply.ok(data);
    }

    /** user/Search: the users whose nickname holds the keyword, a page at a time; count over all pages. */
    private static Object searchUsers(Store store, Req req) {
        String keyword = req.param("keyword", "").trim();
        JsonArray found = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonElement e : store.list("users")) {
                if (str(e.getAsJsonObject(), "nickname").contains(keyword)) {
                    found.add(e);
                }
            }
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (JsonElement e : Store.page(found, req.page(), req.pageSize(SEARCH_PAGE_SIZE))) {
            JsonObject u = e.getAsJsonObject();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickname", str(u, "nickname"));
            info.put("fansNum", String.valueOf(fans(store, str(u, "user_id"))));
            info.put("aboutMe", str(u, "aboutMe"));
            info.put("isMember", str(u, "isMember"));
            info.put("avatarUrl", str(u, "avatarUrl"));
            info.put("id", str(u, "user_id"));
            users.add(info);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("count", String.valueOf(found.size()));
        user.put("userInfo", users);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        return Reply.ok(data);
    }

    /** How many follow the user: the "follows" collection's items naming it as followed. */
    private static int fans(Store store, String userId) {
        return store.where("follows", "followId", userId).size();
    }

    // ------------------------------------------------------------------ match card

    /** update_ad_muscle_certificate_url: records that the caller submitted the enrollment's card. */
    private static Object submitCertificate(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String enrollmentId = req.param("adMuscleEnrollmentId", "");
        if (enrollmentId.isEmpty()) {
            return Reply.fail("缺少报名编号");
        }
        JsonObject certificate = new JsonObject();
        certificate.addProperty("user_id", str(user, "user_id"));
        certificate.addProperty("enrollmentId", enrollmentId);
        certificate.addProperty("submittedTime", StartEndpoints.now());
        store.list("certificates").add(certificate);
        return Reply.envelope("1", "提交成功", null);
    }
}
