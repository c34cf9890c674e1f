/*
 * Stand-in server (see StubServer): growth and user profiles. The growth pages (module/grow:
 * GrowTrajectoryFragment's line chart, bill detail, today's records and briefing, GrowAbilityFragment's
 * radar, GrowRankFragment's ranks, CharacterActivity and GrowPkActivity) are computed from the
 * "abilityRecords" collection (one row a score a user earned: user_id, abilityKey, objectType
 * init|course|program, scoreIncreased, createTime) and "characters" (id, name, iconUrl,
 * abilities [{key, score}], the shape the login part's test result reads too). The profile pages (module/profile) read users, courses (authorId; "joinedCourses" joins),
 * "follows" (user_id follows followId), "tweets" (authorId) with their "praisers", and plans.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class GrowEndpoints {

    private GrowEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-grow.json");
        final Store store = server.store();
        datedRecords(store);
        // growth
        server.on("new/GetAbilityByDate", req -> abilityChart(store, req));
        server.on("new/AbilityHistoryWithDay", req -> billDetail(store, req));
        server.on("new/RecordInToday", req -> recordsToday(store, req));
        server.on("new/BriefingInToday", req -> briefingToday(store, req));
        server.on("new/GetUserAbility", req -> abilityRadar(store, req));
        server.on("ability/GetCharacterList", req -> characters(store));
        server.on("ability/AbilityCompare", req -> characterPk(store, req));
        server.on("abilitylists/ListsNew", req -> growRank(store, req));
        // profile
        server.on("user/GetInfo", req -> profileInfo(store, req));
        server.on("user/Follow", req -> follow(store, req));
        server.on("user/MemberIndex", req -> planCourses(store, req));
        server.on("user/UserCourseList", req -> userCourseList(store, req));
        server.on("user/UserPlanList", req -> userPlanList(store, req));
        server.on("user/GetTweet", req -> userTweets(store, req));
        server.on("user/GetShare", req -> share(store, req));
        server.on("tweet/Praise", req -> praise(store, req));
    }

    /** Seeded records carry "daysAgo": they get a createTime that many days before today. */
    private static void datedRecords(Store store) {
        for (JsonElement e : store.list("abilityRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("createTime") && r.has("daysAgo")) {
                LocalDateTime at = LocalDate.now(ZoneOffset.UTC).minusDays(toInt(str(r, "daysAgo"))).atTime(1, 0);
                r.addProperty("createTime", at.format(StartEndpoints.TIME));
            }
        }
    }

    // ------------------------------------------------------------------ growth

    /** AbilityChartEntity: per ability, one point a day (week 7, month 30) with the running total. */
    private static Object abilityChart(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String uid = str(user, "user_id");
        int days = "month".equals(req.param("characterId", "week")) ? 30 : 7;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement a : store.list("abilities")) {
            JsonObject ability = a.getAsJsonObject();
            String key = str(ability, "key");
            JsonObject note = store.first("abilityNotes", "key", key);
            List<Map<String, Object>> points = new ArrayList<>();
            for (int i = days - 1; i >= 0; i--) {
                LocalDate day = today.minusDays(i);
                int sum = 0;
                int increment = 0;
                for (JsonObject r : records(store, uid, key)) {
                    LocalDate at = dayOf(r);
                    if (!at.isAfter(day)) {
                        sum += toInt(str(r, "scoreIncreased"));
                    }
                    if (at.equals(day)) {
                        increment += toInt(str(r, "scoreIncreased"));
                    }
                }
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", day.toString());
                p.put("createTime", day.atStartOfDay().format(StartEndpoints.TIME));
                p.put("scoreSum", String.valueOf(sum));
                p.put("scoreIncrementSum", String.valueOf(increment));
                points.add(p);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("abilityId", key);
            item.put("name", str(ability, "name"));
            item.put("subTitle", str(note, "subTitle"));
            item.put("detailUrl", str(ability, "iconUrl"));
            item.put("selectUrl", str(note, "selectUrl"));
            item.put("ability", points);
            data.add(item);
        }
        return Reply.ok(data);
    }

    /** AbilityBillDetailEntity: what raised one ability (billId) on one day (characterId, the point's id). */
    private static Object billDetail(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String day = req.param("characterId", "");
        List<Map<String, Object>> init = new ArrayList<>();
        List<Map<String, Object>> course = new ArrayList<>();
        List<Map<String, Object>> program = new ArrayList<>();
        for (JsonObject r : records(store, str(user, "user_id"), req.param("billId", ""))) {
            if (!dayOf(r).toString().equals(day)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("objectName", str(r, "objectName"));
            item.put("objectType", str(r, "objectType"));
            item.put("scoreIncreased", str(r, "scoreIncreased"));
            String type = str(r, "objectType");
            ("init".equals(type) ? init : "program".equals(type) ? program : course).add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("init", init);
        data.put("course", course);
        data.put("program", program);
        return Reply.ok(data);
    }

    /** AbilityRecordEntity: today's score records of the signed-in user, newest first. */
    private static Object recordsToday(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject r : records(store, str(user, "user_id"), null)) {
            if (!dayOf(r).equals(today)) {
                continue;
            }
            JsonObject ability = store.first("abilities", "key", str(r, "abilityKey"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("abilityName", str(ability, "name"));
            item.put("about", str(r, "about"));
            item.put("actionType", str(r, "actionType"));
            item.put("childName", str(r, "childName"));
            item.put("child_order", str(r, "child_order"));
            item.put("createTime", str(r, "createTime"));
            item.put("mediaType", str(r, "mediaType"));
            item.put("objectId", str(r, "objectId"));
            item.put("objectName", str(r, "objectName"));
            item.put("objectType", str(r, "objectType"));
            item.put("scoreIncreased", str(r, "scoreIncreased"));
            item.put("target", str(r, "target"));
            item.put("url", str(r, "url"));
            data.add(0, item);
        }
        return Reply.ok(data);
    }

    /** AbilityWaitStudyEntity: the user's joined courses and programs with nothing studied today. */
    private static Object briefingToday(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String uid = str(user, "user_id");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        List<Map<String, Object>> courses = new ArrayList<>();
        List<Map<String, Object>> programs = new ArrayList<>();
        for (JsonElement j : store.where("joinedCourses", "user_id", uid)) {
            String courseId = str(j.getAsJsonObject(), "courseId");
            JsonObject course = store.first("courses", "id", courseId);
            if (course == null || studiedOn(store, uid, courseId, today)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            if ("program".equals(str(course, "mediaType"))) {
                item.put("child_id", courseId);
                item.put("child_name", str(course, "subtitle"));
                item.put("title", str(course, "title"));
                programs.add(item);
            } else {
                item.put("about", str(course, "subtitle"));
                item.put("caseId", courseId);
                item.put("mediaType", str(course, "mediaType"));
                item.put("title", str(course, "title"));
                courses.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("course", courses);
        data.put("program", programs);
        return Reply.ok(data);
    }

    /** AbilityRadarEntity: the user's score per ability, total, best total of all users, closest character. */
    private static Object abilityRadar(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Map<String, Integer> scores = scores(store, str(user, "user_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement a : store.list("abilities")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", str(a.getAsJsonObject(), "name"));
            item.put("score", String.valueOf(scores.get(str(a.getAsJsonObject(), "key"))));
            list.add(item);
        }
        int best = 1;
        for (JsonElement u : store.list("users")) {
            best = Math.max(best, total(scores(store, str(u.getAsJsonObject(), "user_id"))));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userAbility", String.valueOf(total(scores)));
        data.put("systemAbility", String.valueOf(best));
        data.put("userAbilityList", list);
        JsonObject closest = total(scores) == 0 ? null : closestCharacter(store, scores);
        data.put("userCharacter", closest == null ? null : characterItem(closest));
        return Reply.ok(data);
    }

    /** CharacterEntity: every character to compare with. */
    private static Object characters(Store store) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement c : store.list("characters")) {
            data.add(characterItem(c.getAsJsonObject()));
        }
        return Reply.ok(data);
    }

    /** CharacterPkEntity: the user's abilities against one character's, and what to study where the user is behind. */
    private static Object characterPk(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject character = store.first("characters", "id", req.param("characterId", ""));
        if (character == null) {
            return Reply.fail("人物不存在");
        }
        Map<String, Integer> scores = scores(store, str(user, "user_id"));
        Map<String, Integer> target = characterScores(character);
        List<Map<String, Object>> userList = new ArrayList<>();
        List<Map<String, Object>> characterList = new ArrayList<>();
        List<Map<String, Object>> recommend = new ArrayList<>();
        int characterTotal = 0;
        for (JsonElement a : store.list("abilities")) {
            JsonObject ability = a.getAsJsonObject();
            String key = str(ability, "key");
            int mine = scores.get(key);
            int theirs = target.containsKey(key) ? target.get(key) : 0;
            characterTotal += theirs;
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("name", str(ability, "name"));
            u.put("score", String.valueOf(mine));
            userList.add(u);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("score", String.valueOf(theirs));
            characterList.add(c);
            if (mine < theirs) {
                JsonObject note = store.first("abilityNotes", "key", key);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("abilityKey", key);
                r.put("name", str(ability, "name"));
                r.put("iconUrl", str(ability, "iconUrl"));
                r.put("subTitle", str(note, "subTitle"));
                r.put("desc", "还差 " + (theirs - mine) + " 分");
                recommend.add(r);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", str(character, "name"));
        info.put("iconUrl", str(character, "iconUrl"));
        info.put("score", String.valueOf(characterTotal));
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("avatarUrl", str(user, "avatarUrl"));
        me.put("score", String.valueOf(total(scores)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", me);
        data.put("characterInfo", info);
        data.put("userAbilityList", userList);
        data.put("characterAbilityList", characterList);
        data.put("recommendList", recommend);
        return Reply.ok(data);
    }

    /**
     * GrowRankEntity: rankType "0" all users, "1" the user and whom the user follows; category
     * "0" by total score, "1" by the last 7 days' increase. 10 a page.
     */
    private static Object growRank(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        final String uid = str(user, "user_id");
        boolean friends = "1".equals(req.param("rankType", "0"));
        final boolean recent = "1".equals(req.param("category", "0"));
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            String id = str(u, "user_id");
            if (!friends || id.equals(uid) || follows(store, uid, id)) {
                ranked.add(u);
            }
        }
        final Map<String, Integer> score = new LinkedHashMap<>();
        for (JsonObject u : ranked) {
            score.put(str(u, "user_id"), recent ? recentScore(store, str(u, "user_id")) : total(scores(store, str(u, "user_id"))));
        }
        Collections.sort(ranked, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return score.get(str(b, "user_id")) - score.get(str(a, "user_id"));
            }
        });
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> me = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject u = ranked.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rank", String.valueOf(i + 1));
            item.put("nickname", str(u, "nickname"));
            item.put("avatarUrl", str(u, "avatarUrl"));
            item.put("score", String.valueOf(score.get(str(u, "user_id"))));
            all.add(item);
            if (str(u, "user_id").equals(uid)) {
                me = item;
            }
        }
        int size = req.pageSize(10);
        int from = Math.min(all.size(), (req.page() - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lists", new ArrayList<>(all.subList(from, to)));
        data.put("thisUser", me);
        data.put("hasNext", to < all.size() ? "1" : "0");
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ profile

    /** UserInfoEntity: the user shown, with fans and follow counts and whether the caller follows. */
    static Object profileInfo(Store store, Req req) {
        String id = req.param("userId", req.param("uid", ""));
        JsonObject shown = store.first("users", "user_id", id);
        if (shown == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject me = req.user();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("nickname", str(shown, "nickname"));
        user.put("avatarUrl", str(shown, "avatarUrl"));
        user.put("bgPicture", str(shown, "bgPicture"));
        user.put("aboutMe", str(shown, "aboutMe"));
        user.put("isMember", str(shown, "isMember"));
        user.put("isAngel", store.where("courses", "authorId", id).size() > 0 ? "1" : "0");
        user.put("fansNum", String.valueOf(store.where("follows", "followId", id).size()));
        user.put("followedNum", String.valueOf(store.where("follows", "user_id", id).size()));
        user.put("followed", me != null && follows(store, str(me, "user_id"), id) ? "1" : "0");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        return Reply.ok(data);
    }

    /** UserFocusEntity: follows the user, or stops following one already followed. */
    static Object follow(Store store, Req req) {
        JsonObject me = req.user();
        String id = req.param("userId", req.param("followed_id", ""));
        if (me == null) {
            // onUserFocusLoaded reads data without checking the code: the refusal keeps the shown state.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", "0");
            data.put("fansNum", String.valueOf(store.where("follows", "followId", id).size()));
            return Reply.envelope("0", "请先登录", data);
        }
        String uid = str(me, "user_id");
        if (store.first("users", "user_id", id) == null) {
            return Reply.fail("用户不存在");
        }
        if (id.equals(uid)) {
            return Reply.fail("不能关注自己");
        }
        JsonArray follows = store.list("follows");
        boolean was = false;
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject f = follows.get(i).getAsJsonObject();
            if (uid.equals(str(f, "user_id")) && id.equals(str(f, "followId"))) {
                follows.remove(i);
                was = true;
            }
        }
        if (!was) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", uid);
            f.addProperty("followId", id);
            follows.add(f);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", was ? "0" : "1");
        data.put("fansNum", String.valueOf(store.where("follows", "followId", id).size()));
        return Reply.ok(data);
    }

    /** UserPlanCourseEntity: the first courses and plans (programs) of a user: authored, else joined. */
    static Object planCourses(Store store, Req req) {
        String id = req.param("userId", req.param("uid", ""));
        List<JsonObject> courses = new ArrayList<>();
        List<JsonObject> programs = new ArrayList<>();
        for (JsonObject c : coursesOf(store, id)) {
            ("program".equals(str(c, "mediaType")) ? programs : courses).add(c);
        }
        Map<String, Object> courseBlock = new LinkedHashMap<>();
        courseBlock.put("isCourseMore", courses.size() > 3 ? "1" : "0");
        List<Map<String, Object>> courseData = new ArrayList<>();
        List<Map<String, Object>> courseFew = new ArrayList<>();
        for (JsonObject c : courses.subList(0, Math.min(3, courses.size()))) {
            courseData.add(courseListItem(store, c));
            Map<String, Object> few = new LinkedHashMap<>();
            few.put("id", str(c, "id"));
            few.put("title", str(c, "title"));
            few.put("subtitle", str(c, "subtitle"));
            few.put("mediaType", str(c, "mediaType"));
            few.put("lessonNum", str(c, "lessonNum"));
            few.put("saleType", str(c, "saleType"));
            few.put("studentNum", str(c, "studentNum"));
            few.put("coverV160", str(c, "coverV160"));
            few.put("coinPrice", str(c, "coinPrice"));
            few.put("price", str(c, "price"));
            few.put("isVip", str(c, "isvip"));
            few.put("userInfo", authorInfo(store, c, false));
            few.put("ability", courseAbilities(store, c));
            courseFew.add(few);
        }
        courseBlock.put("data", courseData);
        courseBlock.put("few", courses.size() > 3 ? new ArrayList<>() : courseFew);
        Map<String, Object> planBlock = new LinkedHashMap<>();
        planBlock.put("isPlanMore", programs.size() > 3 ? "1" : "0");
        List<Map<String, Object>> planData = new ArrayList<>();
        List<Map<String, Object>> planFew = new ArrayList<>();
        for (JsonObject c : programs.subList(0, Math.min(3, programs.size()))) {
            planData.add(planListItem(store, c));
            Map<String, Object> few = new LinkedHashMap<>();
            few.put("id", str(c, "id"));
            few.put("title", str(c, "title"));
            few.put("mediaType", str(c, "mediaType"));
            few.put("studentNum", str(c, "studentNum"));
            few.put("coverV160", str(c, "coverV160"));
            few.put("coinPrice", str(c, "coinPrice"));
            few.put("price", str(c, "price"));
            few.put("originPrice", str(c, "price"));
            few.put("originCoinPrice", str(c, "coinPrice"));
            few.put("userInfo", authorInfo(store, c, true));
            planFew.add(few);
        }
        planBlock.put("data", planData);
        planBlock.put("few", programs.size() > 3 ? new ArrayList<>() : planFew);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("courses", courseBlock);
        data.put("plan", planBlock);
        return Reply.ok(data);
    }

    /** UserCourseEntity: a page of a user's courses (not programs), 10 a page. */
    static Object userCourseList(Store store, Req req) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject c : coursesOf(store, req.param("userId", req.param("uid", "")))) {
            if (!"program".equals(str(c, "mediaType"))) {
                all.add(courseListItem(store, c));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", "1");
        data.put("courses", pageOf(all, req));
        return Reply.ok(data);
    }

    /** UserPlanEntity: a page of a user's programs, 10 a page. */
    static Object userPlanList(Store store, Req req) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject c : coursesOf(store, req.param("userId", req.param("uid", "")))) {
            if ("program".equals(str(c, "mediaType"))) {
                all.add(planListItem(store, c));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", "1");
        data.put("plan", pageOf(all, req));
        return Reply.ok(data);
    }

    /** UserTweetEntity: the user's tweets, newest first, 10 a page, with whether the caller praised each. */
    static Object userTweets(Store store, Req req) {
        String id = req.param("userId", req.param("uid", ""));
        JsonObject author = store.first("users", "user_id", id);
        JsonObject me = req.user();
        List<Map<String, Object>> tweets = new ArrayList<>();
        for (JsonElement e : store.where("tweets", "authorId", id)) {
            JsonObject t = e.getAsJsonObject();
            String tweetId = str(t, "id");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", tweetId);
            item.put("authorId", id);
            item.put("authorNickname", str(author, "nickname"));
            item.put("authorAvatarUrl", str(author, "avatarUrl"));
            item.put("isMember", str(author, "isMember"));
            item.put("contentText", str(t, "contentText"));
            item.put("creatTime", str(t, "creatTime"));
            item.put("imageUrls", t.has("imageUrls") ? t.get("imageUrls") : new JsonArray());
            item.put("tags", t.has("tags") ? t.get("tags") : new JsonArray());
            item.put("place", t.has("place") ? t.get("place") : new JsonObject());
            item.put("commentCount", String.valueOf(StarEndpoints.tweetRoots(store, tweetId).size()));
            item.put("praiseCount", String.valueOf(StarEndpoints.array(t, "praisers").size()));
            item.put("praised", me != null && StarEndpoints.contains(StarEndpoints.array(t, "praisers"), str(me, "user_id")) ? "1" : "0");
            tweets.add(0, item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ret", "1");
        data.put("tweets", pageOf(tweets, req));
        return Reply.ok(data);
    }

    /** TweetPraiseEntity: praises a tweet, or takes a praise back. */
    private static Object praise(Store store, Req req) {
        JsonObject me = req.user();
        String tweetId = req.param("tweetId", "");
        JsonObject t = store.first("tweets", "id", tweetId);
        if (t == null) {
            // the star tab's "my space" list likes its topics through this call too
            t = store.first("topics", "id", tweetId);
        }
        if (me == null) {
            // onTweetPraised reads data without checking the code: the refusal keeps the shown state.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("praised", "0");
            data.put("praiseCount", String.valueOf(t == null ? 0 : StarEndpoints.array(t, "praisers").size()));
            return Reply.envelope("0", "请先登录", data);
        }
        if (t == null) {
            return Reply.fail("动态不存在");
        }
        boolean now = StarEndpoints.toggle(StarEndpoints.array(t, "praisers"), str(me, "user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("praised", now ? "1" : "0");
        data.put("praiseCount", String.valueOf(StarEndpoints.array(t, "praisers").size()));
        return Reply.ok(data);
    }

    /**
     * user/GetShare (ShareEntity): a user's page (type "0"), a course or program (by its id), else
     * the app itself (settings' share, no object). One text for every platform key the callers read.
     */
    private static Object share(Store store, Req req) {
        Map<String, Object> all = shareContent(store, req.param("objectId", ""), req.param("type", ""));
        Map<String, Object> content = new LinkedHashMap<>();
        for (String k : new String[]{"all", "pengyouquan", "weixin", "qqhaoyou", "qqkongjian", "weibo"}) {
            content.put(k, all);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("share_content", content);
        return Reply.ok(data);
    }

    /** What sharing sends (title, text, image, url): a user's page (type 0), a course, or the app. */
    static Map<String, Object> shareContent(Store store, String objectId, String type) {
        Map<String, Object> all = new LinkedHashMap<>();
        JsonObject user = "0".equals(type) ? store.first("users", "user_id", objectId) : null;
        JsonObject course = user == null ? store.first("courses", "id", objectId) : null;
        if (user != null) {
            all.put("title", str(user, "nickname") + "的主页");
            all.put("text", str(user, "aboutMe"));
            all.put("image", str(user, "avatarUrl"));
            all.put("url", "http://127.0.0.1/share/user/" + objectId);
        } else if (course != null) {
            all.put("title", str(course, "title"));
            all.put("text", str(course, "subtitle"));
            all.put("image", str(course, "coverV160"));
            all.put("url", "http://127.0.0.1/share/course/" + objectId);
        } else {
            JsonObject c = store.object("settingConfig");
            all.put("title", str(c, "shareTitle"));
            all.put("text", str(c, "shareText"));
            all.put("image", str(c, "shareImage"));
            all.put("url", objectId.isEmpty() ? str(c, "shareUrl") : str(c, "shareUrl") + "?id=" + objectId);
        }
        return all;
    }


    // ------------------------------------------------------------------ helpers

    /** A user's records, of one ability when key is not null. */
    private static List<JsonObject> records(Store store, String uid, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.where("abilityRecords", "user_id", uid)) {
            JsonObject r = e.getAsJsonObject();
            if (key == null || key.equals(str(r, "abilityKey"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static LocalDate dayOf(JsonObject record) {
        LocalDateTime at = StartEndpoints.parseTime(str(record, "createTime"));
        return at == null ? LocalDate.MIN : at.toLocalDate();
    }

    private static boolean studiedOn(Store store, String uid, String courseId, LocalDate day) {
        for (JsonObject r : records(store, uid, null)) {
            if (courseId.equals(str(r, "objectId")) && dayOf(r).equals(day)) {
                return true;
            }
        }
        return false;
    }

    /** Total score per ability key (every ability present). */
    private static Map<String, Integer> scores(Store store, String uid) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JsonElement a : store.list("abilities")) {
            out.put(str(a.getAsJsonObject(), "key"), 0);
        }
        for (JsonObject r : records(store, uid, null)) {
            String key = str(r, "abilityKey");
            if (out.containsKey(key)) {
                out.put(key, out.get(key) + toInt(str(r, "scoreIncreased")));
            }
        }
        return out;
    }

    private static int total(Map<String, Integer> scores) {
        int sum = 0;
        for (int s : scores.values()) {
            sum += s;
        }
        return sum;
    }

    private static int recentScore(Store store, String uid) {
        LocalDate since = LocalDate.now(ZoneOffset.UTC).minusDays(6);
        int sum = 0;
        for (JsonObject r : records(store, uid, null)) {
            if (!dayOf(r).isBefore(since)) {
                sum += toInt(str(r, "scoreIncreased"));
            }
        }
        return sum;
    }

    /** The character whose ability shape is nearest the user's (both scaled to their totals). */
    private static JsonObject closestCharacter(Store store, Map<String, Integer> scores) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        double mine = Math.max(1, total(scores));
        for (JsonElement e : store.list("characters")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Integer> target = characterScores(c);
            double theirs = 0;
            for (String key : scores.keySet()) {
                theirs += target.containsKey(key) ? target.get(key) : 0;
            }
            theirs = Math.max(1, theirs);
            double distance = 0;
            for (String key : scores.keySet()) {
                double d = scores.get(key) / mine - (target.containsKey(key) ? target.get(key) : 0) / theirs;
                distance += d * d;
            }
            if (distance < bestDistance) {
                bestDistance = distance;
                best = c;
            }
        }
        return best;
    }

    /** A character's score per ability key. */
    private static Map<String, Integer> characterScores(JsonObject c) {
        Map<String, Integer> out = new LinkedHashMap<>();
        if (c.has("abilities") && c.get("abilities").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("abilities")) {
                out.put(str(e.getAsJsonObject(), "key"), toInt(str(e.getAsJsonObject(), "score")));
            }
        }
        return out;
    }

    private static Map<String, Object> characterItem(JsonObject c) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", str(c, "id"));
        item.put("title", str(c, "name"));
        item.put("iconUrl", str(c, "iconUrl"));
        return item;
    }

    private static boolean follows(Store store, String uid, String otherId) {
        for (JsonElement e : store.where("follows", "user_id", uid)) {
            if (otherId.equals(str(e.getAsJsonObject(), "followId"))) {
                return true;
            }
        }
        return false;
    }

    /** The courses a user wrote, or for a user who wrote none, the ones the user joined. */
    private static List<JsonObject> coursesOf(Store store, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.where("courses", "authorId", uid)) {
            out.add(e.getAsJsonObject());
        }
        if (out.isEmpty()) {
            for (JsonElement j : store.where("joinedCourses", "user_id", uid)) {
                JsonObject c = store.first("courses", "id", str(j.getAsJsonObject(), "courseId"));
                if (c != null) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    private static Map<String, Object> courseListItem(Store store, JsonObject c) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", str(c, "id"));
        item.put("title", str(c, "title"));
        item.put("mediaType", str(c, "mediaType"));
        item.put("buyTotal", str(c, "studentNum"));
        item.put("commentTotal", String.valueOf(store.where("comments", "courseId", str(c, "id")).size()));
        return item;
    }

    private static Map<String, Object> planListItem(Store store, JsonObject c) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", str(c, "id"));
        item.put("name", str(c, "title"));
        item.put("performerCount", str(c, "studentNum"));
        item.put("awaken", str(c, "subtitle"));
        item.put("coverUrl", str(c, "coverV160"));
        return item;
    }

    private static Map<String, Object> authorInfo(Store store, JsonObject course, boolean withAbout) {
        JsonObject author = store.first("users", "user_id", str(course, "authorId"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatarUrl", str(author, "avatarUrl"));
        info.put("nickname", str(author, "nickname"));
        if (withAbout) {
            info.put("aboutMe", str(author, "aboutMe"));
        }
        return info;
    }

    private static List<Map<String, Object>> courseAbilities(Store store, JsonObject course) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (course.has("abilities") && course.get("abilities").isJsonArray()) {
            for (JsonElement e : course.getAsJsonArray("abilities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject ability = store.first("abilities", "key", str(a, "abilityId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("abilityId", str(a, "abilityId"));
                item.put("score", str(a, "score"));
                item.put("name", str(ability, "name"));
                item.put("iconUrl", str(ability, "iconUrl"));
                out.add(item);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> pageOf(List<Map<String, Object>> all, Req req) {
        int size = req.pageSize(StartEndpoints.PAGE_SIZE);
        int from = Math.min(all.size(), (req.page() - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A stored date (yyyy-MM-dd) as a server time; a full time is kept. */
    private static String serverTime(String date) {
        return date.length() == 10 ? date + " 00:00:00" : date;
    }

    private static int toInt(String text) {
        return StartEndpoints.toInt(text);
    }
}
