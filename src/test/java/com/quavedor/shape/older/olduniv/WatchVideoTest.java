package com.quavedor.shape.older.olduniv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.WatchVideoFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older page of one category's courses of one media type (a tab of "watch videos"). */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void categoryVideosListedAndOpened() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WatchVideoFragment page = WatchVideoFragment.newInstance("1", "video");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final ListView list = ((PullToRefreshListView) page.getView().findViewById(R.id.pull_refresh_list_watch_video)).getRefreshableView();
        assertTrue("videos", AppRun.await(() -> list.getAdapter() != null && list.getChildCount() > list.getHeaderViewsCount(), 10000));
        View first = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("跑步从零开始", ((TextView) first.findViewById(R.id.tv_course_item_title)).getText().toString());
        first.performClick();
        assertEquals(CourseIntroduceActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
