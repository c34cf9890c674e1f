/*
 * Stand-in server (see StubServer): the older version's settings, wallet and badge dialog calls
 * (activity/setting, activity/money, activity/badge) through http/HttpApi: feedback
 * (make_a_suggestion, kept with the module/setting feedback in "suggestions"), the wallet (coins and pills) and its coin bills (coin_bills, coin_bill_detail,
 * read from the same "spendings" records as the program's wallet: type "1" income, "2" expense).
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

public final class OlderSettingEndpoints {

    private static final int PAGE_SIZE = 10;

    private OlderSettingEndpoints() {
    }

    public static void register(StubServer server) {
        final Store store = server.store();
        server.on("make_a_suggestion", req -> suggestion(store, req));
        server.on("wallet", req -> wallet(req));
        server.on("coin_bills", req -> bills(store, req));
        server.on("coin_bill_detail", req -> billDetail(store, req));
    }

    /** The feedback text and contact are kept; an empty text is refused. */
    private static Object suggestion(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String content = req.param("content_text", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("反馈内容不能为空");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(Store.nextId(store.list("suggestions"), "id")));
        item.addProperty("user_id", str(user, "user_id"));
        item.addProperty("content", content);
        item.addProperty("contact", req.param("contact_info", "").trim());
        item.addProperty("creatTime", StartEndpoints.now());
        store.list("suggestions").add(item);
        return Reply.ok(null);
    }

    /** The caller's coins and pills. */
    private static Object wallet(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coin_count", String.valueOf(StartEndpoints.toInt(str(user, "coins"))));
        data.put("pill_count", String.valueOf(StartEndpoints.toInt(str(user, "pills"))));
        return Reply.ok(data);
    }

    /** One page of the caller's bills of the "type" asked (1 income, 2 expense), newest first. */
    private static Object bills(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String type = req.param("type", "");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.where("spendings", "user_id", str(user, "user_id"))) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> str(b, "creatTime").compareTo(str(a, "creatTime")));
        JsonArray sorted = new JsonArray();
        mine.forEach(sorted::add);
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : Store.page(sorted, req.page(), req.pageSize(PAGE_SIZE))) {
            items.add(bill(e.getAsJsonObject()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bills", items);
        return Reply.ok(data);
    }

    /** One of the caller's bills by "bill_id", under "bill". */
    private static Object billDetail(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject s = store.first("spendings", "id", req.param("bill_id", ""));
        if (s == null || !str(s, "user_id").equals(str(user, "user_id"))) {
            return Reply.fail("该账单不存在");
        }
        Map<String, Object> detail = bill(s);
        detail.put("type", str(s, "type"));
        detail.put("pay_way", str(s, "payWay"));
        detail.put("sn", str(s, "sn"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bill", detail);
        return Reply.ok(data);
    }

    /** A bill as the older screens read it; the amount without its sign (the screens add "+ ¥" / "- ¥"). */
    private static Map<String, Object> bill(JsonObject s) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", str(s, "id"));
        item.put("amount", str(s, "amount").replaceFirst("^[+-]", ""));
        item.put("from_or_for", str(s, "objectName"));
        item.put("creat_time", str(s, "creatTime"));
        return item;
    }
}
