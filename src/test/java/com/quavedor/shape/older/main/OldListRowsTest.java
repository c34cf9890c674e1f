/*
 * Checks that rows of older list screens are filled and laid out: the fan-message list, the clock
 * list, and the group tweet list hosted in a bare FragmentActivity. A height above zero shows that
 * a row was measured with content. A zero image height shows that a tweet's empty picture slot
 * collapses.
 */
package com.quavedor.shape.older.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.clock.MyClockActivity;
import com.quavedor.shape.activity.group.GroupNewFragment;
import com.quavedor.shape.activity.message.MessageFansActivity;
import com.quavedor.shape.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rows of the older lists show their words, and a tweet without a picture leaves no gap. */
@RunWith(RobolectricTestRunner.class)
public class OldListRowsTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Pull-to-refresh lists wrap a ListView whose header views come first, so the first data row
     * is at getHeaderViewsCount(); with one header, that is index 1.
     */
    private static View firstRow(Activity screen, int listId) {
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        return list.getChildAt(list.getHeaderViewsCount());
    }

    @Test
    public void fanMessagesAndClocksShowTheirRows() throws Exception {
        Activity fans = AppRun.launch(new Intent(AppRun.context(), MessageFansActivity.class));
        // find searches the row for a TextView whose text is exactly this string.
        View fan = OldProfileTest.find(firstRow(fans, R.id.plv_meesage_fans), TextView.class, "新粉丝");
        assertNotNull(fan);
        assertTrue(fan.getHeight() > 0);

        Activity clocks = AppRun.launch(new Intent(AppRun.context(), MyClockActivity.class));
        TextView clock = (TextView) firstRow(clocks, R.id.plv_my_click).findViewById(R.id.tv_item_my_click_title);
        assertEquals("打卡器计划", clock.getText().toString());
        assertTrue(clock.getHeight() > 0);
    }

    @Test
    public void groupTweetWithoutPictureLeavesNoGap() throws Exception {
        // The group id is stored before the fragment is added, so it is in place when the fragment
        // loads its tweets.
        PreferenceUtil.put("group_id", "1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its list view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GroupNewFragment()).commitNow();
        ListView list = (ListView) host.findViewById(R.id.lv_fragment_group);
        // Two rows are expected; the second is the tweet without a picture.
        assertTrue(AppRun.await(() -> list.getChildCount() == 2, 8000));
        View plain = list.getChildAt(1);
        assertEquals("腿后侧拉伸，放松入睡。", ((TextView) plain.findViewById(R.id.tv_common_item_content)).getText().toString());
        assertEquals(0, plain.findViewById(R.id.iv_common_item_image).getHeight());
    }
}
