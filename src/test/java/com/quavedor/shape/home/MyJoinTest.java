package com.quavedor.shape.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.home.activity.MyJoinActivity;
import com.quavedor.shape.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My joins: the plans under way from the server; leaving one through its swipe menu. */
@RunWith(RobolectricTestRunner.class)
public class MyJoinTest {

    private Store store;
    private com.google.gson.JsonArray joinsBefore;

    @Before
    public void setUp() throws Exception {
        store = AppRun.server().store();
        AppRun.storeSession("13800000000");
        joinsBefore = store.list("programJoins").deepCopy();
    }

    @org.junit.After
    public void putBack() {
        AppRun.advance(0);
        // The server is shared by every test of the run: the plans left are joined again.
        com.google.gson.JsonArray joins = store.list("programJoins");
        while (joins.size() > 0) {
            joins.remove(0);
        }
        joins.addAll(joinsBefore);
    }

    @Test
    public void leavingAPlanUnderWayRemovesItOnTheServer() throws Exception {
        final Activity join = AppRun.launch(new Intent(AppRun.context(), MyJoinActivity.class));
        final RecyclerView[] list = new RecyclerView[1];
        assertTrue("plans under way shown", AppRun.await(() -> {
            list[0] = (RecyclerView) join.findViewById(R.id.rlv_my_plan_under_way_list_view);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1;
        }, 10000));
        assertNotNull(withText(list[0], "21 天燃脂计划"));
        // The screen asks for the list twice (its first load, then its resume); both are answered
        // before the user leaves, as on a phone, so the later one does not bring the plan back.
        AppRun.settle();

        withText(list[0], "退出计划").performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "退出计划").performClick();
        assertTrue("left", AppRun.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        for (JsonElement e : store.where("programJoins", "user_id", "1")) {
            JsonObject j = e.getAsJsonObject();
            assertTrue("program 101 left", !"101".equals(Store.str(j, "programId")));
        }
        assertEquals(View.VISIBLE, join.findViewById(R.id.ll_join_no_content).getVisibility());
    }

    /** The first view under root showing the text (trimmed), or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
