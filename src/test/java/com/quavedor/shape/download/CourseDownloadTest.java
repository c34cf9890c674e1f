package com.quavedor.shape.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.download.manager.DownloadItems;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineVideoActivity;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.module.download.activity.OfflineActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.service.DownloadCourseService;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Downloading lessons from a course's introduction: 下载, 全选, 下载所选, then the downloads list. */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadTest {

    private JsonObject added;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        SpUtils.put("last_user_id", "1");
        // A new process opens the database afresh (the helper is a process-wide singleton).
        java.lang.reflect.Field helper = com.quavedor.shape.local.DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        DownloadItems.getInstance().clearAll();
        ConnectivityManager cm = (ConnectivityManager) AppRun.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        // A lesson of the test's own, open to every user, beside the seed's (7001 open, 7002-7003 bought only).
        added = new JsonObject();
        for (String[] f : new String[][]{{"id", "7004"}, {"courseId", "107"}, {"seq", "4"}, {"chapter", "进阶"},
                {"title", "晨起唤醒"}, {"mediaType", "audio"}, {"length", "6"}, {"fileSize", "20"}, {"summary", "醒来先深呼吸。"},
                {"viewedNum", "3"}, {"free", "0"}, {"locked", "0"}}) {
            added.addProperty(f[0], f[1]);
        }
        AppRun.server().store().list("lessons").add(added);
    }

    @After
    public void giveBack() throws Exception {
        AppRun.server().store().list("lessons").remove(added);
        // The local file server's port is the same in every sandbox: it is let go as the screens do.
        com.quavedor.shape.common.LocalMediaServer.release();
    }

    private static File playlist(String lessonId) {
        return new File(Environment.getExternalStorageDirectory(), "ChenZao/1/107/" + lessonId + "/course" + lessonId + ".m3u8");
    }

    /** Opens the course's page and chooses all its lessons for download. */
    private static void downloadAll(String courseId) throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
        intent.putExtra("courseId", courseId);
        chooseAll(AppRun.launch(intent));
    }

    /** On the course's page: 下载, 全选, 下载所选. */
    private static void chooseAll(final Activity page) throws Exception {
        final PopupWindow[] popup = new PopupWindow[1];
        assertTrue("selection opens once the lessons are in", AppRun.await(() -> {
            page.findViewById(R.id.ll_course_download).performClick();
            popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup[0] != null && popup[0].isShowing();
        }, 10000));
        popup[0].getContentView().findViewById(R.id.tv_courses_select_all).performClick();
        popup[0].getContentView().findViewById(R.id.tv_courses_download_all).performClick();
    }

    /** The page hands the course's record to DownloadCourseService, run here as Android runs it. */
    private static void saveCourse() throws Exception {
        final Intent[] save = new Intent[1];
        assertTrue(AppRun.await(() -> (save[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null, 10000));
        Robolectric.buildIntentService(DownloadCourseService.class, save[0]).create().handleIntent();
    }

    /** The course's downloads list, once its lessons are done: a tap on the first; what it opens. */
    private static Intent playFirst(Intent list, int done, Class<?> screen) throws Exception {
        Activity downloads = AppRun.launch(list);
        final RecyclerView finished = (RecyclerView) downloads.findViewById(R.id.rlv_download_finish);
        assertTrue("packages done", AppRun.await(() -> finished.getChildCount() == done, 15000));
        finished.getChildAt(0).findViewById(R.id.ll_item_click).performClick();
        return started(screen);
    }

    /** The local file server's answer to a player: the lesson's playlist, then each segment it names, resolved against it. */
    private static void assertServed(String courseId, String lessonId) throws Exception {
        URL playlist = new URL("http://localhost:8223/1/" + courseId + "/" + lessonId + "/course" + lessonId + ".m3u8");
        for (String line : fetch(playlist).split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                fetch(new URL(playlist, line));
            }
        }
    }

    private static String fetch(URL url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        assertEquals(url.toString(), 200, connection.getResponseCode());
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Hands the audio service each command that the app started for it, as Android does. */
    private static ServiceController<MediaAudioService> deliver(ServiceController<MediaAudioService> service) throws Exception {
        AppRun.await(() -> false, 300);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (MediaAudioService.class.getName().equals(i.getComponent().getClassName())) {
                service = service != null ? service : Robolectric.buildService(MediaAudioService.class, i).create();
                service.withIntent(new Intent(i)).startCommand(0, 1);
            }
        }
        return service;
    }

    /** The app's next request to open the screen (other requests before it passed over). */
    private static Intent started(Class<?> screen) throws Exception {
        final Intent[] next = new Intent[1];
        assertTrue(screen.getSimpleName(), AppRun.await(() -> (next[0] = AppRun.nextStarted()) != null
                && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()), 5000));
        return next[0];
    }

    @Test
    public void chosenLessonsAreDownloadedAndPlayOffline() throws Exception {
        downloadAll("107");

        // Only the lessons this user may play come back: the seed's 7001 and the test's 7004.
        LessonOfflineDao dao = new LessonOfflineDao(AppRun.context());
        assertTrue(AppRun.await(() -> playlist("7001").exists() && playlist("7004").exists(), 15000));
        assertEquals(1, dao.queryLessonOfflineOneItem("107", "7004", "1").size());
        assertTrue(dao.queryLessonOfflineOneItem("107", "7002", "1").isEmpty());

        Intent list = new Intent(AppRun.context(), DownloadsActivity.class);
        list.putExtra("courseId", "107");
        list.putExtra("intent_use_money_buy", "0");
        AppRun.launch(playFirst(list, 2, CourseOfflineAudioActivity.class));
    }

    /** The course's page closes after 下载, 全选, 下载所选, though some chosen lessons got no download. */
    @Test
    public void coursePageClosesAfterTheChosenLessonsAreQueued() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
        intent.putExtra("courseId", "107");
        ActivityController<CourseIntroduceActivity> controller = Robolectric.buildActivity(CourseIntroduceActivity.class, intent).setup();
        chooseAll(controller.get());
        assertTrue(AppRun.await(() -> playlist("7001").exists() && playlist("7004").exists(), 15000));
        controller.pause().stop().destroy();
    }

    @Test
    public void lessonOfACourseBoughtWithCoinsPlaysOfflineForANonMember() throws Exception {
        downloadAll("110");
        saveCourse();
        // The me tab stores the membership (none), then 下载 and the course.
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.ctl_home_tab)).setCurrentTab(3);
        assertTrue(AppRun.await(() -> "-1".equals(SpUtils.getString("user_is_vip", "")), 10000));
        main.findViewById(R.id.rl_me_downloads).performClick();
        final RecyclerView courses = (RecyclerView) AppRun.launch(started(OfflineActivity.class)).findViewById(R.id.rlv_course_download);
        assertTrue(AppRun.await(() -> courses.getChildCount() == 1, 5000));
        courses.getChildAt(0).findViewById(R.id.ll_download_offline_item).performClick();
        Intent open = playFirst(started(DownloadsActivity.class), 3, CourseOfflineAudioActivity.class);
        assertEquals("1101", open.getStringExtra("intent_lesson_id"));
        // The offline screen and the audio service play the lesson, then the next and the one before
        // it, from the local file server; a player fetches the address it is handed at once.
        final int[] refused = {0};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            refused[0] += com.quavedor.shape.common.LocalMediaServer.isRunning() ? 0 : 1;
            return new ShadowMediaPlayer.MediaInfo(600000, 0);
        });
        Activity lesson = AppRun.launch(open);
        AppRun.onTop(lesson);
        ServiceController<MediaAudioService> service = deliver(null);
        assertServed("110", "1101");
        lesson.findViewById(R.id.iv_course_detail_audio_offline_lesson_forward).performClick();
        deliver(service);
        assertEquals("碳水不是敌人", ((android.widget.TextView) lesson.findViewById(R.id.tv_course_detail_audio_offline_title)).getText().toString());
        assertServed("110", "1102");
        lesson.findViewById(R.id.iv_course_detail_audio_offline_lesson_backward).performClick();
        deliver(service);
        assertServed("110", "1101");
        assertEquals("addresses handed over while the server was off", 0, refused[0]);
        service.destroy();
    }

    @Test
    public void downloadedVideoLessonPlaysFromTheLocalServer() throws Exception {
        downloadAll("103");
        saveCourse();
        Intent list = new Intent(AppRun.context(), DownloadsActivity.class);
        list.putExtra("courseId", "103");
        AppRun.launch(playFirst(list, 2, CourseOfflineVideoActivity.class));
        assertServed("103", "3001");
    }

    @Test
    public void audioLessonScreenQueuesTheLessonsPackage() throws Exception {
        // The audio screen of a lesson of a bought course, as the course's lesson list opens it.
        Intent intent = new Intent(AppRun.context(), com.quavedor.shape.module.course.activity.CourseDetailAudioActivity.class);
        intent.putExtra("courseId", "110");
        intent.putExtra("intent_lesson_id", "1102");
        intent.putExtra("intent_audio_repeat", true);
        intent.putExtra("intent_lesson_title", "碳水不是敌人");
        final Activity page = AppRun.launch(intent);
        assertTrue(AppRun.await(() -> "碳水不是敌人".contentEquals(
                ((android.widget.TextView) page.findViewById(R.id.tv_course_detail_audio_title)).getText()), 10000));
        AppRun.await(() -> false, 500); // the course's own answer (bought) is in
        page.findViewById(R.id.ll_course_audio_download).performClick();
        // course/MediaDownloadUrl names the package, which is queued and fetched.
        assertTrue(AppRun.await(() -> com.lzy.okserver.OkDownload.getInstance().getTask("1&110&1102&") != null, 10000));
        assertTrue(AppRun.await(() -> new LessonOfflineDao(AppRun.context()).queryLessonOfflineOneItem("110", "1102", "1").size() == 1, 10000));
    }
}
