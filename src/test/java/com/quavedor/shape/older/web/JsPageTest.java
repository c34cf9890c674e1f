/*
 * Opens JsActivity on a page under the test server and calls its JavaScript interface named
 * "signup" by reflection, as the page's script would. One call takes a photo and waits until the
 * activity hands an address back to the page through a javascript: URL. The other asks for a plan
 * and expects PlanActivity to start with the plan id.
 */
package com.quavedor.shape.older.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.web.JsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The older web page with its JavaScript interface: the page's calls reach the screen. */
@RunWith(RobolectricTestRunner.class)
public class JsPageTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void pagePhotoIsUploadedAndItsAddressGoesBackToThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(AppRun.context(), JsActivity.class);
        intent.putExtra("url", AppRun.server().baseUrl() + "ship/signup.html?api=ship_sign_up_page");
        intent.putExtra("type", "1");
        intent.putExtra("objectId", "101");
        Activity page = AppRun.launch(intent);
        final WebView web = (WebView) page.findViewById(R.id.wv_shape_js_url);
        // Robolectric's WebView shadow keeps each object added with addJavascriptInterface under
        // its name, so the bridge can be fetched without running a page script.
        Object bridge = shadowOf(web).getJavascriptInterface("signup");
        Method takePhoto = bridge.getClass().getMethod("takePhoto");
        // setAccessible lets invoke work even when the bridge's class is not public, which
        // getMethod alone does not allow.
        takePhoto.setAccessible(true);
        takePhoto.invoke(bridge);
        assertTrue("photo address handed to the page", AppRun.await(() -> {
            String last = shadowOf(web).getLastLoadedUrl();
            // The activity answers by loading a javascript: URL, so the last loaded URL shows the
            // call and the address it passed.
            return last != null && last.startsWith("javascript:setPhotoUrl('http://shape-app.");
        }, 10000));
    }

    @Test
    public void pageOpensAPlan() throws Exception {
        Intent intent = new Intent(AppRun.context(), JsActivity.class);
        intent.putExtra("url", AppRun.server().baseUrl() + "ship/signup.html");
        Activity page = AppRun.launch(intent);
        WebView web = (WebView) page.findViewById(R.id.wv_shape_js_url);
        Object bridge = shadowOf(web).getJavascriptInterface("signup");
        Method special = bridge.getClass().getMethod("universitySpecial", String.class, String.class);
        special.setAccessible(true);
        // "104" is the plan id and "program" the kind; the started intent must carry "104" as
        // planId.
        special.invoke(bridge, "104", "program");
        Intent next = AppRun.nextStarted();
        assertEquals(com.quavedor.shape.module.plan.activity.PlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("planId"));
    }
}
