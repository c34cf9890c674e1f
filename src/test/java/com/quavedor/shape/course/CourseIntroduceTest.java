package com.quavedor.shape.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.course.activity.CourseWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The course introduction, opened as the home tab opens it (HomeFragment.onItemClicked). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CourseIntroduceTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void introductionShowsCourseFromServer() throws Exception {
        Intent intent = new Intent(AppRun.context(), CourseIntroduceActivity.class);
        intent.putExtra("courseId", "107");
        final Activity page = AppRun.launch(intent);
        assertTrue("course title shown", AppRun.await(() ->
                "睡前冥想引导".contentEquals(((TextView) page.findViewById(R.id.tv_course_introduce_name)).getText()), 10000));
        AppRun.screenshot(page, "course-introduce");

        // The course's own page, from "查看更多" under the introduction.
        page.findViewById(R.id.ll_course_introduce_content_more).performClick();
        Intent web = AppRun.nextStarted();
        assertEquals(CourseWebActivity.class.getName(), web.getComponent().getClassName());
        Activity webPage = AppRun.launch(web);
        String url = AppRun.server().baseUrl() + "course/about/107.html";
        assertEquals(url, shadowOf((WebView) webPage.findViewById(R.id.wv_course_web)).getLastLoadedUrl());
    }
}
