/*
 * A Robolectric test of the splash ad, run with a signed-in session. The main screen must first
 * store the ad image URL taken from the server's banner. The test then creates the image file
 * where the download is expected and drops the starts recorded so far. A new splash screen must
 * then start the ad screen, and the ad screen must later start the main screen.
 */
package com.quavedor.shape.login;

import static com.quavedor.shape.login.LoginTest.startedOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.module.login.activity.AdvertisementActivity;
import com.quavedor.shape.module.login.activity.SplashActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash ad: stored by the main screen from the server's banner, shown by the next splash. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void storedAdWindowAndImageShowTheAdThenMain() throws Exception {
        AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // The main screen stores the URL from the server's banner asynchronously, so the test
        // waits for it to appear.
        assertTrue("ad stored from the server's banner", AppRun.await(() -> !SpUtils.get("ad_image_url", "").isEmpty(), 10000));
        // The image as the main screen's download service leaves it on external storage.
        String url = SpUtils.get("ad_image_url", "");
        // The file name takes its extension from the URL after the last dot; a URL ending in .jpg
        // gives ad_chenzao.jpg.
        File image = new File(Environment.getExternalStorageDirectory(), "ChenZao/.nomedia/ad_chenzao" + url.substring(url.lastIndexOf(".")));
        image.getParentFile().mkdirs();
        // The file is created empty; only its presence at that path is set up.
        new FileOutputStream(image).close();
        // Drains the starts recorded while the main screen ran, so startedOf below sees only those
        // from the splash and ad screens.
        while (AppRun.nextStarted() != null) {
            // drop what the main screen started
        }

        AppRun.launch(new Intent(AppRun.context(), SplashActivity.class));
        // Moves the clock past the splash screen's wait.
        AppRun.advance(1000);
        Intent ad = startedOf(AdvertisementActivity.class.getName());
        assertNotNull("ad screen started", ad);
        AppRun.launch(ad);
        // Moves the clock past the ad screen's display time.
        AppRun.advance(5000);
        assertNotNull("main screen after the ad", startedOf(MainActivity.class.getName()));
    }
}
