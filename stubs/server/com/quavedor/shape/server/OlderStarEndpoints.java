/*
 * Stand-in server (see StubServer): the older version's community and profile calls (activity/star,
 * group, angel, user, dynamic): hot-select and followed tweets, banners and cover, recommended
 * angels, the ranking, a user's info, tweets, photos and plans, follow, tweet praise, the viewer's
 * tweets and a comment conversation, groups' details, members, tweets, join and quit. They read the
 * shared collections (users, tweets, tweetComments, follows, groups, topics, courses, enrollments,
 * taskTweets, banners, recommendedAngels). Seed: seed-older-oldstar.json (starCover).
 */
package com.quavedor.shape.server;

import static com.quavedor.shape.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OlderStarEndpoints {
    static final int PAGE_SIZE = 10;

    private OlderStarEndpoints() {
    }

    public static void register(StubServer server) {
        final Store store = server.store();
        store.merge("/seed-older-oldstar.json");
        server.on("planet_banners", req -> planetBanners(store));
        server.on("match_cover_and_banner", req -> Reply.ok(store.object("starCover")));
        server.on("elite_tweets", req -> tweetList(store, req, all(store, "tweets")));
        server.on("followed_tweets", req -> followedTweets(store, req));
        server.on("recommended_angels", req -> recommendedAngels(store, req));
        server.on("user_ranking_list", req -> ranking(store, req));
        server.on("user_info", req -> userInfo(store, req));
        server.on("follow_user", req -> follow(store, req));
        server.on("praise_tweet", req -> praiseTweet(store, req));
        server.on("user_tweets", req -> tweetList(store, req, tweetsOf(store, aboutUser(req))));
        server.on("user_tweet_photos", req -> photos(store, req));
        server.on("user_produced_programs", req -> producedPrograms(store, req));
        server.on("user_enrolled_programs", req -> enrolledPrograms(store, req));
        server.on("my_tweets", req -> myTweets(store, req));
        server.on("tweet_comment_conversation", req -> conversation(store, req));
        server.on("group_detail", req -> groupDetail(store, req));
        server.on("group_members", req -> groupMembers(store, req));
        server.on("enroll_group", req -> joinOrQuit(store, req, true));
        server.on("quit_group", req -> joinOrQuit(store, req, false));
        server.on("group_hottest_tweets", req -> groupTweets(store, req, true));
        server.on("group_newest_tweets", req -> groupTweets(store, req, false));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The user a call is about: "user_id" (or "userId") of the call's own fields (HttpApi's
     * "params" JSON), which the form's session field of the same name would hide in req.params.
     */
    static String aboutUser(Req req) {
        try {
            JsonObject fields = com.google.gson.JsonParser.parseString(req.param("params", "{}")).getAsJsonObject();
            for (String key : new String[] {"user_id", "userId"}) {
                if (fields.has(key) && fields.get(key).isJsonPrimitive()) {
                    return fields.get(key).getAsString();
                }
            }
        } catch (RuntimeException ignored) {
            // not the older form: plain fields
        }
        return req.param("user_id", req.param("userId", ""));
    }

    static JsonArray all(Store store, String name) {
        return StarEndpoints.newestFirst(store.list(name), "creatTime");
    }

    static String authorOf(JsonObject tweet) {
        return str(tweet, "authorId");
    }

    static List<String> images(JsonObject tweet) {
        return StarEndpoints.strings(StarEndpoints.array(tweet, "imageUrls"));
    }

    static List<Map<String, Object>> tags(JsonObject tweet) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (JsonElement e : StarEndpoints.array(tweet, "tags")) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("id", str(e.getAsJsonObject(), "id"));
            tag.put("name", str(e.getAsJsonObject(), "name"));
            tags.add(tag);
        }
        return tags;
    }

    static Map<String, Object> tweetItem(Store store, JsonObject t, String viewer) {
        String author = authorOf(t);
        JsonArray praisers = StarEndpoints.array(t, "praisers");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", str(t, "id"));
        item.put("authorId", author);
        item.put("authorNickname", StarEndpoints.nickname(store, author));
        item.put("authorAvatarUrl", StarEndpoints.avatar(store, author));
        item.put("contentText", str(t, "contentText"));
        item.put("imageUrls", images(t));
        item.put("creatTime", str(t, "creatTime"));
        item.put("praiseCount", String.valueOf(praisers.size()));
        item.put("commentCount", String.valueOf(store.where("tweetComments", "tweetId", str(t, "id")).size()));
        item.put("praised", StarEndpoints.contains(praisers, viewer) ? "1" : "0");
        item.put("tags", tags(t));
        return item;
    }

    static JsonArray tweetsOf(Store store, String userId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.list("tweets")) {
            if (authorOf(e.getAsJsonObject()).equals(userId)) {
                mine.add(e);
            }
        }
        return StarEndpoints.newestFirst(mine, "creatTime");
    }

    static Object tweetList(Store store, Req req, JsonArray tweets) {
        String viewer = StarEndpoints.viewerId(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : Store.page(tweets, req.page(), req.pageSize(PAGE_SIZE))) {
            list.add(tweetItem(store, e.getAsJsonObject(), viewer));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tweets", list);
        return Reply.ok(data);
    }

    static Map<String, Object> person(Store store, String userId) {
        JsonObject u = StarEndpoints.user(store, userId);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userId", userId);
        p.put("nickname", str(u, "nickname"));
        p.put("avatarUrl", str(u, "avatarUrl"));
        return p;
    }

    // ------------------------------------------------------------------ star

    private static Object planetBanners(Store store) {
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonElement e : store.where("banners", "position", "1")) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("id", str(b, "id"));
            banner.put("imageUrl", str(b, "imageUrl"));
            banner.put("link", str(b, "url"));
            banners.add(banner);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banners", banners);
        return Reply.ok(data);
    }

    private static Object followedTweets(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonArray followed = new JsonArray();
        for (JsonElement e : store.list("tweets")) {
            if (StarEndpoints.following(store, str(me, "user_id"), authorOf(e.getAsJsonObject()))) {
                followed.add(e);
            }
        }
        return tweetList(store, req, StarEndpoints.newestFirst(followed, "creatTime"));
    }

    /** The start step's answer (LoginEndpoints) with the star page's "angels" beside it. */
    @SuppressWarnings("unchecked")
    private static Object recommendedAngels(Store store, Req req) {
        List<Map<String, Object>> angels = new ArrayList<>();
        for (JsonElement e : store.list("recommendedAngels")) {
            angels.add(person(store, str(e.getAsJsonObject(), "userId")));
        }
        Map<String, Object> reply = (Map<String, Object>) LoginEndpoints.recommendedAngels(store, req);
        ((Map<String, Object>) reply.get("data")).put("angels", angels);
        return reply;
    }

    /** Users by their score sum, highest first. */
    private static Object ranking(Store store, Req req) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : store.list("users")) {
            users.add(e.getAsJsonObject());
        }
        Collections.sort(users, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return StartEndpoints.toInt(str(b, "totalScoreSum")) - StartEndpoints.toInt(str(a, "totalScoreSum"));
            }
        });
        JsonArray sorted = new JsonArray();
        for (JsonObject u : users) {
            sorted.add(u);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : Store.page(sorted, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject u = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(u, "user_id"));
            item.put("nickname", str(u, "nickname"));
            item.put("avatarUrl", str(u, "avatarUrl"));
            item.put("performScore", String.valueOf(StartEndpoints.toInt(str(u, "totalScoreSum"))));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("users", list);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ profiles

    static Map<String, Object> info(Store store, JsonObject u, String viewer) {
        String id = str(u, "user_id");
        JsonArray enrollments = store.where("enrollments", "user_id", id);
        int finished = 0;
        for (JsonElement e : enrollments) {
            if (str(e.getAsJsonObject(), "status").equals("2")) {
                finished++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", id);
        data.put("nickname", str(u, "nickname"));
        data.put("avatarUrl", str(u, "avatarUrl"));
        data.put("aboutMe", str(u, "aboutMe"));
        data.put("followerCount", String.valueOf(store.where("follows", "followId", id).size()));
        data.put("followedCount", String.valueOf(store.where("follows", "user_id", id).size()));
        data.put("followed", StarEndpoints.following(store, viewer, id) ? "1" : "0");
        data.put("programCount", String.valueOf(enrollments.size()));
        data.put("wakeCount", String.valueOf(tweetsOf(store, id).size()));
        data.put("rank", String.valueOf(StartEndpoints.toInt(str(u, "totalScoreSum"))));
        data.put("finishRatio", enrollments.size() == 0 ? "0%" : (finished * 100 / enrollments.size()) + "%");
        return data;
    }

    private static Object userInfo(Store store, Req req) {
        JsonObject u = StarEndpoints.user(store, aboutUser(req));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        Map<String, Object> data = info(store, u, StarEndpoints.viewerId(req));
        // the older plan screens read the same answer's "user"
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", str(u, "user_id"));
        user.put("nickname", str(u, "nickname"));
        user.put("avatar_url", str(u, "avatarUrl"));
        user.put("about_me", str(u, "aboutMe"));
        user.put("sex", str(u, "sex"));
        data.put("user", user);
        return Reply.ok(data);
    }

    private static Object follow(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String myId = str(me, "user_id");
        JsonObject u = StarEndpoints.user(store, aboutUser(req));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        String id = str(u, "user_id");
        if (id.equals(myId)) {
            return Reply.fail("不能关注自己");
        }
        boolean wanted = !req.param("follow", "1").equals("0");
        JsonObject existing = null;
        for (JsonElement e : store.where("follows", "user_id", myId)) {
            if (str(e.getAsJsonObject(), "followId").equals(id)) {
                existing = e.getAsJsonObject();
            }
        }
        if (wanted && existing == null) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", myId);
            f.addProperty("followId", id);
            store.list("follows").add(f);
        } else if (!wanted && existing != null) {
            store.list("follows").remove(existing);
        }
        return Reply.ok(info(store, u, myId));
    }

    private static Object praiseTweet(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject t = store.first("tweets", "id", req.param("tweet_id", ""));
        if (t == null) {
            return Reply.fail("动态不存在");
        }
        StarEndpoints.toggle(StarEndpoints.array(t, "praisers"), str(me, "user_id"));
        return Reply.ok(tweetItem(store, t, str(me, "user_id")));
    }

    private static Object photos(Store store, Req req) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonElement e : tweetsOf(store, aboutUser(req))) {
            for (String url : images(e.getAsJsonObject())) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("tweetId", str(e.getAsJsonObject(), "id"));
                image.put("imageUrl", url);
                images.add(image);
            }
        }
        JsonArray all = new com.google.gson.Gson().toJsonTree(images).getAsJsonArray();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("images", Store.page(all, req.page(), req.pageSize(30)));
        return Reply.ok(data);
    }

    /** Programs (courses of media type "program") the user wrote, with how many joined each. */
    private static Object producedPrograms(Store store, Req req) {
        String userId = aboutUser(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.where("courses", "authorId", userId)) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "mediaType").equals("program")) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(c, "id"));
            item.put("name", str(c, "title"));
            item.put("coverUrl", str(c, "coverV160"));
            item.put("performerCount", String.valueOf(store.where("enrollments", "programId", str(c, "id")).size()));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("programs", list);
        return Reply.ok(data);
    }

    /** Programs the user joined: rank = order of joining, days = the user's task tweets there. */
    private static Object enrolledPrograms(Store store, Req req) {
        String userId = aboutUser(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.where("enrollments", "user_id", userId)) {
            String programId = str(e.getAsJsonObject(), "programId");
            JsonObject c = store.first("courses", "id", programId);
            int rank = 0;
            JsonArray joined = store.where("enrollments", "programId", programId);
            for (int i = 0; i < joined.size(); i++) {
                if (str(joined.get(i).getAsJsonObject(), "user_id").equals(userId)) {
                    rank = i + 1;
                }
            }
            int days = 0;
            for (JsonElement t : store.where("taskTweets", "user_id", userId)) {
                if (str(t.getAsJsonObject(), "programId").equals(programId)) {
                    days++;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", programId);
            item.put("name", str(c, "title"));
            item.put("coverUrl", str(c, "coverV160"));
            item.put("rank", String.valueOf(rank));
            item.put("continuousTweetNum", String.valueOf(days));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("programs", list);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ my dynamics

    private static Object myTweets(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String myId = str(me, "user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : Store.page(tweetsOf(store, myId), req.page(), req.pageSize(PAGE_SIZE))) {
            list.add(snake(tweetItem(store, e.getAsJsonObject(), myId)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tweets", list);
        return Reply.ok(data);
    }

    /** The same item under snake_case keys (authorNickname -> author_nickname). */
    static Map<String, Object> snake(Map<String, Object> item) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : item.entrySet()) {
            out.put(e.getKey().replaceAll("([A-Z])", "_$1").toLowerCase(), e.getValue());
        }
        return out;
    }

    /** The comment and every comment of the same thread (same root), oldest first. */
    private static Object conversation(Store store, Req req) {
        JsonObject c = store.first("tweetComments", "id", req.param("comment_id", ""));
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        String root = str(c, "rootCommentId").equals("0") ? str(c, "id") : str(c, "rootCommentId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.list("tweetComments")) {
            JsonObject x = e.getAsJsonObject();
            if (str(x, "id").equals(root) || str(x, "rootCommentId").equals(root)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", str(x, "id"));
                item.put("tweet_id", str(x, "tweetId"));
                item.put("from_user_id", str(x, "fromUserId"));
                item.put("to_user_id", str(x, "toUserId"));
                item.put("author_nickname", StarEndpoints.nickname(store, str(x, "fromUserId")));
                item.put("author_avatar_url", StarEndpoints.avatar(store, str(x, "fromUserId")));
                item.put("receiver_nickname", StarEndpoints.nickname(store, str(x, "toUserId")));
                item.put("replied_comment_id", str(x, "repliedCommentId"));
                item.put("content_text", str(x, "contentText"));
                item.put("creat_time", str(x, "creatTime"));
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comments", list);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ groups

    private static Object groupDetail(Store store, Req req) {
        JsonObject g = store.first("groups", "id", req.param("group_id", ""));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        JsonArray members = StarEndpoints.array(g, "members");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", str(g, "id"));
        data.put("name", str(g, "name"));
        data.put("about", str(g, "about"));
        data.put("coverUrl", str(g, "cover_url"));
        data.put("memberCount", String.valueOf(members.size()));
        data.put("tweetCount", String.valueOf(store.where("topics", "group_id", str(g, "id")).size()));
        data.put("enrolled", StarEndpoints.contains(members, StarEndpoints.viewerId(req)) ? "1" : "0");
        return Reply.ok(data);
    }

    /** The group pages check status themselves (0 = ok, else info says why). */
    static Map<String, Object> statusData(int status, String info) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("info", info);
        return data;
    }

    /** Members by their topic count in the group, most first. */
    private static Object groupMembers(final Store store, Req req) {
        final JsonObject g = store.first("groups", "id", req.param("group_id", ""));
        if (g == null) {
            Map<String, Object> data = statusData(1, "小组不存在");
            data.put("members", new ArrayList<>());
            return Reply.ok(data);
        }
        List<Map<String, Object>> members = new ArrayList<>();
        for (String id : StarEndpoints.strings(StarEndpoints.array(g, "members"))) {
            Map<String, Object> m = person(store, id);
            int topics = 0;
            for (JsonElement t : store.where("topics", "group_id", str(g, "id"))) {
                if (str(t.getAsJsonObject(), "user_id").equals(id)) {
                    topics++;
                }
            }
            m.put("groupScore", String.valueOf(topics));
            members.add(m);
        }
        Collections.sort(members, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return StartEndpoints.toInt((String) b.get("groupScore")) - StartEndpoints.toInt((String) a.get("groupScore"));
            }
        });
        Map<String, Object> data = statusData(0, "");
        data.put("members", members);
        return Reply.ok(data);
    }

    private static Object joinOrQuit(Store store, Req req, boolean join) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject g = store.first("groups", "id", req.param("group_id", ""));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        JsonArray members = StarEndpoints.array(g, "members");
        String myId = str(me, "user_id");
        boolean member = StarEndpoints.contains(members, myId);
        if (join == member) {
            return Reply.fail(join ? "你已经是小组成员" : "你不是小组成员");
        }
        StarEndpoints.toggle(members, myId);
        return groupDetail(store, req);
    }

    /** A group's topics as tweets: hottest = most praised first, newest = latest first. */
    private static Object groupTweets(final Store store, Req req, boolean hottest) {
        JsonObject g = store.first("groups", "id", req.param("group_id", ""));
        if (g == null) {
            Map<String, Object> data = statusData(1, "小组不存在");
            data.put("tweets", new ArrayList<>());
            return Reply.ok(data);
        }
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement e : StarEndpoints.newestFirst(store.where("topics", "group_id", str(g, "id")), "creat_time")) {
            topics.add(e.getAsJsonObject());
        }
        if (hottest) {
            Collections.sort(topics, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return StarEndpoints.array(b, "praisers").size() - StarEndpoints.array(a, "praisers").size();
                }
            });
        }
        String viewer = StarEndpoints.viewerId(req);
        List<Map<String, Object>> list = new ArrayList<>();
        int from = (req.page() - 1) * PAGE_SIZE;
        for (int i = from; i < topics.size() && i < from + PAGE_SIZE; i++) {
            JsonObject t = topics.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("uid", str(t, "id"));
            item.put("id", str(t, "id"));
            item.put("author_id", str(t, "user_id"));
            item.put("author_nickname", StarEndpoints.nickname(store, str(t, "user_id")));
            item.put("author_avatar_url", StarEndpoints.avatar(store, str(t, "user_id")));
            item.put("content_text", str(t, "content"));
            item.put("image_urls", StarEndpoints.strings(StarEndpoints.array(t, "images_json")));
            item.put("creat_time", str(t, "creat_time"));
            item.put("praise_count", String.valueOf(StarEndpoints.array(t, "praisers").size()));
            item.put("comment_count", String.valueOf(StarEndpoints.commentCount(store, str(t, "id"))));
            item.put("praised", StarEndpoints.contains(StarEndpoints.array(t, "praisers"), viewer) ? "1" : "0");
            list.add(item);
        }
        Map<String, Object> data = statusData(0, "");
        data.put("tweets", list);
        return Reply.ok(data);
    }
}
