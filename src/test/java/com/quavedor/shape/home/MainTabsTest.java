/*
 * A Robolectric test of the main screen's tab bar, run with a signed-in session against the stub
 * server. It collects each tab's title view through the recursive textIn search. It then checks
 * the titles and colours and opens the third tab. That tab must show the stored user's coin
 * balance and keep its banner hidden. The second tab's colour is checked before and after the
 * switch.
 */
package com.quavedor.shape.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tab bar: each tab's title shows; the shop tab opens though the server has no shop banners. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void server() throws Exception {
        // Called only so the stub server is running; its return value is not needed here.
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void tabTitlesShowAndShopTabOpensWithoutShopBanners() throws Exception {
        final Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // The first child of the tab layout holds one view per tab, in order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ctl_home_tab)).getChildAt(0);
        List<TextView> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(textIn(tabs.getChildAt(i)));
        }
        assertEquals("首页", titles.get(0).getText().toString());
        // Index 3 is the fourth tab, so the bar must hold at least four tabs.
        assertEquals("我的", titles.get(3).getText().toString());
        // Readable on the white bar, and the current tab's colour differs from the others'.
        assertNotEquals(Color.WHITE, titles.get(1).getCurrentTextColor());
        // At launch the first tab is current, so its colour must differ from the second tab's.
        assertNotEquals(titles.get(0).getCurrentTextColor(), titles.get(1).getCurrentTextColor());

        tabs.getChildAt(2).performClick();
        // The balance the shop tab must show comes from the user whose phone matches the session.
        final String coins = AppRun.server().store().first("users", "phone", "13800000000").get("coins").getAsString();
        assertTrue("shop tab shows the balance", AppRun.await(() -> {
            TextView coin = (TextView) main.findViewById(R.id.tv_fragment_ship_coin);
            // coin stays null until the shop tab's view is inflated; contentEquals compares with
            // the shown CharSequence directly.
            return coin != null && coin.isShown() && coins.contentEquals(coin.getText());
        }, 10000));
        // A condition that never holds makes this a plain 500 wait, so pending banner answers can
        // arrive; the result is ignored.
        AppRun.await(() -> false, 500);
        assertEquals(View.GONE, main.findViewById(R.id.rl_ship_banner).getVisibility());
        // Once the third tab is current, the first and second tabs are both unselected and share a
        // colour.
        assertEquals(titles.get(0).getCurrentTextColor(), titles.get(1).getCurrentTextColor());
    }

    /**
     * Depth-first search that returns the first TextView at or under the view, or null when there
     * is none.
     */
    private static TextView textIn(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
