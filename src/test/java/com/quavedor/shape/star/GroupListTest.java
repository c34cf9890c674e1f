package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.module.star.activity.GroupCategoryActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feed header's group entries: the hot groups list, a group's topics. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest {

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
    public void hotGroupsListOpensGroupWithItsTopics() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "热门小组"), 10000));
        Star.tap(main, "热门小组");
        Intent next = AppRun.nextStarted();
        assertEquals(GroupCategoryActivity.class.getName(), next.getComponent().getClassName());
        final Activity list = AppRun.launch(next);
        assertTrue("hot group listed, not joined", AppRun.await(() -> Star.shows(list, "未加入"), 10000));
        Star.tap(list, "未加入");
        next = AppRun.nextStarted();
        assertEquals(GroupDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        final Activity group = AppRun.launch(next);
        assertTrue("group's topic listed", AppRun.await(() -> Star.shows(group, "五公里配速分享"), 10000));
    }
}
