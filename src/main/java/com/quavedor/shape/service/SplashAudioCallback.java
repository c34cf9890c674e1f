package com.quavedor.shape.service;

import android.content.Context;

import com.quavedor.shape.http.entity.SplashAlarmEntity;

import java.util.ArrayList;

/**
 * Saves the audio of an alarm that has only audio and marks the alarm's resource as there (see SplashAlarmCallback).
 */
public class SplashAudioCallback extends SplashAlarmCallback {

    public SplashAudioCallback(Context context, String destFileDir, String destFileName, SplashAlarmEntity alarm,
            ArrayList<SplashAlarmEntity> list) {
        super(context, destFileDir, destFileName, alarm, list);
    }
}
