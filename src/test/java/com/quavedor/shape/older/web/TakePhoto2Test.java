/*
 * Launches TakePhoto2Activity, hands its photo helper a cache file as if a gallery pick with crop
 * had finished, and passes when the activity logs a message starting with "takeSuccess" under its
 * class name as tag.
 */
package com.quavedor.shape.older.web;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.activity.start.TakePhoto2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** The photo screen base of the start steps: a picked photo comes back to it. */
@RunWith(RobolectricTestRunner.class)
public class TakePhoto2Test {

    @Test
    public void pickedPhotoComesBack() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TakePhoto2Activity screen = (TakePhoto2Activity) AppRun.launch(new Intent(AppRun.context(), TakePhoto2Activity.class));
        File file = new File(screen.getCacheDir(), "start.jpg");
        screen.getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(file), null);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TakePhoto2Activity.class.getName())) {
            // |= keeps the flag true once any entry matches, whatever entries follow.
            logged |= item.msg.startsWith("takeSuccess");
        }
        assertTrue(logged);
    }
}
