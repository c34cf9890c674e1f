/*
 * Hosts each user-profile page, built by newInstance with a user id, in a bare activity and checks
 * what it shows once the server answers. User 3's tweets page shows a known tweet, user 2's
 * picture grid gets two items, and user 2's plans page lists a joined program. The last test
 * checks only that the groups page creates its list view and that the picture activity launches.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.user.UserPictureActivity;
import com.quavedor.shape.activity.user.UserProfileDynamicFragment;
import com.quavedor.shape.activity.user.UserProfileGroupFragment;
import com.quavedor.shape.activity.user.UserProfilePictureFragment;
import com.quavedor.shape.activity.user.UserProfilePlanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user profile's pages (tweets, groups, pictures, plans) and the picture screen. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilePagesTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void tweetsPageShowsTheUsersTweets() throws Exception {
        // User 3 is the author of the same tweet that StarFocusTest expects on the followed page.
        FragmentActivity host = OldStar.host(UserProfileDynamicFragment.newInstance("3"));
        assertNotNull(OldStar.awaitText(host.getWindow().getDecorView(), "晨间瑜伽打卡第 100 天"));
    }

    @Test
    public void picturesPageShowsTheirPictures() throws Exception {
        FragmentActivity host = OldStar.host(UserProfilePictureFragment.newInstance("2"));
        // The grid exists right after hosting, but its adapter is set only later, which is why the
        // test waits for it before counting.
        GridView grid = (GridView) host.findViewById(R.id.gv_fragment_angel_pictrue);
        AppRun.await(() -> grid.getAdapter() != null, 8000);
        // Two must equal the number of pictures the server holds for user 2.
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void plansPageShowsTheJoinedPrograms() throws Exception {
        FragmentActivity host = OldStar.host(UserProfilePlanFragment.newInstance("2"));
        assertNotNull(OldStar.awaitText(host.getWindow().getDecorView(), "21 天燃脂计划"));
    }

    @Test
    public void groupsPageAndPictureScreenOpen() throws Exception {
        FragmentActivity host = OldStar.host(UserProfileGroupFragment.newInstance("2"));
        // Only the view's presence is checked; no data is awaited for this page.
        assertNotNull(host.findViewById(R.id.pl_fragment_star_group));
        Activity pictures = AppRun.launch(new Intent(AppRun.context(), UserPictureActivity.class));
        // Launched without extras; the test checks only that the activity comes up with a window.
        assertNotNull(pictures.getWindow().getDecorView());
    }
}
