/*
 * Opens the ranking screen with a banner address in its "url" extra and waits for a ranked user's
 * name to appear. It then clicks that user's row and checks that AngelProfileActivity is started
 * for user id 2.
 */
package com.quavedor.shape.older.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.angel.AngelProfileActivity;
import com.quavedor.shape.activity.star.StarQualifyingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ranking: users by score, and a tapped user's profile. */
@RunWith(RobolectricTestRunner.class)
public class StarQualifyingTest {

    @Before
    public void server() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @Test
    public void rankingShowsUsersAndOpensAProfile() throws Exception {
        Intent intent = new Intent(AppRun.context(), StarQualifyingActivity.class);
        // The banner address goes in the "url" extra, the same extra StarSelectTest sees the star
        // selection page pass to this screen.
        intent.putExtra("url", "http://127.0.0.1/star/qualifying-banner.png");
        Activity ranking = AppRun.launch(intent);
        // Drops intents started during launch so that awaitStarted below returns the one the row
        // click starts.
        OldStar.drainStarted();
        android.widget.TextView first = OldStar.awaitText(ranking.getWindow().getDecorView(), "周老师");
        assertNotNull(first);

        ((android.view.View) first.getParent()).findViewById(R.id.rl_item_qualifying).performClick();
        Intent next = OldStar.awaitStarted();
        assertEquals(AngelProfileActivity.class.getName(), next.getComponent().getClassName());
        // The profile is opened for the user whose name was found, so the expected id must match
        // that seeded user.
        assertEquals("2", next.getStringExtra("user_id"));
    }
}
