/*
 * Tests the me tab and the personal data screens, and also holds the static helpers the other
 * tests in this package use. Screens are driven through an intent queue. started() drains AppRun's
 * started intents and keeps the last one that names a component, so callers call it once to
 * discard earlier intents and again after a click to get that click's screen. openFromMeTab chains
 * meTab, started, click, started and AppRun.launch. user() returns the live server row of user
 * "1", so assertions see saved changes at once. @Before snapshots that row after storing the
 * session, and @After puts back the four profile fields these tests change.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.me.activity.PersonalAddressActivity;
import com.quavedor.shape.module.me.activity.PersonalEditActivity;
import com.quavedor.shape.module.me.activity.PersonalIntroduceActivity;
import com.quavedor.shape.module.me.activity.PersonalNickNameActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The me tab and the personal data screens it opens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeTabTest {

    private JsonObject saved;

    @org.junit.After
    public void idle() throws Exception {
        // Lets queued main-looper work finish before the fields are written back.
        AppRun.advance(0);
        // The server is shared by every test of the run: the user's profile is put back.
        for (String field : new String[]{"nickname", "aboutMe", "avatarUrl", "address"}) {
            user().add(field, saved.get(field));
        }
    }

    @Before
    public void server() throws Exception {
        AppRun.server();
        // Stores the session of the seeded account with this phone; user() then reads the same
        // user "1".
        AppRun.storeSession("13800000000");
        saved = user().deepCopy();
    }

    /** MainActivity with its 4th tab (the me tab) chosen, once the profile has arrived. */
    static Activity meTab() throws Exception {
        final Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.ctl_home_tab)).setCurrentTab(3);
        // The profile has arrived once the nickname view is visible, not empty, and no longer
        // shows the "请登录" placeholder.
        assertTrue("profile shown", AppRun.await(() -> {
            TextView name = (TextView) main.findViewById(R.id.tv_me_nick_name);
            return name != null && name.isShown() && !"请登录".contentEquals(name.getText()) && name.getText().length() > 0;
        }, 10000));
        return main;
    }

    /** Taps the view as a user does: the tap, then the main looper runs (which also lets the
     * binder's one-tap-a-frame guard open again). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.advance(0);
    }

    /** The last screen the app asked to start (earlier ones, e.g. from MainActivity, are passed over). */
    static Intent started() {
        // Returns null when no queued intent names a component. Intents without a component are
        // passed over, so a later one without a component never replaces an earlier match.
        Intent last = null;
        for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
            if (next.getComponent() != null) {
                last = next;
            }
        }
        return last;
    }

    /** Clicks a view of the me tab and starts the screen it asks for. */
    static Activity openFromMeTab(int id) throws Exception {
        Activity main = meTab();
        // Discards the intents MainActivity queued at launch, so the next started() returns only
        // the one the click produced.
        started();
        click(main, id);
        Intent next = started();
        assertNotNull("a screen was started", next);
        return AppRun.launch(next);
    }

    /**
     * Queries on every call and returns the live row, not a copy; changing it changes the server's
     * data.
     */
    static JsonObject user() throws Exception {
        return AppRun.server().store().first("users", "user_id", "1");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheUsersDataFromTheServer() throws Exception {
        Activity main = meTab();
        assertEquals(user().get("nickname").getAsString(), text(main, R.id.tv_me_nick_name));
        // Shown as whole minutes by integer division; for example, a stored "150" shows "2".
        assertEquals(String.valueOf(Integer.parseInt(user().get("videoLearningTime").getAsString()) / 60),
                text(main, R.id.tv_me_video_time));
        // For user "1", who has a phone, this view shows the aboutMe text instead of the binding
        // prompt.
        assertEquals(user().get("aboutMe").getAsString(), text(main, R.id.tv_me_binging_phone));
        AppRun.screenshot(main, "me-tab");
    }

    @Test
    public void nickNameIsSavedOnTheServerAndShownAgain() throws Exception {
        Activity edit = openFromMeTab(R.id.ll_me_edit);
        assertEquals(PersonalEditActivity.class, edit.getClass());
        MeTabTest.click(edit, R.id.rl_my_info_nickname);
        final Activity nick = AppRun.launch(MeTabTest.started());
        assertEquals(PersonalNickNameActivity.class, nick.getClass());
        ((EditText) nick.findViewById(R.id.et_personal_nick_name)).setText("清晨的林");
        MeTabTest.click(nick, R.id.bt_personal_nick_name_save);
        // Finishing marks the save as done; after it, both the server row and SpUtils hold the new
        // name, and a new me tab loads it.
        assertTrue(AppRun.await(nick::isFinishing, 10000));
        assertEquals("清晨的林", user().get("nickname").getAsString());
        assertEquals("清晨的林", SpUtils.getString("user_nick_name", ""));
        Activity main = meTab();
        assertEquals("清晨的林", text(main, R.id.tv_me_nick_name));
    }

    @Test
    public void emptyNickNameIsRefusedByTheScreen() throws Exception {
        // Launched directly with the current name as the extra, without the me tab.
        Intent intent = new Intent(AppRun.context(), PersonalNickNameActivity.class);
        intent.putExtra("intent_personal_nick_name", "晨跑的小林");
        Activity nick = AppRun.launch(intent);
        String before = user().get("nickname").getAsString();
        ((EditText) nick.findViewById(R.id.et_personal_nick_name)).setText("");
        MeTabTest.click(nick, R.id.bt_personal_nick_name_save);
        // The toast is already shown right after the click, and the server's nickname stays
        // unchanged.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user().get("nickname").getAsString());
    }

    @Test
    public void introductionIsSavedOnTheServer() throws Exception {
        Activity edit = AppRun.launch(new Intent(AppRun.context(), PersonalEditActivity.class));
        MeTabTest.click(edit, R.id.rl_my_info_introduce);
        final Activity intro = AppRun.launch(MeTabTest.started());
        assertEquals(PersonalIntroduceActivity.class, intro.getClass());
        ((EditText) intro.findViewById(R.id.et_personal_introduce)).setText("坚持早起跑步");
        MeTabTest.click(intro, R.id.bt_personal_introduce_save);
        // This screen's save is checked by waiting on the server row rather than on the screen
        // finishing.
        assertTrue(AppRun.await(() -> "坚持早起跑步".equals(user().get("aboutMe").getAsString()), 10000));
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        final Activity edit = AppRun.launch(new Intent(AppRun.context(), PersonalEditActivity.class));
        // the user lets the app use the storage when Android asks
        org.robolectric.Shadows.shadowOf(edit.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Tapping the photo row starts the pick and upload; the wait ends when the stored avatar
        // URL contains the "user_avatar/1_" path.
        click(edit, R.id.rl_my_info_photo);
        assertTrue(AppRun.await(() -> SpUtils.getString("user_avatar", "").contains("user_avatar/1_"), 10000));
        // The URL in SpUtils equals the one the server saved for the user.
        assertEquals(user().get("avatarUrl").getAsString(), SpUtils.getString("user_avatar", ""));
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressIsSavedOnTheServer() throws Exception {
        Activity edit = AppRun.launch(new Intent(AppRun.context(), PersonalEditActivity.class));
        MeTabTest.click(edit, R.id.rl_my_info_address);
        final Activity address = AppRun.launch(MeTabTest.started());
        assertEquals(PersonalAddressActivity.class, address.getClass());
        ((EditText) address.findViewById(R.id.et_personal_address_name)).setText("林晓");
        ((EditText) address.findViewById(R.id.et_personal_address_phone)).setText("13900000000");
        ((EditText) address.findViewById(R.id.et_personal_address_address)).setText("北京市海淀区中关村大街 1 号");
        MeTabTest.click(address, R.id.tv_personal_address_save);
        // The server keeps the address as an object whose "key" holds the typed address and whose
        // "mobile" holds the phone.
        assertTrue(AppRun.await(() -> user().getAsJsonObject("address").get("key").getAsString().startsWith("北京市"), 10000));
        assertEquals("13900000000", user().getAsJsonObject("address").get("mobile").getAsString());
    }
}
