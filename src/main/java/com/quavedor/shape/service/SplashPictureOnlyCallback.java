package com.quavedor.shape.service;

import android.content.Context;

import com.d.a.c.d;
import com.d.a.j.f;

import java.io.File;

/**
 * Saves the picture of a start-screen alarm that has audio and a picture; the alarm's resource is
 * marked by the audio's SplashAudioPictureCallback.
 */
public class SplashPictureOnlyCallback extends d {

    public SplashPictureOnlyCallback(Context context, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void a(f<File> response) {
    }
}
