/*
 * Exercises the older own-profile screens against the shared test server's user record, which each
 * test reads in the before step and checks again after a screen saves. Tests that change a field
 * keep the old value and write it back in finally, so other tests that share the server see the
 * seeded values. find walks a view tree depth first; it locates dialog contents without ids here
 * and a row's text in OldListRowsTest. The avatar test calls the screen's photo callback directly
 * instead of going through a camera or gallery.
 */
package com.quavedor.shape.older.main;

import static com.quavedor.shape.older.main.OldLoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.main.BadgeDetailActivity;
import com.quavedor.shape.activity.main.MyBadgeActivity;
import com.quavedor.shape.activity.main.MyInfoActivity;
import com.quavedor.shape.activity.main.MyIntroduceEditActivity;
import com.quavedor.shape.activity.main.MyNameEditActivity;
import com.quavedor.shape.activity.main.MyPlanActivity;
import com.quavedor.shape.activity.main.MyPlanDetailActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older own-info screens: profile and its edits, avatar upload, badges, plans (activity/main). */
@RunWith(RobolectricTestRunner.class)
public class OldProfileTest {

    /**
     * Read once per test and then checked after saves without fetching it again, so the checks
     * expect the store to return its own live object.
     */
    JsonObject user;

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        user = AppRun.server().store().first("users", "phone", "13800000000");
    }

    @Test
    public void nicknameEditedFromTheProfile() throws Exception {
        String before = user.get("nickname").getAsString();
        try {
            Activity info = AppRun.launch(new Intent(AppRun.context(), MyInfoActivity.class));
            final TextView nickname = (TextView) info.findViewById(R.id.tv_my_info_nickname);
            // The profile fills in asynchronously, so the test waits until the shown nickname
            // matches the stored one.
            assertTrue("profile shown", AppRun.await(() -> before.contentEquals(nickname.getText()), 10000));
            info.findViewById(R.id.rl_my_info_nickname).performClick();
            Intent edit = started(MyNameEditActivity.class);
            assertEquals(before, edit.getStringExtra("nickName"));

            Activity page = AppRun.launch(edit);
            ((EditText) page.findViewById(R.id.et_info_name_text)).setText("  ");
            page.findViewById(R.id.bt_info_name_save).performClick();
            assertEquals("昵称不能为空!", ShadowToast.getTextOfLatestToast());
            AppRun.advance(100);
            ((EditText) page.findViewById(R.id.et_info_name_text)).setText("晚跑的小林");
            page.findViewById(R.id.bt_info_name_save).performClick();
            // The edit screen finishes only after the save succeeds, so finishing marks the save
            // as done.
            assertTrue("saved", AppRun.await(page::isFinishing, 10000));
            assertEquals("晚跑的小林", user.get("nickname").getAsString());
        } finally {
            user.addProperty("nickname", before);
        }
    }

    @Test
    public void introductionSaved() throws Exception {
        String before = user.get("aboutMe").getAsString();
        try {
            Intent intent = new Intent(AppRun.context(), MyIntroduceEditActivity.class);
            // The extra prefills the field, checked on the next lines.
            intent.putExtra("introduce", before);
            Activity page = AppRun.launch(intent);
            EditText text = (EditText) page.findViewById(R.id.et_info_introduce);
            assertEquals(before, text.getText().toString());
            text.setText("周末爬山");
            page.findViewById(R.id.bt_info_introduce_save).performClick();
            assertTrue("saved", AppRun.await(page::isFinishing, 10000));
            assertEquals("周末爬山", user.get("aboutMe").getAsString());
        } finally {
            user.addProperty("aboutMe", before);
        }
    }

    @Test
    public void heightPickedAndSaved() throws Exception {
        String before = user.get("height").getAsString();
        try {
            Activity info = AppRun.launch(new Intent(AppRun.context(), MyInfoActivity.class));
            info.findViewById(R.id.rl_my_info_height).performClick();
            android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
            ((NumberPicker) find(root, NumberPicker.class, null)).setValue(60);
            find(root, TextView.class, "确定").performClick();
            // The shown text changes at once, while the server save is awaited separately.
            assertEquals("170", ((TextView) info.findViewById(R.id.tv_my_info_height)).getText().toString());
            assertTrue("height saved", AppRun.await(() -> "170".equals(user.get("height").getAsString()), 10000));
        } finally {
            user.addProperty("height", before);
        }
    }

    /**
     * Pre-order search that returns the first view of the type whose text matches, or the first of
     * the type when text is null; a non-null text needs a TextView type for the cast.
     */
    static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void avatarUploadedAndSaved() throws Exception {
        String before = user.get("avatarUrl").getAsString();
        try {
            MyInfoActivity info = (MyInfoActivity) AppRun.launch(new Intent(AppRun.context(), MyInfoActivity.class));
            // Only the saved URL is checked, so a three-byte file serves as the photo.
            File photo = new File(AppRun.context().getCacheDir(), "avatar.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3});
            }
            TImage image = TImage.of(photo.getAbsolutePath(), TImage.FromType.OTHER);
            // The compressed path points to the same file, so the image has a file at either path.
            image.setCompressPath(photo.getAbsolutePath());
            info.takeSuccess(TResult.of(image));
            // The saved URL must contain the avatar folder and the account id "1" followed by an
            // underscore.
            assertTrue("avatar saved", AppRun.await(() -> user.get("avatarUrl").getAsString().contains("user_avatar/1_"), 10000));
        } finally {
            user.addProperty("avatarUrl", before);
        }
    }

    @Test
    public void badgesListedAndOneOpened() throws Exception {
        Activity page = AppRun.launch(new Intent(AppRun.context(), MyBadgeActivity.class));
        final ListView list = ((PullToRefreshListView) page.findViewById(R.id.pull_refresh_list_my_badge)).getRefreshableView();
        assertTrue("badges listed", AppRun.await(() -> list.getChildCount() > 0, 10000));
        TextView name = (TextView) list.getChildAt(0).findViewById(R.id.tv_my_badge_name_item);
        assertEquals("早起达人", name.getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_my_badge_item).performClick();
        Intent detail = started(BadgeDetailActivity.class);
        // The badge id travels as a string extra.
        assertEquals("11", detail.getStringExtra("badge_id"));
        final Activity detailPage = AppRun.launch(detail);
        assertTrue("badge shown", AppRun.await(() -> "早起达人".contentEquals(
                ((TextView) detailPage.findViewById(R.id.tv_badge_detail_name)).getText()), 10000));
    }

    @Test
    public void enrolledPlansListedAndOneOpened() throws Exception {
        // A second account's session replaces the one from the before step, and its enrolled plans
        // are the ones listed.
        AppRun.storeSession("13800000001");
        Activity page = AppRun.launch(new Intent(AppRun.context(), MyPlanActivity.class));
        final ListView list = ((PullToRefreshListView) page.findViewById(R.id.plv_my_plan)).getRefreshableView();
        assertTrue("plans listed", AppRun.await(() -> list.getChildCount() > 0, 10000));
        int row = list.getHeaderViewsCount();
        assertEquals("21 天燃脂计划", ((TextView) list.getChildAt(row).findViewById(R.id.tv_item_plan_name)).getText().toString());
        assertEquals("5", ((TextView) list.getChildAt(row).findViewById(R.id.tv_item_plan_award)).getText().toString());
        // The click uses the header-adjusted position, as the ListView reports it to its listener.
        list.performItemClick(list.getChildAt(row), row, 0);
        Intent detail = started(MyPlanDetailActivity.class);
        assertNotNull(detail);
        assertEquals("101", detail.getStringExtra("planId"));
        Activity plan = AppRun.launch(detail);
        assertTrue("plan page open", !plan.isFinishing());
    }
}
