/*
 * Stand-in server (see StubServer): the endpoints of settings (module/setting: feedback),
 * membership (module/member: bundles, binding a member card) and the ship (module/ship: coin and
 * pill bundles, buying pills with coins, placing an order; order/Pay of a course is CourseEndpoints'
 * buyCourse). Log-out, bound accounts, member info,
 * the address and the wallet are MeEndpoints'; share texts GrowEndpoints'. Orders are only
 * recorded: payment goes through the billing stand-ins, which answer unpaid, so an order stays
 * "unpaid" and membership stays closed.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class SettingEndpoints {

    private SettingEndpoints() {
    }

    public static void register(StubServer server) {
        server.store().merge("/seed-setting.json");
        final Store store = server.store();

        // ---- settings ----
        server.on("user/Suggestion", req -> suggestion(store, req));

        // ---- membership ----
        server.on("member/Bind", req -> bindCard(store, req));

        // ---- ship ----
        server.on("mall/CoinBundles", req -> Reply.ok(one("coinBundles", store.list("coinBundles"))));
        server.on("mall/PillBundles", req -> Reply.ok(one("pillBundles", store.list("pillBundles"))));
        server.on("order/Pay", req -> buyWithCoins(store, req));
        server.on("order/BuyCoinBundle", req -> placeOrder(store, req));
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value);
        return data;
    }





    /** Feedback is kept; an empty text is refused. */
    private static Object suggestion(Store store, Req req) {
        String content = req.param("content", "").trim();
        String contact = req.param("contact", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("反馈内容不能为空");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(store.list("suggestions").size() + 1));
        JsonObject user = req.user();
        item.addProperty("user_id", user == null ? "0" : str(user, "user_id"));
        item.addProperty("content", content);
        item.addProperty("contact", contact);
        item.addProperty("creatTime", StartEndpoints.now());
        store.list("suggestions").add(item);
        return Reply.ok(null);
    }


    /** Binds a member card by its password: states 1 bound, -1 no such card, -2 expired, -3 used. */
    private static Object bindCard(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject card = store.first("memberCards", "password", req.param("memberId", "").trim());
        Map<String, Object> data = new LinkedHashMap<>();
        String states;
        if (card == null) {
            states = "-1";
        } else if ("1".equals(str(card, "expired"))) {
            states = "-2";
        } else if (!str(card, "usedBy").isEmpty()) {
            states = "-3";
        } else {
            states = "1";
            card.addProperty("usedBy", str(user, "user_id"));
            String end = str(user, "memberEnd");
            LocalDateTime from = LocalDateTime.now(ZoneOffset.UTC);
            if (!end.isEmpty() && StartEndpoints.parseTime(end).isAfter(from)) {
                from = StartEndpoints.parseTime(end);
            }
            user.addProperty("memberEnd", from.plusDays(StartEndpoints.toInt(str(card, "days")))
                    .format(StartEndpoints.TIME));
            user.addProperty("isMember", "1");
        }
        data.put("states", states);
        data.put("msg", card == null ? "" : str(card, "name"));
        return Reply.ok(data);
    }



    private static String coins(JsonObject user) {
        return String.valueOf(StartEndpoints.toInt(str(user, "coins")));
    }

    /**
     * Buys a pill bundle with coins (payment "pill"); refused when the coins don't reach. Any other
     * payment is a course's introduction buying the course (bundleId) with coins (CourseEndpoints).
     */
    private static Object buyWithCoins(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        if (!"pill".equals(req.param("payment", ""))) {
            return CourseEndpoints.buyCourse(store, user, req.param("bundleId", ""));
        }
        JsonObject bundle = store.first("pillBundles", "id", req.param("bundleId", ""));
        if (bundle == null || !"pill".equals(req.param("payment", ""))) {
            return Reply.fail("没有这个商品");
        }
        int coins = StartEndpoints.toInt(str(user, "coins"));
        int price = StartEndpoints.toInt(str(bundle, "priceInCoin"));
        if (coins < price) {
            return Reply.fail("晨光币不足");
        }
        user.addProperty("coins", String.valueOf(coins - price));
        user.addProperty("pills", String.valueOf(StartEndpoints.toInt(str(user, "pills"))
                + StartEndpoints.toInt(str(bundle, "amount"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pay", one("coinCount", coins(user)));
        Map<String, Object> reply = Reply.ok(data);
        reply.put("badges", new JsonArray());
        return reply;
    }

    /**
     * Places an order for a coin/member bundle. The caller (PayPresenterImpl) sends the bundle id
     * under "count" and the pay type under "orderId" ("2" WeChat, "1" Alipay). The order is kept
     * unpaid: the answer carries only what the pay SDK would be handed.
     */
    private static Object placeOrder(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject bundle = store.first("coinBundles", "id", req.param("count", ""));
        String payType = req.param("orderId", "");
        if (bundle == null) {
            return Reply.fail("没有这个商品");
        }
        int id = 1;
        for (JsonElement e : store.list("orders")) {
            id = Math.max(id, StartEndpoints.toInt(str(e.getAsJsonObject(), "id")) + 1);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("user_id", str(user, "user_id"));
        order.addProperty("bundleId", str(bundle, "id"));
        order.addProperty("name", str(bundle, "name"));
        order.addProperty("price", str(bundle, "priceInCny"));
        order.addProperty("payType", payType);
        order.addProperty("status", "unpaid");
        order.addProperty("createdTime", StartEndpoints.now());
        store.list("orders").add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        if ("1".equals(payType)) {
            data.put("alipay", "out_trade_no=" + id + "&total_amount=" + str(bundle, "priceInCny")
                    + "&subject=" + str(bundle, "name"));
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("partnerid", "stub-partner");
            wx.put("prepayId", "prepay-" + id);
            wx.put("package", "Sign=WXPay");
            wx.put("nonceStr", "n" + id);
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "unsigned");
            data.put("wxpay", wx);
        }
        return Reply.ok(data);
    }
}
