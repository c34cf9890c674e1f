package com.quavedor.shape.service;

import android.content.Context;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * Saves the picture of a start-screen alarm that has audio and a picture; the alarm's resource is
 * marked by the audio's SplashAudioPictureCallback.
 */
public class SplashPictureOnlyCallback extends FileCallback {

    public SplashPictureOnlyCallback(Context context, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void onSuccess(Response<File> response) {
    }
}
