/*
 * Launches the web course detail screen with a page address in "detailUrl" and checks, through the
 * WebView shadow, that this exact address was the last one loaded. It then clicks the back area
 * and checks that the activity finishes.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.CourseDetailWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older course detail web page: loads the page it is given, back closes it. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailWebViewTest {

    @Before
    public void server() throws Exception {
        // Only the server is set up; no session is stored for this screen.
        AppRun.server();
    }

    @Test
    public void pageLoadsAndBackCloses() throws Exception {
        String url = AppRun.server().baseUrl() + "course/about/101.html";
        Intent intent = new Intent(AppRun.context(), CourseDetailWebViewActivity.class);
        intent.putExtra("detailUrl", url);
        Activity page = AppRun.launch(intent);
        // The shadow records the last URL handed to the WebView without rendering it, so equality
        // shows that the extra was passed through unchanged.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_course_detail)).getLastLoadedUrl());
        page.findViewById(R.id.ll_detail_back).performClick();
        assertTrue(page.isFinishing());
    }
}
