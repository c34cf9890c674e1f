package com.quavedor.shape.service;

import android.content.Context;

import com.quavedor.shape.http.entity.SplashAlarmEntity;

import java.util.ArrayList;

/**
 * Saves the audio of an alarm that has audio and a picture (the picture goes through SplashPictureOnlyCallback) and marks the alarm's resource as there (see SplashAlarmCallback).
 */
public class SplashAudioPictureCallback extends SplashAlarmCallback {

    public SplashAudioPictureCallback(Context context, String destFileDir, String destFileName, SplashAlarmEntity alarm,
            ArrayList<SplashAlarmEntity> list) {
        super(context, destFileDir, destFileName, alarm, list);
    }
}
