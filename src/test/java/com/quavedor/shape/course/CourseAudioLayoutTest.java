/*
 * Robolectric tests that open the course audio screen at a fixed phone-sized configuration against
 * the AppRun test server and check what it lays out. openLesson builds and resumes the activity
 * with the lesson list's extras, registers it with AppRun and blocks until the title arrives from
 * the server; the tests then inspect its views. The notification test also collects the play
 * command the screen started, feeds it to a MediaAudioService built by hand, and inflates the
 * foreground notification's RemoteViews. The screen and service controllers are fields so that the
 * @After method can tear down whatever a test created, service first.
 */
package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.service.MediaAudioService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The course audio screen at a phone's size: its bottom bar per purchase, and the player's notification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@RunWith(RobolectricTestRunner.class)
public class CourseAudioLayoutTest {

    /**
     * Set by openLesson; a test that opens a second lesson overwrites it, so close() destroys only
     * the screen held here.
     */
    private ActivityController<CourseDetailAudioActivity> screen;
    /**
     * Stays null in tests that never build the service, which close() checks before destroying it.
     */
    private ServiceController<MediaAudioService> service;

    /**
     * Runs before each test so the stub server and a stored login session exist before any screen
     * asks the server for data.
     */
    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /** Opens a lesson as the introduction's lesson list does and waits for its title. */
    private Activity openLesson(String courseId, String lessonId, final String title) throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseDetailAudioActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("intent_lesson_id", lessonId);
        intent.putExtra("intent_lesson_title", title);
        // setup() takes the activity through create, start and resume, so its first server request
        // is already under way when this returns.
        screen = Robolectric.buildActivity(CourseDetailAudioActivity.class, intent).setup();
        final Activity page = screen.get();
        AppRun.onTop(page);
        // AppRun.await re-evaluates the condition until it holds or 10000 ms pass; a false result
        // fails the test here, so no caller works on a screen whose lesson never loaded.
        assertTrue(AppRun.await(() ->
                title.contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        return page;
    }

    @Test
    public void boughtCourseOffersNotesWhereOthersOfferBuying() throws Exception {
        Activity bought = openLesson("110", "1101", "认识蛋白质");
        assertFalse("no buy button once bought", bought.findViewById(R.id.ll_course_buy).isShown());
        assertTrue(bought.findViewById(R.id.ll_course_comment_comment_write).isShown());
        // The first screen is torn down before openLesson overwrites the field, because close()
        // can only reach the latest one.
        screen.pause().stop().destroy();

        Activity unbought = openLesson("107", "7001", "放松呼吸");
        assertTrue(unbought.findViewById(R.id.ll_course_buy).isShown());
        assertFalse(unbought.findViewById(R.id.ll_course_comment_comment_write).isShown());
        // The player's controls are on the first screen, above the bottom bar.
        int[] bar = new int[2];
        // bar[1] is the window y of the bar's top edge, the limit that each control's bottom must
        // not pass.
        unbought.findViewById(R.id.ll_course_detail_audio_bar).getLocationInWindow(bar);
        for (int id : new int[] {R.id.iv_course_detail_audio_play, R.id.iv_course_detail_audio_lesson_backward,
                R.id.iv_course_detail_audio_lesson_forward, R.id.iv_course_detail_audio_mode, R.id.ll_course_audio_speed}) {
            View control = unbought.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // The control must start below the window's top and end at or above the bar; for
            // example, a 48 px control at y 900 passes only if the bar starts at y 948 or further
            // down.
            assertTrue(control.isShown() && at[1] > 0 && at[1] + control.getHeight() <= bar[1]);
        }
    }

    @Test
    public void notificationShowsLessonWithPlayerButtons() throws Exception {
        // Built from the server's base URL so it is the same URL the screen puts into its play
        // command and the player later opens.
        String url = AppRun.server().baseUrl() + "media/lesson-1101.wav";
        // The shadow player can prepare only data sources registered this way; 300000 ms gives a
        // five-minute lesson, and the 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(300000, 0));
        openLesson("110", "1101", "认识蛋白质");
        Intent command = null;
        // Drains every service start the screen made and keeps the last one carrying the lesson
        // URL; intents without the URL are skipped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            command = i.hasExtra("course_audio_url") ? i : command;
        }
        // create() only runs onCreate; the copied command, marked with status 100 as the play
        // command, reaches the service through the next line.
        service = Robolectric.buildService(MediaAudioService.class, new Intent(command).putExtra("course_audio_status", 100)).create();
        service.startCommand(0, 1);
        // The notification appears only once the service has handled the command and started
        // playing, so it is polled rather than read at once.
        assertTrue(AppRun.await(() -> shadowOf(service.get()).getLastForegroundNotification() != null, 10000));
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        // Both sizes inflate as RemoteViews allow, with the lesson's title and an image on each button.
        for (android.widget.RemoteViews views : new android.widget.RemoteViews[] {shown.contentView, shown.bigContentView}) {
            // apply inflates the views with no parent, as the system does, so a layout element
            // that RemoteViews refuses makes this line throw.
            View applied = views.apply(AppRun.context(), null);
            assertEquals("认识蛋白质", ((TextView) applied.findViewById(R.id.text_view_name)).getText().toString());
            for (int id : new int[] {R.id.image_view_play_last, R.id.image_view_play_toggle, R.id.image_view_play_next, R.id.image_view_close}) {
                assertNotNull(((ImageView) applied.findViewById(id)).getDrawable());
            }
        }
    }

    @After
    public void close() {
        // Lets messages already posted to the main looper run before the service and screen they
        // target are destroyed.
        AppRun.advance(100);
        if (service != null) {
            service.destroy();
        }
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }
}
