/*
 * Plays video lessons under Robolectric's ShadowMediaPlayer: each test registers media info for
 * the address the screen should open, launches the screen, then polls until the player under the
 * screen's IjkVideoView has that data source and is STARTED. The player is reached by searching
 * the window's view tree for the IjkVideoView and then reading two private fields by reflection,
 * mediaPlayer on the view and player inside the object it holds. setUp also sets the active
 * network to a connected Wi-Fi network.
 */
package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.module.course.activity.CourseDetailVideoActivity;
import com.quavedor.shape.module.course.activity.CoursePreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Video lessons through ijkvideo's player (the ijk stand-in over Android's MediaPlayer). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) AppRun.context()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The shadow ConnectivityManager gets a connected Wi-Fi network as its active network
        // before any screen starts.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    @Test
    public void freeVideoLessonPlays() throws Exception {
        final String url = AppRun.server().baseUrl() + "media/lesson-2001.mp4";
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it; 480000 is the duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(480000, 0));
        // As the introduction's lesson list opens a video lesson (onLessonClick).
        Intent intent = new Intent(AppRun.context(), CourseDetailVideoActivity.class);
        intent.putExtra("courseId", "102");
        intent.putExtra("intent_lesson_id", "2001");
        intent.putExtra("intent_lesson_title", "跑前热身");
        final Activity page = AppRun.launch(intent);
        assertTrue("lesson video playing", AppRun.await(() -> {
            ShadowMediaPlayer p = player(page);
            // Comparing data sources confirms the player opened this lesson's file, not just any
            // video.
            return p != null && DataSource.toDataSource(url).equals(p.getDataSource())
                    && p.getState() == ShadowMediaPlayer.State.STARTED;
        }, 10000));
        AppRun.screenshot(page, "course-video");
    }

    @Test
    public void previewPlaysItsClip() throws Exception {
        // No extras are passed to the preview screen; the assertion below expects it to open this
        // address.
        String url = "http://video.courses.example/31111504823241h5PX8P5cAn.mov";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        final Activity page = AppRun.launch(new Intent(AppRun.context(), CoursePreviewActivity.class));
        // player(page) returns null until both the view and its player exist, so it is checked for
        // null before its state is read.
        assertTrue(AppRun.await(() -> player(page) != null
                && player(page).getState() == ShadowMediaPlayer.State.STARTED, 10000));
        assertEquals(DataSource.toDataSource(url), player(page).getDataSource());
    }

    /**
     * Depth-first search of the view tree: the first IjkVideoView met in child order is returned,
     * or null if there is none.
     */
    private static IjkVideoView find(View v) {
        if (v instanceof IjkVideoView) {
            return (IjkVideoView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                IjkVideoView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The Android MediaPlayer under the screen's video view, or null before one is made. */
    private static ShadowMediaPlayer player(Activity page) throws Exception {
        IjkVideoView view = find(page.getWindow().getDecorView());
        if (view == null) {
            return null;
        }
        // getDeclaredField throws NoSuchFieldException if the field is not there, which fails the
        // test instead of returning null.
        java.lang.reflect.Field f = IjkVideoView.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        Object ijk = f.get(view);
        if (ijk == null) {
            return null;
        }
        // The inner field is looked up on the runtime class of the held object, whatever its type,
        // then cast to android.media.MediaPlayer so its shadow can be taken.
        java.lang.reflect.Field p = ijk.getClass().getDeclaredField("player");
        p.setAccessible(true);
        return shadowOf((android.media.MediaPlayer) p.get(ijk));
    }
}
