/*
 * Robolectric tests of the forgot-password flow and of moving an account to a new phone, each
 * driven through its screens against the server's store. A code is requested by a tap, confirmed
 * by its toast, and read back with LoginTest.issuedCode before the code field is filled. The tests
 * that succeed change seeded users (13800000001's password, 13800000002's phone and username) and
 * put the old values back in finally, because the store outlives one test. The wrong-code tests
 * type a code that cannot match and check that the verifying dialog closes.
 */
package com.quavedor.shape.login;

import static com.quavedor.shape.login.LoginTest.click;
import static com.quavedor.shape.login.LoginTest.issuedCode;
import static com.quavedor.shape.login.LoginTest.startedOf;
import static com.quavedor.shape.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.ChangePhoneActivity;
import com.quavedor.shape.module.login.activity.ConfirmChangePhoneActivity;
import com.quavedor.shape.module.login.activity.ForgetPasswordActivity;
import com.quavedor.shape.module.login.activity.SettingNewPasswordActivity;
import com.quavedor.shape.module.me.activity.BindingPhoneSuccessActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgot password (code, then a new password) and changing the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndPhoneTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void forgotPasswordSetsNewPasswordAfterCode() throws Exception {
        final String phone = "13800000001";
        JsonObject user = AppRun.server().store().first("users", "phone", phone);
        // The old password is saved before anything can change it, for the finally block.
        String oldPassword = user.get("password").getAsString();
        try {
            Activity login = LoginTest.openLogin();
            click(login.findViewById(R.id.tv_login_forget_password));
            Activity forget = AppRun.launch(startedOf(ForgetPasswordActivity.class.getName()));
            type(forget, R.id.et_forget_password_phone, phone);
            click(forget.findViewById(R.id.tv_forget_password_verification_code));
            // The code is read only after the success toast, the sign that the request was
            // answered.
            assertTrue(AppRun.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            type(forget, R.id.et_forget_password_verification_code, issuedCode(phone));
            click(forget.findViewById(R.id.ll_forget_password));
            assertTrue(AppRun.await(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            Intent next = startedOf(SettingNewPasswordActivity.class.getName());
            // The next screen must be handed the same phone as user_phone.
            assertEquals(phone, next.getStringExtra("user_phone"));
            Activity setting = AppRun.launch(next);
            type(setting, R.id.et_new_password_new, "newpass66");
            type(setting, R.id.et_new_password_new_confirm, "newpass66");
            click(setting.findViewById(R.id.ll_new_password));
            assertTrue(AppRun.await(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            // user is the object held in the store, so the new password shows here without a new
            // lookup.
            assertEquals("newpass66", user.get("password").getAsString());
        } finally {
            // Runs even when an assertion fails, so later tests can log in with the seeded
            // password.
            user.addProperty("password", oldPassword);
        }
    }

    @Test
    public void changePhoneChecksOldPhoneThenBindsNewOne() throws Exception {
        final String phone = "13800000002";
        final String newPhone = "13900000002";
        // The session and the saved user name are set as for a logged-in 13800000002. The name is
        // checked again at the end.
        AppRun.storeSession(phone);
        SpUtils.put("user_name", phone);
        JsonObject user = AppRun.server().store().first("users", "phone", phone);
        try {
            Activity bound = AppRun.launch(new Intent(AppRun.context(), BindingPhoneSuccessActivity.class));
            click(bound.findViewById(R.id.bt_binding_phone_change));
            Activity change = AppRun.launch(startedOf(ChangePhoneActivity.class.getName()));
            type(change, R.id.et_change_phone_original, phone);
            click(change.findViewById(R.id.tv_change_phone_verification_code));
            assertTrue(AppRun.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            type(change, R.id.et_change_phone_verification_code, issuedCode(phone));
            click(change.findViewById(R.id.ll_tv_change_phone_next));
            // Waits 1.5 s before looking for the confirm screen. The condition is never met, so
            // await reports false and startedOf is then asked.
            Intent next = AppRun.await(() -> false, 1500) ? null : startedOf(ConfirmChangePhoneActivity.class.getName());
            assertNotNull("confirm screen started", next);
            Activity confirm = AppRun.launch(next);
            type(confirm, R.id.et_confirm_phone, newPhone);
            click(confirm.findViewById(R.id.tv_confirm_phone_verification_code));
            assertTrue(AppRun.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            // This second code is the one issued for the new phone.
            type(confirm, R.id.et_confirm_phone_verification_code, issuedCode(newPhone));
            click(confirm.findViewById(R.id.rl_confirm_phone));
            assertTrue(AppRun.await(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            // The server's record and the app's saved user name must both hold the new phone.
            assertEquals(newPhone, user.get("phone").getAsString());
            assertEquals(newPhone, SpUtils.getString("user_name", ""));
        } finally {
            // Both phone and username are restored, because the change set both to the new number.
            user.addProperty("phone", phone);
            user.addProperty("username", phone);
        }
    }

    @Test
    public void forgotPasswordWrongCodeClosesTheDialog() throws Exception {
        final String phone = "13800000001";
        Activity forget = AppRun.launch(new Intent(AppRun.context(), ForgetPasswordActivity.class));
        type(forget, R.id.et_forget_password_phone, phone);
        click(forget.findViewById(R.id.tv_forget_password_verification_code));
        assertTrue(AppRun.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        String code = issuedCode(phone);
        // Picks a code certain to differ from the issued one: 111111 when 000000 was issued, else
        // 000000.
        type(forget, R.id.et_forget_password_verification_code, code.equals("000000") ? "111111" : "000000");
        click(forget.findViewById(R.id.ll_forget_password));
        // Captured right after the tap. The wait then needs this very dialog to close, not
        // whichever dialog is latest later.
        final Dialog verifying = ShadowDialog.getLatestDialog();
        assertTrue("verifying dialog closed", AppRun.await(() -> !verifying.isShowing(), 5000));
    }

    @Test
    public void changePhoneWrongCodeClosesTheDialog() throws Exception {
        final String phone = "13800000002";
        AppRun.storeSession(phone);
        SpUtils.put("user_name", phone);
        Activity change = AppRun.launch(new Intent(AppRun.context(), ChangePhoneActivity.class));
        type(change, R.id.et_change_phone_original, phone);
        click(change.findViewById(R.id.tv_change_phone_verification_code));
        assertTrue(AppRun.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        String code = issuedCode(phone);
        type(change, R.id.et_change_phone_verification_code, code.equals("000000") ? "111111" : "000000");
        click(change.findViewById(R.id.ll_tv_change_phone_next));
        final Dialog verifying = ShadowDialog.getLatestDialog();
        assertTrue("verifying dialog closed", AppRun.await(() -> !verifying.isShowing(), 5000));
        // Read after the dialog has closed, the latest toast must be the refusal.
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
    }
}
