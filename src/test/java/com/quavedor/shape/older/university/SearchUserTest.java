/*
 * Drives the search screen through its views against the server AppRun starts: a typed keyword
 * plus a click on the start control must fill the result line with a one-friend count, and a click
 * with nothing typed must end in a refusal toast.
 */
package com.quavedor.shape.older.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older friend search: a name finds the users, an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchUserTest {

    @Before
    public void server() throws Exception {
        // Each test gets the server and a stored session before the screen is launched, so the
        // search runs as a known user.
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void nameFindsUsers() throws Exception {
        Activity page = AppRun.launch(new Intent(AppRun.context(), SearchActivity.class));
        ((EditText) page.findViewById(R.id.et_search_content)).setText("老师");
        page.findViewById(R.id.ll_search_start).performClick();
        final TextView result = (TextView) page.findViewById(R.id.tv_search_result);
        // The reply comes after the click, so the result text is checked through AppRun.await with
        // a 10000 limit rather than read at once.
        assertTrue("found", AppRun.await(() -> "共为您找到1个朋友".contentEquals(result.getText()), 10000));
    }

    @Test
    public void emptyNameRefused() throws Exception {
        Activity page = AppRun.launch(new Intent(AppRun.context(), SearchActivity.class));
        page.findViewById(R.id.ll_search_start).performClick();
        // No text was set in the field, so the latest toast must carry the refusal message.
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
    }
}
