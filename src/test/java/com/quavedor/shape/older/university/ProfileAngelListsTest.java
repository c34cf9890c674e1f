/*
 * Checks three "all" screens for user 2: courses, plans and dynamics. The open helper launches one
 * with userId 2 and waits until rows beyond the headers are laid out. The pullUpEnds helper builds
 * on open, triggers a load from the end, waits for the refresh to stop and requires the adapter
 * count to be unchanged. Each screen gets a pull-up test and a listing test. The course listing
 * also clicks the first row and checks that CourseIntroduceActivity starts for course 102.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.angel.ProfileAngelAllCourseActivity;
import com.quavedor.shape.activity.university.angel.ProfileAngelAllDynamicActivity;
import com.quavedor.shape.activity.university.angel.ProfileAngelAllPlanActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An angel teacher's (user 2) courses, plans and dynamics, each on its "all" screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAngelListsTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Returns the inner ListView, or fails the "listed" assertion if no data row appears within 10
     * s.
     */
    private static ListView open(Class<? extends Activity> screen, int listId) throws Exception {
        Intent intent = new Intent(AppRun.context(), screen);
        intent.putExtra("userId", "2");
        Activity page = AppRun.launch(intent);
        final ListView list = ((PullToRefreshListView) page.findViewById(listId)).getRefreshableView();
        // A child count above the header count means at least one data row is laid out.
        assertTrue("listed", AppRun.await(() -> list.getAdapter() != null && list.getChildCount() > list.getHeaderViewsCount(), 10000));
        return list;
    }

    /** A pull up asks for the next page, which is empty here: the refresh ends and no row comes twice. */
    private static void pullUpEnds(Class<? extends Activity> screen, int listId) throws Exception {
        // open only returns once the first page is shown, so the count taken below is the full
        // first page.
        final ListView list = open(screen, listId);
        // Both counts are read through the same adapter, so any header entries it includes are the
        // same in both and cancel out.
        int rows = list.getAdapter().getCount();
        // open returned only the inner list; the wrapper is found again from the root view by the
        // same id.
        final PullToRefreshListView pull = (PullToRefreshListView) list.getRootView().findViewById(listId);
        // pullFromEnd starts a refresh as if the user had pulled up at the bottom of the list.
        pull.pullFromEnd();
        assertTrue("refresh ended", AppRun.await(() -> !pull.isRefreshing(), 10000));
        // The counts must be equal; for example, 3 rows before and after. A page appended twice,
        // or rows added again, would raise the count.
        assertEquals(rows, list.getAdapter().getCount());
    }

    @Test
    public void coursesPullUpEnds() throws Exception {
        pullUpEnds(ProfileAngelAllCourseActivity.class, R.id.pull_list_view_profile_angel_all_course);
    }

    @Test
    public void plansPullUpEnds() throws Exception {
        pullUpEnds(ProfileAngelAllPlanActivity.class, R.id.pull_list_view_profile_angel_all_plan);
    }

    @Test
    public void dynamicsPullUpEnds() throws Exception {
        pullUpEnds(ProfileAngelAllDynamicActivity.class, R.id.pull_list_view_profile_angel_all_dynamic);
    }

    @Test
    public void coursesListedAndOpened() throws Exception {
        ListView list = open(ProfileAngelAllCourseActivity.class, R.id.pull_list_view_profile_angel_all_course);
        // The child at the header-count index is the first data row of the unscrolled list.
        TextView name = (TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.profile_angel_course_name);
        assertEquals("跑步从零开始", name.getText().toString());
        // The click goes to the row's item container inside that same first row.
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.profile_angel_course_item).performClick();
        Intent started = AppRun.nextStarted();
        assertEquals(CourseIntroduceActivity.class.getName(), started.getComponent().getClassName());
        // 102 must be the id of the course whose name was checked above.
        assertEquals("102", started.getStringExtra("courseId"));
    }

    @Test
    public void plansListed() throws Exception {
        ListView list = open(ProfileAngelAllPlanActivity.class, R.id.pull_list_view_profile_angel_all_plan);
        // The first data row's plan name must be the seeded plan of user 2.
        assertEquals("21 天燃脂计划", ((TextView) list.getChildAt(list.getHeaderViewsCount())
                .findViewById(R.id.tv_item_angel_plan_name)).getText().toString());
    }

    @Test
    public void dynamicsListed() throws Exception {
        ListView list = open(ProfileAngelAllDynamicActivity.class, R.id.pull_list_view_profile_angel_all_dynamic);
        // The first dynamic's content view must show the seeded text for user 2.
        assertEquals("HIIT 新课上线", ((TextView) list.getChildAt(list.getHeaderViewsCount())
                .findViewById(R.id.tv_common_item_content)).getText().toString());
    }
}
