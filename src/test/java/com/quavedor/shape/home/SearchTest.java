/*
 * Robolectric tests of course search and user search, run with a signed-in session against the
 * stub server. Course search starts from the keyboard's search action and records the words in a
 * tag history. User search starts from a button, shows a result count, and must hide earlier
 * results when a later search finds nothing. One test drops the stored user id so the screen runs
 * as a visitor, then clears the history. Another swaps the user-search endpoint for a failing one
 * and puts the previous endpoint back in finally.
 */
package com.quavedor.shape.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.search.SearchUserActivity;
import com.quavedor.shape.module.search.activity.SearchCourseActivity;
import com.quavedor.shape.server.StubServer;
import com.quavedor.shape.util.SpUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search: courses by the typed words (kept in the history), users by nickname. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        // A session for this phone number is in place before each screen starts.
        AppRun.storeSession("13800000000");
    }

    @Test
    public void courseSearchListsMatchesAndKeepsTheWords() throws Exception {
        final Activity search = AppRun.launch(new Intent(AppRun.context(), SearchCourseActivity.class));
        EditText field = (EditText) search.findViewById(R.id.et_search_content);
        field.setText("燃脂");
        // Sends the search action the keyboard key would send, which starts the course search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The seeded courses hold two matches for these words.
        assertTrue("two courses found", AppRun.await(() -> {
            RecyclerView list = (RecyclerView) search.findViewById(R.id.rlv_rl_search_course_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }, 10000));
        TagFlowLayout history = (TagFlowLayout) search.findViewById(R.id.tag_search_history);
        // The history's first tag must show the words just searched.
        assertEquals("燃脂", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void emptyCourseSearchAsksForWords() throws Exception {
        Activity search = AppRun.launch(new Intent(AppRun.context(), SearchCourseActivity.class));
        ((EditText) search.findViewById(R.id.et_search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的名字~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userSearchCountsMatches() throws Exception {
        final Activity search = AppRun.launch(new Intent(AppRun.context(), SearchUserActivity.class));
        ((EditText) search.findViewById(R.id.et_search_content)).setText("老师");
        // Unlike course search, user search starts from this button.
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue("one user found", AppRun.await(() ->
                search.findViewById(R.id.ll_search_result).getVisibility() == View.VISIBLE, 10000));
        // The count text must reflect the single matching user.
        assertEquals("搜索到1个结果", ((TextView) search.findViewById(R.id.tv_search_result)).getText().toString());
    }

    @Test
    public void userSearchWithNoMatchHidesTheEarlierUsers() throws Exception {
        final Activity search = AppRun.launch(new Intent(AppRun.context(), SearchUserActivity.class));
        EditText field = (EditText) search.findViewById(R.id.et_search_content);
        field.setText("老师");
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue("one user listed", AppRun.await(() -> {
            RecyclerView list = (RecyclerView) search.findViewById(R.id.rlv_rl_search_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }, 10000));
        // The second search matches nothing, and the list that showed the first result must be
        // hidden rather than left on screen.
        field.setText("无此用户");
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue("nothing found", AppRun.await(() ->
                search.findViewById(R.id.ll_search_result_no_found).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, search.findViewById(R.id.rlv_rl_search_list).getVisibility());
    }

    @Test
    public void visitorClearsTheCourseSearchHistory() throws Exception {
        // Removing the stored user id makes the screen run as a visitor, while the session is
        // otherwise kept.
        SpUtils.remove("user_id");
        final Activity search = AppRun.launch(new Intent(AppRun.context(), SearchCourseActivity.class));
        EditText field = (EditText) search.findViewById(R.id.et_search_content);
        field.setText("燃脂");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("courses found", AppRun.await(() -> {
            RecyclerView list = (RecyclerView) search.findViewById(R.id.rlv_rl_search_course_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }, 10000));
        // Clicking the history area clears the history. A fresh launch then shows no history
        // block, which proves the clear outlived the first screen.
        search.findViewById(R.id.ll_search_history).performClick();
        Activity again = AppRun.launch(new Intent(AppRun.context(), SearchCourseActivity.class));
        assertEquals(View.GONE, again.findViewById(R.id.rl_search_history).getVisibility());
    }

    @Test
    public void userSearchRefreshEndsWhenTheSearchFails() throws Exception {
        final Activity search = AppRun.launch(new Intent(AppRun.context(), SearchUserActivity.class));
        ((EditText) search.findViewById(R.id.et_search_content)).setText("老师");
        search.findViewById(R.id.ll_search_start).performClick();
        assertTrue("one user found", AppRun.await(() ->
                search.findViewById(R.id.ll_search_result).getVisibility() == View.VISIBLE, 10000));
        // on returns the endpoint it replaces; the returned endpoint is kept so finally can put it
        // back unchanged.
        StubServer.Endpoint users = AppRun.server().on("user/Search", req -> {
            throw new IllegalStateException("search unavailable");
        });
        try {
            final SwipeRefreshLayout pull = (SwipeRefreshLayout) search.findViewById(R.id.srl_rl_search_list);
            // Sets the spinner the gesture would show, so the test can see whether the failure
            // path clears it.
            pull.setRefreshing(true);
            // what the swipe-down gesture calls
            ((SearchUserActivity) search).onRefresh();
            assertTrue("refresh ended", AppRun.await(() -> !pull.isRefreshing(), 10000));
        } finally {
            AppRun.server().on("user/Search", users);
        }
    }
}
