/* Stand-in server: the older version's course ("university") screens: all plans, user search,
 * categories and course lists, an angel teacher's courses, plans and dynamics, and the old review
 * path (answered by CourseEndpoints' course/SendReview). */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class OlderUnivEndpoints {

    private OlderUnivEndpoints() {
    }

    public static void register(StubServer server) {
        final Store store = server.store();
        server.on("course/sendreview", req -> CourseEndpoints.sendReview(store, req));
        server.on("programs", req -> programs(store, req));
        server.on("user/search", req -> searchUsers(store, req));
        server.on("default/allcategory", req -> categories(store));
        server.on("course/list", req -> courseList(store, req));
        server.on("user/userCourseList", req -> angelCourses(store, req));
        server.on("user/userPlanList", req -> angelPlans(store, req));
        server.on("user/getTweet", req -> angelTweets(store, req));
    }

    /** programs: every plan (a course of mediaType "program"), with whether the caller joined it. */
    private static Object programs(Store store, Req req) {
        JsonObject user = req.user();
        String userId = user == null ? "" : str(user, "user_id");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.where("courses", "mediaType", "program")) {
            JsonObject course = e.getAsJsonObject();
            JsonObject program = store.first("programs", "id", str(course, "id"));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", str(course, "id"));
            p.put("name", str(course, "title"));
            p.put("slogan", program == null ? str(course, "subtitle") : str(program, "slogan"));
            p.put("cover_url", str(course, "coverV160"));
            p.put("enrolled", PlanEndpoints.enrollment(store, userId, str(course, "id")) == null ? "0" : "1");
            p.put("enroll_price_in_coin", program == null ? str(course, "coinPrice") : str(program, "enrollPriceInCoin"));
            list.add(p);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("programs", list);
        return Reply.ok(data);
    }

    /** user/search: the users whose nickname holds the name, one page (10) at a time. */
    private static Object searchUsers(Store store, Req req) {
        String name = req.param("username", "");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("users")) {
            if (!name.isEmpty() && str(e.getAsJsonObject(), "nickname").contains(name)) {
                found.add(e);
            }
        }
        List<Object> users = new ArrayList<>();
        for (JsonElement e : Store.page(found, req.page(), req.pageSize(10))) {
            JsonObject u = e.getAsJsonObject();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", str(u, "user_id"));
            info.put("nickname", str(u, "nickname"));
            info.put("avatarUrl", str(u, "avatarUrl"));
            info.put("aboutMe", str(u, "aboutMe"));
            users.add(info);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("count", found.size());
        user.put("userInfo", users);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        return Reply.ok(data);
    }

    /** default/allcategory: the course categories (id and title). */
    private static Object categories(Store store) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", str(e.getAsJsonObject(), "id"));
            c.put("title", str(e.getAsJsonObject(), "title"));
            list.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("categories", list);
        return Reply.ok(data);
    }

    /** course/list: the courses of a category and media type, one page at a time. */
    private static Object courseList(Store store, Req req) {
        String mediaType = req.param("mediaType", "");
        String categoryId = req.param("categoryId", "");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if ((mediaType.isEmpty() || mediaType.equals(str(c, "mediaType")))
                    && (categoryId.isEmpty() || categoryId.equals(str(c, "categoryId")))) {
                found.add(c);
            }
        }
        List<Object> courses = new ArrayList<>();
        for (JsonElement e : Store.page(found, req.page(), req.pageSize(StartEndpoints.PAGE_SIZE))) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(c, "id"));
            item.put("title", str(c, "title"));
            item.put("subtitle", str(c, "subtitle"));
            item.put("mediaType", str(c, "mediaType"));
            item.put("coverUrl", str(c, "coverV160"));
            item.put("studentNum", str(c, "studentNum"));
            item.put("lessonNum", str(c, "lessonNum"));
            courses.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("courses", courses);
        return Reply.ok(data);
    }

    /** The courses (or, with program, the plans) a teacher gives, one page (10) at a time. */
    private static JsonArray authored(Store store, Req req, boolean programs) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.where("courses", "authorId", req.param("uid", ""))) {
            if (programs == "program".equals(str(e.getAsJsonObject(), "mediaType"))) {
                found.add(e);
            }
        }
        return Store.page(found, req.page(), req.pageSize(10));
    }

    /** user/userCourseList: ret 1 and the teacher's courses with buyers and comments. */
    private static Object angelCourses(Store store, Req req) {
        List<Object> courses = new ArrayList<>();
        for (JsonElement e : authored(store, req, false)) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(c, "id"));
            item.put("title", str(c, "title"));
            item.put("mediaType", str(c, "mediaType"));
            item.put("coverUrl", str(c, "coverV160"));
            item.put("buyTotal", str(c, "studentNum"));
            item.put("commentTotal", String.valueOf(store.where("courseReviews", "courseId", str(c, "id")).size()));
            courses.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", 1);
        data.put("courses", courses);
        return Reply.ok(data);
    }

    /** user/userPlanList: ret 1 and the teacher's plans with how many take part. */
    private static Object angelPlans(Store store, Req req) {
        List<Object> plans = new ArrayList<>();
        for (JsonElement e : authored(store, req, true)) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(c, "id"));
            item.put("name", str(c, "title"));
            item.put("coverUrl", str(c, "coverV160"));
            item.put("performerCount", String.valueOf(Integer.parseInt(str(c, "studentNum"))
                    + store.where("enrollments", "programId", str(c, "id")).size()));
            plans.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", 1);
        data.put("plan", plans);
        return Reply.ok(data);
    }

    /** user/getTweet: ret 1 and the user's tweets, newest first, with praises and comments. */
    private static Object angelTweets(Store store, Req req) {
        JsonObject me = req.user();
        String myId = me == null ? "" : str(me, "user_id");
        JsonObject author = store.first("users", "user_id", req.param("uid", ""));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.where("tweets", "userId", req.param("uid", ""))) {
            mine.add(e.getAsJsonObject());
        }
        mine.sort((a, b) -> str(b, "creatTime").compareTo(str(a, "creatTime")));
        JsonArray sorted = new JsonArray();
        for (JsonObject t : mine) {
            sorted.add(t);
        }
        List<Object> tweets = new ArrayList<>();
        for (JsonElement e : Store.page(sorted, req.page(), req.pageSize(10))) {
            JsonObject t = e.getAsJsonObject();
            JsonArray praisers = t.has("praisers") ? t.getAsJsonArray("praisers") : new JsonArray();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(t, "id"));
            item.put("authorId", str(t, "userId"));
            item.put("authorNickname", str(author, "nickname"));
            item.put("authorAvatarUrl", str(author, "avatarUrl"));
            item.put("contentText", str(t, "contentText"));
            item.put("praiseCount", String.valueOf(praisers.size()));
            item.put("commentCount", String.valueOf(store.where("tweetComments", "tweetId", str(t, "id")).size()));
            item.put("creatTime", str(t, "creatTime"));
            item.put("praised", praisers.contains(new com.google.gson.JsonPrimitive(myId)) ? "1" : "0");
            item.put("imageUrls", t.has("imageUrlsJson") ? t.get("imageUrlsJson") : new JsonArray());
            tweets.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", 1);
        data.put("tweets", tweets);
        return Reply.ok(data);
    }
}
