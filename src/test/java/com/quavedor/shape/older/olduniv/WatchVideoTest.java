package com.quavedor.shape.older.olduniv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.WatchVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older "watch videos" screen: one tab a category, the first category's videos listed. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void categoriesAndTheirVideos() throws Exception {
        Intent intent = new Intent(AppRun.context(), WatchVideoActivity.class);
        intent.putExtra("type", "video");
        final Activity page = AppRun.launch(intent);
        assertEquals("看视频", ((TextView) page.findViewById(R.id.tv_watch_video_title)).getText().toString());
        final TabLayout tabs = (TabLayout) page.findViewById(R.id.tl_watch_video_table_layout);
        assertTrue("tabs", AppRun.await(() -> tabs.getTabCount() == 5, 10000));
        assertEquals("减脂", tabs.getTabAt(0).getText().toString());
        assertTrue("videos", AppRun.await(() -> page.findViewById(R.id.tv_course_item_title) != null, 10000));
    }
}
