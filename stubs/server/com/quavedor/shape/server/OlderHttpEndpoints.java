/*
 * Stand-in server (see StubServer): the calls of the older start steps (activity/start) through
 * http/HttpApi: the interests to choose from (official_interests, the same list as
 * user/UserInterest), the user's start details (modify_user_detail: nickname, avatar, introduction,
 * interest ids; answers "success" as its callers expect) and the recommended angels
 * (recommended_angels, the same list as planet/RecommendedAngels); the share content of the
 * older web page (user/getshare: the course "dataId" names, else the app's own share texts).
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class OlderHttpEndpoints {

    private OlderHttpEndpoints() {
    }

    public static void register(StubServer server) {
        final Store store = server.store();
        server.on("official_interests", req -> LoginEndpoints.interests(store));
        server.on("recommended_angels", req -> LoginEndpoints.recommendedAngels(store, req));
        server.on("modify_user_detail", req -> modifyUserDetail(store, req));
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

    /**
     * modify_user_detail: sets each detail the request carries on the user; "interests" is a JSON
     * array of interest ids, kept as their names (as account/ModifyUserDetail does).
     */
    private static Object modifyUserDetail(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String[][] fields = {{"nickname", "nickname"}, {"avatar_url", "avatarUrl"}, {"about_me", "aboutMe"}};
        for (String[] f : fields) {
            String value = req.param(f[0], "");
            if (!value.isEmpty()) {
                user.addProperty(f[1], value);
            }
        }
        String interests = req.param("interests", "");
        if (interests.startsWith("[")) {
            JsonArray names = new JsonArray();
            for (JsonElement id : JsonParser.parseString(interests).getAsJsonArray()) {
                JsonObject found = store.first("interests", "id", id.getAsString());
                if (found != null) {
                    names.add(str(found, "name"));
                }
            }
            user.add("interests", names);
        }
        return Reply.ok("success");
    }
}
