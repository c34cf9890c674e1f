/*
 * Robolectric tests of two badge dialog fragments, shown over a ReportActivity that setup launches
 * with a stored session. The first builds a BadgeEntity, checks the name and owner-count texts,
 * and expects the dismiss icon to fire the callback and remove the fragment. The second builds a
 * MyBadgeEntity.BadgesBean with share content and keeps pressing share until the fragment is gone.
 * Each dialog is shown through the activity's framework FragmentManager, followed by
 * executePendingTransactions so that getDialog returns the dialog before its views are read.
 */
package com.quavedor.shape.older.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.badge.BadgeDialogFragment;
import com.quavedor.shape.activity.badge.BadgeDialogNoShareFragment;
import com.quavedor.shape.activity.setting.ReportActivity;
import com.quavedor.shape.http.entity.BadgeEntity;
import com.quavedor.shape.http.entity.MyBadgeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older badge dialogs: the badge shown, closed by its icon, shared once the user's info is in. */
@RunWith(RobolectricTestRunner.class)
public class OldBadgeTest {

    /**
     * Serves only as the source of the FragmentManager that shows both dialogs.
     */
    private Activity host;

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        host = AppRun.launch(new Intent(AppRun.context(), ReportActivity.class));
    }

    /**
     * Throws NullPointerException if the id is missing from the dialog, or ClassCastException if
     * the view is not a TextView.
     */
    private static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void badgeDialogShowsTheBadgeAndClosesByItsIcon() throws Exception {
        BadgeEntity badge = new BadgeEntity();
        badge.setName("早起达人");
        badge.setNameColor("FF5A00");
        badge.setOwnerCount("12");
        badge.setWhereToUseText("连续早起 7 天");
        Bundle args = new Bundle();
        args.putParcelable("badge_content", badge);
        BadgeDialogFragment dialog = new BadgeDialogFragment();
        dialog.setArguments(args);
        // A one-element array so the callback lambda can record that it ran.
        final boolean[] told = {false};
        dialog.setCallback(() -> told[0] = true);
        dialog.show(host.getFragmentManager(), "badge");
        // show only schedules the transaction. Running it at once is what makes getDialog non-null
        // for the reads below.
        host.getFragmentManager().executePendingTransactions();
        assertEquals("早起达人", text(dialog.getDialog(), R.id.tv_badge_content));
        // The owner count of 12 is placed inside the people line, giving 已有12人获得徽章.
        assertEquals("已有12人获得徽章", text(dialog.getDialog(), R.id.tv_badge_people));
        dialog.getDialog().findViewById(R.id.iv_dialog_dismiss).performClick();
        AppRun.advance(0);
        assertTrue(told[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void myBadgeDialogSharesOnceTheUserInfoIsIn() throws Exception {
        MyBadgeEntity.BadgesBean badge = new MyBadgeEntity.BadgesBean();
        badge.setName("瑜伽新星");
        badge.setOwnerCount("3");
        MyBadgeEntity.BadgesBean.ShareContentBean share = new MyBadgeEntity.BadgesBean.ShareContentBean();
        share.setTitle("我获得了瑜伽新星徽章");
        share.setUrl("http://127.0.0.1/badge/1");
        badge.setShareContent(share);
        Bundle args = new Bundle();
        args.putParcelable("badge", badge);
        BadgeDialogNoShareFragment dialog = new BadgeDialogNoShareFragment();
        dialog.setArguments(args);
        dialog.show(host.getFragmentManager(), "badge");
        host.getFragmentManager().executePendingTransactions();
        assertEquals("已有3人获得徽章", text(dialog.getDialog(), R.id.tv_badge_people));
        // the share button does nothing until the user's info has come from the server
        assertTrue(AppRun.await(() -> {
            // Clicking only while the fragment is added avoids calling getDialog on a removed
            // fragment. Each poll clicks again, so the first click that lands after the user info
            // arrives is the one that closes it.
            if (dialog.isAdded()) {
                dialog.getDialog().findViewById(R.id.tv_dialog_badge_share).performClick();
            }
            return !dialog.isAdded();
        }, 10000));
    }
}
