package com.quavedor.shape.course;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;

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
    }
}
