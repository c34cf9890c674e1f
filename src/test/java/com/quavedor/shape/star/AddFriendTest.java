/*
 * Reaches the invite screen the way a user does (splash, main, me tab, invite row) and checks what
 * its WebView loads and which pages its getLoginInfo bridge answers. invite() drains the intents
 * the start-up queued before tapping, so the nextStarted() call that follows yields the invite
 * intent. Star.settle() runs after each test.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.flyco.tablayout.CommonTabLayout;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.SplashActivity;
import com.quavedor.shape.module.star.activity.AddFriendActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Invite friends" from the me tab: the page loads in the screen's WebView. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        Star.settle();
    }

    /** "Invite friends" tapped on the me tab: the intent it starts. */
    private static Intent invite() throws Exception {
        // The clock is advanced 1000 ms after the splash launch so that the splash starts the main
        // screen, whose intent is launched next.
        AppRun.launch(new Intent(AppRun.context(), SplashActivity.class));
        AppRun.advance(1000);
        Activity main = AppRun.launch(AppRun.nextStarted());
        ((CommonTabLayout) main.findViewById(R.id.ctl_home_tab)).setCurrentTab(3);
        AppRun.advance(100);
        // Without this drain, nextStarted() below could return an intent queued during start-up
        // instead of the invite one.
        while (AppRun.nextStarted() != null) {
            // drops what the start itself opened
        }
        main.findViewById(R.id.rl_me_invite).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(AddFriendActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void inviteOpensThePageInTheWebView() throws Exception {
        Intent next = invite();
        Activity invite = AppRun.launch(next);
        WebView web = (WebView) invite.findViewById(R.id.wv_add_friend_view);
        // The URL passed in the intent_group_add_friend extra must be exactly what the WebView
        // loaded.
        assertEquals(next.getStringExtra("intent_group_add_friend"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void loginInfoGoesOnlyToPagesOfTheAppsServer() throws Exception {
        WebView web = (WebView) AppRun.launch(invite()).findViewById(R.id.wv_add_friend_view);
        // Makes the loaded invite page call getLoginInfo with callback cb_invite; pageAnswered
        // reports whether that callback was evaluated back into the page.
        AppRun.pageCalls(web, "getLoginInfo", null, "cb_invite");
        assertFalse("the invite page, off the app's server, gets no login info", AppRun.pageAnswered(web, "cb_invite"));

        // The same screen, now given a URL under the server's base URL, must answer, and the
        // evaluated script must carry the stored user_token.
        Intent own = new Intent(AppRun.context(), AddFriendActivity.class);
        own.putExtra("intent_group_add_friend", AppRun.server().baseUrl() + "invite");
        web = (WebView) AppRun.launch(own).findViewById(R.id.wv_add_friend_view);
        AppRun.pageCalls(web, "getLoginInfo", null, "cb_own");
        assertTrue("a page of the app's server gets it", AppRun.pageAnswered(web, "cb_own")
                && shadowOf(web).getLastEvaluatedJavascript().contains(SpUtils.getString("user_token", "")));
    }
}
