/*
 * Holds the fixed values the HTTP layer and the rest of the app share: the two API base addresses,
 * the app id and access key used when signing requests, and the preference keys and numeric codes
 * used elsewhere. isOwnAddress decides which addresses count as the app's own, by comparing them
 * with BASE_URL's scheme and host or with a fixed list of https hosts.
 */
package com.quavedor.shape.http;

import android.net.Uri;

import com.quavedor.shape.util.DeviceUtils;

import java.util.Arrays;

public class Constant {

    /**
     * Read once, when the class loads, from the system property shape.api.base, or else this
     * default; execute appends its path to it.
     */
    public static final String BASE_URL = System.getProperty("shape.api.base", "https://api.service.example/api/");
    /**
     * Read from the same system property as BASE_URL, so when that property is set both bases have
     * the same value; executeNew and executeGet append their paths to this one.
     */
    public static final String BASE_URL_NEW = System.getProperty("shape.api.base", "https://v2.service.example/v2/");
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * Whether an address is the app's own: on its server (BASE_URL's scheme and host), or over https
     * on a host of its web pages. Only such pages get the user's id and token, and only such
     * addresses are posted the token.
     */
    public static boolean isOwnAddress(String url) {
        Uri own = Uri.parse(BASE_URL);
        Uri page = Uri.parse(url == null ? "" : url);
        return own.getHost().equals(page.getHost()) && own.getScheme().equals(page.getScheme())
                || "https".equals(page.getScheme()) && Arrays.asList("m.app.example", "m.groups.example",
                "m.community.example", "h5test.app.example").contains(page.getHost());
    }
    public static final String ACCESS_KEY = "YOUR_ACCESS_KEY";

    /**
     * Preference keys; HttpApi reads USER_ID with a default of "0" and APP_CHANNEL with a default
     * of "official".
     */
    public static final String FIRST_LOGIN = "first_login";
    public static final String LOGIN_WITH_PLATFORM = "plat_form";
    public static final String USER_ID = "user_id";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_NICK_NAME = "nik_name";
    public static final String USER_AVATAR_URL = "avatar_url";
    public static final String USER_SEX = "sex";
    public static final String USER_IS_ANGEL = "is_angel";
    public static final String ORDER_MONEY = "order_money";
    public static final String COURSE_FLAG = "course_flag";
    public static final String COURSE_ID = "course_id";
    public static final String PLAN_NAME = "plan_name";
    public static final String GROUP_ID = "group_id";
    public static final String PLAN_ID = "plan_id";
    public static final String LESSON_ID = "lesson_id";
    public static final String PROGRAM_STATUS = "program_status";
    public static final String ALARM_FLAG = "alarm_flag";
    public static final String ALARM_TIME = "alarm_time";
    public static final String ALARM_FINISH = "alarm_finish";
    public static final String AUDIO_JOIN = "audio_join";
    public static final String AUDIO_MODE = "audio_mode";
    public static final String DYNAMIC_FLAG = "dynamic_flag";

    public static final String APP_CHANNEL = "channel";
    public static final String PLAT_FORM = "Android";
    /**
     * Computed once, when the class loads, and sent as device_model with every request.
     */
    public static final String DEVICE_MODEL = DeviceUtils.getModel();

    /**
     * Audio command codes use 100 to 105; duration (200) and order (300) are kept in separate
     * ranges.
     */
    public static final int AUDIO_PREPARE = 100;
    public static final int AUDIO_PLAY = 101;
    public static final int AUDIO_FAST_FORWARD = 102;
    public static final int AUDIO_FAST_BACKWARD = 103;
    public static final int AUDIO_PAUSE = 104;
    public static final int AUDIO_STOP = 105;

    public static final int AUDIO_DURATION = 200;

    public static final int AUDIO_ORDER = 300;

}
