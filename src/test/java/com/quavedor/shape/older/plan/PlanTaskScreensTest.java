/*
 * Tests the screens for doing a task. The web task screen and the native task screen both lead to
 * PlanDynamicActivity through their sign rows. With no stored rows, the native screen falls back
 * to the server's day task. The execute, video, picture, camera and image screens must close on
 * their back or done controls. The stub server is shared by the whole run, so setUp deep-copies
 * the enrollments and user 1, and putBack restores both in place afterwards.
 */
package com.quavedor.shape.older.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.plan.PlanCameraActivity;
import com.quavedor.shape.activity.plan.PlanDynamicActivity;
import com.quavedor.shape.activity.plan.PlanExecuteTaskActivity;
import com.quavedor.shape.activity.plan.PlanExecuteTaskHorizontalActivity;
import com.quavedor.shape.activity.plan.PlanImageActivity;
import com.quavedor.shape.activity.plan.PlanImplementActivity;
import com.quavedor.shape.activity.plan.PlanPictureActivity;
import com.quavedor.shape.activity.plan.PlanVideoActivity;
import com.quavedor.shape.activity.plan.PlanWebActivity;
import com.quavedor.shape.dao.ResourcesDao;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Doing a plan's task: its web page and its own screen lead to the sign-in; the task's small screens. */
@RunWith(RobolectricTestRunner.class)
public class PlanTaskScreensTest {

    private StubServer server;

    /**
     * Snapshots taken in setUp; because they are deep copies, later edits to the store leave them
     * unchanged.
     */
    private com.google.gson.JsonArray enrollmentsBefore;
    private com.google.gson.JsonObject userBefore;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        AppRun.storeSession("13800000000");
        enrollmentsBefore = server.store().list("enrollments").deepCopy();
        userBefore = server.store().first("users", "user_id", "1").deepCopy();
    }

    /** The server is shared by the whole run: the user's plans and coins are put back. */
    @org.junit.After
    public void putBack() {
        // The store's own array is emptied and refilled rather than replaced, so the restored list
        // is the one the server reads.
        com.google.gson.JsonArray enrollments = server.store().list("enrollments");
        while (enrollments.size() > 0) {
            enrollments.remove(0);
        }
        enrollments.addAll(enrollmentsBefore);
        com.google.gson.JsonObject user = server.store().first("users", "user_id", "1");
        // The keys are copied to a new list first, since removing entries while iterating the live
        // key set would throw.
        for (String field : new java.util.ArrayList<>(user.keySet())) {
            user.remove(field);
        }
        // Puts back every field of the snapshot, so fields a test added are gone and changed ones
        // regain their old values.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : userBefore.entrySet()) {
            user.add(field.getKey(), field.getValue());
        }
    }

    /** The user joined plan 101 yesterday at a time a minute ago, so day 2's task runs now. */
    private void joinedYesterday() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Now minus one day and one minute, in UTC. If it is 10:00:00 now, the start is yesterday
        // at 09:59:00, so day 2's task began a minute ago.
        String start = utc.format(new Date(System.currentTimeMillis() - 24 * 3600_000L - 60_000L));
        JsonObject e = new JsonObject();
        e.addProperty("id", "9901");
        e.addProperty("user_id", "1");
        e.addProperty("programId", "101");
        e.addProperty("betId", "1011");
        // In the yyyy-MM-dd HH:mm:ss text, index 11 onward is the time of day and the first 10
        // characters are the date.
        e.addProperty("performTime", start.substring(11));
        e.addProperty("joinDate", start.substring(0, 10));
        e.addProperty("status", "1");
        server.store().list("enrollments").add(e);
    }

    @Test
    public void webTaskCountsDownAndSignOpensTheDynamics() throws Exception {
        joinedYesterday();
        Intent intent = new Intent(AppRun.context(), PlanWebActivity.class);
        intent.putExtra("implement_plan_id", "101");
        intent.putExtra("implement_user_id", "1");
        intent.putExtra("implement_day_num", "2");
        // web_plan_flag is passed as an int, unlike the string extras before it.
        intent.putExtra("web_plan_flag", 1);
        final Activity activity = AppRun.launch(intent);
        final TextView countDown = (TextView) activity.findViewById(R.id.tv_plan_web_count_down_time);
        // The regex requires three two-digit fields separated by colons, so the test waits until
        // the countdown text has that form.
        assertTrue(AppRun.await(() -> countDown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"), 10000));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_plan_web_sign).getVisibility());

        activity.findViewById(R.id.ll_plan_web_sign).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanDynamicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("dynamic_plan_id"));
        // The test never supplies task 1012; the enrollment names 1011 as its betId, so this id
        // comes from the screen's own lookup of day 2.
        assertEquals("1012", next.getStringExtra("task_id"));
        assertNotNull(AppRun.launch(next));
    }

    @Test
    public void taskScreenShowsTheStoredTaskAndSignOpensTheDynamics() throws Exception {
        ResourcesDb resource = new ResourcesDb();
        resource.setUserId("1");
        resource.setProgramId("112");
        resource.setDayNum("1");
        resource.setProgramTaskId("1121");
        resource.setResourcesId("2");
        resource.setTaskName("第 1 天：热身与开合跳");
        resource.setAbout("热身 5 分钟，开合跳 3 组");
        resource.setUrl(server.baseUrl() + "img/media-1011.png");
        resource.setPerformTime("2030-01-01 00:00:00");
        resource.setDurationInSecond("1200");
        resource.setTweetDeadline("2030-01-01 01:20:00");
        // The row is stored before launch, so the task name can be checked without waiting.
        new ResourcesDao(AppRun.context()).addResources(resource);

        Intent intent = new Intent(AppRun.context(), PlanImplementActivity.class);
        intent.putExtra("implement_plan_id", "112");
        intent.putExtra("implement_user_id", "1");
        intent.putExtra("implement_day_num", "1");
        Activity activity = AppRun.launch(intent);
        assertEquals("第 1 天：热身与开合跳", ((TextView) activity.findViewById(R.id.tv_plan_implement_name)).getText().toString());

        activity.findViewById(R.id.ll_plan_implement_sign).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanDynamicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("112", next.getStringExtra("dynamic_plan_id"));
        // The native task screen also finishes when its sign row opens the dynamics.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void taskScreenWithoutStoredRowsShowsTheDaysTaskFromTheServer() throws Exception {
        // Only an enrollment is added and no resource row is stored, so the day-2 task name has to
        // come from the server and is awaited.
        joinedYesterday();
        Intent intent = new Intent(AppRun.context(), PlanImplementActivity.class);
        intent.putExtra("implement_plan_id", "101");
        intent.putExtra("implement_user_id", "1");
        intent.putExtra("implement_day_num", "2");
        Activity activity = AppRun.launch(intent);
        final TextView name = (TextView) activity.findViewById(R.id.tv_plan_implement_name);
        assertTrue(AppRun.await(() -> "第 2 天：深蹲".contentEquals(name.getText()), 10000));
    }

    @Test
    public void executeScreensPortraitAndLandscapeCloseWithBack() throws Exception {
        // Each type is launched with no extras and must close from its title bar's back button.
        for (Class<?> type : new Class<?>[]{PlanExecuteTaskActivity.class, PlanExecuteTaskHorizontalActivity.class,
                PlanVideoActivity.class}) {
            Activity activity = AppRun.launch(new Intent(AppRun.context(), type));
            com.quavedor.shape.view.MyTitleLayout bar = findTitle(activity.getWindow().getDecorView());
            bar.getIvBack().performClick();
            assertTrue(type.getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Depth-first search of the view tree for the first MyTitleLayout. It returns null if there is
     * none, and the caller would then fail on getIvBack.
     */
    private static com.quavedor.shape.view.MyTitleLayout findTitle(View view) {
        if (view instanceof com.quavedor.shape.view.MyTitleLayout) {
            return (com.quavedor.shape.view.MyTitleLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                com.quavedor.shape.view.MyTitleLayout t = findTitle(g.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void takenPictureIsShownAndTheCameraCloses() throws Exception {
        File file = new File(AppRun.context().getCacheDir(), "taken.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 30 JPEG on disk lets the picture screen load a drawable from the
            // filePath extra.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(AppRun.context(), PlanPictureActivity.class);
        intent.putExtra("filePath", file.getAbsolutePath());
        Activity picture = AppRun.launch(intent);
        assertNotNull(((ImageView) picture.findViewById(R.id.iv_plan_picture_photo)).getDrawable());
        picture.findViewById(R.id.iv_plna_picture_complete).performClick();
        assertTrue(picture.isFinishing());

        // The camera and image screens are checked in the same test: each must finish after a
        // single tap.
        Activity camera = AppRun.launch(new Intent(AppRun.context(), PlanCameraActivity.class));
        camera.findViewById(R.id.iv_plan_camera_close).performClick();
        assertTrue(camera.isFinishing());

        Intent image = new Intent(AppRun.context(), PlanImageActivity.class);
        image.putExtra("url", server.baseUrl() + "img/media-1011.png");
        Activity imageScreen = AppRun.launch(image);
        imageScreen.findViewById(R.id.iv_plan_match_images).performClick();
        assertTrue(imageScreen.isFinishing());
    }
}
