/*
 * Stand-in server (see StubServer): the endpoints of plans (programs), their tasks, sign-ins and
 * ranks (module/plan, the plan battle's match entry too), punch cards (module/punchcard), badges given on joining (module/badge),
 * messages and the sign report (module/message). Every answer is built from the request and the
 * Store; programs are the courses with mediaType "program" plus their "programs" entry.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class PlanEndpoints {

    private PlanEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-plan.json");
        final Store store = server.store();

        // ---- plan (program) detail and its tabs ----
        server.on("program/Detail", req -> programDetail(store, req));
        server.on("task/List", req -> programTasks(store, req, false));
        server.on("task/AddList", req -> programTasks(store, req, true));
        server.on("task/Detail", req -> taskDetail(store, req));
        server.on("program/RankList", req -> rankList(store, req));
        server.on("tweet/ProgramList", req -> programTweets(store, req));
        server.on("collection/Switch", req -> collect(store, req));
        server.on("invitation/Finish", req -> invitationFinish(store, req));

        // ---- join, quit, time, sign in (python-style paths) ----
        server.on("enroll_program", req -> enroll(store, req));
        server.on("quit_program", req -> quit(store, req));
        server.on("modify_program_perform_time", req -> modifyTime(store, req));
        server.on("post_program_task_tweet_new", req -> signIn(store, req));
        server.on("repent_new", req -> repent(store, req));
        server.on("program_report_share_content", req -> reportShare(store, req));
        server.on("ad_muscle_enrollment", req -> muscleEnrollment(store, req));

        // ---- punch cards ----
        server.on("plan/Create", req -> createPunchCard(store, req));
        server.on("plan/List", req -> punchCardList(store, req));
        server.on("plan/Detail", req -> punchCardDetail(store, req));
        server.on("plan/TaskDetail", req -> punchCardTask(store, req));
        server.on("plan/FinishTask", req -> punchCardFinish(store, req));
        server.on("plan/Repent", req -> punchCardRepent(store, req));

        // ---- messages ----
        server.on("notifications/TypeList", req -> messageTypes(store, req));
        server.on("notifications/List", req -> messages(store, req));
        server.on("notifications/Reader", req -> readMessage(store, req));
    }

    // ------------------------------------------------------------------ helpers

    static String nextId(Store store, String list, int first) {
        return String.valueOf(Math.max(first, Store.nextId(store.list(list), "id")));
    }

    static JsonObject enrollment(Store store, String userId, String programId) {
        for (JsonElement e : store.where("enrollments", "user_id", userId)) {
            JsonObject o = e.getAsJsonObject();
            if (programId.equals(str(o, "programId")) && "1".equals(str(o, "status"))) {
                return o;
            }
        }
        return null;
    }

    static int coins(JsonObject user) {
        try {
            return Integer.parseInt(str(user, "coins"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(field) && o.get(field).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(field)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** Values sent as a list arrive either repeated ("a,b" joined by the server) or as "[a, b]". */
    static JsonArray listParam(Req req, String name) {
        JsonArray out = new JsonArray();
        String raw = req.param(name, "").replace("[", "").replace("]", "").replace("\"", "");
        for (String s : raw.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    static boolean taskDone(Store store, String userId, String taskId) {
        for (JsonElement e : store.where("taskTweets", "user_id", userId)) {
            if (taskId.equals(str(e.getAsJsonObject(), "taskId"))) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ plan detail

    private static Object programDetail(Store store, Req req) {
        String id = req.param("programId", "");
        JsonObject course = store.first("courses", "id", id);
        JsonObject program = store.first("programs", "id", id);
        if (course == null || program == null) {
            return Reply.fail("计划不存在");
        }
        JsonObject user = req.user();
        String userId = user == null ? "" : str(user, "user_id");
        JsonObject joined = enrollment(store, userId, id);

        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("programId", id);
        p.put("name", str(course, "title"));
        p.put("slogan", str(program, "slogan"));
        p.put("about", str(program, "about"));
        p.put("newCoverUrl", str(course, "coverV160"));
        p.put("bannerUrl", str(program, "bannerUrl"));
        p.put("performerCount", String.valueOf(Integer.parseInt(str(course, "studentNum"))
                + store.where("enrollments", "programId", id).size()));
        p.put("performerLimit", "0");
        p.put("enrollPriceInCoin", str(program, "enrollPriceInCoin"));
        p.put("modifyPriceInCoin", str(program, "modifyPriceInCoin"));
        p.put("creatTime", str(course, "createdTime"));
        p.put("type", "1");
        p.put("official", "1");
        p.put("periodInDay", str(program, "periodInDay"));
        p.put("beginDate", str(program, "beginDate"));
        p.put("endDate", str(program, "endDate"));
        p.put("defaultPerformTime", str(program, "defaultPerformTime"));
        p.put("ruleUrl", str(program, "ruleUrl"));
        p.put("introduceUrl", str(program, "introduceUrl"));
        p.put("isAdd", joined == null ? "0" : "1");
        p.put("enrolled", joined == null ? "0" : "1");
        p.put("programBetId", joined == null ? "" : str(joined, "betId"));
        p.put("performTime", joined == null ? "" : str(joined, "performTime"));
        p.put("programStatus", joined == null ? "" : "1");
        p.put("betStatus", joined == null ? "" : "0");
        p.put("performProgress", joined == null ? "0" : String.valueOf(doneCount(store, userId, id)));
        p.put("programScore", joined == null ? "0" : String.valueOf(doneCount(store, userId, id) * 10));
        p.put("enrolledTimes", String.valueOf(store.where("enrollments", "user_id", userId).size()));
        p.put("isCollection", collected(store, userId, id) ? "1" : "0");
        p.put("showShare", "1");
        List<Map<String, Object>> abilities = new ArrayList<>();
        if (course.has("abilities")) {
            for (JsonElement e : course.getAsJsonArray("abilities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject ability = store.first("abilities", "key", str(a, "abilityId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("abilityId", str(a, "abilityId"));
                m.put("name", str(ability, "name"));
                m.put("score", str(a, "score"));
                m.put("detailUrl", str(ability, "detailUrl"));
                abilities.add(m);
            }
        }
        p.put("ability", abilities);
        p.put("tags", program.get("tags"));
        JsonObject author = store.first("users", "user_id", str(course, "authorId"));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", str(author, "user_id"));
        a.put("nickname", str(author, "nickname"));
        a.put("avatarUrl", str(author, "avatarUrl"));
        a.put("aboutMe", str(author, "aboutMe"));
        a.put("isMember", str(author, "isMember").isEmpty() ? "0" : str(author, "isMember"));
        List<Object> authors = new ArrayList<>();
        authors.add(a);
        p.put("authors", authors);
        List<Map<String, Object>> bets = new ArrayList<>();
        for (JsonElement e : program.getAsJsonArray("bets")) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(b, "id"));
            m.put("programId", id);
            m.put("wagerInCoin", str(b, "wagerInCoin"));
            m.put("benefitRate", str(b, "benefitRate"));
            m.put("presentPillCount", str(b, "presentPillCount"));
            bets.add(m);
        }
        p.put("bets", bets);

        Map<String, Object> invitation = new LinkedHashMap<>();
        JsonObject invite = null;
        for (JsonElement e : store.where("invitations", "programId", id)) {
            JsonObject i = e.getAsJsonObject();
            if (userId.equals(str(i, "user_id")) && "1".equals(str(i, "joined"))) {
                invite = i;
            }
        }
        JsonObject inviter = invite == null ? null : store.first("users", "user_id", str(invite, "inviterId"));
        invitation.put("available", invite == null ? "0" : "1");
        invitation.put("invitationId", str(invite, "id"));
        invitation.put("userId", str(inviter, "user_id"));
        invitation.put("avatarUrl", str(inviter, "avatarUrl"));
        invitation.put("joinUserId", invite == null ? "" : userId);
        invitation.put("joinUserAvatar", invite == null ? "" : str(user, "avatarUrl"));
        invitation.put("reportUrl", store.object("reportShare").get("url").getAsString() + "pk");

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invitation", invitation);
        data.put("program", p);
        // PlanDetailEntity reads snake_case keys (all but showShare).
        return Reply.ok(snake(data));
    }

    @SuppressWarnings("unchecked")
    static Object snake(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                String key = "showShare".equals(e.getKey()) ? e.getKey() : e.getKey().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                out.put(key, snake(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(snake(o));
            }
            return out;
        }
        return value;
    }

    static int doneCount(Store store, String userId, String programId) {
        int n = 0;
        for (JsonElement e : store.where("taskTweets", "user_id", userId)) {
            if (programId.equals(str(e.getAsJsonObject(), "programId"))) {
                n++;
            }
        }
        return n;
    }

    static boolean collected(Store store, String userId, String objectId) {
        for (JsonElement e : store.where("collections", "user_id", userId)) {
            if (objectId.equals(str(e.getAsJsonObject(), "objectId"))) {
                return true;
            }
        }
        return false;
    }

    /** task/List (every task, locked after the first for a visitor) or task/AddList (the user's
     * tasks with their times and alarms, after joining, under PlanJoinTaskEntity's snake-case keys). */
    private static Object programTasks(Store store, Req req, boolean joinedList) {
        String id = req.param("programId", "");
        JsonObject user = req.user();
        String userId = user == null ? "" : str(user, "user_id");
        JsonObject joined = enrollment(store, userId, id);
        if (joinedList && joined == null) {
            return joinedList && user == null ? Reply.notLoggedIn() : Reply.fail("还没有加入该计划");
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        boolean first = true;
        for (JsonElement e : store.where("programTasks", "programId", id)) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(t, "id"));
            m.put("name", str(t, "name"));
            m.put("locked", joinedList || first ? "0" : "1");
            if (joinedList) {
                String day = str(t, "day");
                LocalDate date = LocalDate.parse(str(joined, "joinDate")).plusDays(Integer.parseInt(day) - 1);
                String time = str(joined, "performTime");
                m.put("program_id", id);
                m.put("day", day);
                m.put("duration_in_second", str(t, "durationInSecond"));
                m.put("default_perform_time", str(store.first("programs", "id", id), "defaultPerformTime"));
                m.put("default_tweet_deadline", "23:59:59");
                m.put("allow_tweet_delay_in_minute", "60");
                m.put("tweet_needs_image", "0");
                m.put("tweet_needs_place", "0");
                m.put("about_url", str(t, "aboutUrl"));
                m.put("perform_time", date + " " + time);
                m.put("tweet_deadline", date + " 23:59:59");
                m.put("finished", taskDone(store, userId, str(t, "id")) ? "1" : "0");
                m.put("illegal", "0");
                Map<String, Object> alarm = new LinkedHashMap<>();
                JsonObject audio = null;
                List<Map<String, Object>> resources = new ArrayList<>();
                if (t.has("resources")) {
                    for (JsonElement r : t.getAsJsonArray("resources")) {
                        JsonObject res = r.getAsJsonObject();
                        // A resource's mediaTpye: "1" video, "2" audio, "3" picture (as PlanTaskDetailActivity reads it).
                        if (audio == null && "2".equals(str(res, "mediaTpye"))) {
                            audio = res;
                        }
                        Map<String, Object> rm = new LinkedHashMap<>();
                        for (String f : new String[]{"id", "contentText", "mediaTpye", "url", "order", "durationInSecond"}) {
                            rm.put(f, str(res, f));
                        }
                        rm.put("programTaskId", str(t, "id"));
                        resources.add(StarEndpoints.snakeKeys(rm));
                    }
                }
                alarm.put("id", str(t, "id"));
                alarm.put("program_task_id", str(t, "id"));
                alarm.put("program_id", id);
                alarm.put("media_tpye", audio == null ? "text" : "audio");
                alarm.put("content_text", str(t, "about"));
                alarm.put("notification_text", str(t, "name"));
                alarm.put("picture_url", "");
                alarm.put("video_url", "");
                alarm.put("audio_url", str(audio, "url"));
                alarm.put("audio_duration", audio == null ? "0" : str(audio, "durationInSecond"));
                alarm.put("video_duration", "0");
                m.put("alarm", alarm);
                m.put("resources", resources);
            }
            first = false;
            tasks.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tasks", tasks);
        return Reply.ok(data);
    }

    /** task/Detail: the caller sends the task's id under "programId". */
    private static Object taskDetail(Store store, Req req) {
        JsonObject t = store.first("programTasks", "id", req.param("programId", ""));
        if (t == null) {
            return Reply.fail("任务不存在");
        }
        JsonObject user = req.user();
        String userId = user == null ? "" : str(user, "user_id");
        JsonObject joined = enrollment(store, userId, str(t, "programId"));
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("name", str(t, "name"));
        task.put("about", str(t, "about"));
        task.put("aboutUrl", str(t, "aboutUrl"));
        task.put("programId", str(t, "programId"));
        task.put("durationInSecond", str(t, "durationInSecond"));
        task.put("finished", taskDone(store, userId, str(t, "id")) ? "1" : "0");
        task.put("performTime", joined == null ? "" : str(joined, "performTime"));
        task.put("tweetDeadline", "23:59:59");
        List<Map<String, Object>> resources = new ArrayList<>();
        if (t.has("resources")) {
            for (JsonElement r : t.getAsJsonArray("resources")) {
                Map<String, Object> rm = new LinkedHashMap<>();
                rm.put("mediaTpye", str(r.getAsJsonObject(), "mediaTpye"));
                rm.put("url", str(r.getAsJsonObject(), "url"));
                resources.add(rm);
            }
        }
        task.put("resources", resources);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("task", task);
        return Reply.ok(data);
    }

    /** program/RankList: the plan's joined users by score (10 points a finished task). */
    private static Object rankList(Store store, Req req) {
        String id = req.param("programid", req.param("programId", ""));
        List<Map<String, Object>> ranks = new ArrayList<>();
        for (JsonElement e : store.where("enrollments", "programId", id)) {
            JsonObject u = store.first("users", "user_id", str(e.getAsJsonObject(), "user_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", str(u, "user_id"));
            m.put("nickname", str(u, "nickname"));
            m.put("avatarUrl", str(u, "avatarUrl"));
            m.put("isMember", str(u, "isMember"));
            m.put("programScore", String.valueOf(doneCount(store, str(u, "user_id"), id) * 10));
            ranks.add(m);
        }
        ranks.sort((a, b) -> Integer.parseInt((String) b.get("programScore")) - Integer.parseInt((String) a.get("programScore")));
        JsonArray all = new com.google.gson.Gson().toJsonTree(ranks).getAsJsonArray();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rankings", Store.page(all, req.page(), req.pageSize(20)));
        return Reply.ok(data);
    }

    /** tweet/ProgramList: the sign-in tweets of the plan, newest first. */
    private static Object programTweets(Store store, Req req) {
        String id = req.param("programeId", req.param("programId", ""));
        JsonObject me = req.user();
        JsonArray all = new JsonArray();
        JsonArray tweets = store.where("taskTweets", "programId", id);
        for (int i = tweets.size() - 1; i >= 0; i--) {
            JsonObject t = tweets.get(i).getAsJsonObject();
            JsonObject u = store.first("users", "user_id", str(t, "user_id"));
            JsonObject m = new JsonObject();
            m.addProperty("id", str(t, "id"));
            m.addProperty("userId", str(u, "user_id"));
            m.addProperty("authorNickname", str(u, "nickname"));
            m.addProperty("authorAvatarUrl", str(u, "avatarUrl"));
            m.addProperty("isMember", str(u, "isMember"));
            m.addProperty("creatTime", str(t, "checkTime"));
            m.addProperty("contentText", str(t, "contentText"));
            m.add("imageUrlsJson", t.has("photos") ? t.get("photos") : new JsonArray());
            m.add("tags", new JsonArray());
            JsonObject place = new JsonObject();
            place.addProperty("name", "");
            m.add("place", place);
            JsonArray praised = t.has("praised") ? t.getAsJsonArray("praised") : new JsonArray();
            m.addProperty("praised", me != null && praised.contains(new JsonPrimitive(str(me, "user_id"))) ? "1" : "0");
            m.addProperty("praiseCount", String.valueOf(praised.size()));
            m.addProperty("commentCount", "0");
            all.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tweets", Store.page(all, req.page(), req.pageSize(10)));
        return Reply.ok(data);
    }



    private static Object collect(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String userId = str(user, "user_id");
        String objectId = req.param("objectId", "");
        JsonArray list = store.list("collections");
        boolean now = true;
        for (int i = 0; i < list.size(); i++) {
            JsonObject c = list.get(i).getAsJsonObject();
            if (userId.equals(str(c, "user_id")) && objectId.equals(str(c, "objectId"))) {
                list.remove(i);
                now = false;
                break;
            }
        }
        if (now) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", userId);
            c.addProperty("objectId", objectId);
            c.addProperty("type", req.param("type", ""));
            list.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isCollection", now ? "1" : "0");
        return Reply.envelope("1", now ? "收藏成功" : "取消收藏", data);
    }

    private static Object invitationFinish(Store store, Req req) {
        JsonObject user = req.user();
        Map<String, Object> data = new LinkedHashMap<>();
        JsonObject invite = null;
        if (user != null) {
            for (JsonElement e : store.where("invitations", "programId", req.param("programId", ""))) {
                if (str(user, "user_id").equals(str(e.getAsJsonObject(), "user_id"))) {
                    invite = e.getAsJsonObject();
                }
            }
        }
        data.put("isShow", invite == null ? "0" : "1");
        data.put("message", str(invite, "message"));
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ join, quit, sign in

    /**
     * enroll_program: PlanJoinActivity sends the bet id as "remark" and the chosen time as "type";
     * the older PlanTimeActivity sends program_id, bet_id and perform_time (UTC date and time) and
     * reads a badge earned by joining from data (OlderPlanEndpoints.badgeShare).
     */
    private static Object enroll(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        boolean older = req.params.containsKey("program_id");
        String id = req.param("programId", req.param("program_id", ""));
        JsonObject program = store.first("programs", "id", id);
        if (program == null) {
            return Reply.fail("计划不存在");
        }
        String userId = str(user, "user_id");
        if (enrollment(store, userId, id) != null) {
            return Reply.fail("你已经加入该计划");
        }
        JsonObject bet = null;
        for (JsonElement e : program.getAsJsonArray("bets")) {
            if (str(e.getAsJsonObject(), "id").equals(req.param("remark", req.param("bet_id", "")))) {
                bet = e.getAsJsonObject();
            }
        }
        if (bet == null) {
            return Reply.fail("请选择赌注");
        }
        int cost = Integer.parseInt(str(bet, "wagerInCoin")) + Integer.parseInt(str(program, "enrollPriceInCoin"));
        if (coins(user) < cost) {
            return Reply.fail("趁早币不足");
        }
        user.addProperty("coins", String.valueOf(coins(user) - cost));
        boolean firstJoin = store.where("enrollments", "user_id", userId).size() == 0;
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId(store, "enrollments", 1));
        e.addProperty("user_id", userId);
        e.addProperty("programId", id);
        e.addProperty("betId", str(bet, "id"));
        // Both versions send the first task's date and time ("yyyy-MM-dd HH:mm:ss"): the day the
        // plan starts, and the time of day the tasks are performed.
        String performed = req.param(older ? "perform_time" : "type", "");
        e.addProperty("performTime", performed.length() == 19 ? performed.substring(11) : performed);
        e.addProperty("joinDate", performed.length() == 19 ? performed.substring(0, 10) : LocalDate.now().toString());
        e.addProperty("status", "1");
        store.list("enrollments").add(e);
        Map<String, Object> out = new LinkedHashMap<>(Reply.ok(null));
        List<Object> badges = new ArrayList<>();
        if (firstJoin) {
            for (JsonElement b : store.where("badges", "event", "firstJoin")) {
                JsonObject badge = b.getAsJsonObject().deepCopy();
                badge.remove("event");
                badge.addProperty("creatTime", StartEndpoints.now());
                badges.add(badge);
            }
        }
        out.put("badges", badges);
        if (older) {
            return Reply.ok(OlderPlanEndpoints.badgeShare(badges));
        }
        return out;
    }

    private static Object quit(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject e = enrollment(store, str(user, "user_id"), req.param("programId", ""));
        // The home part's joined programs (my joins) are left too.
        Object left = HomeEndpoints.quitProgram(store, req);
        if (e == null) {
            return left;
        }
        e.addProperty("status", "0");
        return Reply.envelope("1", "已退出计划", null);
    }

    private static Object modifyTime(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject e = enrollment(store, str(user, "user_id"), req.param("programId", ""));
        if (e == null) {
            return Reply.fail("还没有加入该计划");
        }
        JsonObject program = store.first("programs", "id", req.param("programId", ""));
        int price = Integer.parseInt(str(program, "modifyPriceInCoin"));
        if (coins(user) < price) {
            return Reply.fail("趁早币不足");
        }
        user.addProperty("coins", String.valueOf(coins(user) - price));
        String time = req.param("time", "");
        e.addProperty("performTime", time.length() == 19 ? time.substring(11) : time);
        return Reply.envelope("1", "修改成功", null);
    }

    /**
     * ad_muscle_enrollment: the signed-in user enters the plan battle's match (PlanBattleActivity
     * asks on opening); one entry a user, answered with its id (the match card's
     * adMuscleEnrollmentId).
     */
    private static Object muscleEnrollment(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject entry = store.first("muscleEnrollments", "user_id", str(user, "user_id"));
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("id", nextId(store, "muscleEnrollments", 1));
            entry.addProperty("user_id", str(user, "user_id"));
            entry.addProperty("creatTime", StartEndpoints.now());
            store.list("muscleEnrollments").add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("adMuscleEnrollmentId", str(entry, "id"));
        return Reply.ok(data);
    }

    /** post_program_task_tweet_new: PlanSignInActivity sends the task's plan id and its note. */
    private static Object signIn(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String programId = req.param("programId", "");
        String userId = str(user, "user_id");
        if (enrollment(store, userId, programId) == null) {
            return Reply.fail("还没有加入该计划");
        }
        JsonObject task = null;
        for (JsonElement e : store.where("programTasks", "programId", programId)) {
            if (task == null && !taskDone(store, userId, str(e.getAsJsonObject(), "id"))) {
                task = e.getAsJsonObject();
            }
        }
        if (task == null) {
            return Reply.fail("今天的任务已经完成");
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId(store, "taskTweets", 9001));
        t.addProperty("user_id", userId);
        t.addProperty("programId", programId);
        t.addProperty("taskId", str(task, "id"));
        t.addProperty("contentText", req.param("note", ""));
        t.addProperty("checkTime", req.param("checkTime", StartEndpoints.now()));
        t.add("photos", listParam(req, "photos"));
        t.add("praised", new JsonArray());
        store.list("taskTweets").add(t);
        user.addProperty("taskFinishedCount", String.valueOf(Integer.parseInt(
                str(user, "taskFinishedCount").isEmpty() ? "0" : str(user, "taskFinishedCount")) + 1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("taskId", str(task, "id"));
        data.put("finishedCount", String.valueOf(doneCount(store, userId, programId)));
        return Reply.envelope("1", "签到成功", data);
    }

    /** repent_new: a regret pill marks a missed task finished. */
    private static Object repent(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        int pills = StartEndpoints.toInt(str(user, "pills"));
        if (pills < 1) {
            return Reply.fail("后悔药不足");
        }
        JsonObject task = store.first("programTasks", "id", req.param("taskId", ""));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        user.addProperty("pills", String.valueOf(pills - 1));
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId(store, "taskTweets", 9001));
        t.addProperty("user_id", str(user, "user_id"));
        t.addProperty("programId", str(task, "programId"));
        t.addProperty("taskId", str(task, "id"));
        t.addProperty("contentText", "");
        t.addProperty("checkTime", StartEndpoints.now());
        t.add("praised", new JsonArray());
        store.list("taskTweets").add(t);
        return Reply.envelope("1", "使用成功", null);
    }

    private static Object reportShare(Store store, Req req) {
        JsonObject share = store.object("reportShare");
        Map<String, Object> c = new LinkedHashMap<>();
        String url = req.param("url", "");
        c.put("title", str(share, "title"));
        c.put("text", str(share, "text"));
        c.put("image", str(share, "image"));
        c.put("url", url.isEmpty() ? str(share, "url") : url);
        List<String> images = new ArrayList<>();
        images.add(str(share, "image"));
        c.put("weiboImageUrls", images);
        c.put("weiboShareText", str(share, "text") + " " + (url.isEmpty() ? str(share, "url") : url));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shareContent", c);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ punch cards

    private static Object createPunchCard(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String name = req.param("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("计划名称为空");
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(req.param("startDate", ""));
            end = LocalDate.parse(req.param("endDate", ""));
        } catch (RuntimeException e) {
            return Reply.fail("时间格式错误");
        }
        if (end.isBefore(start)) {
            return Reply.fail("结束时间早于开始时间");
        }
        int bet;
        try {
            bet = Integer.parseInt(req.param("remark", "0").trim());
        } catch (NumberFormatException e) {
            return Reply.fail("赌注错误");
        }
        if (coins(user) < bet) {
            return Reply.fail("趁早币不足");
        }
        user.addProperty("coins", String.valueOf(coins(user) - bet));
        JsonObject plan = new JsonObject();
        plan.addProperty("id", nextId(store, "plans", 401));
        plan.addProperty("user_id", str(user, "user_id"));
        plan.addProperty("name", name);
        plan.addProperty("about", req.param("desc", ""));
        plan.addProperty("start_date", start.toString());
        plan.addProperty("end_date", end.toString());
        plan.add("perform_weeks", listParam(req, "weekDays"));
        plan.addProperty("perform_time", req.param("remindTime", ""));
        plan.add("task_needs", listParam(req, "drugIds"));
        plan.addProperty("bet", String.valueOf(bet));
        plan.addProperty("status", "1");
        store.list("plans").add(plan);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", str(plan, "id"));
        return Reply.envelope("1", "创建成功", data);
    }

    /** plan/List (PunchCardListDataEntity): a page of one user's punch cards, newest first (the caller's own when no userId). */
    private static Object punchCardList(Store store, Req req) {
        JsonObject me = req.user();
        String userId = req.param("userId", me == null ? "" : str(me, "user_id"));
        if (userId.isEmpty()) {
            return Reply.notLoggedIn();
        }
        JsonArray all = new JsonArray();
        JsonArray plans = store.where("plans", "user_id", userId);
        for (int i = plans.size() - 1; i >= 0; i--) {
            JsonObject p = plans.get(i).getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("id", str(p, "id"));
            m.addProperty("name", str(p, "name"));
            // PunchCardListAdapter reads both dates as server times (yyyy-MM-dd HH:mm:ss)
            for (String f : new String[]{"start_date", "end_date"}) {
                m.addProperty(f, str(p, f).length() == 10 ? str(p, f) + " 00:00:00" : str(p, f));
            }
            all.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("plans", Store.page(all, req.page(), req.pageSize(10)));
        return Reply.ok(data);
    }

    static final DateTimeFormatter DAY_ID = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** The punch-card's days (those on its weekdays, up to a week ahead), each with its own task
     * id. Status as PunchCardTaskAdapter shows it: 0 locked (to come), 1 under way (today), 2 done,
     * 3 made good with a pill, 4 missed (repent_status "1": a pill may make it good). */
    static List<Map<String, Object>> punchDays(Store store, JsonObject plan) {
        List<Map<String, Object>> days = new ArrayList<>();
        LocalDate start = LocalDate.parse(str(plan, "start_date"));
        LocalDate end = LocalDate.parse(str(plan, "end_date"));
        LocalDate today = LocalDate.now();
        List<String> weeks = strings(plan, "perform_weeks");
        int n = 0;
        for (LocalDate d = start; !d.isAfter(end) && !d.isAfter(today.plusDays(7)); d = d.plusDays(1)) {
            if (!weeks.isEmpty() && !weeks.contains(String.valueOf(d.getDayOfWeek().getValue()))) {
                continue;
            }
            n++;
            String taskId = str(plan, "id") + "-" + d.format(DAY_ID);
            JsonObject check = store.first("planChecks", "taskId", taskId);
            String status;
            if (check != null) {
                status = "1".equals(str(check, "repent")) ? "3" : "2";
            } else if (d.isAfter(today)) {
                status = "0";
            } else if (d.isEqual(today)) {
                status = "1";
            } else {
                status = "4";
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day", String.valueOf(n));
            m.put("name", "第" + n + "天 " + d);
            m.put("status", status);
            m.put("repent_status", "4".equals(status) || "3".equals(status) ? "1" : "0");
            m.put("task_id", taskId);
            days.add(m);
        }
        return days;
    }

    private static Object punchCardDetail(Store store, Req req) {
        JsonObject p = store.first("plans", "id", req.param("id", ""));
        if (p == null) {
            return Reply.fail("打卡计划不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String f : new String[]{"id", "name", "about", "bet"}) {
            data.put(f, str(p, f));
        }
        // PunchCardInfoActivity reads server times: dates as "yyyy-MM-dd HH:mm:ss", the time as "H:mm:ss".
        data.put("start_date", str(p, "start_date") + " 00:00:00");
        data.put("end_date", str(p, "end_date") + " 00:00:00");
        String time = str(p, "perform_time");
        data.put("perform_time", time.length() == 5 ? time + ":00" : time);
        data.put("perform_weeks", strings(p, "perform_weeks"));
        data.put("task_needs", strings(p, "task_needs"));
        data.put("task_list", punchDays(store, p));
        return Reply.ok(data);
    }

    static JsonObject planOfTask(Store store, String taskId) {
        int dash = taskId.indexOf('-');
        return dash < 0 ? null : store.first("plans", "id", taskId.substring(0, dash));
    }

    private static Object punchCardTask(Store store, Req req) {
        String taskId = req.param("id", "");
        JsonObject p = planOfTask(store, taskId);
        if (p == null) {
            return Reply.fail("任务不存在");
        }
        Map<String, Object> day = null;
        for (Map<String, Object> d : punchDays(store, p)) {
            if (taskId.equals(d.get("task_id"))) {
                day = d;
            }
        }
        if (day == null) {
            return Reply.fail("任务不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", str(p, "name"));
        data.put("about", str(p, "about"));
        data.put("is_show", strings(p, "task_needs").isEmpty() ? "0" : "1");
        data.put("status", day.get("status"));
        return Reply.ok(data);
    }

    /** plan/FinishTask: clocks in the day; answers the count of days clocked in and the coins. */
    private static Object punchCardFinish(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String taskId = req.param("taskId", "");
        JsonObject p = planOfTask(store, taskId);
        if (p == null || !str(p, "id").equals(req.param("planId", str(p, "id")))) {
            return Reply.fail("任务不存在");
        }
        if (!str(user, "user_id").equals(str(p, "user_id"))) {
            return Reply.fail("这不是你的打卡计划");
        }
        if (!taskId.equals(str(p, "id") + "-" + LocalDate.now().format(DAY_ID))) {
            return Reply.fail("只能打今天的卡");
        }
        if (store.first("planChecks", "taskId", taskId) != null) {
            return Reply.fail("今天已经打过卡了");
        }
        JsonObject check = new JsonObject();
        check.addProperty("taskId", taskId);
        check.addProperty("planId", str(p, "id"));
        check.addProperty("user_id", str(user, "user_id"));
        check.addProperty("content", req.param("content", ""));
        check.add("images", listParam(req, "images"));
        check.addProperty("checkTime", StartEndpoints.now());
        store.list("planChecks").add(check);
        int count = store.where("planChecks", "planId", str(p, "id")).size();
        // The bet comes back once every day the plan asks for has been clocked in.
        int total = 0;
        for (LocalDate d = LocalDate.parse(str(p, "start_date")); !d.isAfter(LocalDate.parse(str(p, "end_date"))); d = d.plusDays(1)) {
            List<String> weeks = strings(p, "perform_weeks");
            if (weeks.isEmpty() || weeks.contains(String.valueOf(d.getDayOfWeek().getValue()))) {
                total++;
            }
        }
        if (count == total) {
            user.addProperty("coins", String.valueOf(coins(user) + Integer.parseInt(str(p, "bet").isEmpty() ? "0" : str(p, "bet"))));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(count));
        data.put("total", String.valueOf(total));
        data.put("coins", String.valueOf(coins(user)));
        return Reply.envelope("1", "打卡成功", data);
    }

    private static Object punchCardRepent(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String taskId = req.param("id", "");
        JsonObject p = planOfTask(store, taskId);
        if (p == null) {
            return Reply.fail("任务不存在");
        }
        int pills = StartEndpoints.toInt(str(user, "pills"));
        if (pills < 1) {
            return Reply.fail("后悔药不足");
        }
        if (store.first("planChecks", "taskId", taskId) != null) {
            return Reply.fail("这一天已经打过卡了");
        }
        user.addProperty("pills", String.valueOf(pills - 1));
        JsonObject check = new JsonObject();
        check.addProperty("taskId", taskId);
        check.addProperty("planId", str(p, "id"));
        check.addProperty("user_id", str(user, "user_id"));
        check.addProperty("repent", "1");
        check.addProperty("checkTime", StartEndpoints.now());
        store.list("planChecks").add(check);
        return Reply.envelope("1", "使用成功", null);
    }

    // ------------------------------------------------------------------ messages

    private static Object messageTypes(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (JsonElement e : store.list("messageTypes")) {
            JsonObject t = e.getAsJsonObject();
            int unread = 0;
            for (JsonElement n : store.where("notifications", "user_id", str(user, "user_id"))) {
                JsonObject o = n.getAsJsonObject();
                if (str(t, "id").equals(str(o, "type")) && !"1".equals(str(o, "read"))) {
                    unread++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(t, "id"));
            m.put("title", str(t, "title"));
            m.put("icon", str(t, "icon"));
            m.put("number", String.valueOf(unread));
            types.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notificationList", types);
        return Reply.ok(data);
    }

    private static Object messages(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String type = req.param("type", "");
        JsonArray all = new JsonArray();
        JsonArray mine = store.where("notifications", "user_id", str(user, "user_id"));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject n = mine.get(i).getAsJsonObject();
            if (!type.isEmpty() && !type.equals(str(n, "type"))) {
                continue;
            }
            JsonObject sender = store.first("users", "user_id", str(n, "senderId"));
            JsonObject m = new JsonObject();
            m.addProperty("id", str(n, "id"));
            // A system notice (kind "4") carries the kind of screen it opens as its own type.
            m.addProperty("type", n.has("target") ? str(n, "target") : str(n, "type"));
            m.addProperty("senderId", str(n, "senderId"));
            m.addProperty("senderNickname", str(sender, "nickname"));
            m.addProperty("senderAvatarUrl", str(sender, "avatarUrl"));
            m.addProperty("isFollow", follows(store, str(user, "user_id"), str(n, "senderId")) ? "1" : "0");
            m.addProperty("titleText", str(n, "titleText"));
            m.addProperty("contentText", str(n, "contentText"));
            m.addProperty("originalContentText", str(n, "contentText"));
            m.addProperty("originalImageUrl", "");
            m.addProperty("objectId", str(n, "objectId"));
            m.addProperty("creatTime", str(n, "creatTime"));
            m.addProperty("url", str(n, "url"));
            all.add(m);
            n.addProperty("read", "1");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notifications", Store.page(all, req.page(), req.pageSize(10)));
        return Reply.ok(data);
    }

    static boolean follows(Store store, String userId, String otherId) {
        for (JsonElement e : store.where("follows", "user_id", userId)) {
            if (otherId.equals(str(e.getAsJsonObject(), "followId"))) {
                return true;
            }
        }
        return false;
    }

    /** notifications/Reader: marks the user's message read, or all of them when no id is sent. */
    private static Object readMessage(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String id = req.param("id", "");
        for (JsonElement e : store.where("notifications", "user_id", str(user, "user_id"))) {
            if (id.isEmpty() || id.equals(str(e.getAsJsonObject(), "id"))) {
                e.getAsJsonObject().addProperty("read", "1");
            }
        }
        return Reply.envelope("1", "已读", null);
    }

}
