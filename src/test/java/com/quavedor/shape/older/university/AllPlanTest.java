/*
 * Launches the all-plans list and waits until the list inside the pull-to-refresh view has rows
 * beyond its headers. It then checks the first plan row's title. Clicking that row's picture must
 * start PlanActivity with plan id 101.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.AllPlanActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older list of all plans: the plans arrive, and a plan's picture opens it. */
@RunWith(RobolectricTestRunner.class)
public class AllPlanTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void plansListedAndOpened() throws Exception {
        Activity page = AppRun.launch(new Intent(AppRun.context(), AllPlanActivity.class));
        // The pull-to-refresh wrapper is not itself a ListView; getRefreshableView gives the inner
        // list whose children are the rows.
        final ListView list = ((PullToRefreshListView) page.findViewById(R.id.pull_refresh_list_plan_all)).getRefreshableView();
        // A child count above the header count means at least one data row is laid out; with only
        // headers the two counts are equal.
        assertTrue("plans listed", AppRun.await(() -> list.getAdapter() != null && list.getChildCount() > list.getHeaderViewsCount(), 10000));
        // The child at the index equal to the header count is the first data row; for example, one
        // header means getChildAt(1). This holds only while the list is unscrolled.
        int first = list.getHeaderViewsCount();
        assertEquals("21 天燃脂计划", ((TextView) list.getChildAt(first).findViewById(R.id.tv_item_fragment_plan_title)).getText().toString());
        list.getChildAt(first).findViewById(R.id.iv_item_fragment_plan_back).performClick();
        // Read without waiting, so the picture click must start the plan screen synchronously.
        Intent started = AppRun.nextStarted();
        assertEquals(PlanActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("planId"));
    }
}
