/* Stand-in server: the older version's course ("university") screens: all plans, user search,
 * categories and course lists; the older paths of the review (CourseEndpoints' course/SendReview)
 * and of an angel teacher's profile (GrowEndpoints' user/ answers). */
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
        // An angel teacher's profile: the program's user/ implementations under the older paths.
        server.on("user/getInfo", req -> GrowEndpoints.profileInfo(store, req));
        server.on("user/follow", req -> GrowEndpoints.follow(store, req));
        server.on("user/memberIndex", req -> GrowEndpoints.planCourses(store, req));
        server.on("user/userCourseList", req -> GrowEndpoints.userCourseList(store, req));
        server.on("user/userPlanList", req -> GrowEndpoints.userPlanList(store, req));
        server.on("user/getTweet", req -> tweets(store, req));
        server.on("user/getshare", req -> share(store, req));
    }

    /**
     * user/getTweet: the teacher's dynamics as GrowEndpoints' user/GetTweet gives them, under the
     * snake-case keys ProfileAngelDynamicEntity names (author_nickname, content_text, ...); its
     * tags are a list of names, so each tag goes by its name.
     */
    @SuppressWarnings("unchecked")
    private static Object tweets(Store store, Req req) {
        Map<String, Object> reply = (Map<String, Object>) GrowEndpoints.userTweets(store, req);
        Map<String, Object> data = (Map<String, Object>) reply.get("data");
        List<Map<String, Object>> tweets = new ArrayList<>();
        for (Map<String, Object> t : (List<Map<String, Object>>) data.get("tweets")) {
            Map<String, Object> item = StarEndpoints.snakeKeys(t);
            List<String> tags = new ArrayList<>();
            for (JsonElement tag : (JsonArray) t.get("tags")) {
                tags.add(tag.isJsonObject() ? str(tag.getAsJsonObject(), "name") : tag.getAsString());
            }
            item.put("tags", tags);
            tweets.add(item);
        }
        data.put("tweets", tweets);
        return reply;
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

    /** user/getshare: NewShareEntity, from the same share content as user/GetShare. */
    private static Object share(Store store, Req req) {
        String type = req.param("type", "");
        Map<String, Object> all = GrowEndpoints.shareContent(store, req.param("dataId", ""), type);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shareType", type);
        data.put("shareUrl", all.get("url"));
        data.put("title", all.get("title"));
        data.put("img", all.get("image"));
        data.put("content", all.get("text"));
        return Reply.ok(data);
    }
}
