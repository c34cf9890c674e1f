/*
 * Robolectric tests that walk the onboarding guide screens and the new user's gift screen against
 * the server reached through AppRun.server(). Each step launches a screen with AppRun.launch, taps
 * a view with LoginTest.click so the main looper runs what the tap queued, and then looks for the
 * activity the tap asked for with LoginTest.startedOf. The guide walk chains these steps by
 * feeding each started intent into the next launch. The gift test instead waits for the server's
 * stored user record to change.
 */
package com.quavedor.shape.login;

import static com.quavedor.shape.login.LoginTest.click;
import static com.quavedor.shape.login.LoginTest.startedOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.GuideActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.login.activity.UseInfoPresentActivity;
import com.quavedor.shape.module.login.activity.UserGuideFirstActivity;
import com.quavedor.shape.module.login.activity.UserGuideFiveActivity;
import com.quavedor.shape.module.login.activity.UserGuideFourActivity;
import com.quavedor.shape.module.login.activity.UserGuideSecondActivity;
import com.quavedor.shape.module.login.activity.UserGuideThirdActivity;
import com.quavedor.shape.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guide pages and the new user's gift at the end of onboarding. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void guidePagesLeadOnToMainAndToLogIn() throws Exception {
        // pages has one more entry than next: next[i] is the view tapped on pages[i], and pages[i
        // + 1] is what that tap must start. So the fifth guide page's tap must open MainActivity.
        Class<?>[] pages = {UserGuideFirstActivity.class, UserGuideSecondActivity.class, UserGuideThirdActivity.class,
                UserGuideFourActivity.class, UserGuideFiveActivity.class, MainActivity.class};
        int[] next = {R.id.iv_user_guide_first, R.id.iv_user_guide_second, R.id.iv_user_guide_third,
                R.id.iv_user_guide_four, R.id.iv_user_guide_five};
        Intent intent = new Intent(AppRun.context(), pages[0]);
        for (int i = 0; i < next.length; i++) {
            Activity page = AppRun.launch(intent);
            click(page.findViewById(next[i]));
            // The started intent becomes the one launched in the next pass. After the last pass it
            // is only checked, never launched.
            intent = startedOf(pages[i + 1].getName());
            assertNotNull(pages[i + 1].getSimpleName() + " started", intent);
        }
        Activity guide = AppRun.launch(new Intent(AppRun.context(), GuideActivity.class));
        click(guide.findViewById(R.id.bt_guide_login));
        assertNotNull(startedOf(LoginActivity.class.getName()));
    }

    @Test
    public void newUserPicksUpTheGiftThenMain() throws Exception {
        final JsonObject user = LoginTest.signInNewUser("13700000903");
        // Coins are set to 0 first, so the wait below is met only once the gift amount has been
        // written to this same stored object.
        user.addProperty("coins", "0");
        Activity present = AppRun.launch(new Intent(AppRun.context(), UseInfoPresentActivity.class));
        click(present.findViewById(R.id.bt_start5));
        // The expected gift is whatever the server's config holds under initUserDonate, not a
        // fixed number.
        String gift = AppRun.server().store().object("config").get("initUserDonate").getAsString();
        assertTrue(AppRun.await(() -> gift.equals(user.get("coins").getAsString()), 10000));
        // The condition never holds, so this call only lets 300 ms pass for the main screen to be
        // started after the gift.
        AppRun.await(() -> false, 300);
        assertNotNull(startedOf(MainActivity.class.getName()));
        assertEquals("1", user.get("giftPicked").getAsString());
    }
}
