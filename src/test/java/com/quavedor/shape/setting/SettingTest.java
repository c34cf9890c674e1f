/*
 * Drives the settings screen under Robolectric, launching each screen through AppRun after the
 * server is touched and a session is stored. Taps go through click(), which reopens ButterKnife's
 * static debounce gate before each performClick, so several taps in one test all register. Each
 * tap's result is read from one of these: the latest toast, the intent AppRun.nextStarted() yields
 * without running it, files in the cache directory, records in the server's store, or the saved
 * user_token.
 */
package com.quavedor.shape.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.setting.SettingActivity;
import com.quavedor.shape.module.setting.activity.AboutActivity;
import com.quavedor.shape.module.setting.activity.HelpActivity;
import com.quavedor.shape.module.setting.activity.SuggestionActivity;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings (opened as MeFragment opens it): cache, about, help, feedback, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Runs before each test: touches the server first, then stores the session for the test
     * account, so every screen here starts logged in.
     */
    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    private Activity settings() throws Exception {
        return AppRun.launch(new Intent(AppRun.context(), SettingActivity.class));
    }

    @Test
    public void clearCacheEmptiesGlideCache() throws Exception {
        // Seeds a 4096-byte file in the image_manager_disk_cache directory under the app cache, so
        // clearing has real content to remove rather than an empty folder.
        File dir = new File(AppRun.context().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.0"))) {
            out.write(new byte[4096]);
        }
        Activity activity = settings();
        click(activity.findViewById(R.id.rl_setting_clear_cache));
        // The toast alone would not prove the clear worked, so the seeded file is then checked to
        // be gone.
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "a.0").exists());
    }

    @Test
    public void aboutAndHelpOpen() throws Exception {
        Activity activity = settings();
        click(activity.findViewById(R.id.rl_setting_about));
        // nextStarted() returns the intent the tap started without running it; launching it
        // separately checks that the target screen builds.
        Intent about = AppRun.nextStarted();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertNotNull(AppRun.launch(about));
        // This second tap on the same screen registers only because click() reopened the debounce
        // gate.
        click(activity.findViewById(R.id.rl_setting_help));
        Intent help = AppRun.nextStarted();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertNotNull(AppRun.launch(help));
    }

    @Test
    public void feedbackIsKeptByServer() throws Exception {
        Activity activity = settings();
        click(activity.findViewById(R.id.rl_setting_opinion));
        Intent next = AppRun.nextStarted();
        assertEquals(SuggestionActivity.class.getName(), next.getComponent().getClassName());
        final Activity suggestion = AppRun.launch(next);
        ((EditText) suggestion.findViewById(R.id.et_suggestion)).setText("希望增加夜间模式");
        ((EditText) suggestion.findViewById(R.id.et_phone)).setText("13800000000");
        click(suggestion.findViewById(R.id.bt_opinion_upload));
        // Waits up to 10000 ms for the suggestion screen to finish after the upload answers, so
        // the toast read next is the upload's.
        assertTrue(AppRun.await(suggestion::isFinishing, 10000));
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        // ORs a match over every stored suggestion, so the check passes if any record's content
        // equals the typed text, whatever the order or the other records.
        boolean kept = false;
        for (JsonElement e : AppRun.server().store().list("suggestions")) {
            kept |= "希望增加夜间模式".equals(((JsonObject) e).get("content").getAsString());
        }
        assertTrue(kept);
    }

    @Test
    public void emptyFeedbackIsRefusedOnScreen() throws Exception {
        // Launched on its own, without the settings screen, because the empty-input refusal needs
        // no server round trip.
        Activity suggestion = AppRun.launch(new Intent(AppRun.context(), SuggestionActivity.class));
        ((EditText) suggestion.findViewById(R.id.et_suggestion)).setText("   ");
        click(suggestion.findViewById(R.id.bt_opinion_upload));
        assertEquals("建议或者联系不方式不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(suggestion.isFinishing());
    }

    @Test
    public void logoutClearsSessionAndGoesToMain() throws Exception {
        final Activity activity = settings();
        click(activity.findViewById(R.id.rl_account_quit));
        // Logout finishes the settings screen; after that the stored user_token must read back as
        // the empty default and the next started intent must be the main screen.
        assertTrue(AppRun.await(activity::isFinishing, 10000));
        assertEquals("", SpUtils.getString("user_token", ""));
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** A tap as a user makes it: ButterKnife's debounce lets one tap through per looper turn. */
    static void click(android.view.View view) throws Exception {
        // DebouncingOnClickListener keeps a static enabled flag that a click clears until the
        // looper turns; forcing it true by reflection lets taps made back to back in one test all
        // reach their listeners.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the target object passed to set is null.
        enabled.set(null, true);
        view.performClick();
    }
}
