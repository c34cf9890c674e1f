/*
 * Feeds one alarm each to the two download services and checks the effects on disk and in the
 * database. The splash service gets a SplashAlarmEntity rebuilt from a hand-written Parcel, the
 * plan service an AlarmEntity from its constructor. Each test passes the list in the service's
 * intent extra and runs onStartCommand. It then waits until the picture file exists and the
 * matching row has its finish flag set to "1".
 */
package com.quavedor.shape.older.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.http.entity.AlarmEntity;
import com.quavedor.shape.http.entity.SplashAlarmEntity;
import com.quavedor.shape.service.DownLoadAlarmService;
import com.quavedor.shape.service.DownloadSplashAlarmService;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The older alarm downloads: each alarm saved as a row, its picture fetched from the server, the row marked. */
@RunWith(RobolectricTestRunner.class)
public class AlarmDownloadTest {

    private String picture;

    @Before
    public void server() throws Exception {
        // server() returns the running server, whose base URL prefixes the picture path both tests
        // download.
        picture = AppRun.server().baseUrl() + "img/alarm-sunrise.png";
        AppRun.storeSession("13800000000");
    }

    @Test
    public void splashAlarmPictureSavedAndRowMarked() throws Exception {
        Parcel parcel = Parcel.obtain();
        // SplashAlarmEntity's parcel order: media fields, user and plan, timing fields.
        for (String value : new String[]{null, null, "早起喝水", "7", "photo", picture, "70", null, null,
                "1", "101", null, null, null, null, "07:00"}) {
            parcel.writeString(value);
        }
        // Rewinding to position 0 lets createFromParcel read from the first string written;
        // without it, reading would start past the end of the data.
        parcel.setDataPosition(0);
        ArrayList<SplashAlarmEntity> alarms = new ArrayList<>();
        alarms.add(SplashAlarmEntity.CREATOR.createFromParcel(parcel));
        Intent intent = new Intent(AppRun.context(), DownloadSplashAlarmService.class);
        intent.putParcelableArrayListExtra("alarm_splash_list", alarms);
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1; the download
        // itself is waited on below.
        Robolectric.buildService(DownloadSplashAlarmService.class, intent).create().startCommand(0, 1);

        // The day folder must end up holding exactly one file, the downloaded picture.
        final File day = new File(Environment.getExternalStorageDirectory(), "ChenZao/0/0/day1");
        final com.quavedor.shape.local.AlarmDao dao = new com.quavedor.shape.local.AlarmDao(AppRun.context());
        assertTrue("picture saved, row marked", AppRun.await(() -> {
            List<com.quavedor.shape.local.db.AlarmDb> rows = dao.queryAlarmItem("1");
            // Several rows may match user "1", so only the last one returned is checked.
            return day.list() != null && day.list().length == 1 && !rows.isEmpty()
                    && "1".equals(rows.get(rows.size() - 1).getIsFinish());
        }, 10000));
        com.quavedor.shape.local.db.AlarmDb row = dao.queryAlarmItem("1").get(dao.queryAlarmItem("1").size() - 1);
        assertEquals("7", row.getAlarmId());
        assertEquals("1", row.getDayNum());
    }

    @Test
    public void planAlarmPictureSavedWhereTheAlarmScreenReadsIt() throws Exception {
        // plan_id is stored before the service starts; the expected path and file name below both
        // carry the same 104.
        SpUtils.put("plan_id", "104");
        ArrayList<AlarmEntity> alarms = new ArrayList<>();
        alarms.add(new AlarmEntity(null, null, "拉伸五分钟", "9", "photo", picture, "90", null, null,
                "10", "07:00", "22:00", "300", "07:30", "22:00", "0"));
        Intent intent = new Intent(AppRun.context(), DownLoadAlarmService.class);
        intent.putParcelableArrayListExtra("alarm_list", alarms);
        Robolectric.buildService(DownLoadAlarmService.class, intent).create().startCommand(0, 1);

        final File file = new File(Environment.getExternalStorageDirectory(), "ChenZao/.nomedia/1/104/day1/alarm104.png");
        final com.quavedor.shape.dao.AlarmDao dao = new com.quavedor.shape.dao.AlarmDao(AppRun.context());
        assertTrue("picture saved, row marked", AppRun.await(() -> {
            List<com.quavedor.shape.dao.db.AlarmDb> rows = dao.queryAlarmAudioItem("1", "104", "1");
            // The wait ends only when the file exists and exactly one row matches the three keys,
            // marked finished.
            return file.isFile() && rows.size() == 1 && "1".equals(rows.get(0).getIsFinish());
        }, 10000));
        // The row's alarm id is the "9" given as the entity's fourth argument.
        assertEquals("9", dao.queryAlarmAudioItem("1", "104", "1").get(0).getAlarmId());
    }
}
