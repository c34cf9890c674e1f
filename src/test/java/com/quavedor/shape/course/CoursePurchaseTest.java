/*
 * Buys a course and a package against the test server's store, then checks user 1's coin balance
 * and the coursePurchases records. Every test runs inside withCoins, which sets the balance for
 * the purchase and, in its finally block, restores it and trims three lists back to their earlier
 * lengths, so one test's purchase does not show up in the next. owns answers whether user 1 has a
 * purchase row for a course. Each test follows the screen's own order: open the page, wait for its
 * data, then press the pay controls.
 */
package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.module.web.activity.CourseSpecialActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Buying a course or a course package with coins unlocks it; too few coins buy nothing. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CoursePurchaseTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Returns true as soon as any coursePurchases row for the course carries user_id "1"; if where
     * finds no rows, the loop is skipped and the result is false.
     */
    private static boolean owns(String courseId) throws Exception {
        for (JsonElement e : AppRun.server().store().where("coursePurchases", "courseId", courseId)) {
            if ("1".equals(e.getAsJsonObject().get("user_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Runs a purchase with the user holding the given coins, then puts the store back. */
    private static void withCoins(String coins, Callable<Boolean> purchase) throws Exception {
        com.google.gson.JsonObject user = AppRun.server().store().first("users", "user_id", "1");
        // The balance is saved as a string because it is read and compared as one, e.g. "35"
        // before and "25" after.
        String saved = user.get("coins").getAsString();
        String[] lists = {"coursePurchases", "orders", "spendings"};
        int[] sizes = new int[lists.length];
        // Only the lengths are recorded: the restore below removes entries from index sizes[i]
        // onward, so only entries appended during the purchase are undone.
        for (int i = 0; i < lists.length; i++) {
            sizes[i] = AppRun.server().store().list(lists[i]).size();
        }
        // The finally block puts the saved balance back even when an assertion inside the purchase
        // fails.
        user.addProperty("coins", coins);
        try {
            purchase.call();
        } finally {
            user.addProperty("coins", saved);
            for (int i = 0; i < lists.length; i++) {
                // Removing at index sizes[i] repeatedly drops the added entries until the old
                // length is reached; e.g. 2 entries before and 4 after removes index 2 twice.
                while (AppRun.server().store().list(lists[i]).size() > sizes[i]) {
                    AppRun.server().store().list(lists[i]).remove(sizes[i]);
                }
            }
        }
    }

    @Test
    public void coursePurchaseWithCoinsUnlocksTheCourse() throws Exception {
        // 35 coins before and 25 after means buying course 107 costs 10.
        withCoins("35", () -> {
            Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
            intent.putExtra("courseId", "107");
            final Activity page = AppRun.launch(intent);
            assertTrue(AppRun.await(() ->
                    "睡前冥想引导".contentEquals(((TextView) page.findViewById(R.id.tv_course_introduce_name)).getText()), 10000));
            // A wait whose condition never holds, used as a fixed 1000 ms pause so the balance
            // request is answered before the price is tapped.
            AppRun.await(() -> false, 1000);   // the balance check answers
            page.findViewById(R.id.ll_course_introduce_price).performClick();
            // The buy sheet is a PopupWindow, so it is found through the application's shadow
            // rather than among the activity's views.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue("buy popup open", popup != null && popup.isShowing());
            View pay = popup.getContentView().findViewById(R.id.tv_popup_buy_course_pay);
            pay.performClick();          // first press shows the balance and turns the button into 支付
            assertEquals("支付", ((TextView) pay).getText().toString());
            AppRun.advance(100);
            pay.performClick();          // pays with coins, the app's own money
            assertTrue("course bought", AppRun.await(() -> owns("107"), 10000));
            assertEquals("25", AppRun.server().store().first("users", "user_id", "1").get("coins").getAsString());
            // The price row going to GONE is the screen's visible sign that the course is now
            // owned.
            assertTrue("unlocked", AppRun.await(() -> page.findViewById(R.id.ll_course_introduce_price).getVisibility() == View.GONE, 10000));
            return true;
        });
    }

    @Test
    public void packagePageRefusesWithTooFewCoins() throws Exception {
        // 10 coins is below the package's price of 36, so the purchase must be refused.
        withCoins("10", () -> {
            // As CoursePackageAdapter opens a package listed on the introduction.
            Intent intent = new Intent(AppRun.context(), JsActivity.class);
            // The package page is loaded from the test server, and the extras name package 501 and
            // mark it as a package.
            intent.putExtra("intent_js_url", AppRun.server().baseUrl() + "package/501.html");
            intent.putExtra("objectId", "501");
            intent.putExtra("is_package", "1");
            final Activity page = AppRun.launch(intent);
            final TextView price = (TextView) page.findViewById(R.id.tv_special_now_coin);
            // The price text appears only once the page has loaded the package, so the test waits
            // for it before tapping pay.
            assertTrue("package price shown", AppRun.await(() -> "36 星辰币".contentEquals(price.getText()), 10000));
            page.findViewById(R.id.ll_special_pay).performClick();
            final TextView pay = (TextView) page.findViewById(R.id.tv_special_pay);
            // The pay label returning to 立即购买 is the visible sign that the refusal was handled.
            assertTrue("back to buy after the refusal", AppRun.await(() -> "立即购买".contentEquals(pay.getText()), 10000));
            // 107, 109 and 111 are the package's courses; none may be owned, and the balance must
            // still be 10.
            assertFalse(owns("107") || owns("109") || owns("111"));
            assertEquals("10", AppRun.server().store().first("users", "user_id", "1").get("coins").getAsString());
            return true;
        });
    }

    @Test
    public void specialScreenBuysPackageWithCoins() throws Exception {
        // 100 coins cover the 36-coin package and leave 64.
        withCoins("100", () -> {
            Intent intent = new Intent(AppRun.context(), CourseSpecialActivity.class);
            intent.putExtra("intent_course_special_id", "501");
            final Activity page = AppRun.launch(intent);
            final TextView total = (TextView) page.findViewById(R.id.tv_course_special_total);
            // The count text is compared exactly, with its leading space and spaced parentheses,
            // and only appears once the package has loaded.
            assertTrue(AppRun.await(() -> " ( 3 门课)".contentEquals(total.getText()), 10000));
            assertEquals("36 星辰币", ((TextView) page.findViewById(R.id.tv_course_special_coin)).getText().toString());
            page.findViewById(R.id.ll_course_special_pay).performClick();
            // The screen finishing is the success signal; ownership of all three courses is
            // checked only after it.
            assertTrue("bought: the screen closes", AppRun.await(page::isFinishing, 10000));
            assertTrue(owns("107") && owns("109") && owns("111"));
            assertEquals("64", AppRun.server().store().first("users", "user_id", "1").get("coins").getAsString());
            return true;
        });
    }
}
