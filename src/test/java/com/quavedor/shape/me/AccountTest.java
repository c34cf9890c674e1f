/*
 * Drives the account screens in Robolectric against the shared in-process server from AppRun,
 * whose stored users are live JsonObjects that the tests read and assert on directly. Each test
 * signs a seeded user in by writing the token and id into SpUtils, then opens screens through the
 * MeTabTest helpers click, started and openFromMeTab. It checks toasts and view text on the app
 * side, and the user's row on the server side. Because the tests change users "1" and "1001",
 * @Before deep-copies both rows and @After writes the copies back over the live rows.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AccountActivity;
import com.quavedor.shape.module.me.activity.BindingAccountActivity;
import com.quavedor.shape.module.me.activity.BindingPhoneActivity;
import com.quavedor.shape.module.me.activity.UpdatePasswordActivity;
import com.quavedor.shape.module.setting.SettingActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account: binding a phone, unbinding an account, quitting. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Deep copy of user "1" taken before each test, written back by restore after it.
     */
    private JsonObject saved;
    /**
     * Deep copy of user "1001", the seeded user with an empty phone, restored the same way.
     */
    private JsonObject savedNoPhone;

    /**
     * advance(0) runs the queued main-looper work first, so replies still being handled land
     * before the rows are put back rather than after.
     */
    @org.junit.After
    public void idle() throws Exception {
        AppRun.advance(0);
        // The server is shared by every test of the run: the users are put back.
        restore(saved);
        restore(savedNoPhone);
    }

    /**
     * Rewrites the live row in place instead of replacing it. Every current field is removed and
     * then each copied field is added. A field a test added is dropped, and one it removed comes
     * back; for example, wxNickname after the unbind test.
     */
    private static void restore(JsonObject copy) throws Exception {
        JsonObject user = AppRun.server().store().first("users", "user_id", copy.get("user_id").getAsString());
        // Removes over a snapshot array of the keys, because removing from the JsonObject while
        // iterating its own key set would change that set mid-iteration.
        for (String field : user.keySet().toArray(new String[0])) {
            user.remove(field);
        }
        for (String field : copy.keySet()) {
            user.add(field, copy.get(field));
        }
    }

    /**
     * The copies must be deepCopy results. Plain references would be the live rows themselves, so
     * restore would copy a changed row onto itself.
     */
    @Before
    public void server() throws Exception {
        AppRun.server();
        saved = AppRun.server().store().first("users", "user_id", "1").deepCopy();
        savedNoPhone = AppRun.server().store().first("users", "user_id", "1001").deepCopy();
    }

    /** Stores the session of a seeded user as the log-in screen stores it. */
    private static JsonObject signIn(String userId) throws Exception {
        JsonObject user = AppRun.server().store().first("users", "user_id", userId);
        SpUtils.put("user_token", user.get("token").getAsString());
        SpUtils.put("user_id", userId);
        return user;
    }

    /** The me tab of a user without a phone offers the binding; the code sent binds the phone. */
    @Test
    public void phoneIsBoundWithTheCodeSentToIt() throws Exception {
        final JsonObject user = signIn("1001");
        // Coins are stored as a string, so they are parsed here to check the +20 reward at the
        // end.
        int coins = Integer.parseInt(user.get("coins").getAsString());
        Activity main = MeTabTest.meTab();
        // For a user with an empty phone, this row of the me tab offers the binding. For user "1",
        // MeTabTest finds the aboutMe text in the same view.
        assertTrue(((TextView) main.findViewById(R.id.tv_me_binging_phone)).getText().toString().startsWith("绑定手机"));
        MeTabTest.click(main, R.id.tv_me_binging_phone);
        final Activity bind = AppRun.launch(MeTabTest.started());
        assertEquals(BindingPhoneActivity.class, bind.getClass());
        ((EditText) bind.findViewById(R.id.et_binding_phone)).setText("13700000001");
        MeTabTest.click(bind, R.id.tv_binding_phone_verification_code);
        assertTrue(AppRun.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Reads the code that the send request created on the server, keyed by the mobile typed
        // above.
        String code = AppRun.server().store().first("smsCodes", "mobile", "13700000001").get("code").getAsString();

        ((EditText) bind.findViewById(R.id.et_binding_phone_code)).setText(code.equals("000000") ? "111111" : "000000");
        MeTabTest.click(bind, R.id.bt_binding_phone_confirm);
        assertTrue(AppRun.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The refused attempt leaves the server's phone field empty.
        assertEquals("", user.get("phone").getAsString());

        ((EditText) bind.findViewById(R.id.et_binding_phone_code)).setText(code);
        MeTabTest.click(bind, R.id.bt_binding_phone_confirm);
        // The screen finishing is the sign that the bind succeeded.
        assertTrue(AppRun.await(bind::isFinishing, 10000));
        assertEquals("13700000001", user.get("phone").getAsString());
        // A successful bind adds 20 coins; for example, 100 stored as "100" becomes "120".
        assertEquals(coins + 20, Integer.parseInt(user.get("coins").getAsString()));
        assertEquals("0", SpUtils.getString("user_need_phone", ""));
    }

    /** Settings opens the bound accounts; a bound WeChat that is not the main account is unbound. */
    @Test
    public void wechatIsUnboundAfterConfirming() throws Exception {
        // User "1" has both a phone and WeChat bound, so both rows of the accounts screen read as
        // bound.
        final JsonObject user = signIn("1");
        Activity setting = AppRun.launch(new Intent(AppRun.context(), SettingActivity.class));
        MeTabTest.click(setting, R.id.rl_setting_user_account);
        final Activity accounts = AppRun.launch(MeTabTest.started());
        assertEquals(BindingAccountActivity.class, accounts.getClass());
        final TextView wechat = (TextView) accounts.findViewById(R.id.binding_account_wechat);
        // Waits until the WeChat row shows the nickname the server sent, so the screen's request
        // has been answered before the row is tapped.
        assertTrue(AppRun.await(() -> "晨跑的小林".contentEquals(wechat.getText()), 10000));
        assertEquals("已绑定", ((TextView) accounts.findViewById(R.id.binding_account_phone)).getText().toString());

        // The tap opens a MaterialDialog, and its positive button confirms the unbind.
        MeTabTest.click(accounts, R.id.rl_binding_account_wechat);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(AppRun.await(() -> "未绑定".contentEquals(wechat.getText()), 10000));
        // The unbind removes the wxNickname key from the server row rather than emptying it.
        assertFalse(user.has("wxNickname"));
        assertEquals("解绑成功~", ShadowToast.getTextOfLatestToast());
    }

    /** The password is changed given the current one; a wrong current password is refused. */
    @Test
    public void passwordIsChangedGivenTheCurrentOne() throws Exception {
        // User "1"'s stored password is "123456", as the refusal check below relies on.
        final JsonObject user = signIn("1");
        Activity account = MeTabTest.openFromMeTab(R.id.rl_me_account);
        MeTabTest.click(account, R.id.rl_account_password);
        final Activity update = AppRun.launch(MeTabTest.started());
        assertEquals(UpdatePasswordActivity.class, update.getClass());
        ((EditText) update.findViewById(R.id.et_update_password_original)).setText("wrong-one");
        ((EditText) update.findViewById(R.id.et_update_password_new)).setText("abc12345");
        ((EditText) update.findViewById(R.id.et_update_password_new_confirm)).setText("abc12345");
        // ll_update_password is the submit row; it sends the three fields typed above.
        MeTabTest.click(update, R.id.ll_update_password);
        // the refusal (code "0") leaves the screen open, its dialog closed and the server's word shown
        assertTrue(AppRun.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(update.isFinishing());
        // The refusal leaves the server's password unchanged.
        assertEquals("123456", user.get("password").getAsString());

        ((EditText) update.findViewById(R.id.et_update_password_original)).setText("123456");
        MeTabTest.click(update, R.id.ll_update_password);
        assertTrue(AppRun.await(update::isFinishing, 10000));
        // The new password replaces the old one in the server row.
        assertEquals("abc12345", user.get("password").getAsString());
    }

    /** Quitting from the account screen clears the stored session and goes back to the main screen. */
    @Test
    public void quitClearsTheSession() throws Exception {
        signIn("1");
        Activity account = MeTabTest.openFromMeTab(R.id.rl_me_account);
        assertEquals(AccountActivity.class, account.getClass());
        MeTabTest.click(account, R.id.rl_account_quit);
        assertTrue(AppRun.await(account::isFinishing, 10000));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // The token reads back as the empty default, so it is cleared or empty.
        assertEquals("", SpUtils.getString("user_token", ""));
        // The last screen the app asked to start after quitting is MainActivity.
        assertEquals(MainActivity.class.getName(), MeTabTest.started().getComponent().getClassName());
    }
}
