/*
 * Stand-in server (see StubServer): calls of the older start steps and web page (activity/start,
 * activity/web) through http/HttpApi: the recommended angels (recommended_angels, the same list as
 * planet/RecommendedAngels) and the web page's share content (user/getshare: the course "dataId"
 * names, else the app's own share texts). The interests (official_interests) and the start details
 * (modify_user_detail, with the interest ids) are OlderMainEndpoints'.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class OlderHttpEndpoints {

    private OlderHttpEndpoints() {
    }

    public static void register(StubServer server) {
        final Store store = server.store();
        server.on("recommended_angels", req -> LoginEndpoints.recommendedAngels(store, req));
        server.on("user/getshare", req -> share(store, req));
    }

    /**
     * user/getshare: NewShareEntity's shape (shareType, shareUrl, title, img, content).
     */
    private static Object share(Store store, Req req) {
        String dataId = req.param("dataId", "");
        JsonObject course = store.first("courses", "id", dataId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shareType", req.param("type", ""));
        if (course != null) {
            data.put("shareUrl", "http://127.0.0.1/share/course/" + dataId);
            data.put("title", str(course, "title"));
            data.put("img", str(course, "coverV160"));
            data.put("content", str(course, "subtitle"));
        } else {
            JsonObject c = store.object("settingConfig");
            data.put("shareUrl", str(c, "shareUrl"));
            data.put("title", str(c, "shareTitle"));
            data.put("img", str(c, "shareImage"));
            data.put("content", str(c, "shareText"));
        }
        return Reply.ok(data);
    }
}
