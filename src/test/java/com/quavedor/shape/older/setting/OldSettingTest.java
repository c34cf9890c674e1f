/*
 * Robolectric tests of older settings and message screens, each launched fresh with a stored
 * session. Feedback with content and a phone must add a row to the server's suggestions, toast,
 * and close the screen; feedback without a phone stops at a toast. The H5 screen trims the typed
 * address and starts the web page screen, which loads that address and closes from its back icon.
 * The fans list must show seven rows. Four plain screens must each show their title and finish
 * when the back icon is pressed.
 */
package com.quavedor.shape.older.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.activity.message.MessageFansActivity;
import com.quavedor.shape.activity.message.MessageSettingActivity;
import com.quavedor.shape.activity.message.MessageWebActivity;
import com.quavedor.shape.activity.setting.BindingPhoneCodeActivity;
import com.quavedor.shape.activity.setting.BindingPhoneNumberActivity;
import com.quavedor.shape.activity.setting.H5Activity;
import com.quavedor.shape.activity.setting.OpinionActivity;
import com.quavedor.shape.activity.setting.ReportActivity;
import com.quavedor.shape.view.MyTitleLayout;
import com.quavedor.shape.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;
import android.widget.ListView;

import static org.robolectric.Shadows.shadowOf;

/** The older settings and message screens: feedback, the H5 address, the message page, fans, and the plain screens. */
@RunWith(RobolectricTestRunner.class)
public class OldSettingTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /**
     * Launches the given activity class with a bare intent and no extras.
     */
    private static Activity open(Class<?> type) throws Exception {
        return AppRun.launch(new Intent(AppRun.context(), type));
    }

    @Test
    public void opinionIsSentAndTheScreenCloses() throws Exception {
        Activity screen = open(OpinionActivity.class);
        // kept is the suggestions array read again after submitting, and its size beforehand marks
        // the index where the new row must appear.
        JsonArray kept = AppRun.server().store().list("suggestions");
        int before = kept.size();
        ((EditText) screen.findViewById(R.id.et_opinion)).setText("希望多一些瑜伽课");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        screen.findViewById(R.id.bt_opinion_upload).performClick();
        assertTrue(AppRun.await(screen::isFinishing, 10000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The new row is expected at index before, that is, appended after all earlier
        // suggestions.
        assertEquals("希望多一些瑜伽课", kept.get(before).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void opinionWithoutContactIsNotSent() throws Exception {
        Activity screen = open(OpinionActivity.class);
        ((EditText) screen.findViewById(R.id.et_opinion)).setText("希望多一些瑜伽课");
        screen.findViewById(R.id.bt_opinion_upload).performClick();
        // Checked without waiting, so the toast has to be shown by the click itself, before any
        // request.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void h5OpensTheTypedAddress() throws Exception {
        Activity screen = open(H5Activity.class);
        ((EditText) screen.findViewById(R.id.et_h5_url)).setText(" http://127.0.0.1/h5 ");
        screen.findViewById(R.id.bt_h5_commit).performClick();
        Intent started = AppRun.nextStarted();
        assertEquals(MessageWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5", started.getStringExtra("web_message"));
        // the page screen opens with that extra
        Activity page = AppRun.launch(started);
        WebView web = page.findViewById(R.id.wv_message);
        // The shadow records the last URL the WebView was asked to load.
        assertEquals("http://127.0.0.1/h5", shadowOf(web).getLastLoadedUrl());
        ((MyTitleLayout) page.findViewById(R.id.shape_title_message)).getIvBack().performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void fansListShowsItsRows() throws Exception {
        Activity screen = open(MessageFansActivity.class);
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                screen.findViewById(R.id.plv_meesage_fans)).getRefreshableView();
        // Read right after launch, without waiting; headers and footers are excluded, leaving
        // exactly seven fan rows.
        assertEquals(7, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void plainScreensOpenWithTheirTitlesAndGoBack() throws Exception {
        // Each row holds the activity class, the id of its MyTitleLayout, and the title text
        // expected there.
        Object[][] screens = {
                {BindingPhoneCodeActivity.class, R.id.title_binding_phone_code, "验证手机"},
                {BindingPhoneNumberActivity.class, R.id.title_binding_phone_number, "绑定手机"},
                {ReportActivity.class, R.id.title_report, "举报"},
                {MessageSettingActivity.class, R.id.title_message_setting, "消息提醒"},
        };
        for (Object[] s : screens) {
            Activity screen = open((Class<?>) s[0]);
            // The boxed Integer is unboxed to the int id that findViewById takes.
            MyTitleLayout title = screen.findViewById((Integer) s[1]);
            assertEquals(s[2], title.getTvTitle().getText().toString());
            title.getIvBack().performClick();
            // Every screen in the table must finish from its back icon.
            assertTrue(screen.isFinishing());
        }
    }
}
