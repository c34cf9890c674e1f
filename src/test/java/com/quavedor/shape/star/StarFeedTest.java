package com.quavedor.shape.star;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quavedor.shape.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The star tab's feed of topics from the server. */
@RunWith(RobolectricTestRunner.class)
public class StarFeedTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        Star.settle();
    }

    @Test
    public void starTabShowsTopicsFromServer() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue("feed shows the newest topic", AppRun.await(() -> Star.shows(main, "今天的拜日式练习"), 10000));
        AppRun.screenshot(main, "star-feed");
    }
}
