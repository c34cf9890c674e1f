package com.quavedor.shape.service;

import android.content.Context;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.quavedor.shape.http.entity.SplashAlarmEntity;
import com.quavedor.shape.local.AlarmDao;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Saves one media file of a start-screen alarm (see DownloadSplashAlarmService) under the folder
 * and name given; once it is saved, the stored alarm rows with the same plan, task and alarm id as
 * the alarm (every entry of the list that has them) are marked as having their resource ("1").
 */
abstract class SplashAlarmCallback extends FileCallback {

    private final Context context;
    private final SplashAlarmEntity alarm;
    private final ArrayList<SplashAlarmEntity> list;

    SplashAlarmCallback(Context context, String destFileDir, String destFileName, SplashAlarmEntity alarm,
            ArrayList<SplashAlarmEntity> list) {
        super(destFileDir, destFileName);
        this.context = context.getApplicationContext();
        this.alarm = alarm;
        this.list = list;
    }

    @Override
    public void onSuccess(Response<File> response) {
        for (SplashAlarmEntity item : list) {
            if (same(item.getPlanId(), alarm.getPlanId()) && same(item.getProgramTaskId(), alarm.getProgramTaskId())
                    && same(item.getId(), alarm.getId())) {
                try {
                    new AlarmDao(context).updateAlarmResource(item.getPlanId(), item.getProgramTaskId(), item.getId(), "1");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
