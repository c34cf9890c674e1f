package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.attentionfans.MyFansAndAttentionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My fans and follows: both pages (the program's lists) under their tabs; back closes. */
@RunWith(RobolectricTestRunner.class)
public class FansAndFollowsTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /** The pages' list answers still under way are taken here, not in the next test's setup. */
    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    @Test
    public void fansAndFollowsPagesAndBack() throws Exception {
        Activity screen = AppRun.launch(new Intent(AppRun.context(), MyFansAndAttentionActivity.class));
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_fans_attention);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("粉丝", pager.getAdapter().getPageTitle(0));
        assertEquals("关注", pager.getAdapter().getPageTitle(1));
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
