/*
 * Receives the picture bytes from the camera, writes them to a timestamped JPEG file in the app
 * cache, and opens PlanPictureActivity with that file's absolute path.
 */
package com.quavedor.shape.activity.plan;

import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The picture PlanCameraActivity took: saved as a JPEG in the app's cache and shown on
 * PlanPictureActivity.
 */
class TakePictureCallback implements Camera.PictureCallback {

    private final PlanCameraActivity activity;

    TakePictureCallback(PlanCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        File file = new File(activity.getCacheDir(), "plan_camera_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // If writing fails, the picture screen is not opened and the picture is dropped
            // without any message to the user.
            return;
        }
        PlanPictureActivity.start(activity, file.getAbsolutePath());
    }
}
