/*
 * Starts a gallery pick with crop for the sign-up page. The crop target is a new file under /shape
 * on external storage, named by the current time in milliseconds. The activity's crop options
 * shape the result.
 */
package com.quavedor.shape.activity.main;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/** The sign-up page's takePhoto(): a picture is picked from the gallery and cropped for upload. */
class TakePhotoRunnable implements Runnable {
    private final ShipSignUpActivity.SignUpJsBridge bridge;

    TakePhotoRunnable(ShipSignUpActivity.SignUpJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        ShipSignUpActivity activity = JsBridges.activity(bridge);
        File file = new File(Environment.getExternalStorageDirectory(), "/shape/" + System.currentTimeMillis() + ".jpg");
        // The /shape folder is created first when it is missing, so the crop output has a place to
        // be written.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        activity.getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(file), activity.buildCropOptions());
    }
}
