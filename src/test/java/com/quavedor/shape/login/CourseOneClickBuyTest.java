/*
 * Robolectric tests of one-click course purchase paid with coins, each run for a freshly signed-in
 * user against the shared stub server. buyIntent builds the intent the result screen would send
 * for two stored courses, passing their summed coin price. The tests then set the user's coins,
 * pay, and check the balance and joined courses in the store. putBack removes this user's joined
 * courses afterwards.
 */
package com.quavedor.shape.login;

import static com.quavedor.shape.login.LoginTest.click;
import static com.quavedor.shape.login.LoginTest.startedOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GrowRecommendEntity;
import com.quavedor.shape.module.login.activity.CourseOneClickBuyActivity;
import com.quavedor.shape.module.me.activity.MyJoinCourseActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One-click purchase of the courses the test result recommends, paid with coins. */
@RunWith(RobolectricTestRunner.class)
public class CourseOneClickBuyTest {

    /**
     * The store's live record of the new user; the server updates it on purchase, so tests set
     * coins on it and read the balance back from it.
     */
    private JsonObject user;

    @Before
    public void server() throws Exception {
        AppRun.server();
        // A new phone number per class, so the purchases checked below belong only to this user.
        user = LoginTest.signInNewUser("13700000902");
    }

    @org.junit.After
    public void putBack() throws Exception {
        AppRun.advance(0);
        // The server is shared by every test of the run: the courses this user bought are taken back.
        com.google.gson.JsonArray joined = AppRun.server().store().list("joinedCourses");
        // Walks backwards so each removal leaves the indexes still to be checked unchanged.
        for (int i = joined.size() - 1; i >= 0; i--) {
            if (user.get("user_id").getAsString().equals(joined.get(i).getAsJsonObject().get("user_id").getAsString())) {
                joined.remove(i);
            }
        }
    }

    /** The intent UserAnalysisResultActivity builds for the ticked courses (here 102 and 107). */
    private static Intent buyIntent() throws Exception {
        // Each chosen course becomes a GrowRecommendEntity, and the loop sums the courses' coin
        // prices into total.
        ArrayList<GrowRecommendEntity> selected = new ArrayList<>();
        int total = 0;
        for (String id : new String[]{"102", "107"}) {
            JsonObject course = AppRun.server().store().first("courses", "id", id);
            GrowRecommendEntity bean = new GrowRecommendEntity();
            bean.setCourseId(id);
            bean.setTitle(course.get("title").getAsString());
            bean.setCoinPrice(course.get("coinPrice").getAsString());
            selected.add(bean);
            total += Integer.parseInt(bean.getCoinPrice());
        }
        Intent intent = new Intent(AppRun.context(), CourseOneClickBuyActivity.class);
        intent.putExtra("intent_grow_course_recommend", selected);
        intent.putExtra("intent_course_character_name", "女神");
        // The summed price goes as an int; with the seed data the two courses cost 30 together, as
        // the 100 to 70 balance below shows.
        intent.putExtra("intent_grow_course_price", total);
        return intent;
    }

    @Test
    public void payingWithEnoughCoinsJoinsTheCourses() throws Exception {
        user.addProperty("coins", "100");
        Activity buy = AppRun.launch(buyIntent());
        // A condition that never holds makes this a plain 1000 wait while the screen loads.
        AppRun.await(() -> false, 1000);
        click(buy.findViewById(R.id.tv_course_one_click_buy_pay));
        assertTrue(AppRun.await(() -> "购买成功!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // 100 coins less the 30 paid leaves 70.
        assertEquals("70", user.get("coins").getAsString());
        // Exactly two joined courses: one for each course bought.
        assertEquals(2, AppRun.server().store().where("joinedCourses", "user_id", user.get("user_id").getAsString()).size());
        assertNotNull(startedOf(MyJoinCourseActivity.class.getName()));
    }

    @Test
    public void tooFewCoinsOffersRechargeAndBuysNothing() throws Exception {
        user.addProperty("coins", "10");
        Activity buy = AppRun.launch(buyIntent());
        AppRun.await(() -> false, 1000);
        click(buy.findViewById(R.id.tv_course_one_click_buy_pay));
        // With 10 coins, fewer than the 30 needed, the pay click shows a dialog instead of buying.
        assertNotNull("recharge offered", org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // A plain 500 wait, so any purchase request would have time to reach the server before the
        // checks.
        AppRun.await(() -> false, 500);
        // The balance is unchanged and nothing was joined, so the purchase never reached the
        // server.
        assertEquals("10", user.get("coins").getAsString());
        assertEquals(0, AppRun.server().store().where("joinedCourses", "user_id", user.get("user_id").getAsString()).size());
    }
}
