/*
 * Adds one unpinned topic to the server's "topics" list and walks the path a manager takes to pin
 * it: the topic list, the topic's detail screen, the manage popup and its pin button. It then
 * checks for the success toast and that the stored topic's is_top now reads "1". The added topic
 * is taken out again in a finally block, so a failed assertion still leaves the list as it was.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A group's manager pins a member's topic from its detail screen (space/TopicSetTop). */
@RunWith(RobolectricTestRunner.class)
public class TopicPinTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000002"); // 安然瑜伽, the manager of 晨练瑜伽小组
    }

    @After
    public void settle() {
        // Runs after each test, pass or fail, and leaves the cleanup of what the opened screens
        // left behind to Star.settle.
        Star.settle();
    }

    @Test
    public void managerPinsAMembersTopic() throws Exception {
        // is_top starts at "0", so the final check can only pass if the pin request changed this
        // object.
        final JsonObject topic = JsonParser.parseString("{\"id\": \"91\", \"group_id\": \"1\", \"user_id\": \"1\","
                + " \"title\": \"周末山间晨练\", \"content\": \"香山脚下做了一组拉伸。\", \"images_json\": [],"
                + " \"creat_time\": \"2024-01-02 00:30:00\", \"read\": \"0\", \"is_top\": \"0\", \"praisers\": []}").getAsJsonObject();
        AppRun.server().store().list("topics").add(topic);
        try {
            final Activity main = Star.openStarTab();
            assertTrue(AppRun.await(() -> Star.shows(main, "周末山间晨练"), 10000));
            Star.findText(main.getWindow().getDecorView(), "周末山间晨练").performClick();
            // Robolectric records the intent from the click instead of starting the activity, so
            // the test takes that intent and launches the detail screen itself.
            final Activity detail = AppRun.launch(AppRun.nextStarted());
            assertTrue(AppRun.await(() -> detail.findViewById(R.id.iv_dynamic_mng).isShown(), 10000));
            detail.findViewById(R.id.iv_dynamic_mng).performClick();
            // The manage icon opens a PopupWindow, not a new screen, so the menu comes from
            // Robolectric's record of the latest popup window.
            PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Button pin = (Button) menu.getContentView().findViewById(R.id.bt_topic_top);
            assertEquals("置顶", pin.getText().toString());
            AppRun.advance(10);
            pin.performClick();
            assertTrue(AppRun.await(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
            // Reads the same JsonObject that was added to the store, so this passes only if the
            // server updated that stored object in place.
            assertEquals("1", topic.get("is_top").getAsString());
        } finally {
            // List.remove uses equals, which for a Gson JsonObject compares content, so this takes
            // out the seeded topic even after its is_top changed.
            AppRun.server().store().list("topics").remove(topic);
        }
    }
}
