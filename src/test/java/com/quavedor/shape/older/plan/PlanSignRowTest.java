/*
 * Stores one resource row for plan 112, day 1, then launches the task screen for it on a 360x640
 * dp xhdpi configuration. It checks that the sign row is visible, has height, and ends within the
 * window's decor view. The fixed qualifiers give the layout a phone-sized screen, so the check
 * fails if the row is pushed off the bottom.
 */
package com.quavedor.shape.older.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.plan.PlanImplementActivity;
import com.quavedor.shape.dao.ResourcesDao;
import com.quavedor.shape.dao.db.ResourcesDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The task screen shows its sign row (the way on to the plan's dynamics) on a phone's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlanSignRowTest {

    @Test
    public void taskScreenShowsTheSignRow() throws Exception {
        AppRun.storeSession("13800000000");
        ResourcesDb resource = new ResourcesDb();
        resource.setUserId("1");
        resource.setProgramId("112");
        resource.setDayNum("1");
        resource.setProgramTaskId("1121");
        resource.setResourcesId("2");
        resource.setTaskName("第 1 天：热身与开合跳");
        resource.setUrl(AppRun.server().baseUrl() + "img/media-1011.png");
        resource.setPerformTime("2030-01-01 00:00:00");
        resource.setDurationInSecond("1200");
        resource.setTweetDeadline("2030-01-01 01:20:00");
        // The three extras below name the same plan, user and day as this stored row.
        new ResourcesDao(AppRun.context()).addResources(resource);

        Intent intent = new Intent(AppRun.context(), PlanImplementActivity.class);
        intent.putExtra("implement_plan_id", "112");
        intent.putExtra("implement_user_id", "1");
        intent.putExtra("implement_day_num", "1");
        Activity activity = AppRun.launch(intent);
        View sign = activity.findViewById(R.id.ll_plan_implement_sign);
        assertEquals(View.VISIBLE, sign.getVisibility());
        // getBottom is measured from the view's parent, so the decor height serves only as an
        // upper bound, not as an exact screen position.
        assertTrue(sign.getHeight() > 0 && sign.getBottom() <= activity.getWindow().getDecorView().getHeight());
    }
}
