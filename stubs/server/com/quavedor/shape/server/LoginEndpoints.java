/*
 * Stand-in server (see StubServer): the endpoints of the log-in, register and onboarding screens
 * (module/login: code, password and platform log-ins) and the one-click course purchase (paid in coins: order/PayList; the wallet is MeEndpoints').
 * SMS codes: account/SmsAuthCode sends no SMS; it issues a six-digit code that is kept per phone in the "smsCodes" collection ({mobile, code, verified}) and checked by the calls
 * that take a code. Onboarding answers (chosen options, targets, test answers) are kept on the
 * user. Log-in with password and the user info are StartEndpoints' (account/LoginWithPassword,
 * account/UserInfo).
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class LoginEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-login.json");
        final Store store = server.store();

        // ---- SMS codes, code log-in / register, password and phone changes ----
        server.on("account/SmsAuthCode", req -> sendSmsCode(store, req));
        server.on("account/LoginWithAuthCode", req -> loginWithAuthCode(store, req));
        server.on("account/LoginWithOpenId", req -> loginWithOpenId(store, req));
        server.on("account/MobileValidation", req -> validateMobile(store, req));
        server.on("account/ChangePassword", req -> changePassword(store, req));
        server.on("account/ChangeMobile", req -> changeMobile(store, req));

        // ---- onboarding ----
        server.on("user/CharacterList", req -> characterList(store, req));
        server.on("account/ModifyUserDetail", req -> modifyUserDetail(store, req));
        server.on("user/UserInterest", req -> interests(store));
        server.on("user/CharacterQuestions", req -> characterQuestions(store, req));
        server.on("ability/GetAbilityAndRecommend", req -> submitAnalysis(store, req));
        server.on("ability/GetInitResult", req -> initResult(store, req));
        server.on("planet/RecommendedAngels", req -> recommendedAngels(store, req));

        // ---- one-click course purchase (paid in coins) ----
        server.on("order/PayList", req -> payList(store, req));
    }

    // ------------------------------------------------------------------ SMS codes

    /** Issues a new code for the phone (replacing an earlier one); no SMS goes out. */
    static Object sendSmsCode(Store store, Req req) {
        String mobile = req.param("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        JsonObject entry = store.first("smsCodes", "mobile", mobile);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("mobile", mobile);
            store.list("smsCodes").add(entry);
        }
        entry.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        entry.addProperty("verified", "0");
        return Reply.envelope("1", "验证码已发送", null);
    }

    /** True when the code is the one issued for the phone; a matching code is used up. */
    static boolean takeCode(Store store, String mobile, String code) {
        JsonObject entry = store.first("smsCodes", "mobile", mobile);
        if (entry == null || code.isEmpty() || !code.equals(str(entry, "code"))) {
            return false;
        }
        entry.addProperty("code", "");
        return true;
    }

    /**
     * Log-in with phone and code; a phone not yet registered is registered here, with the
     * password the register screen sends as "userInfo".
     */
    private static Object loginWithAuthCode(Store store, Req req) {
        String mobile = req.param("mobile", "");
        if (!takeCode(store, mobile, req.param("code", ""))) {
            return Reply.fail("验证码错误");
        }
        JsonObject user = store.first("users", "phone", mobile);
        String message = "登录成功";
        if (user == null) {
            user = newUser(store, mobile);
            user.addProperty("password", req.param("userInfo", ""));
            message = "注册成功";
        }
        if (str(user, "token").isEmpty()) {
            store.login(user);
        }
        return Reply.envelope("1", message, StartEndpoints.loginData(store, user));
    }

    /**
     * Log-in with a platform account (LoginActivity, RegisterActivity after the platform's sign-in):
     * the callers send the platform's user id as "type" and the platform ("1" WeChat, "2" QQ, "3"
     * Weibo) as "openId". The account is made on its first log-in, with the platform's nickname and
     * picture; the older login_with_open_id keys its accounts the same way.
     */
    @SuppressWarnings("unchecked")
    private static Object loginWithOpenId(Store store, Req req) {
        String account = req.param("type", "");
        if (account.isEmpty()) {
            return Reply.fail("授权失败");
        }
        String key = req.param("openId", "") + ":" + account;
        JsonObject user = store.first("users", "openId", key);
        if (user == null) {
            user = newUser(store, "");
            user.addProperty("openId", key);
            user.addProperty("nickname", req.param("nickName", str(user, "nickname")));
            user.addProperty("avatarUrl", req.param("headImg", ""));
        }
        if (str(user, "token").isEmpty()) {
            store.login(user);
        }
        Map<String, Object> data = StartEndpoints.loginData(store, user);
        // ThirdPartyEntity names the new user's coins "iniUserDonate".
        ((Map<String, Object>) data.get("userInfo")).put("iniUserDonate", str(store.object("config"), "initUserDonate"));
        return Reply.envelope("1", "登录成功", data);
    }

    /** A new user for the phone (empty for a third-party sign-in), still to fill in their details. */
    static JsonObject newUser(Store store, String mobile) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(Store.nextId(store.list("users"), "user_id"));
        user.addProperty("user_id", id);
        user.addProperty("phone", mobile);
        user.addProperty("username", mobile.isEmpty() ? "user" + id : mobile);
        user.addProperty("nickname", "用户" + (mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : id));
        user.addProperty("avatarUrl", "");
        user.addProperty("sex", "");
        user.addProperty("isMember", "0");
        user.addProperty("is_init", "0");
        user.addProperty("needMoreInfo", "1");
        user.add("interests", new JsonArray());
        user.addProperty("coins", "0");
        user.addProperty("giftPicked", "0");
        store.list("users").add(user);
        return user;
    }

    /** Checks a phone's code; the phone is then verified for one password change. */
    private static Object validateMobile(Store store, Req req) {
        String mobile = req.param("mobile", "");
        if (!takeCode(store, mobile, req.param("code", ""))) {
            return Reply.fail("验证码错误");
        }
        store.first("smsCodes", "mobile", mobile).addProperty("verified", "1");
        return Reply.envelope("1", "验证成功", null);
    }

    /** Sets a new password for a phone whose code was just checked (account/MobileValidation). */
    private static Object changePassword(Store store, Req req) {
        String mobile = req.param("mobile", "");
        String password = req.param("password", "");
        JsonObject entry = store.first("smsCodes", "mobile", mobile);
        if (entry == null || !"1".equals(str(entry, "verified"))) {
            return Reply.fail("请先验证手机号");
        }
        JsonObject user = store.first("users", "phone", mobile);
        if (user == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (password.length() < 6) {
            return Reply.fail("密码长度不小于6位");
        }
        user.addProperty("password", password);
        entry.addProperty("verified", "0");
        return Reply.envelope("1", "密码设置成功", null);
    }

    /** Binds the signed-in user to a new phone, given the code issued for that phone. */
    private static Object changeMobile(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String mobile = req.param("mobile", "");
        if (!takeCode(store, mobile, req.param("code", ""))) {
            return Reply.fail("验证码错误");
        }
        JsonObject owner = store.first("users", "phone", mobile);
        if (owner != null && owner != user) {
            return Reply.fail("该手机号已被绑定");
        }
        user.addProperty("phone", mobile);
        user.addProperty("username", mobile);
        return Reply.envelope("1", "更换成功", null);
    }

    // ------------------------------------------------------------------ onboarding

    /** user/CharacterList: the option groups for a sex ("mobile" carries the sex, "1" or "2"). */
    private static Object characterList(Store store, Req req) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (JsonElement e : store.where("characterGroups", "sex", req.param("mobile", "2"))) {
            JsonObject g = e.getAsJsonObject();
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", str(g, "name"));
            group.put("next", g.get("next"));
            groups.add(group);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("initialize", groups);
        return Reply.ok(data);
    }

    /**
     * account/ModifyUserDetail: sets each detail the request carries (nickName, avatar, sex,
     * birthday, height, weight, aboutMe, interest ids, initialize choices) on the user and answers
     * the user's LoginPhoneEntity.
     */
    private static Object modifyUserDetail(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String[][] fields = {{"nickName", "nickname"}, {"avatar", "avatarUrl"}, {"sex", "sex"},
                {"birthday", "birthday"}, {"height", "height"}, {"weight", "weight"}, {"aboutMe", "aboutMe"}};
        for (String[] f : fields) {
            String value = req.param(f[0], "");
            if (!value.isEmpty()) {
                user.addProperty(f[1], value);
            }
        }
        String interest = req.param("interest", "");
        if (!interest.isEmpty()) {
            JsonArray names = new JsonArray();
            for (String id : ids(interest)) {
                JsonObject found = store.first("interests", "id", id);
                if (found != null) {
                    names.add(str(found, "name"));
                }
            }
            user.add("interests", names);
        }
        String initialize = req.param("initialize", "");
        if (!initialize.isEmpty()) {
            try {
                user.add("initialize", JsonParser.parseString(initialize));
            } catch (RuntimeException e) {
                return Reply.fail("参数错误");
            }
            user.addProperty("is_init", "1");
            user.addProperty("needMoreInfo", "0");
        }
        return Reply.ok(StartEndpoints.loginData(store, user));
    }

    static Object interests(Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.list("interests")) {
            JsonObject i = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(i, "id"));
            item.put("name", str(i, "name"));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("interests", list);
        return Reply.ok(data);
    }

    /** user/CharacterQuestions: the test questions with their answers. */
    private static Object characterQuestions(Store store, Req req) {
        List<Map<String, Object>> questions = new ArrayList<>();
        for (JsonElement e : store.list("characterQuestions")) {
            JsonObject q = e.getAsJsonObject();
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("id", str(q, "id"));
            question.put("testContent", str(q, "testContent"));
            List<Map<String, Object>> answers = new ArrayList<>();
            for (JsonElement a : q.getAsJsonArray("answer")) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("id", str(a.getAsJsonObject(), "id"));
                answer.put("title", str(a.getAsJsonObject(), "title"));
                answers.add(answer);
            }
            question.put("answer", answers);
            questions.add(question);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("question", questions);
        return Reply.ok(data);
    }

    /**
     * ability/GetAbilityAndRecommend: "username" carries the chosen answer ids ("101,202,303"),
     * "password" the target character's id. The answers are kept on the user and scored.
     */
    private static Object submitAnalysis(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String characterId = req.param("password", "");
        if (store.first("characters", "id", characterId) == null) {
            JsonArray all = store.list("characters");
            characterId = all.size() == 0 ? "" : str(all.get(0).getAsJsonObject(), "id");
        }
        JsonObject result = new JsonObject();
        result.addProperty("characterId", characterId);
        result.addProperty("answers", req.param("username", ""));
        user.add("initResult", result);
        return Reply.ok(analysis(store, user));
    }

    /** ability/GetInitResult: the user's kept test result. */
    private static Object initResult(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        if (!user.has("initResult")) {
            return Reply.fail("尚未完成测试");
        }
        return Reply.ok(analysis(store, user));
    }

    /** AnalysisResultEntity's data from the user's answers against the target character. */
    private static Map<String, Object> analysis(Store store, JsonObject user) {
        JsonObject result = user.getAsJsonObject("initResult");
        JsonObject character = store.first("characters", "id", str(result, "characterId"));
        Map<String, Integer> userScores = new LinkedHashMap<>();
        for (String answerId : ids(str(result, "answers"))) {
            for (JsonElement q : store.list("characterQuestions")) {
                for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answer")) {
                    JsonObject answer = a.getAsJsonObject();
                    if (answerId.equals(str(answer, "id"))) {
                        String key = str(answer, "abilityKey");
                        userScores.put(key, Math.min(100, StartEndpoints.toInt(str(answer, "score"))
                                + (userScores.containsKey(key) ? userScores.get(key) : 0)));
                    }
                }
            }
        }
        List<Map<String, Object>> characterAbilities = new ArrayList<>();
        List<Map<String, Object>> userAbilities = new ArrayList<>();
        List<Map<String, Object>> recommend = new ArrayList<>();
        int characterSum = 0;
        int userSum = 0;
        JsonArray abilities = character == null ? new JsonArray() : character.getAsJsonArray("abilities");
        for (JsonElement e : abilities) {
            String key = str(e.getAsJsonObject(), "key");
            JsonObject ability = store.first("abilities", "key", key);
            int target = StartEndpoints.toInt(str(e.getAsJsonObject(), "score"));
            int mine = userScores.containsKey(key) ? userScores.get(key) : 0;
            characterSum += target;
            userSum += mine;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("score", String.valueOf(target));
            c.put("iconUrl", str(ability, "iconUrl"));
            c.put("name", str(ability, "name"));
            characterAbilities.add(c);
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("name", str(ability, "name"));
            u.put("score", String.valueOf(mine));
            userAbilities.add(u);
            if (mine < target) {
                recommend.add(recommendFor(store, key, ability));
            }
        }
        int n = Math.max(1, abilities.size());
        Map<String, Object> characterInfo = new LinkedHashMap<>();
        characterInfo.put("iconUrl", str(character, "iconUrl"));
        characterInfo.put("name", str(character, "name"));
        characterInfo.put("score", String.valueOf(characterSum / n));
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("avatarUrl", str(user, "avatarUrl"));
        userInfo.put("score", String.valueOf(userSum / n));
        Map<String, Object> data = new LinkedHashMap<>();
        // A result carries a banner only while the server has one to show.
        if (store.object("initBanner").size() > 0) {
            data.put("banner", store.object("initBanner"));
        }
        data.put("characterAbilityList", characterAbilities);
        data.put("characterInfo", characterInfo);
        data.put("recommend", recommend);
        data.put("userAbilityList", userAbilities);
        data.put("userInfo", userInfo);
        return data;
    }

    /** The courses that train one ability (a weak spot of the user). */
    private static Map<String, Object> recommendFor(Store store, String key, JsonObject ability) {
        List<Map<String, Object>> media = new ArrayList<>();
        for (JsonElement e : store.list("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (StartEndpoints.hasAbility(course, key)) {
                JsonObject author = store.first("users", "user_id", str(course, "authorId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("avatarUrl", str(author, "avatarUrl"));
                m.put("coinPrice", str(course, "coinPrice"));
                m.put("courseId", str(course, "id"));
                m.put("coverUrl", str(course, "coverV160"));
                m.put("desc", str(course, "subtitle"));
                m.put("status", "0");
                m.put("teacherId", str(author, "user_id"));
                m.put("teacherName", str(author, "nickname"));
                m.put("title", str(course, "title"));
                media.add(m);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("abilityKey", key);
        r.put("desc", "提升" + str(ability, "name"));
        r.put("iconUrl", str(ability, "iconUrl"));
        r.put("mediaList", media);
        r.put("name", str(ability, "name"));
        return r;
    }

    /** planet/RecommendedAngels: the recommended users, with whether the caller follows each. */
    static Object recommendedAngels(Store store, Req req) {
        JsonObject me = req.user();
        List<Map<String, Object>> angels = new ArrayList<>();
        for (JsonElement e : store.list("recommendedAngels")) {
            JsonObject u = store.first("users", "user_id", str(e.getAsJsonObject(), "userId"));
            if (u == null || u == me) {
                continue;
            }
            Map<String, Object> angel = new LinkedHashMap<>();
            angel.put("aboutMe", str(u, "aboutMe"));
            angel.put("avatarUrl", str(u, "avatarUrl"));
            angel.put("isFollow", me != null && following(store, me, str(u, "user_id")) != null ? "1" : "0");
            angel.put("nickname", str(u, "nickname"));
            angel.put("userId", str(u, "user_id"));
            angels.add(angel);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recommendedAngels", angels);
        return Reply.ok(data);
    }


    private static JsonObject following(Store store, JsonObject me, String userId) {
        for (JsonElement e : store.where("follows", "user_id", str(me, "user_id"))) {
            if (userId.equals(str(e.getAsJsonObject(), "followId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ one-click purchase

    /**
     * order/PayList: buys the courses "id" names ("[3,7,9]") with the user's coins; courses the
     * user already owns ("joinedCourses": user_id, courseId) are not charged again.
     */
    private static Object payList(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<String> toBuy = new ArrayList<>();
        int price = 0;
        for (String id : ids(req.param("id", ""))) {
            JsonObject course = store.first("courses", "id", id);
            if (course == null) {
                return Reply.fail("课程不存在");
            }
            if (!owns(store, user, id) && !toBuy.contains(id)) {
                toBuy.add(id);
                price += StartEndpoints.toInt(str(course, "coinPrice"));
            }
        }
        int coins = StartEndpoints.toInt(str(user, "coins"));
        if (coins < price) {
            return Reply.fail("您的趁早币不足");
        }
        user.addProperty("coins", String.valueOf(coins - price));
        for (String id : toBuy) {
            JsonObject joined = new JsonObject();
            joined.addProperty("user_id", str(user, "user_id"));
            joined.addProperty("courseId", id);
            joined.addProperty("isPermanent", "1");
            joined.addProperty("validity", "");
            joined.addProperty("createdTime", StartEndpoints.now());
            store.list("joinedCourses").add(joined);
        }
        return Reply.envelope("1", "购买成功", new LinkedHashMap<String, Object>());
    }


    private static boolean owns(Store store, JsonObject user, String courseId) {
        for (JsonElement e : store.where("joinedCourses", "user_id", str(user, "user_id"))) {
            if (courseId.equals(str(e.getAsJsonObject(), "courseId"))) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ small helpers

    /** Ids from "[3,7,9]", "3,7,9" or a JSON array of {"id": ...} objects. */
    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        String t = text.trim();
        if (t.startsWith("[") && t.contains("{")) {
            for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
                ids.add(str(e.getAsJsonObject(), "id"));
            }
            return ids;
        }
        for (String part : t.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }
}
