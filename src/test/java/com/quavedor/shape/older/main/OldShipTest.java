/*
 * Tests the older web-view screens by loading each one with a url extra and calling its JavaScript
 * interfaces directly, as page script would, because Robolectric's WebView runs no script. Those
 * calls reach the test server, whose stored sign-ups and orders are then checked.
 */
package com.quavedor.shape.older.main;

import static com.quavedor.shape.older.main.OldLoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.main.ShapeShipActivity;
import com.quavedor.shape.activity.main.ShapeUniversityActivity;
import com.quavedor.shape.activity.main.ShapeWebViewActivity;
import com.quavedor.shape.activity.main.ShipSignUpActivity;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older web pages: ship, ship sign-up, university and the plain web page (activity/main). */
@RunWith(RobolectricTestRunner.class)
public class OldShipTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Every web screen here reads its page address from the "url" extra.
     */
    static Activity open(Class<?> type, String url) throws Exception {
        Intent intent = new Intent(AppRun.context(), type);
        intent.putExtra("url", url);
        return AppRun.launch(intent);
    }

    /** Calls a method of the page's JavaScript interface as the page's script does. */
    static void js(WebView view, String name, String method, Object... args) throws Exception {
        // The bridge is looked up under the name the screen registered; every declared method with
        // that name is made accessible and invoked with the same arguments, so the arguments must
        // fit each one.
        Object bridge = shadowOf(view).getJavascriptInterface(name);
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
    }

    @Test
    public void webPageLoadsItsUrl() throws Exception {
        String url = AppRun.server().baseUrl() + "ship/signup.html";
        Activity page = open(ShapeWebViewActivity.class, url);
        // Robolectric records the last URL loaded; the plain screen loads the extra unchanged.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_shape_url)).getLastLoadedUrl());
    }

    @Test
    public void shipPageOpensSignUpAndSavesAnOrder() throws Exception {
        String base = AppRun.server().baseUrl();
        Activity page = open(ShapeShipActivity.class, base + "ship/signup.html");
        WebView web = (WebView) page.findViewById(R.id.wv_shape_ship_url);
        // Passing the sign-up URL to shipActivity makes the screen start the sign-up screen with
        // it.
        js(web, "ship", "shipActivity", base + "ship/signup.html?api=ship_sign_up_page");
        // The condition is never true, so this only lets 200 ms pass for the start to be posted;
        // the result is ignored.
        AppRun.await(() -> false, 200);
        Intent signUp = started(ShipSignUpActivity.class);
        assertEquals(base + "ship/signup.html?api=ship_sign_up_page", signUp.getStringExtra("url"));

        // After the api name come field names and values; the stored order then carries size "M".
        js(web, "ship", "saveOrder", "ship_save_order", "size", "M", "color", "red");
        final JsonArray orders = AppRun.server().store().list("shipOrders");
        assertTrue("order saved", AppRun.await(() -> orders.size() > 0, 10000));
        // The last stored order is taken as the one this call made.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("M", order.get("size").getAsString());
        // The order carries the session's user id, not a value passed from the page.
        assertEquals("1", order.get("user_id").getAsString());
    }

    @Test
    public void signUpFormSent() throws Exception {
        String base = AppRun.server().baseUrl();
        final Activity page = open(ShipSignUpActivity.class, base + "ship/signup.html?api=ship_sign_up_page");
        final WebView web = (WebView) page.findViewById(R.id.wv_shape_sign_up_url);
        // The sign-up screen loads the page without its query, so the wait compares against the
        // bare URL.
        assertTrue("sign-up page shown", AppRun.await(() ->
                (base + "ship/signup.html").equals(shadowOf(web).getLastLoadedUrl()), 10000));
        js(web, "signup", "userInfo", "ship_sign_up", "林晓", "30", "165", "54", "上海", "教师", "13800000000", "linxiao", "");
        // The screen finishes once the server accepts the form.
        assertTrue("signed up", AppRun.await(page::isFinishing, 10000));
        JsonObject entry = AppRun.server().store().first("shipSignUps", "mobile", "13800000000");
        assertEquals("林晓", entry.get("name").getAsString());
    }

    @Test
    public void universityPageBuysACourse() throws Exception {
        String url = AppRun.server().baseUrl() + "ship/signup.html";
        Activity page = open(ShapeUniversityActivity.class, url);
        WebView web = (WebView) page.findViewById(R.id.wv_shape_university_url);
        // The university screen appends the session's user id to the url before loading it.
        assertEquals(url + "?user_id=1", shadowOf(web).getLastLoadedUrl());
        js(web, "university", "onBuyCourse", "101", "林晓", "linxiao", "13800000000", "周末上课");
        final JsonArray orders = AppRun.server().store().list("courseOrders");
        assertTrue("order placed", AppRun.await(() -> orders.size() > 0, 10000));
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("101", order.get("courseId").getAsString());
        assertEquals("0", order.get("paid").getAsString());
    }
}
