/*
 * Drives the older log-in and sign-up screens against the test server. The server records each SMS
 * code it issues in its store, so a test can read the code back and type it in. Each test starts
 * with no stored token or user id, so a login is proven by the values the screens write to
 * SpUtils. started walks the queue of started intents to find one target class. tab reaches a
 * log-in tab the way a user does, through the welcome screen.
 */
package com.quavedor.shape.older.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.login.LoginActivity;
import com.quavedor.shape.activity.login.LoginCodeActivity;
import com.quavedor.shape.activity.login.RegisterCodeActivity;
import com.quavedor.shape.activity.login.RegisterPhoneActivity;
import com.quavedor.shape.activity.main.WelcomeActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older log-in and sign-up screens (activity/login) and the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        // Both are cleared so a wait on the token cannot pass on a session left by an earlier
        // test.
        SpUtils.remove("user_token");
        SpUtils.remove("user_id");
    }

    /** The next started activity of that class, skipping others. */
    static Intent started(Class<?> type) {
        // Each call consumes intents from the queue and drops those of other classes, so a later
        // call cannot find them; null is returned once the queue is empty.
        for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    static String codeFor(String mobile) throws Exception {
        JsonObject entry = AppRun.server().store().first("smsCodes", "mobile", mobile);
        // An empty string stands for no code yet, so callers can poll with isEmpty.
        return entry == null ? "" : entry.get("code").getAsString();
    }

    @Test
    public void codeLoginKeepsTheSessionAndOpensMain() throws Exception {
        Activity page = AppRun.launch(new Intent(AppRun.context(), LoginCodeActivity.class));
        ((EditText) page.findViewById(R.id.et_login_phone_number)).setText("13800000000");
        page.findViewById(R.id.bt_login_phone_get_code).performClick();
        // The code request is asynchronous, so the test waits until the server has stored a code
        // for the number.
        assertTrue("code issued", AppRun.await(() -> !codeFor("13800000000").isEmpty(), 10000));
        ((EditText) page.findViewById(R.id.et_binding_phone_code)).setText(codeFor("13800000000"));
        page.findViewById(R.id.bt_login_phone_login).performClick();
        // The seeded account's token; the same account has user id "1".
        assertTrue("logged in", AppRun.await(() -> "seed-token-1".equals(SpUtils.getString("user_token", "")), 10000));
        assertEquals("1", SpUtils.getString("user_id", ""));
        assertNotNull(started(MainActivity.class));
    }

    /**
     * A log-in tab of the older log-in screen, opened as the welcome screen's 登录 opens it: the tab
     * chosen (the screen shows its tabs and pages, not the program's form), its page as the screen's
     * pager adapter makes it.
     */
    static View tab(int position) throws Exception {
        Activity welcome = AppRun.launch(new Intent(AppRun.context(), WelcomeActivity.class));
        welcome.findViewById(R.id.bt_welcome_login).performClick();
        Activity login = AppRun.launch(started(LoginActivity.class));
        ((TabLayout) login.findViewById(R.id.tab_login)).getTabAt(position).select();
        ViewPager pager = (ViewPager) login.findViewById(R.id.vp_login);
        // The tabbed pager must be visible and the kl_login view hidden, or the page used is not
        // the one a user sees.
        assertTrue("tabs shown", pager.isShown() && !login.findViewById(R.id.kl_login).isShown());
        // instantiateItem followed by finishUpdate makes the adapter add the fragment and create
        // its view, so getView() is not null without laying out the pager.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        return page.getView();
    }

    @Test
    public void passwordTabLogsIn() throws Exception {
        View tab = tab(1);
        ((EditText) tab.findViewById(R.id.et_login_password_phone)).setText("13800000000");
        ((EditText) tab.findViewById(R.id.et_login_password_password)).setText("123456");
        tab.findViewById(R.id.bt_login_password_login).performClick();
        assertTrue("logged in", AppRun.await(() -> "seed-token-1".equals(SpUtils.getString("user_token", "")), 10000));
        assertNotNull(started(MainActivity.class));
    }

    @Test
    public void codeTabLogsInAndRefusesAWrongNumber() throws Exception {
        View tab = tab(0);
        EditText phone = (EditText) tab.findViewById(R.id.et_login_phone_number);
        phone.setText("12800000000");
        tab.findViewById(R.id.bt_login_phone_get_code).performClick();
        // This number is refused before any request, so the toast is checked at once with no wait.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000000");
        tab.findViewById(R.id.bt_login_phone_get_code).performClick();
        assertTrue("code issued", AppRun.await(() -> !codeFor("13800000000").isEmpty(), 10000));
        ((EditText) tab.findViewById(R.id.et_binding_phone_code)).setText(codeFor("13800000000"));
        tab.findViewById(R.id.bt_login_phone_login).performClick();
        assertTrue("logged in", AppRun.await(() -> "seed-token-1".equals(SpUtils.getString("user_token", "")), 10000));
    }

    @Test
    public void registerByPhoneCodeAndPassword() throws Exception {
        Activity phonePage = AppRun.launch(new Intent(AppRun.context(), RegisterPhoneActivity.class));
        ((EditText) phonePage.findViewById(R.id.et_register_phone_number)).setText("13911112222");
        phonePage.findViewById(R.id.bt_register_get_code).performClick();
        // A one-element array lets the lambda store the found intent while the variable stays
        // effectively final.
        final Intent[] next = new Intent[1];
        // Each poll consumes started intents, so the code screen's intent is kept as soon as it
        // appears.
        assertTrue("code screen", AppRun.await(() -> (next[0] = started(RegisterCodeActivity.class)) != null, 10000));
        assertEquals("13911112222", next[0].getStringExtra("phoneNumber"));

        Activity codePage = AppRun.launch(next[0]);
        ((EditText) codePage.findViewById(R.id.et_register_code_code)).setText(codeFor("13911112222"));
        ((EditText) codePage.findViewById(R.id.et_register_code_password)).setText("abc123");
        codePage.findViewById(R.id.bt_register_code_register).performClick();
        // The new account's token is not known in advance, so any non-empty token counts.
        assertTrue("signed up", AppRun.await(() -> !SpUtils.getString("user_token", "").isEmpty(), 10000));
        JsonObject user = AppRun.server().store().first("users", "phone", "13911112222");
        assertEquals("abc123", user.get("password").getAsString());
        // The id saved on the device must be the one the server gave the new user.
        assertEquals(user.get("user_id").getAsString(), SpUtils.getString("user_id", ""));
    }

    @Test
    public void welcomeOpensRegisterAndLogin() throws Exception {
        Activity page = AppRun.launch(new Intent(AppRun.context(), WelcomeActivity.class));
        page.findViewById(R.id.bt_welcome_register).performClick();
        // Each click's intent is checked before the next click, since started drops intents of
        // other classes.
        assertNotNull(started(RegisterPhoneActivity.class));
        page.findViewById(R.id.bt_welcome_login).performClick();
        assertNotNull(started(LoginActivity.class));
    }
}
