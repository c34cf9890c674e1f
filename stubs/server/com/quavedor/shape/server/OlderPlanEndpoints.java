/*
 * Stand-in server (see StubServer): the calls of the older plan screens (activity/plan): a task
 * dynamic (tweet) with its cheerers and comments, commenting, replying and deleting one's own,
 * a user's card, and the tasks of a plan the user joined (with their resources and times). The
 * dynamics are the plan part's "taskTweets"; comments live in "taskTweetComments".
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class OlderPlanEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OlderPlanEndpoints() {
    }

    public static void register(StubServer server) {
        final Store store = server.store();
        store.merge("/seed-older-plan.json");
        server.on("tweet_detail", req -> tweetDetail(store, req));
        server.on("tweet_praisers", req -> tweetPraisers(store, req));
        server.on("tweet_comments", req -> tweetComments(store, req));
        server.on("comment_tweet", req -> commentTweet(store, req));
        server.on("reply_tweet_comment", req -> replyComment(store, req));
        server.on("delete_tweet", req -> deleteTweet(store, req));
        server.on("user_info", req -> userInfo(store, req));
        server.on("enrolled_program_tasks", req -> enrolledTasks(store, req));
    }

    private static JsonArray praised(JsonObject tweet) {
        if (!tweet.has("praised")) {
            tweet.add("praised", new JsonArray());
        }
        return tweet.getAsJsonArray("praised");
    }

    private static Object tweetDetail(Store store, Req req) {
        JsonObject me = req.user();
        JsonObject tweet = store.first("taskTweets", "id", req.param("tweet_id", ""));
        if (tweet == null) {
            return Reply.fail("动态不存在");
        }
        JsonObject author = store.first("users", "user_id", str(tweet, "user_id"));
        JsonObject task = store.first("programTasks", "id", str(tweet, "taskId"));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", str(tweet, "id"));
        t.put("author_id", str(tweet, "user_id"));
        t.put("author_nickname", str(author, "nickname"));
        t.put("author_avatar_url", str(author, "avatarUrl"));
        t.put("title", str(task, "name"));
        t.put("creat_time", str(tweet, "checkTime"));
        t.put("content_text", str(tweet, "contentText"));
        t.put("location", str(tweet, "location"));
        t.put("image_url", str(tweet, "imageUrl"));
        t.put("praise_count", String.valueOf(praised(tweet).size()));
        boolean mine = me != null && praised(tweet).contains(new JsonPrimitive(str(me, "user_id")));
        t.put("praise_id", mine ? str(tweet, "id") + "-" + str(me, "user_id") : "");
        t.put("comment_count", String.valueOf(store.where("taskTweetComments", "tweetId", str(tweet, "id")).size()));
        t.put("share_url", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tweet", t);
        return Reply.ok(data);
    }

    private static Object tweetPraisers(Store store, Req req) {
        JsonObject tweet = store.first("taskTweets", "id", req.param("tweet_id", ""));
        if (tweet == null) {
            return Reply.fail("动态不存在");
        }
        List<Object> praisers = new ArrayList<>();
        for (JsonElement id : praised(tweet)) {
            JsonObject user = store.first("users", "user_id", id.getAsString());
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("user_id", id.getAsString());
            p.put("nickname", str(user, "nickname"));
            p.put("avatar_url", str(user, "avatarUrl"));
            praisers.add(p);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("praisers", praisers);
        return Reply.ok(data);
    }

    private static Map<String, Object> comment(Store store, JsonObject c) {
        JsonObject author = store.first("users", "user_id", str(c, "user_id"));
        JsonObject receiver = str(c, "repliedCommentId").isEmpty() ? null : store.first("users", "user_id", str(c, "toUserId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(c, "id"));
        m.put("tweet_id", str(c, "tweetId"));
        m.put("from_user_id", str(c, "user_id"));
        m.put("to_user_id", str(c, "toUserId"));
        m.put("replied_comment_id", str(c, "repliedCommentId"));
        m.put("author_nickname", str(author, "nickname"));
        m.put("author_avatar_url", str(author, "avatarUrl"));
        m.put("receiver_nickname", str(receiver, "nickname"));
        m.put("content_text", str(c, "contentText"));
        m.put("creat_time", str(c, "creatTime"));
        return m;
    }

    private static Object tweetComments(Store store, Req req) {
        String tweetId = req.param("tweet_id", "");
        if (store.first("taskTweets", "id", tweetId) == null) {
            return Reply.fail("动态不存在");
        }
        List<Object> comments = new ArrayList<>();
        for (JsonElement e : Store.page(store.where("taskTweetComments", "tweetId", tweetId), req.page(), req.pageSize(20))) {
            comments.add(comment(store, e.getAsJsonObject()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comments", comments);
        return Reply.ok(data);
    }

    private static Object addComment(Store store, JsonObject me, String tweetId, JsonObject replied, String text) {
        if (text.trim().isEmpty()) {
            return Reply.fail("请输入评论内容");
        }
        JsonObject tweet = store.first("taskTweets", "id", tweetId);
        if (tweet == null) {
            return Reply.fail("动态不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(Store.nextId(store.list("taskTweetComments"), "id")));
        c.addProperty("tweetId", tweetId);
        c.addProperty("user_id", str(me, "user_id"));
        c.addProperty("toUserId", replied == null ? str(tweet, "user_id") : str(replied, "user_id"));
        c.addProperty("repliedCommentId", replied == null ? "" : str(replied, "id"));
        c.addProperty("contentText", text.trim());
        c.addProperty("creatTime", StartEndpoints.now());
        store.list("taskTweetComments").add(c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comment", comment(store, c));
        data.put("comment_count", String.valueOf(store.where("taskTweetComments", "tweetId", tweetId).size()));
        return Reply.ok(data);
    }

    private static Object commentTweet(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        return addComment(store, me, req.param("tweet_id", ""), null, req.param("content_text", ""));
    }

    private static Object replyComment(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject replied = store.first("taskTweetComments", "id", req.param("comment_id", ""));
        if (replied == null) {
            return Reply.fail("评论不存在");
        }
        return addComment(store, me, str(replied, "tweetId"), replied, req.param("content_text", ""));
    }

    private static Object deleteTweet(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject tweet = store.first("taskTweets", "id", req.param("tweet_id", ""));
        if (tweet == null) {
            return Reply.fail("动态不存在");
        }
        if (!str(tweet, "user_id").equals(str(me, "user_id"))) {
            return Reply.fail("只能删除自己的动态");
        }
        store.list("taskTweets").remove(tweet);
        return Reply.envelope("1", "删除成功", null);
    }

    private static Object userInfo(Store store, Req req) {
        JsonObject user = store.first("users", "user_id", req.param("user_id", ""));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("user_id", str(user, "user_id"));
        u.put("nickname", str(user, "nickname"));
        u.put("avatar_url", str(user, "avatarUrl"));
        u.put("about_me", str(user, "aboutMe"));
        u.put("sex", str(user, "sex"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", u);
        return Reply.ok(data);
    }

    /**
     * The tasks of a plan the user joined, day by day from the join date at the chosen time (UTC),
     * under data.data.tasks as the older screens read them.
     */
    private static Object enrolledTasks(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String programId = req.param("program_id", "");
        JsonObject joined = null;
        for (JsonElement e : store.where("enrollments", "user_id", str(me, "user_id"))) {
            if (str(e.getAsJsonObject(), "programId").equals(programId) && "1".equals(str(e.getAsJsonObject(), "status"))) {
                joined = e.getAsJsonObject();
            }
        }
        if (joined == null) {
            return Reply.fail("还没有加入该计划");
        }
        LocalDate joinDate = LocalDate.parse(str(joined, "joinDate"));
        LocalTime time = LocalTime.parse(str(joined, "performTime"));
        List<Object> tasks = new ArrayList<>();
        for (JsonElement e : store.where("programTasks", "programId", programId)) {
            JsonObject task = e.getAsJsonObject();
            int duration = StartEndpoints.toInt(str(task, "durationInSecond"));
            LocalDateTime perform = LocalDateTime.of(joinDate.plusDays(StartEndpoints.toInt(str(task, "day")) - 1), time);
            boolean finished = false;
            for (JsonElement t : store.where("taskTweets", "taskId", str(task, "id"))) {
                finished |= str(t.getAsJsonObject(), "user_id").equals(str(me, "user_id"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("program_task_id", str(task, "id"));
            m.put("program_id", programId);
            m.put("day_num", str(task, "day"));
            m.put("task_title", str(task, "name"));
            m.put("task_about", str(task, "about"));
            m.put("about_url", str(task, "aboutUrl"));
            m.put("duration_in_second", str(task, "durationInSecond"));
            m.put("perform_time", perform.format(TIME));
            m.put("tweet_deadline", perform.plusSeconds(duration).plusHours(1).format(TIME));
            m.put("finish", finished ? "1" : "0");
            m.put("avg_rating", "");
            List<Object> resources = new ArrayList<>();
            if (task.has("resources")) {
                for (JsonElement r : task.getAsJsonArray("resources")) {
                    Map<String, Object> res = new LinkedHashMap<>();
                    res.put("resource_id", str(r.getAsJsonObject(), "id"));
                    res.put("url", str(r.getAsJsonObject(), "url"));
                    res.put("media_type", str(r.getAsJsonObject(), "mediaTpye"));
                    res.put("content_text", str(r.getAsJsonObject(), "contentText"));
                    resources.add(res);
                }
            }
            m.put("resources", resources);
            tasks.add(m);
        }
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("tasks", tasks);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", inner);
        return Reply.ok(data);
    }

    /** The first badge earned (as enroll_program's older caller reads it), or no badge. */
    static Map<String, Object> badgeShare(List<Object> badges) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (badges.isEmpty()) {
            return data;
        }
        JsonObject b = (JsonObject) badges.get(0);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("force_share_to", "");
        share.put("image", str(b, "imageUrl"));
        share.put("text", str(b, "whereToUseText"));
        share.put("title", str(b, "name"));
        share.put("url", "");
        share.put("weibo_share_text", str(b, "name") + " " + str(b, "whereToUseText"));
        share.put("weibo_image_urls", new ArrayList<Object>());
        Map<String, Object> badge = new LinkedHashMap<>();
        badge.put("creat_time", str(b, "creatTime"));
        badge.put("id", str(b, "id"));
        badge.put("image_url", str(b, "imageUrl"));
        badge.put("name", str(b, "name"));
        badge.put("name_color", str(b, "nameColor"));
        badge.put("owner_count", str(b, "ownerCount"));
        badge.put("share_content", share);
        badge.put("where_to_use", "");
        badge.put("where_to_use_text", str(b, "whereToUseText"));
        data.put("badge", badge);
        return data;
    }
}
