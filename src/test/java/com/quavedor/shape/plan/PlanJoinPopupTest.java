/*
 * Opens plan 101's detail and checks the two popup sheets it shows. Native graphics at a 360x640
 * dp xhdpi configuration let the sheets actually be measured. shown clicks an anchor, takes the
 * latest popup and waits until its content has a height before returning it. One test picks the
 * friend-invitation entry and checks the intent for PlanJoinActivity. The other checks which
 * buttons the more sheet hides before the user has joined.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanJoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The plan detail's sheets, laid out at a phone's size: join (alone or with a friend) and more. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlanJoinPopupTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        // Lets the binders' one-click-a-frame guard open again before the next test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Fails instead of returning a popup that was never laid out, since a zero height means the
     * sheet was not drawn.
     */
    static PopupWindow shown(Activity plan, int id) throws Exception {
        plan.findViewById(id).performClick();
        final PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The sheet is measured and laid out in the window, as a phone draws it.
        assertTrue(AppRun.await(() -> popup.getContentView().getHeight() > 0, 5000));
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void joiningWithAFriendOpensTheJoinScreenAsAnInvitation() throws Exception {
        Activity plan = PlanTest.openPlan("101");
        assertTrue(PlanTest.shows(plan, R.id.tv_plan_detail_title, "21 天燃脂计划"));
        PopupWindow join = shown(plan, R.id.ll_plan_detail_join);
        join.getContentView().findViewById(R.id.tv_popup_plan_join_invitation_friend).performClick();
        // The sheet closes itself when the next screen is started.
        assertTrue(!join.isShowing());
        Intent next = AppRun.nextStarted();
        assertEquals(PlanJoinActivity.class.getName(), next.getComponent().getClassName());
        // The invitation flag arrives as the string "1".
        assertEquals("1", next.getStringExtra("intent_plan_invitation"));
        // The join screen receives two bets for plan 101 as a parcelable list.
        assertEquals(2, next.getParcelableArrayListExtra("intent_plan_join_bet").size());
    }

    @Test
    public void moreSheetOffersNoQuitOrTimeBeforeJoining() throws Exception {
        Activity plan = PlanTest.openPlan("101");
        assertTrue(PlanTest.shows(plan, R.id.tv_plan_detail_title, "21 天燃脂计划"));
        View sheet = shown(plan, R.id.iv_plan_detail_more).getContentView();
        // Before joining, only sharing is shown: quitting and setting a time stay hidden.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.bt_plan_more_share).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.bt_plan_more_quit).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.bt_plan_more_set_time).getVisibility());
    }
}
