/*
 * Robolectric tests of the start screens. Each test launches the splash, moves the main looper's
 * clock one second forward and reads which activity it asked to start. The second test also
 * launches that activity and waits for data from the stub server.
 */
package com.quavedor.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.quavedor.shape.module.login.activity.SplashActivity;
import com.quavedor.shape.module.login.activity.UserSplashActivity;
import com.quavedor.shape.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start: splash, then the screen its code picks. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void server() throws Exception {
        // Runs before each test, so the base-URL property points at this sandbox's server.
        AppRun.server();
    }

    @Test
    public void freshInstallGoesFromSplashToUserSplash() throws Exception {
        AppRun.launch(new Intent(AppRun.context(), SplashActivity.class));
        // Fires messages that the splash posted with a delay of up to 1 s, before the started
        // intent is read.
        AppRun.advance(1000);
        Intent next = AppRun.nextStarted();
        assertEquals(UserSplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedSessionReachesMainWithHomeBannersFromServer() throws Exception {
        // Stored before launch, so the splash can find a session.
        AppRun.storeSession("13800000000");
        AppRun.launch(new Intent(AppRun.context(), SplashActivity.class));
        AppRun.advance(1000);
        Intent next = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        final Activity main = AppRun.launch(next);
        // Polls for up to 10 s while the looper delivers the server's answer.
        assertTrue("home banners shown", AppRun.await(() -> {
            ViewPager banner = (ViewPager) main.findViewById(R.id.vp_plan_banner);
            return banner != null && banner.getAdapter() != null && banner.getAdapter().getCount() > 0;
        }, 10000));
    }
}
