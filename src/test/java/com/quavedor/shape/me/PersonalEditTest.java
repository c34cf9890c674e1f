/*
 * Checks that the personal data screen, opened from the me tab, shows user "1"'s values from the
 * server row. The test waits for the nickname row to match, which means the screen has been
 * filled. It then compares sex, birthday, height, introduction and targets without further
 * waiting. The server and session are set up inside the test because the class has no @Before.
 */
package com.quavedor.shape.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal data (the me tab's edit entry) shows the user's current data when it opens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalEditTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheUsersData() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        final Activity edit = MeTabTest.openFromMeTab(R.id.ll_me_edit);
        final JsonObject user = MeTabTest.user();
        // Once the nickname matches, the other rows are taken to be filled from the same answer,
        // so they are read without waiting.
        assertTrue("nick name", AppRun.await(() ->
                user.get("nickname").getAsString().equals(text(edit, R.id.tv_my_info_nickname)), 10000));
        // A sex value of "1" shows "男"; any other value shows "女".
        assertEquals("1".equals(user.get("sex").getAsString()) ? "男" : "女", text(edit, R.id.tv_my_info_sex));
        assertEquals(user.get("birthday").getAsString(), text(edit, R.id.tv_my_info_birthday));
        assertEquals(user.get("height").getAsString(), text(edit, R.id.tv_my_info_height));
        assertEquals(user.get("aboutMe").getAsString(), text(edit, R.id.tv_my_info_introduce));
        // Builds the expected targets text by joining the interests, each followed by one space;
        // two interests give a trailing space.
        StringBuilder targets = new StringBuilder();
        for (com.google.gson.JsonElement target : user.getAsJsonArray("interests")) {
            targets.append(target.getAsString()).append(" ");
        }
        assertEquals(targets.toString(), text(edit, R.id.tv_my_info_target));
        AppRun.screenshot(edit, "personal-edit");
    }
}
