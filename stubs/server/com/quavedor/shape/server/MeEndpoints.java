/*
 * Stand-in server (see StubServer): the endpoints of the me tab and its screens (module/me):
 * ability radar, member card (member/MyMember), account bindings (user/AlreadyBind) and the
 * phone binding, log-out, follows and fans, likes (collections), own tweets, badges, orders, the
 * wallet (user/MyWallet: balance for every screen that shows it; income and expense records,
 * recharge history, recharge cards) and the address. Profile edits (account/ModifyUserDetail)
 * and SMS codes are LoginEndpoints'. Every answer is built from the request and the Store.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class MeEndpoints {

    /** Page size of the me screens' lists when the caller sends none. */
    static final int PAGE_SIZE = 10;

    /** Binding types as the app sends them: 1 WeChat, 2 QQ, 3 Weibo, 4 phone. */
    private static final String[] BINDING_KEYS = {"", "wx", "qq", "wb", "mobile"};

    private MeEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-me.json");
        final Store store = server.store();
        // The seeded users' wallet, bindings, badges and ability scores.
        for (JsonElement e : store.list("meUsers")) {
            JsonObject extra = e.getAsJsonObject();
            JsonObject user = store.first("users", "user_id", str(extra, "user_id"));
            if (user != null) {
                for (Map.Entry<String, JsonElement> field : extra.entrySet()) {
                    user.add(field.getKey(), field.getValue().deepCopy());
                }
            }
        }

        // ---- me tab and personal data ----
        server.on("member/MyMember", req -> myMember(store, req));
        server.on("useraddr/UpdateAddress", req -> updateAddress(req));

        // ---- account ----
        server.on("user/AlreadyBind", req -> bindings(req));
        server.on("account/BindAccount", req -> bindAccount(req));
        server.on("account/RemoveBinding", req -> removeBinding(req));
        server.on("account/BindMobile", req -> bindMobile(store, req));
        server.on("account/Logout", req -> logout(req));
        server.on("account/ModifyPassword", req -> modifyPassword(req));

        // ---- follows, likes, tweets, badges, orders ----
        server.on("user/FollowFans", req -> followFans(store, req));
        server.on("collection/List", req -> collectionList(store, req));
        server.on("collection/Delete", req -> collectionDelete(store, req));
        server.on("user/MyBadges", req -> myBadges(store, req));
        server.on("user/MyOrder", req -> myOrders(store, req));

        // ---- wallet ----
        server.on("user/MyWallet", req -> wallet(req));
        server.on("user/Spending", req -> spending(store, req));
        server.on("user/SpendingDetail", req -> spendingDetail(store, req));
        server.on("user/Recharge", req -> rechargeHistory(store, req));
        server.on("card/Recharge", req -> rechargeCard(store, req));
    }

    // ------------------------------------------------------------------ me tab, personal data


    /**
     * member/MyMember: status "1" (member, days left), "-2" (membership ended) or "-1" (never a
     * member), from the user's memberEnd time; card picture and rights page from settingConfig.
     */
    private static Object myMember(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject config = store.object("settingConfig");
        LocalDateTime end = StartEndpoints.parseTime(str(user, "memberEnd"));
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", end == null ? "-1" : end.isAfter(now) ? "1" : "-2");
        data.put("days", end == null ? "0" : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(now, end))));
        data.put("imageUrl", str(config, "memberImageUrl"));
        data.put("url", str(config, "memberUrl"));
        return Reply.ok(data);
    }

    /** useraddr/UpdateAddress: the delivery address (key = the address text). */
    private static Object updateAddress(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject address = new JsonObject();
        address.addProperty("name", req.param("name", "").trim());
        address.addProperty("mobile", req.param("mobile", "").trim());
        address.addProperty("key", req.param("key", "").trim());
        user.add("address", address);
        return Reply.envelope("1", "保存成功", null);
    }

    // ------------------------------------------------------------------ account

    /** user/AlreadyBind: each account kind with bind "1"/"0", isMain and the bound nick name. */
    private static Object bindings(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String main = str(user, "mainAccount");
        Map<String, Object> binding = new LinkedHashMap<>();
        for (int type = 1; type < BINDING_KEYS.length; type++) {
            String key = BINDING_KEYS[type];
            boolean mobile = key.equals("mobile");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("bind", !str(user, mobile ? "phone" : key + "Nickname").isEmpty() ? "1" : "0");
            item.put("isMain", key.equals(main) ? "1" : "0");
            if (!mobile) {
                item.put(key + "Nickname", str(user, key + "Nickname"));
            }
            binding.put(key, item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("binding", binding);
        return Reply.ok(data);
    }

    /** account/BindAccount: binds a third-party account (type 1 WeChat, 2 QQ, 3 Weibo). */
    private static Object bindAccount(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String key = bindingKey(req.param("type", ""));
        if (key == null || key.equals("mobile") || req.param("openId", "").isEmpty()) {
            return Reply.fail("绑定失败");
        }
        user.addProperty(key + "OpenId", req.param("openId", ""));
        user.addProperty(key + "Nickname", req.param("email", req.param("openId", "")));
        return Reply.envelope("1", "绑定成功", null);
    }

    /** account/RemoveBinding: the main account cannot be unbound. */
    private static Object removeBinding(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String key = bindingKey(req.param("type", ""));
        if (key == null) {
            return Reply.fail("未知的账号类型");
        }
        if (key.equals(str(user, "mainAccount"))) {
            return Reply.fail("主账号无法解绑");
        }
        if (key.equals("mobile")) {
            if (str(user, "phone").isEmpty()) {
                return Reply.fail("尚未绑定手机");
            }
            user.addProperty("phone", "");
        } else {
            if (str(user, key + "Nickname").isEmpty()) {
                return Reply.fail("尚未绑定该账号");
            }
            user.remove(key + "Nickname");
            user.remove(key + "OpenId");
        }
        return Reply.envelope("1", "解绑成功", null);
    }

    private static String bindingKey(String type) {
        try {
            int t = Integer.parseInt(type);
            return t > 0 && t < BINDING_KEYS.length ? BINDING_KEYS[t] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }


    /**
     * account/BindMobile: binds the mobile to the caller when "password" is the code last sent to
     * it and no other user holds the number; the bind gift coins are added once.
     */
    private static Object bindMobile(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String mobile = req.param("mobile", "").trim();
        JsonObject sent = store.first("smsCodes", "mobile", mobile);
        if (sent == null || !str(sent, "code").equals(req.param("password", "").trim())) {
            return Reply.fail("验证码错误");
        }
        JsonObject holder = store.first("users", "phone", mobile);
        if (holder != null && holder != user) {
            return Reply.fail("该手机号已绑定其他账号");
        }
        store.list("smsCodes").remove(sent);
        boolean first = str(user, "phone").isEmpty() && !"1".equals(str(user, "mobileGiftPicked"));
        user.addProperty("phone", mobile);
        if (first) {
            int coins = StartEndpoints.toInt(str(user, "coins"))
                    + StartEndpoints.toInt(str(store.object("config"), "bindMobileDonate"));
            user.addProperty("coins", String.valueOf(coins));
            user.addProperty("mobileGiftPicked", "1");
        }
        return Reply.envelope("1", "绑定成功", null);
    }

    /**
     * account/ModifyPassword (the signed-in user's password change): "code" is the current
     * password, "password" and "confirmPassword" the new one.
     */
    private static Object modifyPassword(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String password = req.param("password", "");
        if (!str(user, "password").equals(req.param("code", ""))) {
            return Reply.fail("原密码错误");
        }
        if (!password.equals(req.param("confirmPassword", ""))) {
            return Reply.fail("两次输入的密码不一致");
        }
        if (password.length() < 6) {
            return Reply.fail("密码长度不小于6位");
        }
        user.addProperty("password", password);
        return Reply.envelope("1", "修改成功", null);
    }

    /** account/Logout: the device stops getting the user's pushes. */
    private static Object logout(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        user.remove("registrationId");
        return Reply.envelope("1", "退出成功", null);
    }

    // ------------------------------------------------------------------ lists

    /**
     * user/FollowFans: type "1" the users the caller follows, "2" those following the caller
     * ("follows": user_id follows followId).
     */
    private static Object followFans(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String me = str(user, "user_id");
        boolean fans = "2".equals(req.param("type", "1"));
        JsonArray found = new JsonArray();
        for (JsonElement e : store.where("follows", fans ? "followId" : "user_id", me)) {
            JsonObject u = store.first("users", "user_id", str(e.getAsJsonObject(), fans ? "user_id" : "followId"));
            if (u != null) {
                found.add(u);
            }
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (JsonElement e : Store.page(found, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject u = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(u, "user_id"));
            item.put("nickname", str(u, "nickname"));
            item.put("aboutMe", str(u, "aboutMe"));
            item.put("avatarUrl", str(u, "avatarUrl"));
            item.put("isMember", str(u, "isMember"));
            users.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", users);
        return Reply.ok(data);
    }

    /**
     * collection/List: the caller's likes ("collections": user_id, objectId, type as
     * collection/Switch stores them), newest first; a like's id is its objectId.
     */
    private static Object collectionList(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray all = store.where("collections", "user_id", str(user, "user_id"));
        JsonArray mine = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            mine.add(all.get(i));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : Store.page(mine, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject c = e.getAsJsonObject();
            JsonObject course = store.first("courses", "id", str(c, "objectId"));
            JsonObject author = store.first("users", "user_id", str(course, "authorId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(c, "objectId"));
            item.put("objId", str(c, "objectId"));
            item.put("objType", str(c, "type"));
            item.put("objTitle", str(course, "title"));
            item.put("objPic", str(course, "coverV160"));
            item.put("objCoins", str(course, "coinPrice"));
            item.put("objCreator", str(author, "nickname"));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("collections", items);
        return Reply.ok(data);
    }

    /** collection/Delete: removes the caller's likes whose ids are given (comma-separated). */
    private static Object collectionDelete(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        int removed = 0;
        for (String id : req.param("id", "").split(",")) {
            for (JsonElement e : store.where("collections", "objectId", id.trim())) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(user, "user_id"))) {
                    store.list("collections").remove(e);
                    removed++;
                }
            }
        }
        return removed == 0 ? Reply.fail("该收藏不存在") : Reply.envelope("1", "删除成功", null);
    }

    /** user/MyBadges: every badge, isMyBadge "1" for those the caller owns. */
    private static Object myBadges(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray owned = user.has("badges") ? user.getAsJsonArray("badges") : new JsonArray();
        List<Map<String, Object>> badges = new ArrayList<>();
        for (JsonElement e : Store.page(store.list("badges"), req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject b = e.getAsJsonObject();
            boolean mine = false;
            for (JsonElement o : owned) {
                mine |= o.getAsString().equals(str(b, "id"));
            }
            int owners = 0;
            for (JsonElement u : store.list("users")) {
                JsonObject other = u.getAsJsonObject();
                if (other.has("badges") && other.getAsJsonArray("badges").contains(b.get("id"))) {
                    owners++;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            for (String field : new String[]{"id", "name", "imageUrl", "originalPic", "nameColor", "whereToUseText",
                    "createTime"}) {
                item.put(field, str(b, field));
            }
            item.put("isMyBadge", mine ? "1" : "0");
            item.put("ownerCount", String.valueOf(owners));
            badges.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("badges", badges);
        return Reply.ok(data);
    }

    /**
     * user/MyOrder: the caller's orders, newest first ("orders": user_id, name, coinPrice,
     * createdTime; an order placed for a bundle stays "unpaid" and is not listed).
     */
    private static Object myOrders(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.where("orders", "user_id", str(user, "user_id"))) {
            if (!"unpaid".equals(str(e.getAsJsonObject(), "status"))) {
                mine.add(e);
            }
        }
        mine = newestFirst(mine, "createdTime");
        List<Map<String, Object>> orders = new ArrayList<>();
        for (JsonElement e : Store.page(mine, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", str(o, "name"));
            item.put("coinPrice", str(o, "coinPrice"));
            item.put("createdTime", str(o, "createdTime"));
            orders.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", orders);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ wallet

    /** user/MyWallet: the caller's coins and pills (purse, ship, course purchase and plan screens read it). */
    private static Object wallet(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coinCount", String.valueOf(StartEndpoints.toInt(str(user, "coins"))));
        data.put("pillCount", String.valueOf(StartEndpoints.toInt(str(user, "pills"))));
        return Reply.ok(data);
    }

    /**
     * user/Spending: the caller's records of type "1" (income) or "2" (expense), newest first; the
     * amount without its sign (the lists add " + " / " - ", the record's detail shows it signed).
     */
    private static Object spending(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String type = req.param("type", "");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.where("spendings", "user_id", str(user, "user_id"))) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                found.add(e);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : Store.page(newestFirst(found, "creatTime"), req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject s = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(s, "id"));
            item.put("amount", str(s, "amount").replaceFirst("^[+-]", ""));
            item.put("objectName", str(s, "objectName"));
            item.put("creatTime", str(s, "creatTime"));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("spending", items);
        return Reply.ok(data);
    }

    private static Object spendingDetail(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject s = store.first("spendings", "id", req.param("id", ""));
        if (s == null || !str(s, "user_id").equals(str(user, "user_id"))) {
            return Reply.fail("该记录不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String field : new String[]{"amount", "creatTime", "objectName", "payWay", "sn", "type"}) {
            detail.put(field, str(s, field));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("detail", detail);
        return Reply.ok(data);
    }

    /** user/Recharge: the caller's recharges, newest first. */
    private static Object rechargeHistory(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray mine = newestFirst(store.where("recharges", "user_id", str(user, "user_id")), "creatTime");
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : Store.page(mine, req.page(), req.pageSize(PAGE_SIZE))) {
            JsonObject r = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("payWayName", str(r, "payWayName"));
            item.put("price", str(r, "price"));
            item.put("creatTime", str(r, "creatTime"));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("recharge", items);
        return Reply.ok(data);
    }

    /**
     * card/Recharge: states "1" (coins added), "-1" (no such card), "-2" (expired) or "-3"
     * (already used). A good card adds its coins and an income record.
     */
    private static Object rechargeCard(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject card = store.first("cards", "cardId", req.param("cardId", "").trim());
        String states;
        if (card == null) {
            states = "-1";
        } else if (!str(card, "usedBy").isEmpty()) {
            states = "-3";
        } else if (LocalDate.parse(str(card, "expires")).isBefore(LocalDate.now(ZoneOffset.UTC))) {
            states = "-2";
        } else {
            states = "1";
            card.addProperty("usedBy", str(user, "user_id"));
            int coins = StartEndpoints.toInt(str(card, "coins"));
            user.addProperty("coins", String.valueOf(StartEndpoints.toInt(str(user, "coins")) + coins));
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(Store.nextId(store.list("spendings"), "id")));
            record.addProperty("user_id", str(user, "user_id"));
            record.addProperty("type", "1");
            record.addProperty("amount", "+" + coins);
            record.addProperty("objectName", "充值卡充值");
            record.addProperty("payWay", "充值卡");
            record.addProperty("sn", str(card, "cardId"));
            record.addProperty("creatTime", StartEndpoints.now());
            store.list("spendings").add(record);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("states", states);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ helpers

    /** The items sorted by the field, largest (newest) first; numeric ids compare as numbers. */
    private static JsonArray newestFirst(JsonArray items, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> {
            String x = str(a, field);
            String y = str(b, field);
            if (x.matches("\\d+") && y.matches("\\d+")) {
                return Long.compare(Long.parseLong(y), Long.parseLong(x));
            }
            return y.compareTo(x);
        });
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
    }
}
