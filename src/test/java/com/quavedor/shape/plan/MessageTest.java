/*
 * Checks the message screens against user 1's notifications in the shared server store. unread
 * counts that user's notifications whose read field is not "1", and it is used before and after
 * the mark-all action. listed polls a RecyclerView until its adapter holds an exact number of
 * rows. The first test makes every notification unread, expects four kinds to be listed and none
 * unread once the confirming toast appears. The second test counts the type "2" notifications and
 * expects the kind's list to show that many.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.message.activity.MessageListActivity;
import com.quavedor.shape.module.message.activity.MessageTypeListActivity;
import com.quavedor.shape.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Messages: the kinds with their unread counts, marking all read, one kind's list. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A missing read field counts as unread, since only the string "1" counts as read.
     */
    static int unread() throws Exception {
        int n = 0;
        for (JsonElement e : AppRun.server().store().where("notifications", "user_id", "1")) {
            if (!"1".equals(Store.str(e.getAsJsonObject(), "read"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * The count must match exactly, so a list still loading or showing extra rows returns false
     * after the 10 s timeout.
     */
    static boolean listed(final Activity activity, final int id, final int count) throws Exception {
        return AppRun.await(() -> {
            RecyclerView list = (RecyclerView) activity.findViewById(id);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }, 10000);
    }

    @Test
    public void messageKindsThenMarkAllRead() throws Exception {
        // Forces every notification unread, so the count checked below is above zero whatever
        // earlier tests did.
        for (JsonElement e : AppRun.server().store().where("notifications", "user_id", "1")) {
            e.getAsJsonObject().addProperty("read", "0");
        }
        // As MeFragment and HomeFragment open it.
        Activity messages = AppRun.launch(new Intent(AppRun.context(), MessageListActivity.class));
        assertTrue(listed(messages, R.id.rv_message_list, 4));
        assertTrue(unread() > 0);
        messages.findViewById(R.id.tv_message_list_read).performClick();
        // Waits for the toast first; the assertion after it then reports the actual toast text if
        // the wait timed out.
        AppRun.await(() -> "全部标记已读~".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("全部标记已读~", ShadowToast.getTextOfLatestToast());
        // Counted from the store, so this checks that the server took the change and not only the
        // screen.
        assertEquals(0, unread());
    }

    @Test
    public void oneKindListsItsMessages() throws Exception {
        int comments = 0;
        for (JsonElement e : AppRun.server().store().where("notifications", "user_id", "1")) {
            if ("2".equals(Store.str(e.getAsJsonObject(), "type"))) {
                comments++;
            }
        }
        // As MessageListActivity.onItemClick opens a kind.
        Intent intent = new Intent(AppRun.context(), MessageTypeListActivity.class);
        // Kind "2", the same type counted above.
        intent.putExtra("intent_message_type_list", "2");
        Activity list = AppRun.launch(intent);
        assertTrue(listed(list, R.id.rlv_rl_message_list, comments));
    }
}
