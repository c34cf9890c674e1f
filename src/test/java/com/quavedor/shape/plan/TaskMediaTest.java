package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanTaskDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A plan task's media: the task's audio (mediaTpye "2") brings up the audio bar over its picture ("3"); a video ("1") plays in their place. */
@RunWith(RobolectricTestRunner.class)
public class TaskMediaTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /** Task 1011 of the joined plan 101, opened as PlanTaskFragment opens it, once its title shows. */
    private static Activity openTask() throws Exception {
        Intent intent = new Intent(AppRun.context(), PlanTaskDetailActivity.class);
        intent.putExtra("planId", "101");
        intent.putExtra("intent_plan_task_id", "1011");
        intent.putExtra("intent_plan_is_add", "1");
        Activity task = AppRun.launch(intent);
        assertTrue(PlanTest.shows(task, R.id.tv_plan_task_name, "第 1 天：热身与开合跳"));
        return task;
    }

    @Test
    public void taskWithAudioShowsTheAudioBar() throws Exception {
        // The task's audio plays, as the player finds it on a phone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/media/1011.mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        Activity task = openTask();
        assertEquals(View.VISIBLE, task.findViewById(R.id.ll_plan_task_audio_player).getVisibility());
        assertEquals(View.GONE, task.findViewById(R.id.plan_app_video_box).getVisibility());
    }

    @Test
    public void taskWithVideoPictureAndAudioPlaysTheVideo() throws Exception {
        // A task with all three kinds of media: the video plays in place of picture and audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        JsonArray resources = AppRun.server().store().first("programTasks", "id", "1011").getAsJsonArray("resources");
        JsonObject video = new JsonObject();
        video.addProperty("mediaTpye", "1");
        video.addProperty("url", "http://127.0.0.1/media/1011.mp4");
        resources.add(video);
        try {
            Activity task = openTask();
            assertEquals(View.VISIBLE, task.findViewById(R.id.plan_app_video_box).getVisibility());
        } finally {
            resources.remove(video);
        }
    }
}
