/*
 * Exercises lesson downloads for course 110 under Robolectric. queueLesson saves the course
 * through DownloadCourseService, adds the lesson row with LessonOfflineDao, and starts an
 * OkDownload task with a DownloadZipListener registered, after which the tests expect the lesson's
 * hls files on disk. The tests then drive DownloadsActivity, OfflineActivity,
 * CourseOfflineAudioActivity and MainActivity, waiting with AppRun.await for files, database rows
 * or list children. setUp nulls the database helper's static instance and clears DownloadItems, so
 * state kept in static fields does not carry over between tests; click re-enables ButterKnife's
 * debounce before each tap.
 */
package com.quavedor.shape.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.download.manager.DownloadItems;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseOfflineEntity;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.download.DownloadZipListener;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.module.download.activity.OfflineActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.service.DownloadCourseService;
import com.quavedor.shape.util.SpUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Lesson downloads (queue, progress, pause, resume, cancel), the lists, offline playback, the app update. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Every test works on course 110; lessonDir, the saved course and the intents all build on it.
     */
    private static final String COURSE = "110";

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        SpUtils.put("last_user_id", "1");
        // Nulling the static instance makes the next database access begin with no helper, as a
        // fresh process would.
        forgetDatabaseHelper();
        // DownloadItems is a singleton; clearing it keeps items from earlier tests out of the
        // lists.
        DownloadItems.getInstance().clearAll();
    }

    /** A new process opens the database afresh (the helper is a process-wide singleton). */
    private static void forgetDatabaseHelper() throws Exception {
        java.lang.reflect.Field helper = com.quavedor.shape.local.DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    private static String lessonDir(String lessonId) {
        // Example: lesson 1101 gives <external storage>/ChenZao/1/110/1101, where the 1 matches
        // the user id "1" set on the row and in the tag.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/ChenZao/1/" + COURSE + "/" + lessonId;
    }

    /**
     * Saves the course and queues one lesson package as the course screens do
     * (CourseIntroduceActivity/CourseAllActivity: DownloadCourseService, the lesson row, the queue).
     */
    private com.lzy.okserver.download.DownloadTask queueLesson(String lessonId) throws Exception {
        String base = AppRun.server().baseUrl();
        CourseOfflineEntity course = new CourseOfflineEntity();
        course.setCourseId(COURSE);
        course.setTitle("营养素小课堂");
        course.setSubtitle("蛋白质、碳水与脂肪");
        course.setCoverV160(base + "files/img/course-102.png");
        course.setAuthorId("3");
        course.setAuthorName("安然瑜伽");
        course.setAuthorPicture(base + "files/img/author-2.png");
        course.setTotal("3");
        course.setIsBuy("1");
        course.setUseMoneyBuy("0");
        // The course record goes through the service first, run synchronously by handleIntent, so
        // the course is stored before its lesson row is added.
        Intent save = new Intent(AppRun.context(), DownloadCourseService.class);
        save.putExtra("intent_offline_course", course);
        Robolectric.buildIntentService(DownloadCourseService.class, save).create().handleIntent();

        LessonOfflineDb row = new LessonOfflineDb();
        row.setCourseId(COURSE);
        row.setLessonId(lessonId);
        row.setLessonTitle("第" + lessonId + "课");
        row.setLessonTime("10:00");
        // The sequence is the id after its first three characters: 1101 gives "1", 1102 gives "2".
        row.setLessonSeq(lessonId.substring(3));
        row.setLessonMediaType("audio");
        row.setLessonUserId("1");
        String url = base + "files/lessons/" + COURSE + "-" + lessonId + ".zip";
        row.setLessonMediaUrl(url);
        // The folder is set on the shared OkDownload instance just before the request, so each
        // queued lesson's zip is saved under its own directory.
        com.lzy.okserver.OkDownload.getInstance().setFolder(lessonDir(lessonId));
        new LessonOfflineDao(AppRun.context()).addLessonOffline(row);
        // The tag joins user id, course and lesson, each followed by &, e.g. "1&110&1101&"; the
        // file name is the same string with ".zip" appended.
        String tag = "1&" + COURSE + "&" + lessonId + "&";
        return com.lzy.okserver.OkDownload.request(tag, com.lzy.okgo.OkGo.get(url))
                .priority(1)
                .fileName(tag + ".zip")
                .register(new DownloadZipListener("CourseDownloadFinishListener", "1", COURSE, lessonId))
                .start();
    }

    private static Intent downloadsIntent() {
        Intent intent = new Intent(AppRun.context(), DownloadsActivity.class);
        intent.putExtra("courseId", COURSE);
        // "0" matches setUseMoneyBuy("0") on the course that queueLesson saves.
        intent.putExtra("intent_use_money_buy", "0");
        return intent;
    }

    private static Activity downloads() throws Exception {
        return AppRun.launch(downloadsIntent());
    }

    private static RecyclerView list(Activity activity, int id) throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(id);
        // Waits up to 10 s until at least one row is laid out, so callers can take getChildAt(0)
        // straight away.
        assertTrue(AppRun.await(() -> list.getChildCount() > 0, 10000));
        return list;
    }

    @Test
    public void courseWithoutAuthorPictureGetsItsCover() throws Exception {
        // As CourseIntroduceActivity hands a course on: fields it has no value for stay unset.
        CourseOfflineEntity course = new CourseOfflineEntity();
        course.setCourseId(COURSE);
        course.setTitle("营养素小课堂");
        course.setCoverV160(AppRun.server().baseUrl() + "files/img/course-102.png");
        Intent save = new Intent(AppRun.context(), DownloadCourseService.class);
        save.putExtra("intent_offline_course", course);
        // Only id, title and cover are set; the cover must still be saved under the hidden
        // .nomedia folder.
        Robolectric.buildIntentService(DownloadCourseService.class, save).create().handleIntent();
        // Example for course 110: ChenZao/.nomedia/course&110/course&offline110.png.
        final File cover = new File(Environment.getExternalStorageDirectory(), "ChenZao/.nomedia/course&" + COURSE + "/course&offline" + COURSE + ".png");
        assertTrue("cover fetched", AppRun.await(cover::exists, 10000));
    }

    @Test
    public void lessonDownloadPausesResumesAndIsUnpacked() throws Exception {
        queueLesson("1101");
        Activity activity = downloads();
        final RecyclerView downloading = list(activity, R.id.rlv_downloading);
        final TextView pause = (TextView) downloading.getChildAt(0).findViewById(R.id.tv_offline_downloading_pause);
        // The label reads 暂停 while downloading and 继续 while paused; each click toggles between
        // them.
        assertTrue(AppRun.await(() -> "暂停".equals(pause.getText().toString()), 5000));
        click(pause);
        assertTrue(AppRun.await(() -> "继续".equals(pause.getText().toString()), 5000));
        // The second click resumes, after which the download must finish and the playlist appear.
        click(pause);
        final File playlist = new File(lessonDir("1101"), "hls/course1101.m3u8");
        assertTrue(AppRun.await(playlist::exists, 15000));
        // After the pause and resume, the first segment must have its full size of 262144 bytes.
        assertEquals(262144, new File(lessonDir("1101"), "hls/1101-0.ts").length());
    }

    @Test
    public void cancelAllStopsAndDeletesTheDownload() throws Exception {
        com.lzy.okserver.download.DownloadTask task = queueLesson("1103");
        Activity activity = downloads();
        list(activity, R.id.rlv_downloading);
        // Opens the list's menu, a PopupWindow, whose cancel button cancels all downloads.
        click(activity.findViewById(R.id.iv_downloads_list));
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.btn_download_cancel));
        // The tag is read from the task queueLesson returned; the task must be gone from
        // OkDownload once cancelled.
        assertTrue(AppRun.await(() -> com.lzy.okserver.OkDownload.getInstance().getTask(task.progress.tag) == null, 5000));
        // A further 1500 ms lets pending work run before checking that no playlist was written.
        AppRun.advance(1500);
        assertFalse(new File(lessonDir("1103"), "hls/course1103.m3u8").exists());
    }

    @Test
    public void downloadedLessonPlaysOfflineAndIsDeleted() throws Exception {
        queueLesson("1102");
        // The row is only in the finished list once the playlist exists, so the test waits for it
        // before opening the screen.
        assertTrue(AppRun.await(() -> new File(lessonDir("1102"), "hls/course1102.m3u8").exists(), 15000));
        Activity activity = downloads();
        RecyclerView downloaded = list(activity, R.id.rlv_download_finish);
        click(downloaded.getChildAt(0).findViewById(R.id.ll_item_click));
        final Intent[] next = new Intent[1];
        assertTrue(AppRun.await(() -> (next[0] = AppRun.nextStarted()) != null, 5000));
        assertEquals(CourseOfflineAudioActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(AppRun.launch(next[0]));

        // Delete is tapped, the row's checkbox ticked, and delete tapped again, each tap followed
        // by 100 ms; after that both the row and the playlist must be gone.
        click(activity.findViewById(R.id.tv_downloads_delete));
        AppRun.advance(100);
        click(downloaded.getChildAt(0).findViewById(R.id.cb_download_finish));
        click(activity.findViewById(R.id.tv_downloads_delete));
        AppRun.advance(100);
        assertTrue(AppRun.await(() -> new LessonOfflineDao(AppRun.context())
                .queryLessonOfflineOneItem(COURSE, "1102", "1").isEmpty(), 5000));
        assertFalse(new File(lessonDir("1102"), "hls/course1102.m3u8").exists());
    }

    @Test
    public void leavingWhileATappedLessonIsPreparedOpensNothing() throws Exception {
        queueLesson("1102");
        assertTrue(AppRun.await(() -> new File(lessonDir("1102"), "hls/course1102.m3u8").exists(), 15000));
        ActivityController<DownloadsActivity> screen = Robolectric.buildActivity(DownloadsActivity.class, downloadsIntent()).setup();
        RecyclerView downloaded = list(screen.get(), R.id.rlv_download_finish);
        final Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions on any thread are recorded instead of ending the run; the earlier
        // handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // The lesson is still being prepared when the user leaves: the preparing thread's first
            // read of the app's settings waits until the screen is gone.
            java.lang.reflect.Field lock = Class.forName("android.app.SharedPreferencesImpl").getDeclaredField("mLock");
            lock.setAccessible(true);
            // Holding the SharedPreferences object's mLock makes reads that need it wait until
            // this block ends, so the tap, the back press and the destroy all happen while the
            // preparing thread waits.
            synchronized (lock.get(AppRun.context().getSharedPreferences(SpUtils.FILE_NAME, android.content.Context.MODE_PRIVATE))) {
                click(downloaded.getChildAt(0).findViewById(R.id.ll_item_click));
                screen.get().onBackPressed();
                screen.pause().stop().destroy();
            }
            // This path has no hls folder: preparation must still write course1102.m3u8 at the
            // lesson's top level after the screen is gone.
            assertTrue(AppRun.await(() -> new File(lessonDir("1102"), "course1102.m3u8").exists(), 10000));
            // A pause of up to 1000 ms that ends early if a crash was recorded.
            AppRun.await(() -> crash[0] != null, 1000);
            assertNull(String.valueOf(crash[0]), crash[0]);
            // Once the screen is gone, nothing may have been started.
            assertNull(AppRun.nextStarted());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void reversedOfflineListOpensTheTappedLesson() throws Exception {
        queueLesson("1101");
        queueLesson("1102");
        assertTrue(AppRun.await(() -> new File(lessonDir("1101"), "hls/course1101.m3u8").exists()
                && new File(lessonDir("1102"), "hls/course1102.m3u8").exists(), 20000));
        Intent intent = new Intent(AppRun.context(), CourseOfflineAudioActivity.class);
        intent.putExtra("courseId", COURSE);
        intent.putExtra("intent_lesson_id", "1101");
        final Activity player = AppRun.launch(intent);
        // The lesson list opens as a PopupWindow, taken from the application's shadow.
        click(player.findViewById(R.id.ll_course_detail_audio_offline_list));
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final RecyclerView lessons = (RecyclerView) popup.getContentView().findViewById(R.id.lv_course_audio_list_total);
        assertTrue(AppRun.await(() -> lessons.getAdapter() != null, 5000));
        // The order button reverses the list, so the row is then found by its title, not by
        // position.
        click(popup.getContentView().findViewById(R.id.iv_course_audio_list_order));
        final android.view.View[] row = new android.view.View[1];
        assertTrue("lessons listed", AppRun.await(() -> {
            for (int i = 0; i < lessons.getChildCount(); i++) {
                if ("第1102课".contentEquals(((TextView) lessons.getChildAt(i).findViewById(R.id.tv_course_list_name_all)).getText())) {
                    row[0] = lessons.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 5000));
        click(row[0].findViewById(R.id.ll_course_list_item_all));
        assertTrue("tapped lesson shown", AppRun.await(() -> "第1102课".contentEquals(
                ((TextView) player.findViewById(R.id.tv_course_detail_audio_offline_title)).getText()), 5000));
        // The download manager keeps finished tasks by tag; the next test queues 1101 afresh.
        com.lzy.okserver.OkDownload.getInstance().removeAll();
    }

    @Test
    public void offlinePlayerOfALessonNotOnTheDeviceCloses() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseOfflineAudioActivity.class);
        intent.putExtra("courseId", COURSE);
        intent.putExtra("intent_lesson_id", "1103");
        intent.putExtra("intent_lesson_title", "聪明吃脂肪");
        // The whole lifecycle runs for a lesson that was never downloaded; the test passes if no
        // exception escapes.
        Robolectric.buildActivity(CourseOfflineAudioActivity.class, intent).setup().pause().stop().destroy();
    }

    @Test
    public void offlineListIsKeptAcrossRestartAndOpensTheCourseDownloads() throws Exception {
        queueLesson("1102");
        // Nulling the helper after queueing mimics a restart, so the offline list must come from
        // what was stored.
        forgetDatabaseHelper();
        Activity offline = AppRun.launch(new Intent(AppRun.context(), OfflineActivity.class));
        RecyclerView courses = list(offline, R.id.rlv_course_download);
        click(courses.getChildAt(0).findViewById(R.id.ll_download_offline_item));
        Intent next = AppRun.nextStarted();
        assertEquals(DownloadsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(COURSE, next.getStringExtra("courseId"));
    }

    @Test
    public void forcedUpdateDownloadsTheAppFromServer() throws Exception {
        // config is changed in place, and forceUpdate is set back to "0" in finally so later tests
        // do not see a forced update.
        JsonObject config = AppRun.server().store().object("config");
        config.addProperty("forceUpdate", "1");
        config.addProperty("downloadUrl", AppRun.server().baseUrl() + "files/app/shape-latest.apk");
        try {
            final Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
            assertTrue(AppRun.await(() -> main.getFragmentManager().findFragmentByTag("downloadDialogFragment") != null
                    && main.getFragmentManager().findFragmentByTag("downloadDialogFragment").getView() != null, 10000));
            android.view.View dialog = main.getFragmentManager().findFragmentByTag("downloadDialogFragment").getView();
            click(dialog.findViewById(R.id.bt_download_agree));
            final File apk = new File(Environment.getExternalStorageDirectory(), "download/chenzao.apk");
            // The app must kill its own process after the download; ShadowProcess records the kill
            // instead of ending the JVM.
            assertTrue(AppRun.await(() -> ShadowProcess.wasKilled(android.os.Process.myPid()), 10000));
            // The downloaded apk must be 65536 bytes, and the next started intent must be
            // ACTION_VIEW.
            assertEquals(65536, apk.length());
            assertEquals(Intent.ACTION_VIEW, AppRun.nextStarted().getAction());
        } finally {
            config.addProperty("forceUpdate", "0");
        }
    }

    /** A tap as a user makes it: ButterKnife's debounce lets one tap through per looper turn. */
    private static void click(android.view.View view) throws Exception {
        // The debounce flag is static; setting it true before each tap lets several taps in one
        // looper turn go through, where otherwise only the first would.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        view.performClick();
    }
}
