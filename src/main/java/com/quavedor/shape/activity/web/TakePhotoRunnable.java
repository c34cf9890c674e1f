/*
 * Starts the page's gallery pick. run() sets compression and pick options on the screen's
 * TakePhoto, makes a target file, and asks TakePhoto to pick, crop and write to that file.
 */
package com.quavedor.shape.activity.web;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;

import java.io.File;

import com.quavedor.shape.activity.main.JsBridges;

/**
 * The page's takePhoto(): a picture is picked from the gallery, cropped and compressed; the
 * screen then uploads it (takeSuccess).
 */
class TakePhotoRunnable implements Runnable {

    private final JsActivity.JsInterface jsInterface;

    TakePhotoRunnable(JsActivity.JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        JsActivity activity = JsBridges.activity(jsInterface);
        TakePhoto takePhoto = activity.getTakePhoto();
        // Both configure calls come before the pick so that their options apply to it.
        activity.configureCompress(takePhoto);
        activity.configureTakePhoto(takePhoto);
        // The current time in milliseconds names the file, so each pick writes a new file under
        // shape on external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/shape/" + System.currentTimeMillis() + ".jpg");
        // mkdirs creates the folder on first use.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(file), activity.buildCropOptions());
    }
}
