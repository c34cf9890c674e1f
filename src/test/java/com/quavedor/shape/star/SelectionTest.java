/*
 * Adds a course to the server's course list, hosts NewStarFragment in a bare FragmentActivity and
 * checks that the loaded list is ordered by student count, with the new course in second place.
 * The fragment is attached with commitNow, so its view exists before the list is looked up.
 */
package com.quavedor.shape.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.star.fragment.NewStarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The selection page (NewStarFragment, which no screen of the program shows; here in a plain host). */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void selectionListsTheCoursesWithTheMostStudentsFirst() throws Exception {
        JsonObject course = JsonParser.parseString("{\"id\": \"190\", \"title\": \"夜跑入门\", \"mediaType\": \"video\","
                + " \"authorId\": \"2\", \"coverV160\": \"\", \"studentNum\": \"7000\"}").getAsJsonObject();
        AppRun.server().store().list("courses").add(course);
        try {
            NewStarFragment page = new NewStarFragment();
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            final RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.rlv_home_list);
            // Ten rows are awaited, not just an adapter, so the server's answer has been bound
            // before any row is read.
            assertTrue(AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000));
            // Measuring and laying out by hand gives the list a 480 by 4000 area, so the first
            // rows exist as children and a child index equals its adapter position.
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            // 早起 30 天 has the most students (8211), then the new 夜跑入门 (7000), then 十分钟晨间瑜伽 (6022).
            assertEquals("早起 30 天", title(list, 0));
            assertEquals("夜跑入门", title(list, 1));
            // The nickname is the one the app shows for the course's authorId 2.
            assertEquals("周老师", ((TextView) list.getChildAt(1).findViewById(R.id.tv_star_tweet_nickname)).getText().toString());
            assertEquals("十分钟晨间瑜伽", title(list, 2));
        } finally {
            // Takes the added course out again even when an assertion failed, leaving the course
            // list as it was before.
            AppRun.server().store().list("courses").remove(course);
        }
    }

    /**
     * Reads a row's title; it only works for rows laid out above, since getChildAt returns null
     * past them.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_star_tweet_title)).getText().toString();
    }
}
