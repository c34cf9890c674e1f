/*
 * Robolectric tests of registration from the user splash's register button: with a good code and
 * password, with a wrong code, and with a short password. Each test opens the register screen
 * through the splash, requests a code for a phone of its own, and reads the code back from the
 * store through LoginTest.issuedCode. Before each test the number of stored users is noted. After
 * the test the list is cut back to that number, so phones registered here can be used again
 * elsewhere in the run.
 */
package com.quavedor.shape.login;

import static com.quavedor.shape.login.LoginTest.click;
import static com.quavedor.shape.login.LoginTest.issuedCode;
import static com.quavedor.shape.login.LoginTest.startedOf;
import static com.quavedor.shape.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.RegisterActivity;
import com.quavedor.shape.module.login.activity.UserInitInformationActivity;
import com.quavedor.shape.module.login.activity.UserSplashActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with phone, SMS code and password, from the user splash's register button. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The size of the users list when the test began; putBack trims the list back to it.
     */
    private int usersBefore;

    @Before
    public void server() throws Exception {
        AppRun.server();
        usersBefore = AppRun.server().store().list("users").size();
    }

    @org.junit.After
    public void putBack() throws Exception {
        AppRun.advance(0);
        // The server is shared by every test of the run: the users registered here are removed again
        // (another part's test binds the same phone numbers).
        com.google.gson.JsonArray users = AppRun.server().store().list("users");
        // Cuts from the end, so only users appended after the count was taken are dropped. Changes
        // made to older records stay.
        while (users.size() > usersBefore) {
            users.remove(users.size() - 1);
        }
    }

    private static Activity openRegister() throws Exception {
        Activity splash = AppRun.launch(new Intent(AppRun.context(), UserSplashActivity.class));
        click(splash.findViewById(R.id.iv_user_guide_register));
        Intent next = startedOf(RegisterActivity.class.getName());
        assertNotNull("register screen started", next);
        return AppRun.launch(next);
    }

    private static void requestCode(Activity register, String phone) {
        type(register, R.id.et_register_hone, phone);
        // Only types the phone and taps. Callers wait for the success toast before reading the
        // code.
        click(register.findViewById(R.id.tv_register_verification_code));
    }

    @Test
    public void registerWithIssuedCodeAddsUserAndOpensInitInfo() throws Exception {
        final String phone = "13700000001";
        Activity register = openRegister();
        requestCode(register, phone);
        assertTrue(AppRun.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        type(register, R.id.et_register_verification_code, issuedCode(phone));
        type(register, R.id.et_register_password, "secret88");
        click(register.findViewById(R.id.ll_register_login));
        // A non-empty token is the sign that the app stored the session.
        assertTrue("session stored", AppRun.await(() -> !SpUtils.get("user_token", "").isEmpty(), 10000));
        JsonObject user = AppRun.server().store().first("users", "phone", phone);
        assertEquals("secret88", user.get("password").getAsString());
        // The id the app saved must be the new record's user_id.
        assertEquals(user.get("user_id").getAsString(), SpUtils.get("user_id", ""));
        assertNotNull(startedOf(UserInitInformationActivity.class.getName()));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        final String phone = "13700000002";
        Activity register = openRegister();
        requestCode(register, phone);
        assertTrue(AppRun.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A code certain to differ from the issued one: 000001 when 000000 was issued, else
        // 000000.
        String wrong = issuedCode(phone).equals("000000") ? "000001" : "000000";
        type(register, R.id.et_register_verification_code, wrong);
        type(register, R.id.et_register_password, "secret88");
        click(register.findViewById(R.id.ll_register_login));
        assertTrue(AppRun.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue("注册中 closed", LoginTest.dialogClosed());
        // Refusing the code must leave no user record for the phone.
        assertNull(AppRun.server().store().first("users", "phone", phone));
    }

    @Test
    public void shortPasswordIsAnsweredOnTheScreen() throws Exception {
        Activity register = openRegister();
        type(register, R.id.et_register_hone, "13700000003");
        type(register, R.id.et_register_verification_code, "123456");
        // Five characters. The toast is read right after the tap, with no wait, so it must be
        // shown during the tap.
        type(register, R.id.et_register_password, "12345");
        click(register.findViewById(R.id.ll_register_login));
        assertEquals("密码长度不小于6位", ShadowToast.getTextOfLatestToast());
    }
}
