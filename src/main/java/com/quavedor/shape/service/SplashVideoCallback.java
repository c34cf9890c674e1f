package com.quavedor.shape.service;

import android.content.Context;

import com.quavedor.shape.http.entity.SplashAlarmEntity;

import java.util.ArrayList;

/**
 * Saves the video of an alarm that has only a video and marks the alarm's resource as there (see SplashAlarmCallback).
 */
public class SplashVideoCallback extends SplashAlarmCallback {

    public SplashVideoCallback(Context context, String destFileDir, String destFileName, SplashAlarmEntity alarm,
            ArrayList<SplashAlarmEntity> list) {
        super(context, destFileDir, destFileName, alarm, list);
    }
}
