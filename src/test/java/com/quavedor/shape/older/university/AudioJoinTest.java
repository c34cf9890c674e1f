/*
 * Stores in preferences that audio for course 107, lesson 7001 is being listened to, then opens
 * angel 2's profile and taps the floating audio icon. The started intent must target
 * AudioPlayActivity. The test launches that intent itself and waits up to 10 s for the lesson's
 * title to appear on the player.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.AudioPlayActivity;
import com.quavedor.shape.activity.university.angel.ProfileAngelActivity;
import com.quavedor.shape.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The floating audio icon: back to the lesson being listened to. */
@RunWith(RobolectricTestRunner.class)
public class AudioJoinTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        // Written in setup, before any screen starts: the join flag is set to 1, along with the
        // course and lesson ids the icon is expected to lead back to.
        SpUtils.putInt("audio_join", 1);
        SpUtils.putString("course_id", "107");
        SpUtils.putString("lesson_id", "7001");
    }

    @Test
    public void iconOpensTheLessonBeingHeard() throws Exception {
        // Robolectric's ShadowMediaPlayer needs media info registered for a data source before
        // that source is used; the arguments are a 300000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppRun.server().baseUrl() + "media/lesson-7001.wav"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        Intent intent = new Intent(AppRun.context(), ProfileAngelActivity.class);
        intent.putExtra("userId", "2");
        Activity profile = AppRun.launch(intent);
        profile.findViewById(R.id.iv_profile_angle_audio_join).performClick();
        Intent started = AppRun.nextStarted();
        assertEquals(AudioPlayActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started intents and does not open their screens, so the test
        // launches the player from the recorded intent.
        final Activity player = AppRun.launch(started);
        // contentEquals compares the CharSequence from getText by content, whatever its concrete
        // type.
        assertTrue("lesson shown", AppRun.await(() ->
                "放松呼吸".contentEquals(((TextView) player.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
    }
}
