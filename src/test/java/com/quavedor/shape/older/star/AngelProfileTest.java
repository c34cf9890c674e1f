/*
 * Robolectric tests of the angel profile for user 2, viewed as user 1. The profile must show the
 * name and a tweet, and the follow row must flip user 1's follow of user 2 on the server and
 * switch the label to match. The picture fragment, hosted alone through OldStar.host, lists two
 * pictures and opens LookPhotoActivity at the tapped one; the viewer's back icon closes it. The
 * plan fragment lists a program. The follow state is read in setup and written back after each
 * test, so a flip does not carry over to later tests.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.angel.AngelProfileActivity;
import com.quavedor.shape.activity.angel.AngelProfilePictureFragment;
import com.quavedor.shape.activity.angel.AngelProfilePlanFragment;
import com.quavedor.shape.activity.angel.LookPhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An angel's profile: header, tweets, follow; the picture page and its viewer; the plan page. */
@RunWith(RobolectricTestRunner.class)
public class AngelProfileTest {

    /**
     * The follow state of user 1 toward user 2 before the test, restored in restore.
     */
    private boolean followed;

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        followed = follows("2");
    }

    @After
    public void restore() throws Exception {
        // Runs after every test, including ones that never touch following, and always writes back
        // the saved state.
        OldStar.setFollow("1", "2", followed);
    }

    private static boolean follows(String id) throws Exception {
        return OldStar.follows("1", id);
    }

    @Test
    public void profileShowsTheUserAndFollowsThem() throws Exception {
        Intent intent = new Intent(AppRun.context(), AngelProfileActivity.class);
        intent.putExtra("user_id", "2");
        Activity profile = AppRun.launch(intent);
        View root = profile.getWindow().getDecorView();
        assertNotNull(OldStar.awaitText(root, "周老师"));
        assertNotNull(OldStar.awaitText(root, "HIIT 新课上线"));

        boolean before = follows("2");
        profile.findViewById(R.id.ll_angel_profile_attention).performClick();
        // The await's own result is not checked; the assertion that follows reports a failure.
        AppRun.await(() -> follows("2") != before, 8000);
        assertEquals(!before, follows("2"));
        TextView attention = (TextView) profile.findViewById(R.id.tv_angel_profile_attention);
        // Unfollowing should show "+关注" and following should show "已关注", so the expected label
        // depends on the state before the click.
        AppRun.await(() -> attention.getText().toString().equals(before ? "+关注" : "已关注"), 8000);
        assertEquals(before ? "+关注" : "已关注", attention.getText().toString());
    }

    @Test
    public void picturesOpenTheViewer() throws Exception {
        android.support.v4.app.FragmentActivity host = OldStar.host(AngelProfilePictureFragment.newInstance("2"));
        android.widget.GridView grid = (android.widget.GridView) host.findViewById(R.id.gv_angel_profile_pictrue);
        AppRun.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 8000);
        // Exactly two pictures are expected for user 2.
        assertEquals(2, grid.getAdapter().getCount());
        OldStar.drainStarted();
        // A click at position 0 with no view and id 0, which is enough for the grid's item
        // listener.
        grid.performItemClick(null, 0, 0);
        Intent viewer = OldStar.awaitStarted();
        assertEquals(LookPhotoActivity.class.getName(), viewer.getComponent().getClassName());
        Activity photos = AppRun.launch(viewer);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) photos.findViewById(R.id.vp_look_photo);
        // The viewer must page over the same two pictures the grid showed.
        assertEquals(2, pager.getAdapter().getCount());
        photos.findViewById(R.id.iv_look_photo).performClick();
        assertTrue(photos.isFinishing());
    }

    @Test
    public void aTappedPictureOpensTheViewerOnIt() throws Exception {
        android.support.v4.app.FragmentActivity host = OldStar.host(AngelProfilePictureFragment.newInstance("2"));
        android.widget.GridView grid = (android.widget.GridView) host.findViewById(R.id.gv_angel_profile_pictrue);
        // Waits for at least two pictures, since position 1 is tapped next.
        AppRun.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 1, 8000);
        OldStar.drainStarted();
        grid.performItemClick(null, 1, 0);
        Activity photos = AppRun.launch(OldStar.awaitStarted());
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) photos.findViewById(R.id.vp_look_photo);
        // The viewer must open on the tapped position.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void planPageListsTheProgramsTheyMade() throws Exception {
        android.support.v4.app.FragmentActivity host = OldStar.host(AngelProfilePlanFragment.newInstance("2"));
        assertNotNull(OldStar.awaitText(host.getWindow().getDecorView(), "21 天燃脂计划"));
    }
}
