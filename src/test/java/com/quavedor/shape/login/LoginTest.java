/*
 * Robolectric tests of the log-in screen, plus the static helpers that the other login tests
 * import. Screens are reached as a user reaches them: openLogin launches the user splash, taps its
 * log-in button and launches the intent that the tap started. Results are read from three places:
 * the server's store, the values SpUtils keeps (user_token, user_id), and Robolectric's latest
 * toast and dialog. startedOf consumes the queue of started activities, so expected screens must
 * be looked for in the order they were started.
 */
package com.quavedor.shape.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.login.activity.UserSplashActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log-in with phone and password, from the user splash's log-in button. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
    }

    /** The log-in screen as a logged-out user reaches it: user splash, then its log-in button. */
    static Activity openLogin() throws Exception {
        Activity splash = AppRun.launch(new Intent(AppRun.context(), UserSplashActivity.class));
        click(splash.findViewById(R.id.iv_user_guide_login));
        Intent next = startedOf(LoginActivity.class.getName());
        assertNotNull("log-in screen started", next);
        return AppRun.launch(next);
    }

    /** A user's tap: the view's click, then the main looper runs (ButterKnife takes taps again after it). */
    static void click(android.view.View view) {
        view.performClick();
        // Runs what is queued on the main looper, such as handlers posted by the click. Without
        // this, the next assertion would see the screen before it reacted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The id must name an EditText; any other view fails the cast.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The SMS code the stub server issued for the phone (it sends no SMS). */
    static String issuedCode(String phone) throws Exception {
        // The toast waited for may be an earlier one: wait for the server's own record.
        AppRun.await(() -> AppRun.server().store().first("smsCodes", "mobile", phone) != null, 10000);
        return AppRun.server().store().first("smsCodes", "mobile", phone).get("code").getAsString();
    }

    /** A user who has just registered (as account/LoginWithAuthCode adds one), signed in. */
    static com.google.gson.JsonObject signInNewUser(String phone) throws Exception {
        com.quavedor.shape.server.Store store = AppRun.server().store();
        // Only a phone with no user yet gets a new record and a server-side login. An existing
        // user is reused as it is, with none of its fields reset.
        com.google.gson.JsonObject user = store.first("users", "phone", phone);
        if (user == null) {
            user = new com.google.gson.JsonObject();
            // user_id is 9 followed by the phone's last three digits: 13700000903 gives 9903.
            user.addProperty("user_id", "9" + phone.substring(phone.length() - 3));
            user.addProperty("phone", phone);
            user.addProperty("username", phone);
            user.addProperty("nickname", "新用户");
            user.addProperty("needMoreInfo", "1");
            user.add("interests", new com.google.gson.JsonArray());
            store.list("users").add(user);
            store.login(user);
        }
        // The app-side session is stored on every call, so calling again for a known phone still
        // signs the app in as that user.
        AppRun.storeSession(phone);
        return user;
    }

    /** The progress dialog that the last request put up is closed (the user can try again). */
    static boolean dialogClosed() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Having no dialog at all also counts as closed.
        return dialog == null || !dialog.isShowing();
    }

    /** The next started activity of that class (skipping others the screen started). */
    static Intent startedOf(String className) {
        Intent next;
        // Each intent read here is taken off the queue, including the ones skipped, so a later
        // call cannot find them. When the queue runs dry, the result is null. Example: with
        // LoginActivity then MainActivity queued, asking for MainActivity drops the LoginActivity
        // entry.
        while ((next = AppRun.nextStarted()) != null) {
            // Intents without a component are skipped.
            if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static void logIn(Activity login, String phone, String password) {
        // The tv_login_password tap comes before typing. The SMS-code test types its code into the
        // same field without this tap.
        click(login.findViewById(R.id.tv_login_password));
        type(login, R.id.et_login_phone_number, phone);
        type(login, R.id.et_login_verification_code, password);
        click(login.findViewById(R.id.ll_login));
    }

    @Test
    public void passwordLogInStoresSessionAndOpensMain() throws Exception {
        Activity login = openLogin();
        logIn(login, "13800000000", "123456");
        assertTrue("session stored", AppRun.await(() -> "seed-token-1".equals(SpUtils.get("user_token", "")), 10000));
        assertEquals("1", SpUtils.get("user_id", ""));
        assertNotNull("main screen started", startedOf(MainActivity.class.getName()));
    }

    @Test
    public void smsCodeLogInStoresSession() throws Exception {
        Activity login = openLogin();
        type(login, R.id.et_login_phone_number, "13800000000");
        click(login.findViewById(R.id.tv_login_verification_code));
        // Waits for both the stored record and a non-empty code before the code is read.
        assertTrue("code issued", AppRun.await(() -> AppRun.server().store().first("smsCodes", "mobile", "13800000000") != null
                && !issuedCode("13800000000").isEmpty(), 10000));
        // The log-in tap is made only after the dialog from the code request has closed.
        assertTrue("发送中 closed", AppRun.await(LoginTest::dialogClosed, 10000));
        type(login, R.id.et_login_verification_code, issuedCode("13800000000"));
        click(login.findViewById(R.id.ll_login));
        assertTrue("session stored", AppRun.await(() -> "seed-token-1".equals(SpUtils.get("user_token", "")), 10000));
        assertNotNull("main screen started", startedOf(MainActivity.class.getName()));
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        Activity login = openLogin();
        logIn(login, "13800000000", "wrong-password");
        assertTrue(AppRun.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Checked right after the refusal toast: a refused log-in must leave no progress dialog
        // open.
        assertTrue("登录中 closed", dialogClosed());
        // An empty token means no session was stored.
        assertEquals("", SpUtils.get("user_token", ""));
    }

    @Test
    public void thirdPartyLogInNeverSignsInWithoutThePlatformApp() throws Exception {
        Activity login = openLogin();
        click(login.findViewById(R.id.iv_login_qq));
        // The toast is read straight after the tap with no wait, so it must be shown during the
        // tap itself.
        assertEquals("您尚未安装QQ", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.get("user_token", ""));
    }

    @Test
    public void emptyPasswordIsAnsweredOnTheScreen() throws Exception {
        Activity login = openLogin();
        logIn(login, "13800000000", "");
        // No wait here either: the toast for the empty password must be up as soon as the tap has
        // run.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
