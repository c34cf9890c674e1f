/*
 * Stand-in server (see StubServer): the older version's account, profile and ship calls
 * (activity/login, activity/main): log-in and sign-up by phone and code (the codes are
 * LoginEndpoints' smsCodes), the own profile and its edits, the enrolled programs with their bets,
 * the user's badges, the push id, and the ship and university pages' sign-up, order and course
 * purchase (no payment is taken: an order stays unpaid).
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

public final class OlderMainEndpoints {

    /** modify_user_detail's fields and the user fields they set. */
    private static final String[][] PROFILE_FIELDS = {
            {"nickname", "nickname"}, {"about_me", "aboutMe"}, {"sex", "sex"}, {"birthday", "birthday"},
            {"height", "height"}, {"weight", "weight"}, {"avatar_url", "avatarUrl"}, {"targets", "targets"}};

    private OlderMainEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-older-main.json");
        final Store store = server.store();

        // ---- log-in and sign-up ----
        server.on("sms_auth_code", req -> LoginEndpoints.sendSmsCode(store, req));
        server.on("login_with_auth_code", req -> loginWithAuthCode(store, req));
        server.on("login_with_password", req -> StartEndpoints.loginWithPassword(store, req));
        server.on("sign_up", req -> signUp(store, req));
        server.on("login_with_open_id", req -> loginWithOpenId(store, req));
        server.on("update_jpush_info", req -> updatePushId(req));

        // ---- own profile ----
        server.on("official_interests", req -> LoginEndpoints.interests(store));
        server.on("my_user_info", req -> myUserInfo(store, req));
        server.on("modify_user_detail", req -> modifyUserDetail(store, req));

        // ---- my plans, my badges ----
        server.on("enrolled_programs", req -> enrolledPrograms(store, req));
        server.on("my_badges", req -> myBadges(store, req));

        // ---- ship and university pages ----
        server.on("ship_sign_up_page", req -> shipSignUpPage(store, req));
        server.on("ship_sign_up", req -> shipSignUp(store, req));
        server.on("ship_save_order", req -> shipSaveOrder(store, req));
        server.on("buy_course", req -> buyCourse(store, req));
        server.on("ship/signup.html", req -> "<html><head><meta charset=\"utf-8\"><title>"
                + str(store.object("olderShip"), "signUpTitle") + "</title></head><body></body></html>");
    }

    // ------------------------------------------------------------------ log-in and sign-up

    /** Log-in with phone and code (auth_code); only a registered phone logs in. */
    private static Object loginWithAuthCode(Store store, Req req) {
        String mobile = req.param("mobile", "");
        JsonObject user = store.first("users", "phone", mobile);
        if (user == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (!LoginEndpoints.takeCode(store, mobile, req.param("auth_code", ""))) {
            return Reply.fail("验证码错误");
        }
        if (str(user, "token").isEmpty()) {
            store.login(user);
        }
        return Reply.envelope("1", "登录成功", StartEndpoints.loginData(store, user));
    }

    /** A new account for a phone, its code and a password; the new session comes back. */
    private static Object signUp(Store store, Req req) {
        String mobile = req.param("mobile", "");
        String password = req.param("password", "");
        if (store.first("users", "phone", mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (password.length() < 6) {
            return Reply.fail("密码至少 6 位");
        }
        if (!LoginEndpoints.takeCode(store, mobile, req.param("auth_code", ""))) {
            return Reply.fail("验证码错误");
        }
        JsonObject user = LoginEndpoints.newUser(store, mobile);
        user.addProperty("password", password);
        store.login(user);
        return Reply.envelope("1", "注册成功", StartEndpoints.loginData(store, user));
    }

    /** A platform account (open_id of platform_type) logs in; it is made on its first log-in. */
    private static Object loginWithOpenId(Store store, Req req) {
        String openId = req.param("open_id", "");
        if (openId.isEmpty()) {
            return Reply.fail("授权失败");
        }
        String key = req.param("platform_type", "") + ":" + openId;
        JsonObject user = store.first("users", "openId", key);
        if (user == null) {
            user = LoginEndpoints.newUser(store, "");
            user.addProperty("openId", key);
        }
        if (str(user, "token").isEmpty()) {
            store.login(user);
        }
        return Reply.envelope("1", "登录成功", StartEndpoints.loginData(store, user));
    }

    private static Object updatePushId(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        user.addProperty("registrationId", req.param("reg_id", ""));
        return Reply.ok("success");
    }

    // ------------------------------------------------------------------ own profile

    /** The info of the user named by "user_id" (the caller when absent), under "user_info". */
    private static Object myUserInfo(Store store, Req req) {
        JsonObject caller = req.user();
        if (caller == null) {
            return Reply.notLoggedIn();
        }
        JsonObject user = store.first("users", "user_id", req.param("user_id", str(caller, "user_id")));
        if (user == null) {
            return Reply.fail("该用户不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", str(user, "user_id"));
        info.put("nickname", str(user, "nickname"));
        info.put("avatar_url", str(user, "avatarUrl"));
        info.put("photo_thumb", str(user, "avatarUrl"));
        info.put("sex", str(user, "sex"));
        info.put("birthday", str(user, "birthday"));
        info.put("height", str(user, "height"));
        info.put("weight", str(user, "weight"));
        info.put("about_me", str(user, "aboutMe"));
        info.put("targets", targets(user));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_info", info);
        return Reply.ok(data);
    }

    /** The target set on the profile, else the user's interests. */
    private static String targets(JsonObject user) {
        if (!str(user, "targets").isEmpty()) {
            return str(user, "targets");
        }
        StringBuilder text = new StringBuilder();
        if (user.has("interests") && user.get("interests").isJsonArray()) {
            for (JsonElement e : user.getAsJsonArray("interests")) {
                text.append(text.length() == 0 ? "" : "、").append(e.getAsString());
            }
        }
        return text.toString();
    }

    /** Sets each profile field the call sends; an empty nickname is refused. */
    private static Object modifyUserDetail(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        if (req.params.containsKey("nickname") && req.param("nickname", "").trim().isEmpty()) {
            return Reply.fail("昵称不能为空");
        }
        for (String[] field : PROFILE_FIELDS) {
            if (req.params.containsKey(field[0])) {
                user.addProperty(field[1], req.param(field[0], ""));
            }
        }
        // The start steps' interest ids (a JSON array), kept as their names as account/ModifyUserDetail does.
        String interests = req.param("interests", "");
        if (interests.startsWith("[")) {
            JsonArray names = new JsonArray();
            for (JsonElement id : com.google.gson.JsonParser.parseString(interests).getAsJsonArray()) {
                JsonObject found = store.first("interests", "id", id.getAsString());
                if (found != null) {
                    names.add(str(found, "name"));
                }
            }
            user.add("interests", names);
        }
        return Reply.ok("success");
    }

    // ------------------------------------------------------------------ my plans, my badges

    /** The user's enrollments (PlanEndpoints' enroll_program), newest first, with program, author and bet. */
    private static Object enrolledPrograms(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray mine = new JsonArray();
        JsonArray enrollments = store.where("enrollments", "user_id", str(user, "user_id"));
        for (int i = enrollments.size() - 1; i >= 0; i--) {
            mine.add(enrollments.get(i));
        }
        List<Map<String, Object>> programs = new ArrayList<>();
        for (JsonElement e : Store.page(mine, req.page(), req.pageSize(10))) {
            JsonObject enrollment = e.getAsJsonObject();
            String programId = str(enrollment, "programId");
            JsonObject course = store.first("courses", "id", programId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("program_id", programId);
            item.put("name", str(course, "title"));
            item.put("program_status", str(enrollment, "status"));
            List<Map<String, Object>> authors = new ArrayList<>();
            JsonObject author = store.first("users", "user_id", str(course, "authorId"));
            if (author != null) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("avatar_url", str(author, "avatarUrl"));
                authors.add(a);
            }
            item.put("authors", authors);
            item.put("bet", bet(store, programId, str(enrollment, "betId")));
            programs.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("programs", programs);
        return Reply.ok(data);
    }

    private static Map<String, Object> bet(Store store, String programId, String betId) {
        Map<String, Object> bet = new LinkedHashMap<>();
        JsonObject program = store.first("programs", "id", programId);
        if (program != null && program.has("bets")) {
            for (JsonElement b : program.getAsJsonArray("bets")) {
                JsonObject o = b.getAsJsonObject();
                if (str(o, "id").equals(betId)) {
                    bet.put("wager_in_coin", str(o, "wagerInCoin"));
                    bet.put("benefit_rate", str(o, "benefitRate"));
                    bet.put("present_pill_count", str(o, "presentPillCount"));
                }
            }
        }
        return bet;
    }

    /** The badges the user owns (the user's "badges" ids), a page at a time. */
    private static Object myBadges(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray owned = new JsonArray();
        if (user.has("badges")) {
            for (JsonElement id : user.getAsJsonArray("badges")) {
                JsonObject badge = store.first("badges", "id", id.getAsString());
                if (badge != null) {
                    owned.add(badge);
                }
            }
        }
        List<Map<String, Object>> badges = new ArrayList<>();
        for (JsonElement e : Store.page(owned, req.page(), req.pageSize(10))) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(b, "id"));
            item.put("name", str(b, "name"));
            item.put("image_url", str(b, "imageUrl"));
            item.put("name_color", str(b, "nameColor"));
            item.put("creat_time", str(b, "createTime"));
            item.put("where_to_use_text", str(b, "whereToUseText"));
            int owners = 0;
            for (JsonElement u : store.list("users")) {
                JsonObject other = u.getAsJsonObject();
                if (other.has("badges") && other.getAsJsonArray("badges").contains(b.get("id"))) {
                    owners++;
                }
            }
            item.put("owner_count", String.valueOf(owners));
            badges.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("badges", badges);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ ship and university pages

    /** The sign-up page the ship activity's link names. */
    private static Object shipSignUpPage(Store store, Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page_url", "http://" + req.headers.getFirst("Host") + "/ship/signup.html");
        data.put("title", str(store.object("olderShip"), "signUpTitle"));
        return Reply.ok(data);
    }

    /** The sign-up form of the ship activity; name and phone are needed. */
    private static Object shipSignUp(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        if (req.param("name", "").trim().isEmpty() || req.param("mobile", "").trim().isEmpty()) {
            return Reply.fail("请填写姓名和手机号");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(Store.nextId(store.list("shipSignUps"), "id")));
        entry.addProperty("user_id", str(user, "user_id"));
        for (String field : new String[]{"name", "age", "height", "weight", "city", "job", "mobile", "wechat_id", "photo_url"}) {
            entry.addProperty(field, req.param(field, ""));
        }
        store.list("shipSignUps").add(entry);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", str(entry, "id"));
        return Reply.ok(data);
    }

    /** An order the ship page saves (its two key/value pairs are kept as sent). */
    private static Object shipSaveOrder(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(Store.nextId(store.list("shipOrders"), "id")));
        order.addProperty("user_id", str(user, "user_id"));
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            if (!order.has(p.getKey()) && !isEnvelopeField(p.getKey())) {
                order.addProperty(p.getKey(), p.getValue());
            }
        }
        store.list("shipOrders").add(order);
        return Reply.ok("success");
    }

    private static boolean isEnvelopeField(String key) {
        switch (key) {
            case "app_id": case "timestamp": case "token": case "params": case "sign": case "app_version":
            case "platform": case "channel": case "device_model": case "os_version":
                return true;
            default:
                return false;
        }
    }

    /** A course order from the university page; it stays unpaid (no payment is taken here). */
    private static Object buyCourse(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject course = store.first("courses", "id", req.param("course_id", ""));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        if (req.param("mobile", "").trim().isEmpty()) {
            return Reply.fail("请填写手机号");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(Store.nextId(store.list("courseOrders"), "id")));
        order.addProperty("user_id", str(user, "user_id"));
        order.addProperty("courseId", str(course, "id"));
        for (String field : new String[]{"pay_way", "mobile", "buyer_name", "wechat_id", "comment"}) {
            order.addProperty(field, req.param(field, ""));
        }
        order.addProperty("paid", "0");
        store.list("courseOrders").add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", str(order, "id"));
        data.put("price", str(course, "price"));
        data.put("paid", "0");
        return Reply.ok(data);
    }
}
