/*
 * Covers four plan screens fed with stored or passed-in data. The download manager fetches a
 * stored resource from the stub server until its row shows as finished. The online video screen
 * titles itself from a passed resource list, and the place picker lists places around given
 * coordinates. The finished-plan screen saves its poster and returns to the plan. Local rows go
 * through ResourcesDao, the poster through a cache file the test writes, and network-dependent
 * results are awaited.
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
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.plan.DownloadManageActivity;
import com.quavedor.shape.activity.plan.PlanClearActivity;
import com.quavedor.shape.activity.plan.PlanLocationActivity;
import com.quavedor.shape.activity.plan.PlanVideoOnlineActivity;
import com.quavedor.shape.dao.ResourcesDao;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.http.entity.ResourceEntity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The task's downloads, its online video, the place picker and the finished plan's poster. */
@RunWith(RobolectricTestRunner.class)
public class PlanMoreScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void storedResourceIsDownloaded() throws Exception {
        ResourcesDb resource = new ResourcesDb();
        resource.setUserId("1");
        resource.setProgramId("101");
        resource.setDayNum("1");
        resource.setProgramTaskId("1011");
        resource.setResourcesId("71");
        resource.setPlanName("21 天燃脂");
        resource.setTaskName("热身与开合跳");
        // The url is on the stub server, so the download has a real file to fetch.
        resource.setUrl(server.baseUrl() + "files/img/course-102.png");
        new ResourcesDao(AppRun.context()).addResources(resource);

        final Activity activity = AppRun.launch(new Intent(AppRun.context(), DownloadManageActivity.class));
        final ListView list = (ListView) activity.findViewById(R.id.lv_download_task);
        // The adapter already has the stored row at launch, before any download finishes.
        assertTrue(list.getAdapter().getCount() >= 1);
        assertTrue(AppRun.await(() -> {
            // Measuring and laying out the list on each poll makes it rebuild its child rows, so a
            // row's finished mark shows the adapter's latest state.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 800);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Passes once a row with the plan name shows its finished mark; this await allows
                // 15000 rather than 10000, leaving room for the download.
                if ("21 天燃脂".contentEquals(((TextView) row.findViewById(R.id.item_title_download)).getText())
                        && row.findViewById(R.id.item_finish_download).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
            return false;
        }, 15000));
    }

    @Test
    public void onlineVideoShowsTheTask() throws Exception {
        ResourceEntity resource = new ResourceEntity();
        resource.setName("第 1 天：热身与开合跳");
        resource.setAbout("热身 5 分钟，开合跳 3 组");
        resource.setUrl(server.baseUrl() + "img/media-1011.png");
        resource.setFinish("0");
        resource.setTweetDeadline("2030-01-01 01:20:00");
        ArrayList<ResourceEntity> list = new ArrayList<>();
        list.add(resource);
        Intent intent = new Intent(AppRun.context(), PlanVideoOnlineActivity.class);
        // The screen reads its task from the resource_list parcelable extra, which here holds one
        // entry whose name is checked below.
        intent.putParcelableArrayListExtra("resource_list", list);
        intent.putExtra("joined", "1");
        Activity activity = AppRun.launch(intent);
        assertEquals("第 1 天：热身与开合跳", ((TextView) activity.findViewById(R.id.tv_plan_video_name)).getText().toString());
    }

    @Test
    public void placePickerSearchesAroundThePoint() throws Exception {
        Intent intent = new Intent(AppRun.context(), PlanLocationActivity.class);
        intent.putExtra("latitude", 31.19);
        intent.putExtra("longitude", 121.44);
        intent.putExtra("street", "徐汇");
        Activity activity = AppRun.launch(intent);
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.plv_plan_location)).getRefreshableView();
        // The places of that district, the nearest first.
        assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000));
        // getView builds the first row straight from the adapter instead of reading a laid-out
        // child.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("徐家汇公园", ((TextView) first.findViewById(R.id.tv_item_plan_location_name)).getText().toString());
    }

    @Test
    public void posterIsSavedAndBackOpensThePlan() throws Exception {
        File poster = new File(AppRun.context().getCacheDir(), "poster.png");
        // A 60 by 90 PNG written to the cache gives the screen a real poster file to show and to
        // save.
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(poster)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(AppRun.context(), PlanClearActivity.class);
        intent.putExtra("plan_clear", poster.getAbsolutePath());
        intent.putExtra("plan_dynamic_Id", "101");
        PlanClearActivity activity = (PlanClearActivity) AppRun.launch(intent);
        // The long press opens a popup window, whose save button is then found through the
        // application shadow's latest popup.
        activity.findViewById(R.id.iv_plan_clear_poster).performLongClick();
        assertNotNull(activity);
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.btn_save_poster).performClick();
        assertTrue(AppRun.await(() -> "海报已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Back starts PlanActivity with the plan_dynamic_Id extra passed on as planId, and the
        // test launches that intent to check it opens.
        activity.findViewById(R.id.iv_plan_clear_back).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("planId"));
        assertNotNull(AppRun.launch(next));
    }
}
