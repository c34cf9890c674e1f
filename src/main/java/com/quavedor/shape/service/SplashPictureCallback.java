package com.quavedor.shape.service;

import android.content.Context;

import com.quavedor.shape.http.entity.SplashAlarmEntity;

import java.util.ArrayList;

/**
 * Saves the picture of an alarm that has only a picture and marks the alarm's resource as there (see SplashAlarmCallback).
 */
public class SplashPictureCallback extends SplashAlarmCallback {

    public SplashPictureCallback(Context context, String destFileDir, String destFileName, SplashAlarmEntity alarm,
            ArrayList<SplashAlarmEntity> list) {
        super(context, destFileDir, destFileName, alarm, list);
    }
}
