/*
 * Robolectric tests of the course audio screen and MediaAudioService working together, with the
 * stub server supplying courses, lessons and progress storage. Robolectric only records the
 * services an activity starts, so each test opens the screen, drains those intents, builds the
 * service with the screen's play command (lastCommand, start, startPlaying) and then relays every
 * later command by hand through deliver. AppRun.advance moves the clock to drive lesson ends,
 * progress reports and the sleep timer. The player's state is read through reflection from the
 * service's private player. Setup resets the database singleton and reports Wi-Fi; teardown
 * settles pending answers before destroying the service and then the screen.
 */
package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Course detail with audio, opened as the introduction's lesson list opens it (onLessonClick). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CourseAudioTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        // A fresh install's database: the helper is a process-wide singleton, so a lesson position
        // saved by an earlier test (past the end of a shorter lesson here) would carry over.
        java.lang.reflect.Field helper = com.quavedor.shape.local.DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        // The null receiver is what a static field takes; the next getInstance-style access has to
        // build a new helper.
        helper.set(null, null);
        // On Wi-Fi: on mobile data the screen pauses and asks first.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) AppRun.context()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Arguments are detailed state, network type, subtype 0, available, and state; both states
        // must read connected for the screen to treat the network as Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    private org.robolectric.android.controller.ActivityController<CourseDetailAudioActivity> screen;

    /**
     * Unlike the layout test's helper, this one does not wait for the title, so each test waits
     * for whatever part of the screen it needs.
     */
    private Activity openLesson(String courseId, String lessonId, String title) throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseDetailAudioActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("intent_lesson_id", lessonId);
        intent.putExtra("intent_audio_repeat", true);
        intent.putExtra("intent_lesson_title", title);
        // setup() runs create, start and resume; the screen sends its first service command from
        // within that lifecycle or shortly after.
        screen = Robolectric.buildActivity(CourseDetailAudioActivity.class, intent).setup();
        Activity page = screen.get();
        AppRun.onTop(page);
        return page;
    }

    @Test
    public void lessonPlaysThroughAudioService() throws Exception {
        String url = AppRun.server().baseUrl() + "media/lesson-7001.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(300000, 0));
        final Activity page = openLesson("107", "7001", "放松呼吸");
        assertTrue("lesson title shown", AppRun.await(() ->
                "放松呼吸".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        // Blocks until the screen has started the service with a lesson URL; later tests reuse
        // this to feed the service.
        Intent command = lastCommand();
        assertEquals(url, command.getStringExtra("course_audio_url"));
        // The service gets the play command (status 100) the screen sent first.
        ServiceController<MediaAudioService> service = start(new Intent(command).putExtra("course_audio_status", 100));
        service.startCommand(0, 1);
        // The screen shows the lesson's length from the server's answer too, so the wait is also for
        // the service's player to have started.
        assertTrue("duration shown once prepared", AppRun.await(() -> shadowOf(service.get()).getLastForegroundNotification() != null
                && "05:00".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_player_all_time)).getText())
                && player(service.get()).getState() == ShadowMediaPlayer.State.STARTED, 10000));
        assertEquals(ShadowMediaPlayer.State.STARTED, player(service.get()).getState());
        // Taken only after playback started, so the image includes the duration and playing
        // controls.
        AppRun.screenshot(page, "course-audio");

        // Pause from the screen's play button, once the service's progress reached the screen.
        AppRun.advance(1500);
        // The click only records a service start; the service sees the pause when deliver relays
        // it on the next line.
        page.findViewById(R.id.iv_course_detail_audio_play).performClick();
        deliver(service);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player(service.get()).getState());
    }

    @Test
    public void boughtCourseSeeksGoesToNextLessonAndKeepsProgress() throws Exception {
        String first = AppRun.server().baseUrl() + "media/lesson-1101.wav";
        String second = AppRun.server().baseUrl() + "media/lesson-1102.wav";
        // Two lessons of 300000 ms and 240000 ms, so the second's source is known when the next
        // button loads it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(300000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(240000, 0));
        final Activity page = openLesson("110", "1101", "认识蛋白质");
        // The title and the lesson list ("/3"), which the screen's next button steps through.
        assertTrue(AppRun.await(() ->
                "认识蛋白质".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText())
                && "/3".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_all)).getText()), 10000));
        ServiceController<MediaAudioService> service = startPlaying();

        // Forward seek from the screen.
        int before = player(service.get()).getCurrentPositionRaw();
        page.findViewById(R.id.iv_course_detail_audio_forward).performClick();
        deliver(service);
        assertTrue(player(service.get()).getCurrentPositionRaw() > before);

        // The progress goes to the server with the next command the service handles.
        assertTrue(AppRun.await(() -> AppRun.server().store().first("lessonProgress", "lessonId", "1101") != null, 10000));

        // Next lesson: the screen loads it and the service plays its URL.
        page.findViewById(R.id.iv_course_detail_audio_lesson_forward).performClick();
        assertTrue("next lesson shown", AppRun.await(() ->
                "碳水不是敌人".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        // The new lesson's command, with the second URL, only reaches the service through this
        // relay.
        deliver(service);
        assertTrue(AppRun.await(() -> DataSource.toDataSource(second).equals(player(service.get()).getDataSource())
                && player(service.get()).getState() == ShadowMediaPlayer.State.STARTED, 10000));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-rDE")
    public void progressIsReportedWhereTheDecimalPointIsAComma() throws Exception {
        String url = AppRun.server().baseUrl() + "media/lesson-1101.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(300000, 0));
        final Activity page = openLesson("110", "1101", "认识蛋白质");
        assertTrue(AppRun.await(() ->
                "认识蛋白质".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        ServiceController<MediaAudioService> service = startPlaying();
        // Moves the shadow player 90000 ms into the 300000 ms lesson before the pause makes the
        // screen report progress.
        AppRun.advance(90000);
        page.findViewById(R.id.iv_course_detail_audio_play).performClick();
        deliver(service);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player(service.get()).getState());
        // 90 s of 300 s goes to the server as 30 (percent).
        assertTrue(AppRun.await(() -> AppRun.server().store().first("lessonProgress", "lessonId", "1101") != null
                && "30".equals(AppRun.server().store().first("lessonProgress", "lessonId", "1101").get("currentTime").getAsString()), 10000));
    }

    @Test
    public void finishedLessonGoesOnToTheNext() throws Exception {
        String first = AppRun.server().baseUrl() + "media/lesson-1101.wav";
        // A 3000 ms lesson, so the 4000 ms advance below runs past its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppRun.server().baseUrl() + "media/lesson-1102.wav"),
                new ShadowMediaPlayer.MediaInfo(240000, 0));
        final Activity page = openLesson("110", "1101", "认识蛋白质");
        // The screen goes on at the lesson's end only through its lesson list ("/3").
        assertTrue(AppRun.await(() ->
                "/3".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_all)).getText()), 10000));
        ServiceController<MediaAudioService> service = startPlaying();
        AppRun.advance(4000);
        assertTrue("next lesson shown", AppRun.await(() -> {
            // Relaying inside the polled condition passes on commands the screen sends after the
            // lesson's end while the wait is still running.
            deliver(service);
            return "碳水不是敌人".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText());
        }, 10000));
    }

    @Test
    public void lastLessonStaysStoppedAtItsEnd() throws Exception {
        String url = AppRun.server().baseUrl() + "media/lesson-1103.wav";
        // The course's third lesson is only 10000 ms long, so the 12000 ms advance takes it past
        // its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        final Activity page = openLesson("110", "1103", "聪明吃脂肪");
        assertTrue(AppRun.await(() ->
                "/3".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_all)).getText()), 10000));
        ServiceController<MediaAudioService> service = startPlaying();
        // The course's last lesson ends: the player rewinds and stays stopped, not restarted later.
        AppRun.advance(12000);
        deliver(service);
        // Another 15000 ms gives any delayed restart time to happen before the state is checked.
        AppRun.advance(15000);
        assertFalse("restarted", player(service.get()).getState() == ShadowMediaPlayer.State.STARTED);
        // A raw position of 0 shows the player went back to the lesson's start.
        assertEquals(0, player(service.get()).getCurrentPositionRaw());
    }

    @Test
    public void notificationControlsAndTimedStop() throws Exception {
        String url = AppRun.server().baseUrl() + "media/lesson-1101.wav";
        // 1200000 ms is twenty minutes, long enough that the ten-minute timer fires before the
        // lesson could end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1200000, 0));
        final Activity page = openLesson("110", "1101", "认识蛋白质");
        assertTrue(AppRun.await(() ->
                "认识蛋白质".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        final ServiceController<MediaAudioService> service = startPlaying();

        // Its play/pause button toggles playback.
        AppRun.advance(7000);
        // The notification's buttons send this broadcast; sending it directly reaches the
        // service's receiver without a notification tap.
        Intent toggle = new Intent("com.quavedor.shape.ACTION_PLAY")
                .putExtra("ACTION_NAME", com.quavedor.shape.service.MediaPlayBaseService.ACTION_PLAY_TOGGLE);
        AppRun.context().sendBroadcast(toggle);
        // The broadcast is delivered on the main looper, so the clock is moved before the state is
        // read.
        AppRun.advance(100);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player(service.get()).getState());
        AppRun.context().sendBroadcast(toggle);
        AppRun.advance(100);
        assertEquals(ShadowMediaPlayer.State.STARTED, player(service.get()).getState());

        // Timed stop: 10 minutes from the timing popup, then playback pauses.
        page.findViewById(R.id.ll_course_audio_timing).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_course_audio_timing_one).performClick();
        deliver(service);
        // 590000 ms is ten seconds short of the 600000 ms timer, so playback must still be
        // running.
        AppRun.advance(590000);
        assertEquals(ShadowMediaPlayer.State.STARTED, player(service.get()).getState());
        // 15000 ms more takes the clock to 605000 ms, past the ten minutes, so the timer has
        // paused playback.
        AppRun.advance(15000);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player(service.get()).getState());
    }

    @Test
    public void playOrderFromPlayListOnlyForBoughtCourse() throws Exception {
        String url = AppRun.server().baseUrl() + "media/lesson-1101.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppRun.server().baseUrl() + "media/lesson-1102.wav"),
                new ShadowMediaPlayer.MediaInfo(240000, 0));
        final Activity page = openLesson("110", "1101", "认识蛋白质");
        assertTrue(AppRun.await(() ->
                "认识蛋白质".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        // Unlike startPlaying, this does not wait for playback, since the mode change is checked
        // before the lesson's 3000 ms run out.
        ServiceController<MediaAudioService> service = start(new Intent(lastCommand()).putExtra("course_audio_status", 100));
        service.startCommand(0, 1);
        page.findViewById(R.id.ll_course_detail_audio_list).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("play list open", popup != null && popup.isShowing());
        popup.getContentView().findViewById(R.id.iv_course_audio_list_play).performClick();
        assertEquals("单节循环", ((TextView) popup.getContentView().findViewById(R.id.tv_course_audio_list_play)).getText().toString());
        deliver(service);
        // SpUtils returns 0 when nothing was stored, so 1 proves the new mode was saved.
        assertEquals(1, com.quavedor.shape.util.SpUtils.getInt("audio_mode", 0));
        // Single-lesson loop: at the lesson's end the service plays it again, not the next one.
        AppRun.advance(4000);
        // assertFalse passes only when await times out, so a passing run always spends the full
        // 3000 ms watching the source stay on the first lesson.
        assertFalse("next lesson played", AppRun.await(() ->
                !DataSource.toDataSource(url).equals(player(service.get()).getDataSource()), 3000));
        assertEquals(ShadowMediaPlayer.State.STARTED, player(service.get()).getState());
    }

    @Test
    public void reversedPlayListOpensTheTappedLesson() throws Exception {
        // No service is built here, so no media needs registering; only the play list and the
        // screen's title are checked.
        final Activity page = openLesson("110", "1101", "认识蛋白质");
        assertTrue(AppRun.await(() ->
                "认识蛋白质".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText())
                && "/3".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_all)).getText()), 10000));
        page.findViewById(R.id.ll_course_detail_audio_list).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView)
                popup.getContentView().findViewById(R.id.lv_course_audio_list_total);
        // The adapter is set once the lesson list has come from the server.
        assertTrue("play list loaded", AppRun.await(() -> list.getAdapter() != null, 10000));
        popup.getContentView().findViewById(R.id.iv_course_audio_list_order).performClick();
        final android.view.View[] row = new android.view.View[1];
        // RecyclerView holds only rows that were laid out, so the scan repeats until the reordered
        // list shows the lesson; the last matching row wins.
        assertTrue("lessons listed", AppRun.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("碳水不是敌人".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_course_list_name_all)).getText())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 10000));
        row[0].findViewById(R.id.ll_course_list_item_all).performClick();
        assertTrue("tapped lesson shown", AppRun.await(() ->
                "碳水不是敌人".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
    }

    @Test
    public void playListOfUnboughtCourseAsksToBuy() throws Exception {
        final Activity page = openLesson("107", "7001", "放松呼吸");
        assertTrue(AppRun.await(() ->
                "放松呼吸".contentEquals(((TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        page.findViewById(R.id.ll_course_detail_audio_list).performClick();
        // The toast appears synchronously with the click, so no wait is needed.
        assertEquals("请先购买课程", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Kept by start so stopService can destroy whichever service the test built.
     */
    private ServiceController<MediaAudioService> service;

    /** Creates the audio service as Android does for the screen's first command. */
    private ServiceController<MediaAudioService> start(Intent command) {
        // Only onCreate runs here; callers send the command with startCommand.
        service = Robolectric.buildService(MediaAudioService.class, command).create();
        return service;
    }

    /**
     * Hands a new service the screen's last play command and waits until it plays the lesson that
     * it loaded itself (its notification is up then).
     */
    private ServiceController<MediaAudioService> startPlaying() throws Exception {
        final ServiceController<MediaAudioService> service = start(new Intent(lastCommand()).putExtra("course_audio_status", 100));
        // Flags 0 and start id 1, as for the first command a started service receives.
        service.startCommand(0, 1);
        assertTrue("playing", AppRun.await(() -> shadowOf(service.get()).getLastForegroundNotification() != null
                && player(service.get()).getState() == ShadowMediaPlayer.State.STARTED, 10000));
        return service;
    }

    @After
    public void stopService() throws Exception {
        // Lets the click debouncer (one for the whole app) take clicks again before the next test.
        AppRun.advance(100);
        // An answer that reached the next test would load this test's lesson there.
        AppRun.settle();
        if (service != null) {
            service.destroy();
        }
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** The last play command with the lesson's URL; the lesson details can come after its title. */
    private static Intent lastCommand() throws Exception {
        // A one-element array so the lambda can store what it finds.
        final Intent[] command = new Intent[1];
        // await's result is not checked, so this returns null when no URL command arrived within
        // 10000 ms.
        AppRun.await(() -> {
            // Every started intent is consumed, including those without a URL, so deliver never
            // replays them later.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (i.hasExtra("course_audio_url")) {
                    command[0] = i;
                }
            }
            return command[0] != null;
        }, 10000);
        return command[0];
    }

    /** Hands the service every command the app started since the last call. */
    private static void deliver(ServiceController<MediaAudioService> service) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // Each intent is copied and handed over with start id 2; commands arrive in the order
            // the app started them.
            service.withIntent(new Intent(i)).startCommand(0, 2);
        }
        // Gives work the commands posted to the main looper 100 ms to run before the test reads
        // the player.
        AppRun.advance(100);
    }

    /** The Android MediaPlayer under the service's ijk stand-in. */
    private static ShadowMediaPlayer player(MediaAudioService service) throws Exception {
        // getDeclaredField sees only fields the class declares itself, so the lookup names the
        // base service class that holds the player, not MediaAudioService.
        java.lang.reflect.Field f = com.quavedor.shape.service.MediaPlayBaseService.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        Object ijk = f.get(service);
        // The object in mediaPlayer keeps the Android MediaPlayer in its own private field, which
        // is what Robolectric shadows.
        java.lang.reflect.Field p = ijk.getClass().getDeclaredField("player");
        p.setAccessible(true);
        return shadowOf((android.media.MediaPlayer) p.get(ijk));
    }
}
