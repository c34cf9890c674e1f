/*
 * Stand-in server (see StubServer): the endpoints the program's start chain calls. SplashActivity
 * and the login screens' stored session (account/LoginWithPassword, account/UserInfo),
 * MainActivity's HomePresenter (banners, config, invitation, learn time, message count, alarms,
 * push id, new-user gift) and the home tab (HomeFragment, HomeListFragment and the presenters in
 * module/home/mvp). Every answer is built from the request and the Store.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quavedor.shape.server.Store.str;

public final class StartEndpoints {

    /** Server times are UTC "yyyy-MM-dd HH:mm:ss" (the app converts them with DateUtils.toLocalDateTime). */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Page size of the course lists when the caller sends none. */
    static final int PAGE_SIZE = 10;

    private StartEndpoints() {
    }

    public static void register(StubServer server) {
        final Store store = server.store();

        // ---- account: the stored session ----
        server.on("account/LoginWithPassword", req -> loginWithPassword(store, req));
        server.on("account/UserInfo", req -> userInfo(store, req));
        server.on("account/NewUserPickUpCoins", req -> pickUpNewUserCoins(store, req));
        server.on("account/NewUserGift", req -> newUserGift(store, req));
        server.on("account/updatejpushinfo", req -> updatePushInfo(req));

        // ---- MainActivity / HomePresenter ----
        server.on("default/ListBanner", req -> banners(store, req));
        server.on("default/AppConfig", req -> Reply.ok(store.object("config")));
        server.on("invitation/IsJoin", req -> invitationIsJoin(store, req));
        server.on("user/learningtime", req -> learningTime(req));
        server.on("notifications/notificationrelationcount", req -> messageCount(store, req));
        server.on("program/MyProgramTaskAlarms", req -> programAlarms(store, req));
        server.on("plan/TaskList", req -> punchCardAlarms(store, req));

        // ---- home tab ----
        server.on("default/IndexHot", req -> indexHot(store, req));
        server.on("new/NewCategory", req -> newCategory(store));
        server.on("default/IndexNew", req -> indexNew(store));
        server.on("new/ContentList", req -> contentList(store, req));
        server.on("default/Ability", req -> abilityFilter(store));
        server.on("new/AllNewCategory", req -> contentFilter(store));
        server.on("default/AllCategory", req -> allCategory(store, req));
        server.on("course/ListByCategory", req -> listByCategory(store, req));
        server.on("sale/List", req -> saleList(store));
    }

    // ------------------------------------------------------------------ account

    static Object loginWithPassword(Store store, Req req) {
        String mobile = req.param("mobile", "");
        JsonObject user = store.first("users", "phone", mobile);
        if (user == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (!str(user, "password").equals(req.param("password", ""))) {
            return Reply.fail("手机号或密码错误");
        }
        // A user keeps the token it already holds, so a stored session stays valid.
        if (str(user, "token").isEmpty()) {
            store.login(user);
        }
        return Reply.envelope("1", "登录成功", loginData(store, user));
    }

    /** account/UserInfo: the user of "mobile" when given, else the token's user. */
    @SuppressWarnings("unchecked")
    private static Object userInfo(Store store, Req req) {
        String mobile = req.param("mobile", "");
        JsonObject caller = req.user();
        JsonObject user = mobile.isEmpty() ? caller : store.first("users", "phone", mobile);
        if (user == null) {
            return mobile.isEmpty() ? Reply.notLoggedIn() : Reply.fail("该手机号尚未注册");
        }
        Map<String, Object> data = loginData(store, user);
        if (user != caller) {
            // Another user's session token is never handed out.
            ((Map<String, Object>) data.get("userInfo")).put("token", "");
        }
        return Reply.ok(data);
    }

    /** The new-user gift: the config's initUserDonate coins, once per user. */
    private static Object pickUpNewUserCoins(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        if ("1".equals(str(user, "giftPicked"))) {
            return Reply.envelope("0", "新人礼包已领取过", loginData(store, user));
        }
        int coins = toInt(str(user, "coins")) + toInt(str(store.object("config"), "initUserDonate"));
        user.addProperty("coins", String.valueOf(coins));
        user.addProperty("giftPicked", "1");
        return Reply.envelope("1", "领取成功", loginData(store, user));
    }

    /** The gift picture while the caller (or a visitor) has not picked the gift up. */
    private static Object newUserGift(Store store, Req req) {
        JsonObject user = req.user();
        boolean picked = user != null && "1".equals(str(user, "giftPicked"));
        Map<String, Object> privilege = new LinkedHashMap<>();
        privilege.put("imageUrl", picked ? "" : str(store.object("config"), "newUserGiftImage"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("privilege", privilege);
        return picked ? Reply.envelope("0", "新人礼包已领取过", data) : Reply.ok(data);
    }

    private static Object updatePushInfo(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        user.addProperty("registrationId", req.param("registrationId", ""));
        return Reply.ok(null);
    }

    /** LoginPhoneEntity's data: {"userInfo": {...}}. */
    public static Map<String, Object> loginData(Store store, JsonObject user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", userInfo(store, user));
        return data;
    }

    /** LoginPhoneEntity.DataBean.UserInfoBean of a stored user (shared by every account answer). */
    public static Map<String, Object> userInfo(Store store, JsonObject user) {
        JsonObject config = store.object("config");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", str(user, "user_id"));
        info.put("token", str(user, "token"));
        info.put("username", str(user, "username"));
        info.put("nickname", str(user, "nickname"));
        info.put("avatarUrl", str(user, "avatarUrl"));
        info.put("sex", str(user, "sex"));
        info.put("birthday", str(user, "birthday"));
        info.put("height", str(user, "height"));
        info.put("weight", str(user, "weight"));
        info.put("aboutMe", str(user, "aboutMe"));
        info.put("isMember", str(user, "isMember"));
        info.put("is_init", str(user, "is_init"));
        info.put("needMoreInfo", str(user, "needMoreInfo"));
        info.put("needMobile", str(user, "phone").isEmpty() ? "1" : "0");
        info.put("abilityName", str(user, "abilityName"));
        info.put("audioLearningTime", str(user, "audioLearningTime"));
        info.put("videoLearningTime", str(user, "videoLearningTime"));
        info.put("totalScoreSum", str(user, "totalScoreSum"));
        info.put("scoreIncreased", str(user, "scoreIncreased"));
        info.put("taskFinishedCount", str(user, "taskFinishedCount"));
        info.put("bindMobileDonate", str(config, "bindMobileDonate"));
        info.put("initUserDonate", str(config, "initUserDonate"));
        info.put("nowTime", now());
        JsonObject address = user.has("address") ? user.getAsJsonObject("address") : null;
        Map<String, Object> addressInfo = new LinkedHashMap<>();
        addressInfo.put("name", str(address, "name"));
        addressInfo.put("phone", str(address, "mobile"));
        addressInfo.put("detail", str(address, "key"));
        info.put("address", addressInfo);
        List<Map<String, Object>> interests = new ArrayList<>();
        if (user.has("interests") && user.get("interests").isJsonArray()) {
            for (JsonElement name : user.getAsJsonArray("interests")) {
                Map<String, Object> interest = new LinkedHashMap<>();
                interest.put("name", name.getAsString());
                interests.add(interest);
            }
        }
        info.put("interestList", interests);
        return info;
    }

    // ------------------------------------------------------------------ main screen

    /** default/ListBanner: the banners placed at bannerType ("6", "9", "12", "13", "15", ...). */
    private static Object banners(Store store, Req req) {
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonElement e : store.where("banners", "position", req.param("bannerType", ""))) {
            banners.add(banner(e.getAsJsonObject()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", banners);
        return Reply.ok(data);
    }

    private static Map<String, Object> banner(JsonObject b) {
        Map<String, Object> banner = new LinkedHashMap<>();
        for (String field : new String[]{"id", "imageUrl", "target", "objectId", "url", "isShare", "isPackage",
                "type", "showTime", "startTime", "endTime"}) {
            banner.put(field, str(b, field));
        }
        return banner;
    }

    /**
     * invitation/IsJoin: code "0" (not joined yet) with the open invitation the caller has not
     * answered; code "1" when there is none.
     */
    private static Object invitationIsJoin(Store store, Req req) {
        JsonObject user = req.user();
        if (user != null) {
            for (JsonElement e : store.where("invitations", "user_id", str(user, "user_id"))) {
                JsonObject invitation = e.getAsJsonObject();
                if (!"1".equals(str(invitation, "joined"))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("programId", str(invitation, "programId"));
                    data.put("title", str(invitation, "title"));
                    data.put("message", str(invitation, "message"));
                    data.put("subMessage", str(invitation, "subMessage"));
                    return Reply.envelope("0", "未加入", data);
                }
            }
        }
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    /**
     * user/learningtime: deviceToken is the media type ("audio" or "video"), objectId the seconds
     * learnt since the last report; they are added to the user's total for that type.
     */
    private static Object learningTime(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String mediaType = req.param("deviceToken", "");
        if (!mediaType.equals("audio") && !mediaType.equals("video")) {
            return Reply.fail("未知的媒体类型");
        }
        String field = mediaType + "LearningTime";
        int seconds = Math.max(0, toInt(req.param("objectId", "0")));
        user.addProperty(field, String.valueOf(toInt(str(user, field)) + seconds));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mediaType", mediaType);
        return Reply.ok(data);
    }

    /** Unread notifications of the user: all of them, and the invitations (type "4"). */
    private static Object messageCount(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        int count = 0;
        int countPk = 0;
        for (JsonElement e : store.where("notifications", "user_id", str(user, "user_id"))) {
            JsonObject n = e.getAsJsonObject();
            if (!"1".equals(str(n, "read"))) {
                count++;
                if ("4".equals(str(n, "type"))) {
                    countPk++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(count));
        data.put("countPk", String.valueOf(countPk));
        return Reply.ok(data);
    }

    /** program/MyProgramTaskAlarms: the user's program task alarms. */
    private static Object programAlarms(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> alarms = new ArrayList<>();
        for (JsonElement e : store.where("alarms", "user_id", str(user, "user_id"))) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> alarm = new LinkedHashMap<>();
            for (String field : new String[]{"id", "programId", "programTaskId", "performTime", "audioDuration",
                    "audioUrl", "contentText", "mediaTpye", "notificationText", "pictureUrl", "videoUrl", "videoDuration"}) {
                alarm.put(field, str(a, field));
            }
            alarms.add(alarm);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("alarms", alarms);
        return Reply.ok(data);
    }

    /** plan/TaskList: the user's running punch-card plans with their reminder time. */
    private static Object punchCardAlarms(Store store, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (JsonElement e : store.where("plans", "user_id", str(user, "user_id"))) {
            JsonObject plan = e.getAsJsonObject();
            if ("1".equals(str(plan, "status")) && !str(plan, "perform_time").isEmpty()) {
                Map<String, Object> task = new LinkedHashMap<>();
                task.put("id", str(plan, "id"));
                task.put("default_perform_time", str(plan, "perform_time"));
                task.put("about", str(plan, "about"));
                task.put("name", str(plan, "name"));
                tasks.add(task);
            }
        }
        return Reply.ok(tasks);
    }

    // ------------------------------------------------------------------ home tab

    /** default/IndexHot: the posters placed at position "type" (the home tab asks for "11"). */
    private static Object indexHot(Store store, Req req) {
        List<Map<String, Object>> posters = new ArrayList<>();
        for (JsonElement e : store.where("banners", "position", req.param("type", ""))) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Object> poster = new LinkedHashMap<>();
            poster.put("imageUrl", str(b, "imageUrl"));
            poster.put("is_share", str(b, "isShare"));
            poster.put("objectId", str(b, "objectId"));
            poster.put("target", str(b, "target"));
            poster.put("url", str(b, "url"));
            posters.add(poster);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("poster", posters);
        return Reply.ok(data);
    }

    /** new/NewCategory: the first-level categories. */
    private static Object newCategory(Store store) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", str(c, "id"));
            category.put("title", str(c, "title"));
            category.put("icon", str(c, "icon"));
            categories.add(category);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("category", categories);
        return Reply.ok(data);
    }

    /** default/IndexNew: one case per seeded index section, its newest courses of that media type. */
    private static Object indexNew(Store store) {
        List<Map<String, Object>> cases = new ArrayList<>();
        for (JsonElement e : store.list("indexSections")) {
            JsonObject section = e.getAsJsonObject();
            String mediaType = str(section, "mediaType");
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject course : newestCourses(store)) {
                if (mediaType.isEmpty() || mediaType.equals(str(course, "mediaType"))) {
                    courses.add(course);
                }
            }
            int size = Math.max(1, toInt(str(section, "size")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject course : courses.subList(0, Math.min(size, courses.size()))) {
                list.add(courseItem(store, course));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", str(section, "name"));
            item.put("more", str(section, "more"));
            item.put("type", str(section, "type"));
            item.put("list", list);
            cases.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cases", cases);
        return Reply.ok(data);
    }

    /**
     * new/ContentList, as HomeListPresenterImpl sends it: categoryId is the tab's media type
     * ("all", "audio", "video", "program"), sort a category or sub-category id ("" for all),
     * filter an ability key, subjectId "1" for members' courses only, keyword a title word (the
     * flags "0"/"1" the list screens send are no word), page 1-based.
     */
    private static Object contentList(Store store, Req req) {
        String mediaType = req.param("categoryId", "all");
        String category = req.param("sort", "");
        String ability = req.param("filter", "");
        boolean membersOnly = "1".equals(req.param("subjectId", ""));
        String keyword = req.param("keyword", "");
        if (keyword.equals("0") || keyword.equals("1")) {
            keyword = "";
        }
        JsonArray found = new JsonArray();
        for (JsonObject course : newestCourses(store)) {
            if (!mediaType.equals("all") && !mediaType.equals(str(course, "mediaType"))) {
                continue;
            }
            if (!category.isEmpty() && !category.equals("0") && !inCategory(course, category)) {
                continue;
            }
            if (!ability.isEmpty() && !hasAbility(course, ability)) {
                continue;
            }
            if (membersOnly && !"1".equals(str(course, "isvip"))) {
                continue;
            }
            if (!keyword.isEmpty() && !str(course, "title").contains(keyword) && !str(course, "subtitle").contains(keyword)) {
                continue;
            }
            found.add(course);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("courses", courseItems(store, Store.page(found, req.page(), req.pageSize(PAGE_SIZE))));
        return Reply.ok(data);
    }

    /** default/Ability: the abilities a list can be filtered by. */
    private static Object abilityFilter(Store store) {
        List<Map<String, Object>> abilities = new ArrayList<>();
        for (JsonElement e : store.list("abilities")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> ability = new LinkedHashMap<>();
            ability.put("key", str(a, "key"));
            ability.put("name", str(a, "name"));
            ability.put("iconUrl", str(a, "iconUrl"));
            abilities.add(ability);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ability", abilities);
        return Reply.ok(data);
    }

    /**
     * new/AllNewCategory: each category with its sub-categories; its first child, "全部", carries
     * the category's own id so picking it lists the whole category.
     */
    private static Object contentFilter(Store store) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            List<Map<String, Object>> sons = new ArrayList<>();
            sons.add(idTitle(str(c, "id"), "全部"));
            for (JsonElement s : subs(c)) {
                sons.add(idTitle(str(s.getAsJsonObject(), "id"), str(s.getAsJsonObject(), "title")));
            }
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("title", str(c, "title"));
            category.put("son", sons);
            categories.add(category);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("category", categories);
        return Reply.ok(data);
    }

    /**
     * default/AllCategory: the categories with their sub-categories as children, each with its
     * course count and how many of them came out in the last 7 days. type "flat" puts every
     * sub-category under one untitled group.
     */
    private static Object allCategory(Store store, Req req) {
        boolean flat = "flat".equals(req.param("type", ""));
        LocalDateTime weekAgo = LocalDateTime.now(ZoneOffset.UTC).minusDays(7);
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonElement s : subs(c)) {
                JsonObject sub = s.getAsJsonObject();
                int count = 0;
                int fresh = 0;
                for (JsonElement ce : store.where("courses", "subCategoryId", str(sub, "id"))) {
                    count++;
                    LocalDateTime created = parseTime(str(ce.getAsJsonObject(), "createdTime"));
                    if (created != null && created.isAfter(weekAgo)) {
                        fresh++;
                    }
                }
                Map<String, Object> child = idTitle(str(sub, "id"), str(sub, "title"));
                child.put("icon", str(c, "icon"));
                child.put("count", String.valueOf(count));
                child.put("showNewNum", String.valueOf(fresh));
                children.add(child);
            }
            all.addAll(children);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", str(c, "title"));
            group.put("children", children);
            groups.add(group);
        }
        if (flat) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", "");
            group.put("children", all);
            groups = Collections.singletonList(group);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("categories", groups);
        return Reply.ok(data);
    }

    /** course/ListByCategory: one page of a category's or sub-category's courses, newest first. */
    private static Object listByCategory(Store store, Req req) {
        String category = req.param("categoryId", "");
        JsonArray found = new JsonArray();
        for (JsonObject course : newestCourses(store)) {
            if (category.isEmpty() || inCategory(course, category)) {
                found.add(course);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("courses", courseItems(store, Store.page(found, req.page(), req.pageSize(PAGE_SIZE))));
        return Reply.ok(data);
    }

    /**
     * sale/List: the flash sales that have not ended, with status "0" (not started; showTime is
     * the start) or "1" (running; showTime is the end).
     */
    private static Object saleList(Store store) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        List<Map<String, Object>> sales = new ArrayList<>();
        for (JsonElement e : store.list("sales")) {
            JsonObject sale = e.getAsJsonObject();
            LocalDateTime start = parseTime(str(sale, "startTime"));
            LocalDateTime end = parseTime(str(sale, "endTime"));
            JsonObject course = store.first("courses", "id", str(sale, "courseId"));
            if (start == null || end == null || course == null || !end.isAfter(now)) {
                continue;
            }
            boolean started = !start.isAfter(now);
            JsonObject author = store.first("users", "user_id", str(course, "authorId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("courseId", str(course, "id"));
            item.put("status", started ? "1" : "0");
            item.put("showTime", started ? str(sale, "endTime") : str(sale, "startTime"));
            item.put("price", str(sale, "price"));
            item.put("originPrice", str(sale, "originPrice"));
            item.put("courseName", str(course, "title"));
            item.put("courseAbout", str(course, "subtitle"));
            item.put("coverUrl", str(course, "coverV160"));
            item.put("authorId", str(author, "user_id"));
            item.put("anthor", str(author, "nickname"));
            item.put("authorAbout", str(author, "aboutMe"));
            item.put("anthorAvatar", str(author, "avatarUrl"));
            sales.add(item);
        }
        return Reply.ok(sales);
    }

    // ------------------------------------------------------------------ shared course helpers

    /** The courses, newest first. */
    public static List<JsonObject> newestCourses(Store store) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement e : store.list("courses")) {
            courses.add(e.getAsJsonObject());
        }
        courses.sort((a, b) -> str(b, "createdTime").compareTo(str(a, "createdTime")));
        return courses;
    }

    public static List<Map<String, Object>> courseItems(Store store, JsonArray courses) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : courses) {
            items.add(courseItem(store, e.getAsJsonObject()));
        }
        return items;
    }

    /**
     * A course as the lists show it (NewHomeListEntity / IndexNewEntity items): author, prices,
     * abilities; saleType is "1" while a flash sale of it runs, else the course's own.
     */
    public static Map<String, Object> courseItem(Store store, JsonObject course) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", str(course, "id"));
        item.put("title", str(course, "title"));
        item.put("subtitle", str(course, "subtitle"));
        item.put("mediaType", str(course, "mediaType"));
        item.put("coverV160", str(course, "coverV160"));
        item.put("lessonNum", str(course, "lessonNum"));
        item.put("studentNum", str(course, "studentNum"));
        item.put("price", str(course, "price"));
        item.put("coinPrice", str(course, "coinPrice"));
        item.put("isvip", str(course, "isvip"));
        item.put("saleType", onSale(store, str(course, "id")) ? "1" : str(course, "saleType"));
        JsonObject author = store.first("users", "user_id", str(course, "authorId"));
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("id", str(author, "user_id"));
        userInfo.put("nickname", str(author, "nickname"));
        userInfo.put("avatarUrl", str(author, "avatarUrl"));
        userInfo.put("isMember", author == null ? "0" : str(author, "isMember"));
        item.put("userInfo", userInfo);
        List<Map<String, Object>> abilities = new ArrayList<>();
        if (course.has("abilities")) {
            for (JsonElement e : course.getAsJsonArray("abilities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject ability = store.first("abilities", "key", str(a, "abilityId"));
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("abilityId", str(a, "abilityId"));
                entry.put("score", str(a, "score"));
                entry.put("name", str(ability, "name"));
                entry.put("iconUrl", str(ability, "iconUrl"));
                entry.put("detailUrl", str(ability, "detailUrl"));
                abilities.add(entry);
            }
        }
        item.put("ability", abilities);
        return item;
    }

    static boolean onSale(Store store, String courseId) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonElement e : store.where("sales", "courseId", courseId)) {
            LocalDateTime start = parseTime(str(e.getAsJsonObject(), "startTime"));
            LocalDateTime end = parseTime(str(e.getAsJsonObject(), "endTime"));
            if (start != null && end != null && !start.isAfter(now) && end.isAfter(now)) {
                return true;
            }
        }
        return false;
    }

    static boolean inCategory(JsonObject course, String id) {
        return id.equals(str(course, "categoryId")) || id.equals(str(course, "subCategoryId"));
    }

    static boolean hasAbility(JsonObject course, String key) {
        if (course.has("abilities")) {
            for (JsonElement e : course.getAsJsonArray("abilities")) {
                if (key.equals(str(e.getAsJsonObject(), "abilityId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray subs(JsonObject category) {
        return category.has("subs") ? category.getAsJsonArray("subs") : new JsonArray();
    }

    private static Map<String, Object> idTitle(String id, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        return m;
    }

    // ------------------------------------------------------------------ small helpers

    /** The current UTC time in the server's format. */
    public static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    static LocalDateTime parseTime(String text) {
        try {
            return LocalDateTime.parse(text, TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int toInt(String text) {
        try {
            return (int) Math.round(Double.parseDouble(text));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
