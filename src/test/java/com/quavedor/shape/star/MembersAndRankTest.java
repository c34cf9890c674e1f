package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.SearchTopicUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group's members and the search among them; the star tab's rank list. */
@RunWith(RobolectricTestRunner.class)
public class MembersAndRankTest {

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
    public void groupMembersAndSearchAmongThem() throws Exception {
        final Activity main = Star.openStarTab();
        assertTrue(AppRun.await(() -> Star.shows(main, "21天减脂营"), 10000));
        Star.tap(main, "21天减脂营");
        Intent next = AppRun.nextStarted();
        assertEquals(GroupDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        final Activity group = AppRun.launch(next);
        ((ViewPager) group.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue("member listed", AppRun.await(() -> Star.shows(group, "安然瑜伽"), 10000));
        group.findViewById(R.id.ll_group_search).performClick();
        next = AppRun.nextStarted();
        assertEquals(SearchTopicUserActivity.class.getName(), next.getComponent().getClassName());
        final Activity search = AppRun.launch(next);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("安然");
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue("found member", AppRun.await(() -> Star.shows(search, "安然瑜伽"), 10000));
        assertFalse(Star.shows(search, "周老师"));
    }

    @Test
    public void rankTabListsUsersByPostsAndLikes() throws Exception {
        final Activity main = Star.openStarTab();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_star_list);
        pager.setCurrentItem(2);
        final android.support.v4.app.Fragment rank = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        assertTrue("rank shows users", AppRun.await(() -> rank.getView() != null
                && Star.findText(rank.getView(), "周老师") != null, 10000));
    }
}
