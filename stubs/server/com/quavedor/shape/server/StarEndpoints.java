/*
 * Stand-in server (see StubServer): the community ("star") endpoints: groups and their members,
 * topics (pinning too), comments and replies, likes, follows, ranks, search, the selection page,
 * and the tweets of module/dynamic (posting one too). Seed: seed-star.json (groupCategories, groups,
 * topics, topicComments, tweets, tweetComments). Every seed file and endpoint keeps a tweet in one
 * shape: {id, authorId, contentText, imageUrls [url], creatTime, tags [{name}], place {name},
 * praisers [user id]}. Follows (user/Follow) and tweet likes (tweet/Praise) are GrowEndpoints' own.
 */
package com.quavedor.shape.server;

import static com.quavedor.shape.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StarEndpoints {
    static final int PAGE_SIZE = 10;

    private StarEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-star.json");
        final Store store = server.store();

        // ---- feed and topics ----
        server.on("space/Index", req -> tweetIndex(store, req));
        server.on("space/IndexCategory", req -> indexCategory(store));
        server.on("space/TopicDetail", req -> topicDetail(store, req));
        server.on("space/Comments", req -> topicComments(store, req));
        server.on("space/CommentTopic", req -> commentTopic(store, req));
        server.on("space/PraiseTopic", req -> praiseTopic(store, req));
        server.on("space/PraiseComment", req -> praiseComment(store, req));
        server.on("space/PublishTopic", req -> publishTopic(store, req));
        server.on("space/TopicList", req -> topicList(store, req));
        server.on("space/Reader", req -> readTopic(store, req));
        server.on("space/TopicSetTop", req -> setTopicTop(store, req));
        server.on("space/CommentDetail", req -> commentDetail(store, req));
        server.on("space/DelComment", req -> report(store, req, "commentId"));
        server.on("space/ReportComment", req -> report(store, req, "commentId"));
        server.on("space/TopicDel", req -> report(store, req, "topicId"));
        server.on("space/UserTopics", req -> userTopics(store, req));
        server.on("space/UserComments", req -> userComments(store, req));

        // ---- groups ----
        server.on("space/GroupCategory", req -> groupCategory(store, req));
        server.on("space/Detail", req -> groupDetail(store, req));
        server.on("space/JoinGroup", req -> joinGroup(store, req));
        server.on("space/UserQuitGroup", req -> quitGroup(store, req));
        server.on("group/Hot", req -> hotGroups(store, req));
        server.on("group/mygroup", req -> myGroups(store, req));
        server.on("group/UserList", req -> groupMembers(store, req));
        server.on("space/GroupMemberSearch", req -> searchUsers(store, req));
        server.on("space/UserList", req -> groupUsers(store, req));
        server.on("space/UserGroups", req -> userGroups(store, req));
        server.on("space/GroupBlackList", req -> blackList(store, req));

        // ---- tweets (module/dynamic) ----
        server.on("tweet/Add", req -> addTweet(store, req));
        server.on("tweet/Detail", req -> tweetDetail(store, req));
        server.on("tweet/delete", req -> deleteTweet(store, req));
        server.on("tweet/TweetReport", req -> report(store, req, "tweetId"));
        server.on("default/ReportList", req -> reportReasons(store));
        server.on("tweetcomment/Lists", req -> tweetComments(store, req));
        server.on("tweetcomment/Comment", req -> commentTweet(store, req));
        server.on("tweetcomment/Reply", req -> replyComment(store, req));
        server.on("tweetcomment/ReplyLists", req -> replyList(store, req));
        server.on("tweetcomment/Praise", req -> praiseAnyComment(store, req));
        server.on("tweetcomment/Delete", req -> deleteAnyComment(store, req));

        // ---- ranks and the selection ----
        server.on("planet/NewRanking", req -> starRank(store, req));
        server.on("planet/FineSelect", req -> fineSelect(store, req));
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject user(Store store, String id) {
        return store.first("users", "user_id", id);
    }

    static String nickname(Store store, String id) {
        return str(user(store, id), "nickname");
    }

    static String avatar(Store store, String id) {
        return str(user(store, id), "avatarUrl");
    }

    static String viewerId(Req req) {
        return str(req.user(), "user_id");
    }

    static JsonArray array(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonArray()) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    static boolean contains(JsonArray a, String value) {
        return a.contains(new JsonPrimitive(value));
    }

    /** Adds the value when absent, removes it when present; true when it is now present. */
    static boolean toggle(JsonArray a, String value) {
        if (contains(a, value)) {
            a.remove(new JsonPrimitive(value));
            return false;
        }
        a.add(value);
        return true;
    }

    static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** A list parameter sent as JSON text (e.g. imgs=["a.png"]); empty when absent or not a list. */
    static JsonArray jsonList(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // not a JSON list
        }
        return new JsonArray();
    }

    static JsonArray newestFirst(JsonArray items, String timeField) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(e.getAsJsonObject());
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int t = str(b, timeField).compareTo(str(a, timeField));
                return t != 0 ? t : StartEndpoints.toInt(str(b, "id")) - StartEndpoints.toInt(str(a, "id"));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
    }

    static boolean following(Store store, String userId, String followId) {
        for (JsonElement e : store.where("follows", "user_id", userId)) {
            if (str(e.getAsJsonObject(), "followId").equals(followId)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ topics

    static int commentCount(Store store, String topicId) {
        int n = 0;
        for (JsonElement e : store.where("topicComments", "topic_id", topicId)) {
            if (str(e.getAsJsonObject(), "parent_id").equals("0")) {
                n++;
            }
        }
        return n;
    }

    /** One topic as the feed, the topic list and the detail read it. */
    static Map<String, Object> topicItem(Store store, JsonObject t, String viewer) {
        JsonObject group = store.first("groups", "id", str(t, "group_id"));
        JsonArray praisers = array(t, "praisers");
        String author = str(t, "user_id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(t, "id"));
        m.put("title", str(t, "title"));
        m.put("content", str(t, "content"));
        m.put("images_json", strings(array(t, "images_json")));
        m.put("creat_time", str(t, "creat_time"));
        m.put("user_id", author);
        m.put("nickname", nickname(store, author));
        m.put("avatar_url", avatar(store, author));
        m.put("group_id", str(t, "group_id"));
        m.put("name", str(group, "name"));
        m.put("group_name", str(group, "name"));
        m.put("read", str(t, "read"));
        m.put("is_top", str(t, "is_top"));
        m.put("praise_count", String.valueOf(praisers.size()));
        m.put("is_praise", contains(praisers, viewer) ? "1" : "0");
        m.put("comment_count", String.valueOf(commentCount(store, str(t, "id"))));
        m.put("is_author", author.equals(viewer) ? "1" : "0");
        m.put("is_follow", following(store, viewer, author) ? "1" : "0");
        m.put("is_manage", str(group, "owner").equals(viewer) ? "1" : "0");
        return m;
    }

    /** space/Index: the feed, newest first; type 2 = topics of the users the viewer follows. */
    private static Object tweetIndex(Store store, Req req) {
        String viewer = viewerId(req);
        JsonArray all = new JsonArray();
        for (JsonElement e : newestFirst(store.list("topics"), "creat_time")) {
            JsonObject t = e.getAsJsonObject();
            if (req.param("type", "1").equals("2") && !following(store, viewer, str(t, "user_id"))) {
                continue;
            }
            all.add(t);
        }
        List<Map<String, Object>> topics = new ArrayList<>();
        for (JsonElement e : Store.page(all, req.page(), req.pageSize(PAGE_SIZE))) {
            topics.add(topicItem(store, e.getAsJsonObject(), viewer));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topic", topics);
        return Reply.ok(data);
    }

    /**
     * space/TopicList: a group's topics, a page at a time; type 1 newest first, 2 most liked
     * first, 3 the viewer's own topics (any group).
     */
    private static Object topicList(final Store store, Req req) {
        String viewer = viewerId(req);
        JsonArray all = req.param("type", "1").equals("3")
                ? newestFirst(store.where("topics", "user_id", viewer), "creat_time")
                : newestFirst(store.where("topics", "group_id", req.param("groupId", "")), "creat_time");
        if (req.param("type", "1").equals("2")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : all) {
                list.add(e.getAsJsonObject());
            }
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return (array(b, "praisers").size() + commentCount(store, str(b, "id")))
                            - (array(a, "praisers").size() + commentCount(store, str(a, "id")));
                }
            });
            all = new JsonArray();
            for (JsonObject o : list) {
                all.add(o);
            }
        }
        List<Map<String, Object>> topics = new ArrayList<>();
        for (JsonElement e : Store.page(all, req.page(), PAGE_SIZE)) {
            topics.add(topicItem(store, e.getAsJsonObject(), viewer));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topic", topics);
        return Reply.ok(data);
    }

    /**
     * space/IndexCategory: the feed header's entries: "my groups" (id 1) and "hot groups" (id 2)
     * first, then each hot group by its id, then "all groups" last (as TweetClassLayout opens them).
     */
    private static Object indexCategory(Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray special = store.list("groupCategories");
        for (int i = 0; i < special.size() && i < 2; i++) {
            list.add(category(special.get(i).getAsJsonObject()));
        }
        for (JsonElement e : store.where("groups", "hot", "1")) {
            list.add(category(e.getAsJsonObject()));
        }
        if (special.size() > 2) {
            list.add(category(special.get(2).getAsJsonObject()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("category", list);
        return Reply.ok(data);
    }

    private static Map<String, Object> category(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(c, "id"));
        m.put("name", str(c, "name"));
        m.put("cover_url", str(c, "cover_url"));
        return m;
    }

    private static Object topicDetail(Store store, Req req) {
        JsonObject t = store.first("topics", "id", req.param("topicId", ""));
        if (t == null) {
            return Reply.fail("话题不存在");
        }
        t.addProperty("read", String.valueOf(StartEndpoints.toInt(str(t, "read")) + 1));
        return Reply.ok(topicItem(store, t, viewerId(req)));
    }

    /** space/Comments: a topic's comments (sort 1 newest first, else oldest first) with their replies. */
    private static Object topicComments(Store store, Req req) {
        String viewer = viewerId(req);
        String topicId = req.param("topicId", "");
        JsonArray roots = new JsonArray();
        for (JsonElement e : store.where("topicComments", "topic_id", topicId)) {
            if (str(e.getAsJsonObject(), "parent_id").equals("0")) {
                roots.add(e);
            }
        }
        if (req.param("sort", "1").equals("1")) {
            roots = newestFirst(roots, "creat_time");
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (JsonElement e : Store.page(roots, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(c, "id"));
            m.put("user_id", str(c, "user_id"));
            m.put("nickname", nickname(store, str(c, "user_id")));
            m.put("avatar_url", avatar(store, str(c, "user_id")));
            m.put("content", str(c, "content"));
            m.put("creat_time", str(c, "creat_time"));
            m.put("images_json", strings(array(c, "images_json")));
            m.put("praise_count", String.valueOf(array(c, "praisers").size()));
            m.put("is_praise", contains(array(c, "praisers"), viewer) ? "1" : "0");
            List<Map<String, Object>> replies = new ArrayList<>();
            for (JsonElement r : store.where("topicComments", "parent_id", str(c, "id"))) {
                JsonObject ro = r.getAsJsonObject();
                Map<String, Object> rm = new LinkedHashMap<>();
                rm.put("user_id", str(ro, "user_id"));
                rm.put("nickname", nickname(store, str(ro, "user_id")));
                rm.put("reply_user_id", str(ro, "reply_user_id"));
                rm.put("reply_user_nickname", nickname(store, str(ro, "reply_user_id")));
                rm.put("content", str(ro, "content"));
                replies.add(rm);
            }
            m.put("reply", replies);
            m.put("reply_count", String.valueOf(replies.size()));
            comments.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comments", comments);
        return Reply.ok(data);
    }

    /**
     * space/CommentTopic: a comment on topicId; with accessToken holding a comment id, a reply to
     * that comment.
     */
    private static Object commentTopic(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String content = req.param("content", "").trim();
        JsonArray imgs = jsonList(req.param("imgs", "[]"));
        if (content.isEmpty() && imgs.size() == 0) {
            return Reply.fail("评论内容不能为空");
        }
        String parentId = "0";
        String replyUserId = "";
        JsonObject parent = store.first("topicComments", "id", req.param("accessToken", ""));
        String topicId = req.param("topicId", "");
        if (parent != null) {
            parentId = str(parent, "parent_id").equals("0") ? str(parent, "id") : str(parent, "parent_id");
            replyUserId = str(parent, "user_id");
            topicId = str(parent, "topic_id");
        }
        if (store.first("topics", "id", topicId) == null) {
            return Reply.fail("话题不存在");
        }
        JsonArray all = store.list("topicComments");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId(store));
        c.addProperty("topic_id", topicId);
        c.addProperty("user_id", str(me, "user_id"));
        c.addProperty("content", content);
        c.add("images_json", imgs);
        c.addProperty("creat_time", StartEndpoints.now());
        c.add("praisers", new JsonArray());
        c.addProperty("parent_id", parentId);
        c.addProperty("reply_user_id", replyUserId);
        all.add(c);
        return Reply.ok(null);
    }

    private static Object praiseTopic(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject t = store.first("topics", "id", req.param("topicId", ""));
        if (t == null) {
            return Reply.fail("话题不存在");
        }
        boolean praised = toggle(array(t, "praisers"), str(me, "user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("praised", praised ? "1" : "0");
        data.put("praiseCount", String.valueOf(array(t, "praisers").size()));
        return Reply.ok(data);
    }

    /** space/PraiseComment: like or unlike one comment; answers its like count. */
    private static Object praiseComment(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject c = store.first("topicComments", "id", req.param("commentId", ""));
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        toggle(array(c, "praisers"), str(me, "user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("praise_count", String.valueOf(array(c, "praisers").size()));
        return Reply.ok(data);
    }

    /** space/PublishTopic: a new topic in group "window" by the signed-in user. */
    private static Object publishTopic(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String title = req.param("title", "").trim();
        String content = req.param("content", "").trim();
        JsonArray imgs = jsonList(req.param("imgs", "[]"));
        if (store.first("groups", "id", req.param("window", "")) == null) {
            return Reply.fail("小组不存在");
        }
        if (title.isEmpty()) {
            return Reply.fail("标题不能为空");
        }
        if (content.isEmpty() && imgs.size() == 0) {
            return Reply.fail("请输入正文或者上传图片");
        }
        JsonArray all = store.list("topics");
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(Store.nextId(all, "id")));
        t.addProperty("group_id", req.param("window", ""));
        t.addProperty("user_id", str(me, "user_id"));
        t.addProperty("title", title);
        t.addProperty("content", content);
        t.add("images_json", imgs);
        t.addProperty("creat_time", StartEndpoints.now());
        t.addProperty("read", "0");
        t.addProperty("is_top", "0");
        t.add("praisers", new JsonArray());
        all.add(t);
        return Reply.ok(null);
    }

    /** space/Reader: counts one read of the topic. */
    private static Object readTopic(Store store, Req req) {
        JsonObject t = store.first("topics", "id", req.param("topicId", ""));
        if (t == null) {
            return Reply.fail("话题不存在");
        }
        t.addProperty("read", String.valueOf(StartEndpoints.toInt(str(t, "read")) + 1));
        return Reply.ok(null);
    }

    /** space/TopicSetTop: the group's manager pins the topic, or takes the pin off. */
    private static Object setTopicTop(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject t = store.first("topics", "id", req.param("topicId", ""));
        if (t == null) {
            return Reply.fail("话题不存在");
        }
        if (!str(store.first("groups", "id", str(t, "group_id")), "owner").equals(str(me, "user_id"))) {
            return Reply.fail("只有组长可以置顶");
        }
        boolean top = !"1".equals(str(t, "is_top"));
        t.addProperty("is_top", top ? "1" : "0");
        return Reply.envelope("1", top ? "置顶成功" : "已取消置顶", null);
    }

    /** space/CommentDetail: one comment with its replies. */
    private static Object commentDetail(Store store, Req req) {
        String viewer = viewerId(req);
        JsonObject c = store.first("topicComments", "id", req.param("commentId", ""));
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(c, "id"));
        m.put("topicId", str(c, "topic_id"));
        m.put("userId", str(c, "user_id"));
        m.put("nickname", nickname(store, str(c, "user_id")));
        m.put("avatarUrl", avatar(store, str(c, "user_id")));
        m.put("content", str(c, "content"));
        m.put("creatTime", str(c, "creat_time"));
        m.put("imagesJson", strings(array(c, "images_json")));
        m.put("praiseCount", String.valueOf(array(c, "praisers").size()));
        m.put("isPraise", contains(array(c, "praisers"), viewer) ? "1" : "0");
        List<Map<String, Object>> replies = new ArrayList<>();
        JsonArray all = store.where("topicComments", "parent_id", str(c, "id"));
        for (JsonElement e : Store.page(all, req.page(), PAGE_SIZE)) {
            JsonObject r = e.getAsJsonObject();
            Map<String, Object> rm = new LinkedHashMap<>();
            rm.put("id", str(r, "id"));
            rm.put("parentId", str(c, "id"));
            rm.put("userId", str(r, "user_id"));
            rm.put("nickname", nickname(store, str(r, "user_id")));
            rm.put("avatarUrl", avatar(store, str(r, "user_id")));
            rm.put("replyId", str(c, "id"));
            rm.put("replyUserId", str(r, "reply_user_id"));
            rm.put("replyUserNickname", nickname(store, str(r, "reply_user_id")));
            rm.put("content", str(r, "content"));
            rm.put("creatTime", str(r, "creat_time"));
            rm.put("praiseCount", String.valueOf(array(r, "praisers").size()));
            rm.put("isPraise", contains(array(r, "praisers"), viewer) ? "1" : "0");
            rm.put("replyCount", "0");
            replies.add(rm);
        }
        m.put("reply", replies);
        return Reply.ok(m);
    }

    /** Reports (space/DelComment, space/ReportComment, space/TopicDel as the app calls them): recorded. */
    private static Object report(Store store, Req req, String idKey) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject r = new JsonObject();
        r.addProperty("path", req.path);
        r.addProperty("objectId", req.param(idKey, ""));
        r.addProperty("user_id", str(me, "user_id"));
        r.addProperty("reason", req.param("reason", ""));
        store.list("reports").add(r);
        return Reply.ok(null);
    }

    /** default/ReportList: the reasons a user picks from when reporting. */
    private static Object reportReasons(Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.list("reportReasons")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(e.getAsJsonObject(), "id"));
            m.put("title", str(e.getAsJsonObject(), "title"));
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("report", list);
        return Reply.ok(data);
    }

    /** space/UserTopics: the signed-in user's topics. */
    private static Object userTopics(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        JsonArray mine = newestFirst(store.where("topics", "user_id", str(me, "user_id")), "creat_time");
        for (JsonElement e : Store.page(mine, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> item = topicItem(store, t, str(me, "user_id"));
            item.put("imageUrls", item.get("images_json"));
            item.put("avatarUrl", item.get("avatar_url"));
            item.put("praiseCount", item.get("praise_count"));
            item.put("commentCount", item.get("comment_count"));
            item.put("userId", item.get("user_id"));
            item.put("groupId", item.get("group_id"));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topics", list);
        return Reply.ok(data);
    }

    /**
     * space/UserComments: category 1 the signed-in user's comments, 2 others' comments on the
     * user's topics or comments; each with the topic or comment it answers.
     */
    private static Object userComments(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        String myId = str(me, "user_id");
        JsonArray picked = new JsonArray();
        for (JsonElement e : store.list("topicComments")) {
            JsonObject c = e.getAsJsonObject();
            boolean toMe = str(c, "reply_user_id").equals(myId)
                    || (str(c, "parent_id").equals("0") && str(store.first("topics", "id", str(c, "topic_id")), "user_id").equals(myId));
            if (req.param("category", "1").equals("2") ? toMe && !str(c, "user_id").equals(myId) : str(c, "user_id").equals(myId)) {
                picked.add(c);
            }
        }
        JsonArray mine = newestFirst(picked, "creat_time");
        for (JsonElement e : Store.page(mine, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(c, "id"));
            m.put("topic_id", str(c, "topic_id"));
            m.put("parent_id", str(c, "parent_id"));
            m.put("user_id", str(c, "user_id"));
            m.put("nickname", nickname(store, str(c, "user_id")));
            m.put("avatar_url", avatar(store, str(c, "user_id")));
            m.put("content", str(c, "content"));
            m.put("images_json", strings(array(c, "images_json")));
            m.put("parent_disabled", "0");
            Map<String, Object> reply = new LinkedHashMap<>();
            JsonObject parent = store.first("topicComments", "id", str(c, "parent_id"));
            JsonObject topic = store.first("topics", "id", str(c, "topic_id"));
            reply.put("type", parent != null ? "2" : "1");
            reply.put("reply_user_nickname", nickname(store, parent != null ? str(parent, "user_id") : str(topic, "user_id")));
            reply.put("content", parent != null ? str(parent, "content") : str(topic, "title"));
            reply.put("image_url", "");
            m.put("reply", reply);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comments", list);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ groups

    /** "1" joined, "3" not joined. */
    static String memberStatus(JsonObject group, String viewer) {
        return !viewer.isEmpty() && contains(array(group, "members"), viewer) ? "1" : "3";
    }

    static Map<String, Object> groupItem(JsonObject g, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(g, "id"));
        m.put("name", str(g, "name"));
        m.put("cover_url", str(g, "cover_url"));
        m.put("member_count", String.valueOf(array(g, "members").size()));
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("status", memberStatus(g, viewer));
        m.put("userStatus", status);
        return m;
    }

    /** space/GroupCategory: a page of groups: categoryId 1 the viewer's, 2 the hot ones, else all. */
    private static Object groupCategory(Store store, Req req) {
        String viewer = viewerId(req);
        String categoryId = req.param("categoryId", "0");
        JsonArray all = new JsonArray();
        for (JsonElement e : store.list("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (categoryId.equals("1") && memberStatus(g, viewer).equals("3")) {
                continue;
            }
            if (categoryId.equals("2") && !str(g, "hot").equals("1")) {
                continue;
            }
            all.add(g);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : Store.page(all, req.page(), PAGE_SIZE)) {
            list.add(groupItem(e.getAsJsonObject(), viewer));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("category", list);
        return Reply.ok(data);
    }

    private static Object groupDetail(Store store, Req req) {
        JsonObject g = store.first("groups", "id", req.param("groupTag", req.param("groupId", "")));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        Map<String, Object> m = groupItem(g, viewerId(req));
        m.put("about", str(g, "about"));
        m.put("groupManage", nickname(store, str(g, "owner")));
        return Reply.ok(m);
    }

    private static Object joinGroup(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject g = store.first("groups", "id", req.param("groupCode", ""));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        JsonArray members = array(g, "members");
        if (!contains(members, str(me, "user_id"))) {
            members.add(str(me, "user_id"));
        }
        return Reply.envelope("1", "加入成功", null);
    }

    /**
     * space/UserQuitGroup: the signed-in user leaves the group (id in groupCode, else groupId);
     * with status and userId (the member lists), or with the status in pageIndex and the member in
     * tagName (the member search), the group's owner acts on that member: 2 removes, 3 removes and
     * shuts out, 4 lets a shut-out member back in (unblocked and a member again).
     */
    private static Object quitGroup(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject g = store.first("groups", "id", req.param("groupCode", req.param("groupId", "")));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        JsonArray members = array(g, "members");
        String target = req.param("userId", "");
        String status = req.param("status", "");
        if (target.isEmpty() && !req.param("pageIndex", "1").equals("1")) {
            target = req.param("tagName", "");
            status = req.param("pageIndex", "");
        }
        if (!target.isEmpty()) {
            if (!str(g, "owner").equals(str(me, "user_id"))) {
                return Reply.fail("只有组长可以管理成员");
            }
            if (status.equals("4")) {
                if (array(g, "blocked").remove(new JsonPrimitive(target)) && !contains(members, target)) {
                    members.add(target);
                }
            } else {
                members.remove(new JsonPrimitive(target));
                if (status.equals("3") && !contains(array(g, "blocked"), target)) {
                    array(g, "blocked").add(target);
                }
            }
            return Reply.envelope("1", "操作成功", null);
        }
        if (str(g, "owner").equals(str(me, "user_id"))) {
            return Reply.fail("组长不能退出小组");
        }
        members.remove(new JsonPrimitive(str(me, "user_id")));
        return Reply.envelope("1", "已退出小组", null);
    }

    private static Object hotGroups(Store store, Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.where("groups", "hot", "1")) {
            list.add(groupItem(e.getAsJsonObject(), viewerId(req)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hotGroup", list);
        return Reply.ok(data);
    }

    private static Object myGroups(Store store, Req req) {
        String viewer = viewerId(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.list("groups")) {
            if (!memberStatus(e.getAsJsonObject(), viewer).equals("3")) {
                list.add(groupItem(e.getAsJsonObject(), viewer));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("myGroup", list);
        return Reply.ok(data);
    }

    /** group/UserList: a group's owner (admin) and its members, a page at a time. */
    private static Object groupMembers(Store store, Req req) {
        JsonObject g = store.first("groups", "id", req.param("groupId", ""));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        List<Map<String, Object>> admins = new ArrayList<>();
        List<Map<String, Object>> members = new ArrayList<>();
        JsonArray others = new JsonArray();
        for (String id : strings(array(g, "members"))) {
            if (!id.equals(str(g, "owner"))) {
                others.add(id);
            }
        }
        if (req.page() == 1) {
            admins.add(memberItem(store, str(g, "owner"), "1"));
        }
        for (JsonElement e : Store.page(others, req.page(), 20)) {
            members.add(memberItem(store, e.getAsString(), "2"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("admin", admins);
        data.put("adminCount", "1");
        data.put("member", members);
        data.put("memberCount", String.valueOf(others.size()));
        return Reply.ok(data);
    }

    static Map<String, Object> userItem(Store store, String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", userId);
        m.put("nickname", nickname(store, userId));
        m.put("avatar_url", avatar(store, userId));
        return m;
    }

    /** space/UserList: a group's manager (on page 1) and a page of its other members. */
    private static Object groupUsers(Store store, Req req) {
        JsonObject g = store.first("groups", "id", req.param("groupId", ""));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        List<Map<String, Object>> managers = new ArrayList<>();
        if (req.page() == 1) {
            managers.add(userItem(store, str(g, "owner")));
        }
        JsonArray others = new JsonArray();
        for (String id : strings(array(g, "members"))) {
            if (!id.equals(str(g, "owner"))) {
                others.add(id);
            }
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (JsonElement e : Store.page(others, req.page(), 20)) {
            users.add(userItem(store, e.getAsString()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("manager", managers);
        data.put("user", users);
        return Reply.ok(data);
    }

    /** space/GroupBlackList: the users a group has shut out. */
    private static Object blackList(Store store, Req req) {
        JsonObject g = store.first("groups", "id", req.param("groupId", ""));
        if (g == null) {
            return Reply.fail("小组不存在");
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (JsonElement e : Store.page(array(g, "blocked"), req.page(), 20)) {
            users.add(userItem(store, e.getAsString()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("blankList", users);
        return Reply.ok(data);
    }

    /** space/UserGroups: the groups the signed-in user has joined. */
    private static Object userGroups(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.list("groups")) {
            if (memberStatus(e.getAsJsonObject(), str(me, "user_id")).equals("1")) {
                list.add(groupItem(e.getAsJsonObject(), str(me, "user_id")));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groups", list);
        return Reply.ok(data);
    }

    static Map<String, Object> memberItem(Store store, String userId, String type) {
        JsonObject u = user(store, userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", userId);
        m.put("nickname", str(u, "nickname"));
        m.put("avatarUrl", str(u, "avatarUrl"));
        m.put("city", str(u, "city"));
        m.put("type", type);
        return m;
    }

    /**
     * space/GroupMemberSearch: the members of group userId (the group screen sends the group id
     * under that key) whose nickname holds the keyword; all users when no such group.
     */
    private static Object searchUsers(Store store, Req req) {
        String keyword = req.param("keyword", "");
        JsonObject group = store.first("groups", "id", req.param("userId", ""));
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("users")) {
            String id = str(e.getAsJsonObject(), "user_id");
            if (group != null && !contains(array(group, "members"), id)) {
                continue;
            }
            if (!keyword.isEmpty() && str(e.getAsJsonObject(), "nickname").contains(keyword)) {
                found.add(e);
            }
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (JsonElement e : Store.page(found, req.page(), PAGE_SIZE)) {
            JsonObject u = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", str(u, "user_id"));
            m.put("nickname", str(u, "nickname"));
            m.put("avatar_url", str(u, "avatarUrl"));
            users.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(found.size()));
        data.put("user", users);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ tweets

    /** Topic comments and tweet comments share one id space, so tweetcomment/* can tell them apart. */
    static String nextCommentId(Store store) {
        return String.valueOf(Math.max(Store.nextId(store.list("topicComments"), "id"), Store.nextId(store.list("tweetComments"), "id")));
    }

    private static Object tweetDetail(Store store, Req req) {
        JsonObject t = store.first("tweets", "id", req.param("tweetId", ""));
        if (t == null) {
            return Reply.fail("动态不存在");
        }
        String viewer = viewerId(req);
        String author = str(t, "authorId");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", author);
        m.put("authorNickname", nickname(store, author));
        m.put("authorAvatarUrl", avatar(store, author));
        m.put("isMember", str(user(store, author), "isMember"));
        m.put("contentText", str(t, "contentText"));
        m.put("creatTime", str(t, "creatTime"));
        m.put("imageUrlsJson", strings(array(t, "imageUrls")));
        m.put("place", t.has("place") ? t.get("place") : new JsonObject());
        m.put("tags", array(t, "tags"));
        m.put("praiseCount", String.valueOf(array(t, "praisers").size()));
        m.put("praised", contains(array(t, "praisers"), viewer) ? "1" : "0");
        m.put("commentCount", String.valueOf(tweetRoots(store, str(t, "id")).size()));
        m.put("isFollow", following(store, viewer, author) ? "1" : "0");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tweet", m);
        return Reply.ok(data);
    }

    /**
     * tweet/Add: a new tweet of the signed-in user: the text, the place picked (gpsInfo), the tag
     * (a group screen sends its group id) and the pictures (imgs, a JSON object of names).
     */
    private static Object addTweet(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("内容不能为空");
        }
        JsonArray tweets = store.list("tweets");
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(Store.nextId(tweets, "id")));
        t.addProperty("authorId", str(me, "user_id"));
        t.addProperty("contentText", content);
        JsonArray images = new JsonArray();
        JsonElement imgs = JsonParser.parseString(req.param("imgs", "{}"));
        if (imgs.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : imgs.getAsJsonObject().entrySet()) {
                images.add(e.getValue().getAsString());
            }
        }
        t.add("imageUrls", images);
        t.addProperty("creatTime", StartEndpoints.now());
        JsonArray tags = new JsonArray();
        if (!req.param("tag", "").isEmpty()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", req.param("tag", ""));
            tags.add(tag);
        }
        t.add("tags", tags);
        JsonObject place = new JsonObject();
        place.addProperty("name", req.param("gpsInfo", ""));
        t.add("place", place);
        t.add("praisers", new JsonArray());
        tweets.add(t);
        return Reply.envelope("1", "发表成功", null);
    }

    static JsonArray tweetRoots(Store store, String tweetId) {
        JsonArray roots = new JsonArray();
        for (JsonElement e : store.where("tweetComments", "tweetId", tweetId)) {
            if (str(e.getAsJsonObject(), "rootCommentId").equals("0")) {
                roots.add(e);
            }
        }
        return roots;
    }

    static Map<String, Object> tweetCommentItem(Store store, JsonObject c, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(c, "id"));
        m.put("tweetId", str(c, "tweetId"));
        m.put("fromUserId", str(c, "fromUserId"));
        m.put("toUserId", str(c, "toUserId"));
        m.put("authorNickname", nickname(store, str(c, "fromUserId")));
        m.put("authorAvatarUrl", avatar(store, str(c, "fromUserId")));
        m.put("receiverNickname", nickname(store, str(c, "toUserId")));
        m.put("repliedCommentId", str(c, "repliedCommentId"));
        m.put("rootCommentId", str(c, "rootCommentId"));
        m.put("tweetCommentId", str(c, "rootCommentId"));
        m.put("contentText", str(c, "contentText"));
        m.put("creatTime", str(c, "creatTime"));
        m.put("praisedNum", String.valueOf(array(c, "praisers").size()));
        m.put("praised", contains(array(c, "praisers"), viewer) ? "1" : "0");
        m.put("commentNum", String.valueOf(store.where("tweetComments", "rootCommentId", str(c, "id")).size()));
        m.put("isMember", str(user(store, str(c, "fromUserId")), "isMember"));
        m.put("disabled", "0");
        m.put("reportedTimes", "0");
        return m;
    }

    /** An item under snake-case keys (author_nickname, ...), as the entities that name their fields
     * so read it: the comment list (DynamicReplyEntity), a reply and the reply list (SendReplyEntity,
     * ReplyAllEntity), an angel teacher's dynamics (ProfileAngelDynamicEntity). */
    static Map<String, Object> snakeKeys(Map<String, Object> item) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : item.entrySet()) {
            out.put(e.getKey().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(), e.getValue());
        }
        return out;
    }

    /** tweetcomment/Lists: a tweet's comments, newest first, each with its replies. */
    private static Object tweetComments(Store store, Req req) {
        String viewer = viewerId(req);
        List<Map<String, Object>> comments = new ArrayList<>();
        JsonArray roots = newestFirst(tweetRoots(store, req.param("tweetId", "")), "creatTime");
        for (JsonElement e : Store.page(roots, req.page(), PAGE_SIZE)) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> m = snakeKeys(tweetCommentItem(store, c, viewer));
            List<Map<String, Object>> replies = new ArrayList<>();
            for (JsonElement r : store.where("tweetComments", "rootCommentId", str(c, "id"))) {
                replies.add(snakeKeys(tweetCommentItem(store, r.getAsJsonObject(), viewer)));
            }
            m.put("replies", replies);
            m.put("replyNumber", String.valueOf(replies.size()));
            comments.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comments", comments);
        return Reply.ok(data);
    }

    private static JsonObject addTweetComment(Store store, JsonObject me, String tweetId, JsonObject parent, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId(store));
        c.addProperty("tweetId", tweetId);
        c.addProperty("fromUserId", str(me, "user_id"));
        c.addProperty("toUserId", parent == null ? str(store.first("tweets", "id", tweetId), "authorId") : str(parent, "fromUserId"));
        c.addProperty("repliedCommentId", parent == null ? "0" : str(parent, "id"));
        c.addProperty("rootCommentId", parent == null ? "0"
                : (str(parent, "rootCommentId").equals("0") ? str(parent, "id") : str(parent, "rootCommentId")));
        c.addProperty("contentText", content);
        c.addProperty("creatTime", StartEndpoints.now());
        c.add("praisers", new JsonArray());
        store.list("tweetComments").add(c);
        return c;
    }

    /** tweetcomment/Comment: a comment on a tweet. */
    private static Object commentTweet(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("评论内容不能为空");
        }
        if (store.first("tweets", "id", req.param("tweetId", "")) == null) {
            return Reply.fail("动态不存在");
        }
        addTweetComment(store, me, req.param("tweetId", ""), null, content);
        return Reply.ok(null);
    }

    /** tweetcomment/Reply: a reply to a tweet comment, or to a topic comment (both screens call it);
     * the comment made goes back under SendReplyEntity's snake-case keys. */
    private static Object replyComment(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("回复内容不能为空");
        }
        String commentId = req.param("commentId", "");
        JsonObject parent = store.first("tweetComments", "id", commentId);
        Map<String, Object> data = new LinkedHashMap<>();
        if (parent != null) {
            JsonObject c = addTweetComment(store, me, str(parent, "tweetId"), parent, content);
            data.put("comment", snakeKeys(tweetCommentItem(store, c, str(me, "user_id"))));
            return Reply.ok(data);
        }
        JsonObject topicComment = store.first("topicComments", "id", commentId);
        if (topicComment == null) {
            return Reply.fail("评论不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId(store));
        c.addProperty("topic_id", str(topicComment, "topic_id"));
        c.addProperty("user_id", str(me, "user_id"));
        c.addProperty("content", content);
        c.add("images_json", new JsonArray());
        c.addProperty("creat_time", StartEndpoints.now());
        c.add("praisers", new JsonArray());
        c.addProperty("parent_id", str(topicComment, "parent_id").equals("0") ? str(topicComment, "id") : str(topicComment, "parent_id"));
        c.addProperty("reply_user_id", str(topicComment, "user_id"));
        store.list("topicComments").add(c);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", str(c, "id"));
        comment.put("from_user_id", str(me, "user_id"));
        comment.put("to_user_id", str(topicComment, "user_id"));
        comment.put("author_nickname", str(me, "nickname"));
        comment.put("receiver_nickname", nickname(store, str(topicComment, "user_id")));
        comment.put("content_text", content);
        comment.put("creat_time", str(c, "creat_time"));
        data.put("comment", comment);
        return Reply.ok(data);
    }

    /** tweetcomment/ReplyLists: one tweet comment with a page of its replies, under ReplyAllEntity's
     * snake-case keys. */
    private static Object replyList(Store store, Req req) {
        String viewer = viewerId(req);
        JsonObject c = store.first("tweetComments", "id", req.param("commentId", ""));
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        List<Map<String, Object>> replies = new ArrayList<>();
        for (JsonElement e : Store.page(store.where("tweetComments", "rootCommentId", str(c, "id")), req.page(), PAGE_SIZE)) {
            replies.add(snakeKeys(tweetCommentItem(store, e.getAsJsonObject(), viewer)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comment", snakeKeys(tweetCommentItem(store, c, viewer)));
        data.put("replies", replies);
        return Reply.ok(data);
    }

    /** tweet/delete: the author removes a tweet and its comments. */
    private static Object deleteTweet(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        JsonObject t = store.first("tweets", "id", req.param("tweetId", ""));
        if (t == null) {
            return Reply.fail("动态不存在");
        }
        if (!str(t, "authorId").equals(str(me, "user_id"))) {
            return Reply.fail("只能删除自己的动态");
        }
        store.list("tweets").remove(t);
        JsonArray comments = store.list("tweetComments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (str(comments.get(i).getAsJsonObject(), "tweetId").equals(str(t, "id"))) {
                comments.remove(i);
            }
        }
        return Reply.ok(null);
    }

    /** tweetcomment/Praise: like or unlike a tweet comment (or a topic comment). */
    private static Object praiseAnyComment(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String id = req.param("commentId", "");
        JsonObject c = store.first("tweetComments", "id", id);
        if (c == null) {
            c = store.first("topicComments", "id", id);
        }
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        boolean praised = toggle(array(c, "praisers"), str(me, "user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("praised", praised ? "1" : "0");
        data.put("praisedNum", String.valueOf(array(c, "praisers").size()));
        return Reply.ok(data);
    }

    /** tweetcomment/Delete: the writer removes a comment (tweet or topic) with its replies. */
    private static Object deleteAnyComment(Store store, Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.notLoggedIn();
        }
        String id = req.param("commentId", "");
        String name = "tweetComments", authorKey = "fromUserId", rootKey = "rootCommentId";
        JsonObject c = store.first(name, "id", id);
        if (c == null) {
            name = "topicComments";
            authorKey = "user_id";
            rootKey = "parent_id";
            c = store.first(name, "id", id);
        }
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        if (!str(c, authorKey).equals(str(me, "user_id"))) {
            return Reply.fail("只能删除自己的评论");
        }
        JsonArray all = store.list(name);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (str(o, "id").equals(id) || str(o, rootKey).equals(id)) {
                all.remove(i);
            }
        }
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ ranks

    /** planet/NewRanking: users ranked by topics posted plus likes received. */
    private static Object starRank(Store store, Req req) {
        final Map<String, Integer> cards = new LinkedHashMap<>();
        final Map<String, Integer> pills = new LinkedHashMap<>();
        for (JsonElement e : store.list("users")) {
            cards.put(str(e.getAsJsonObject(), "user_id"), 0);
            pills.put(str(e.getAsJsonObject(), "user_id"), 0);
        }
        for (JsonElement e : store.list("topics")) {
            JsonObject t = e.getAsJsonObject();
            String u = str(t, "user_id");
            if (cards.containsKey(u)) {
                cards.put(u, cards.get(u) + 1);
                pills.put(u, pills.get(u) + array(t, "praisers").size());
            }
        }
        List<String> ids = new ArrayList<>(cards.keySet());
        Collections.sort(ids, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int d = (cards.get(b) + pills.get(b)) - (cards.get(a) + pills.get(a));
                return d != 0 ? d : a.compareTo(b);
            }
        });
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> myself = null;
        String viewer = viewerId(req);
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", id);
            m.put("nickname", nickname(store, id));
            m.put("avatar_url", avatar(store, id));
            m.put("userRanking", String.valueOf(i + 1));
            m.put("card_count", String.valueOf(cards.get(id)));
            m.put("pill_count", String.valueOf(pills.get(id)));
            list.add(m);
            if (id.equals(viewer)) {
                myself = m;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("myself", myself);
        return Reply.ok(data);
    }

    /**
     * planet/FineSelect: the selection page (NewStarFragment), a page of 10: the courses and plans
     * with the most students first, each with its cover and author.
     */
    private static Object fineSelect(Store store, Req req) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement e : store.list("courses")) {
            courses.add(e.getAsJsonObject());
        }
        courses.sort((a, b) -> StartEndpoints.toInt(str(b, "studentNum")) - StartEndpoints.toInt(str(a, "studentNum")));
        List<Map<String, Object>> items = new ArrayList<>();
        int from = (req.page() - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(courses.size(), from + PAGE_SIZE); i++) {
            JsonObject c = courses.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(c, "id"));
            m.put("type", str(c, "mediaType"));
            m.put("title", str(c, "title"));
            m.put("image", str(c, "coverV160"));
            m.put("user_id", str(c, "authorId"));
            m.put("nickname", nickname(store, str(c, "authorId")));
            m.put("avatar", avatar(store, str(c, "authorId")));
            items.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tweet", items);
        return Reply.ok(data);
    }
}
