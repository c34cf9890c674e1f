/*
 * Robolectric tests that drive the category screens against the stub server and check what they
 * show against the server's own store. Each test launches a screen with AppRun.launch, polls with
 * AppRun.await until the asynchronous load has filled an adapter, and reads the intent a click
 * records from AppRun.nextStarted to launch the following screen. Most expected titles, ids and
 * counts are read from the same store the server answers from, so they follow the seed data. The
 * paging test instead relies on the seed's course count and page size.
 */
package com.quavedor.shape.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.home.activity.AllCategoryActivity;
import com.quavedor.shape.module.home.activity.SecondCategoryActivity;
import com.quavedor.shape.server.Store;
import com.quavedor.shape.widget.PullRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All categories from the server; a sub-category opens its own course list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * The server's data, read to derive the titles, ids and counts each screen must show.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppRun.server().store();
    }

    @Test
    public void subCategoryOpensItsCourses() throws Exception {
        final Activity all = AppRun.launch(new Intent(AppRun.context(), AllCategoryActivity.class));
        final ListView groups = (ListView) all.findViewById(R.id.rlv_all_category);
        // Waiting for the full count, not just an adapter, rules out a half-loaded list;
        // assertTrue fails if the condition never holds within the limit.
        assertTrue("categories shown", AppRun.await(() ->
                groups.getAdapter() != null && groups.getAdapter().getCount() == store.list("categories").size(), 10000));

        // categories[0].subs[0]: the first sub-category of the first category, as the store holds
        // it.
        JsonObject firstSub = store.list("categories").get(0).getAsJsonObject().getAsJsonArray("subs").get(0).getAsJsonObject();
        // Passing a null convertView makes the adapter build a fresh row, so the nested
        // sub-category list can be read without scrolling or layout.
        View group = groups.getAdapter().getView(0, null, groups);
        ListView subs = (ListView) group.findViewById(R.id.ll_tv_first_category);
        View row = subs.getAdapter().getView(0, null, subs);
        assertEquals(Store.str(firstSub, "title"), ((TextView) row.findViewById(R.id.tv_second_category_name)).getText().toString());
        // The click records an intent instead of starting a screen; nextStarted hands it back for
        // the checks below.
        row.findViewById(R.id.rl_second_category_click).performClick();

        Intent next = AppRun.nextStarted();
        assertEquals(SecondCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The next screen lists courses for the id it receives, so the extra must carry the
        // store's id exactly.
        assertEquals(Store.str(firstSub, "id"), next.getStringExtra("intent_category_id"));
        final Activity second = AppRun.launch(next);
        // Courses whose subCategoryId equals the clicked sub-category's id.
        final int expected = store.where("courses", "subCategoryId", Store.str(firstSub, "id")).size();
        assertTrue("the sub-category's courses listed", AppRun.await(() -> {
            RecyclerView courses = (RecyclerView) second.findViewById(R.id.rlv_rl_second_category_list);
            return courses.getAdapter() != null && courses.getAdapter().getItemCount() == expected;
        }, 10000));
    }

    @Test
    public void pullingUpAppendsTheNextPage() throws Exception {
        Intent intent = new Intent(AppRun.context(), SecondCategoryActivity.class);
        // With an empty id the list ends up holding every course, since the check after paging
        // compares against the whole course list.
        intent.putExtra("intent_category_id", "");
        intent.putExtra("intent_category_name", "全部");
        intent.putExtra("intent_category_count", "0");
        final SecondCategoryActivity second = (SecondCategoryActivity) AppRun.launch(intent);
        final RecyclerView courses = (RecyclerView) second.findViewById(R.id.rlv_rl_second_category_list);
        // seed: 12 courses, 10 a page
        assertTrue("first page", AppRun.await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 10, 10000));
        // Calls the pull-up handler directly; with 12 seeded courses and 10 per page, the second
        // page adds 2, giving 12, the store's course count.
        second.onLoadMore((PullRefreshLayout) second.findViewById(R.id.pull_rl_second_category_list));
        assertTrue("second page appended", AppRun.await(() ->
                courses.getAdapter().getItemCount() == store.list("courses").size(), 10000));
    }
}
