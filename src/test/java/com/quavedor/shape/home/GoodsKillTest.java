/*
 * Robolectric tests of the flash-sale screen, run with a signed-in session against the shared stub
 * server. One test lets the countdown tick, then checks that the buy button starts the course
 * screen for the first sale's course. The other empties the server's sale list in place and
 * restores it in a finally block, because the store is shared by every test in the run.
 */
package com.quavedor.shape.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flash sale: the running sale from the server counts down; buying opens the course to pay for. */
@RunWith(RobolectricTestRunner.class)
public class GoodsKillTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppRun.server().store();
        // A session for this phone number is in place before any screen starts.
        AppRun.storeSession("13800000000");
    }

    @Test
    public void runningSaleCountsDownAndBuyOpensTheCourse() throws Exception {
        final Activity kill = AppRun.launch(new Intent(AppRun.context(), GoodsKillActivity.class));
        // The no-data view goes away once a non-empty sale list has arrived.
        assertTrue("sales shown", AppRun.await(() ->
                kill.findViewById(R.id.tv_nodata).getVisibility() == View.GONE, 10000));
        // Moving the clock just past one second lets the countdown tick once and write its state
        // label.
        AppRun.advance(1100);
        assertEquals("距结束还剩", ((TextView) kill.findViewById(R.id.tv_goodskill_state)).getText().toString());

        kill.findViewById(R.id.btn_goodskill_buy).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(CourseIntroduceActivity.class.getName(), next.getComponent().getClassName());
        // The first stored sale is the one the buy button must act on.
        JsonObject sale = store.list("sales").get(0).getAsJsonObject();
        assertEquals(Store.str(sale, "courseId"), next.getStringExtra("courseId"));
    }

    @Test
    public void buyWithNoSalesOpensNothing() throws Exception {
        JsonArray sales = store.list("sales");
        // The array is emptied in place rather than replaced, because the server answers from this
        // same instance; the deep copy keeps the seed for the restore.
        JsonArray saved = sales.deepCopy();
        while (sales.size() > 0) sales.remove(0);
        try {
            final Activity kill = AppRun.launch(new Intent(AppRun.context(), GoodsKillActivity.class));
            assertTrue("no sales shown", AppRun.await(() ->
                    kill.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE, 10000));
            kill.findViewById(R.id.btn_goodskill_buy).performClick();
            // A null result means the click started no screen.
            assertNull(AppRun.nextStarted());
        } finally {
            // Restored even when an assertion fails, so later tests sharing the server still see
            // the sales.
            sales.addAll(saved);
        }
    }
}
