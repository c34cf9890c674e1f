/*
 * Walks start steps three to five against the server's user record. Setup takes that record from
 * the server's store and keeps a deep copy. The tests check the app's changes by reading the same
 * live object, and putBack restores its fields afterward so later tests see the original user.
 * Step three lists interests, sends the chosen one with the name, and opens step four. Step four
 * lists recommended entries and leads to step five, whose button opens MainActivity.
 */
package com.quavedor.shape.older.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.start.Start3Activity;
import com.quavedor.shape.activity.start.Start4Activity;
import com.quavedor.shape.activity.start.Start5Activity;
import com.quavedor.shape.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older start steps: interests (through HttpApi to the stub server), recommended angels, done. */
@RunWith(RobolectricTestRunner.class)
public class StartStepsTest {

    private JsonObject user;
    private JsonObject userBefore;

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        // This is the live object held by the store, so changes the server makes to the user show
        // up here.
        user = AppRun.server().store().first("users", "phone", "13800000000");
        // deepCopy keeps nested values from being shared with the live object.
        userBefore = user.deepCopy();
    }

    @After
    public void putBack() {
        // The keys are copied to a new list first, since removing from the JsonObject while
        // iterating its own key set would throw.
        for (String field : new java.util.ArrayList<>(user.keySet())) {
            user.remove(field);
        }
        for (java.util.Map.Entry<String, JsonElement> field : userBefore.entrySet()) {
            // Restoring in place keeps the same object in the store rather than swapping in the
            // copy.
            user.add(field.getKey(), field.getValue());
        }
    }

    @Test
    public void pickedInterestAndNameReachTheServerThenAngelsOpen() throws Exception {
        Intent intent = new Intent(AppRun.context(), Start3Activity.class);
        intent.putExtra("nickName", "新的小林");
        intent.putExtra("avatarUrl", "http://127.0.0.1/avatar/new.png");
        Activity start3 = AppRun.launch(intent);
        final ListView list = (ListView) start3.findViewById(R.id.lv_start3_);
        assertTrue("interests from the server", AppRun.await(() -> list.getAdapter() != null, 10000));
        ListAdapter interests = list.getAdapter();
        // The server supplies five interests; getView builds row 1, the second, without it being
        // on screen.
        assertEquals(5, interests.getCount());
        Button second = (Button) interests.getView(1, null, list).findViewById(R.id.bt_start3);
        assertEquals("增肌", second.getText().toString());
        second.performClick();

        // The screen's own button, which has the same id as the row buttons but is found on the
        // activity, submits the choice.
        start3.findViewById(R.id.bt_start3).performClick();
        assertTrue("next step", AppRun.await(() -> {
            Intent next = AppRun.nextStarted();
            return next != null && Start4Activity.class.getName().equals(next.getComponent().getClassName());
        }, 10000));
        assertEquals("新的小林", user.get("nickname").getAsString());
        // The stored interests become a JSON array holding just the picked one.
        assertEquals("[\"增肌\"]", user.get("interests").toString());
    }

    @Test
    public void recommendedAngelsShownThenLastStepThenMain() throws Exception {
        Activity start4 = AppRun.launch(new Intent(AppRun.context(), Start4Activity.class));
        final ListView list = (ListView) start4.findViewById(R.id.lv_start4);
        assertTrue("angels from the server", AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));
        String first = String.valueOf(list.getAdapter().getItem(0));
        // Either of two names is accepted as the start of the first entry.
        assertTrue(first, first.startsWith("周老师") || first.startsWith("安然瑜伽"));

        start4.findViewById(R.id.bt_start4).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(Start5Activity.class.getName(), next.getComponent().getClassName());
        Activity start5 = AppRun.launch(next);
        start5.findViewById(R.id.bt_start5).performClick();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // Step five must finish as it opens the main screen.
        assertTrue(start5.isFinishing());
    }

    @Test
    public void backClosesTheInterestsStep() throws Exception {
        Activity start3 = AppRun.launch(new Intent(AppRun.context(), Start3Activity.class));
        View back = start3.findViewById(R.id.iv_back_start3);
        back.performClick();
        assertTrue(start3.isFinishing());
    }
}
