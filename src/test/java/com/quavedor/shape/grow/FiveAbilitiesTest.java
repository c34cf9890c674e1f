/*
 * Adds one ability record to the store's abilityRecords list, stamped with the current time, then
 * opens the growth screen with the extras the grow entry sends. It waits for the trajectory chart
 * to get data, clicks the fifth ability icon, and checks the shown ability name and gain. The
 * record carries abilityKey 5 and scoreIncreased 7, and the test expects these to show as "心态 +7".
 * The finally block removes the record so later tests that read the same store do not see the
 * extra gain.
 */
package com.quavedor.shape.grow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.grow.activity.GrowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The growth trajectory's fifth ability icon: tapped, it shows that ability and today's gain. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FiveAbilitiesTest {

    /**
     * Each test runs signed in: the session is stored for this phone number after AppRun.server()
     * is called.
     */
    @Before
    public void signedIn() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void fifthAbilityShowsTodaysGain() throws Exception {
        JsonObject record = JsonParser.parseString("{\"id\": \"91\", \"user_id\": \"1\", \"abilityKey\": \"5\","
                + " \"objectType\": \"course\", \"objectId\": \"111\", \"objectName\": \"和焦虑做朋友\", \"childName\": \"认识焦虑\","
                + " \"child_order\": \"1\", \"mediaType\": \"audio\", \"about\": \"情绪\", \"actionType\": \"1\", \"target\": \"1\","
                + " \"url\": \"\", \"scoreIncreased\": \"7\"}").getAsJsonObject();
        // createTime is the current time, so the record falls on today; the "today's gain"
        // assertion depends on this.
        record.addProperty("createTime", com.quavedor.shape.server.StartEndpoints.now());
        // Added before launch so the screen's first load already includes it.
        AppRun.server().store().list("abilityRecords").add(record);
        try {
            // The intent MeFragment builds for ll_me_grow.
            Intent intent = new Intent(AppRun.context(), GrowActivity.class);
            intent.putExtra("intent_is_init", "1");
            intent.putExtra("intent_sex", "2");
            final Activity grow = AppRun.launch(intent);
            // Chart data is the signal that the first load has finished; the click waits for it
            // for up to 10000 ms.
            assertTrue(AppRun.await(() -> ((LineChart) grow.findViewById(R.id.lc_grow_ability_chart)).getData() != null, 10000));
            grow.findViewById(R.id.iv_grow_ability_five).performClick();
            assertEquals("心态", ((TextView) grow.findViewById(R.id.tv_grow_ability_name)).getText().toString());
            String gain = ((TextView) grow.findViewById(R.id.tv_grow_ability_increase)).getText().toString();
            // endsWith ignores any leading text in the label; the first argument prints the actual
            // text if the check fails.
            assertTrue(gain, gain.endsWith("心态 +7"));
            AppRun.screenshot(grow, "grow-fifth-ability");
        } finally {
            // Removes the same object that was added, even when an assertion above failed.
            AppRun.server().store().list("abilityRecords").remove(record);
        }
    }
}
