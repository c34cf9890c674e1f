package com.quavedor.shape.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.module.login.activity.UserInitInformationActivity;
import com.quavedor.shape.util.SpUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log-in with a platform account (account/LoginWithOpenId), once the platform has signed the user in. */
@RunWith(RobolectricTestRunner.class)
public class PlatformLoginTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void newPlatformAccountIsMadeAndSignedIn() throws Exception {
        Activity login = LoginTest.openLogin();
        // The sign-in stand-in never reaches WeChat: the platform's answer is handed to the screen's
        // listener here, as the SDK would hand it.
        java.lang.reflect.Field field = login.getClass().getDeclaredField("authListener");
        field.setAccessible(true);
        Map<String, String> answer = new HashMap<>();
        answer.put("openid", "wx-open-77");
        answer.put("name", "微信用户阿青");
        answer.put("iconurl", "");
        answer.put("unionid", "wx-union-77");
        ((UMAuthListener) field.get(login)).onComplete(SHARE_MEDIA.WEIXIN, 0, answer);
        assertTrue(AppRun.await(() -> AppRun.server().store().first("users", "openId", "1:wx-open-77") != null
                && !SpUtils.getString("user_token", "").isEmpty(), 10000));
        JsonObject user = AppRun.server().store().first("users", "openId", "1:wx-open-77");
        try {
            assertEquals("微信用户阿青", user.get("nickname").getAsString());
            assertEquals(user.get("token").getAsString(), SpUtils.getString("user_token", ""));
            // A new account still has its details to fill in.
            assertNotNull(LoginTest.startedOf(UserInitInformationActivity.class.getName()));
        } finally {
            AppRun.server().store().list("users").remove(user);
        }
    }
}
