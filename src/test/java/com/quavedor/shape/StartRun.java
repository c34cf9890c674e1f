package com.quavedor.shape;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=StartRun): starts the stub server, launches the
 * manifest's launcher activity, follows the start chain screen by screen to the main screen and
 * saves a PNG of each screen under target/screens/. The session of the seeded user whose phone the
 * system property shape.start.user names is stored first (default 13800000000; empty: a fresh
 * install, which stops at the screen that waits for the user).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    @Test
    public void start() throws Exception {
        AppRun.server();
        String phone = System.getProperty("shape.start.user", "13800000000");
        if (!phone.isEmpty()) {
            AppRun.storeSession(phone);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(AppRun.context().getPackageName());
        List<ResolveInfo> found = AppRun.context().getPackageManager().queryIntentActivities(launcher, 0);
        Intent next = new Intent(launcher).setClassName(AppRun.context(), found.get(0).activityInfo.name);
        for (int screen = 1; next != null && next.getComponent() != null && screen <= 6; screen++) {
            Activity activity = AppRun.launch(next);
            AppRun.advance(1500);
            AppRun.await(() -> false, 3000);
            String name = screen + "-" + activity.getClass().getSimpleName();
            System.out.println("[start] screen " + name + " -> " + AppRun.screenshot(activity, name));
            next = activity instanceof com.quavedor.shape.module.main.MainActivity ? null : AppRun.nextStarted();
        }
    }
}
