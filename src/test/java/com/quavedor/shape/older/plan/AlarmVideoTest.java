/*
 * Launches the alarm video screen for plan 101 with no task rows stored, taps its start control,
 * and expects a toast, a start of MainActivity and the screen finishing. setUp makes every
 * MediaPlayer report a 3000 ms media with no preparation delay, then starts the stub server and
 * stores a session before any launch.
 */
package com.quavedor.shape.older.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.alarm.AlarmVideoActivity;
import com.quavedor.shape.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The alarm screen of a plan whose task is not stored on the phone: it rings and sends the user to the task list. */
@RunWith(RobolectricTestRunner.class)
public class AlarmVideoTest {

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void alarmWithoutStoredTaskSendsTheUserToTheTaskList() throws Exception {
        Intent intent = new Intent(AppRun.context(), AlarmVideoActivity.class);
        intent.putExtra("alarm_plan_id", "101");
        intent.putExtra("alarm_user_id", "1");
        Activity activity = AppRun.launch(intent);
        // With no stored task, the click cannot open a task screen, so the test expects the toast
        // and the task list instead.
        activity.findViewById(R.id.ll_alarm_video_start).performClick();
        assertEquals("请前往任务列表打卡", ShadowToast.getTextOfLatestToast());
        Intent next = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
