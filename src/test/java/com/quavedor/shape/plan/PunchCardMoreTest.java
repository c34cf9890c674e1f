/*
 * Drives two punch-card paths under Robolectric against the shared in-process server from AppRun:
 * the me tab's entry to the user's own card list, and a card tapped on another user's profile.
 * Before a click, each test clears the queue of started intents with started(). After the click it
 * reads the click's intent from the same helper and launches it by hand, so one screen leads to
 * the next. setUp starts the server and stores the session for the account the seeded data belongs
 * to, and settle idles the main looper so queued work finishes inside the test that queued it.
 */
package com.quavedor.shape.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.punchcard.activity.PunchCardListActivity;
import com.quavedor.shape.module.punchcard.activity.PunchCardOfOtherInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Punch cards: the user's own list (from the me tab) and another user's card (from their profile). */
@RunWith(RobolectricTestRunner.class)
public class PunchCardMoreTest {

    @Before
    public void setUp() throws Exception {
        // Started first so that the session, and the card seeded later, go into the server the
        // screens talk to.
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    @After
    public void settle() {
        // Runs what is left on the main looper, so callbacks posted by this test don't fire during
        // the next one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The last screen the app asked to start. */
    static Intent started() {
        // Drains every queued start and keeps the last one that names a component, so intents with
        // only an action are skipped; returns null when nothing with a component was queued.
        Intent last = null;
        for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
            if (next.getComponent() != null) {
                last = next;
            }
        }
        return last;
    }

    @Test
    public void meTabOpensTheUsersPunchCards() throws Exception {
        final Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.ctl_home_tab)).setCurrentTab(3);
        assertTrue(AppRun.await(() -> main.findViewById(R.id.rl_me_pushcard) != null && main.findViewById(R.id.rl_me_pushcard).isShown(), 10000));
        // Discards the starts queued while the main screen opened, so the call after the click
        // returns only the click's intent.
        started();
        main.findViewById(R.id.rl_me_pushcard).performClick();
        Intent next = started();
        assertEquals(PunchCardListActivity.class.getName(), next.getComponent().getClassName());

        // The user has one card of their own.
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("id", "490");
        card.addProperty("user_id", "1");
        card.addProperty("name", "晨读");
        card.addProperty("about", "每天早上读书");
        card.addProperty("start_date", java.time.LocalDate.now().toString());
        card.addProperty("end_date", java.time.LocalDate.now().plusDays(9).toString());
        card.add("perform_weeks", new com.google.gson.JsonArray());
        card.addProperty("perform_time", "07:00");
        card.add("task_needs", new com.google.gson.JsonArray());
        card.addProperty("bet", "0");
        card.addProperty("status", "1");
        // The server is shared across tests, so the card goes in only when no plan with id 490
        // exists yet; otherwise a repeated run would list it twice.
        if (AppRun.server().store().first("plans", "id", "490") == null) {
            AppRun.server().store().list("plans").add(card);
        }
        // The card is seeded before this launch because the list requests its rows when the screen
        // opens.
        final Activity list = AppRun.launch(next);
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.rlv_home_list);
        assertTrue(AppRun.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        assertTrue(PlanMoreTest.rows(rows), PlanMoreTest.rows(rows).contains("晨读|"));
        // That title belongs to user 2's card, which the next test finds on their profile, so its
        // absence shows the list holds only the user's own cards.
        assertTrue(!PlanMoreTest.rows(rows).contains("每天喝 8 杯水"));
    }

    @Test
    public void anotherUsersCardOpensFromTheirProfile() throws Exception {
        // As the plan detail opens its author's profile.
        Intent intent = new Intent(AppRun.context(), UserProfileActivity.class);
        intent.putExtra("userId", "2");
        final Activity profile = AppRun.launch(intent);
        final RecyclerView cards = (RecyclerView) profile.findViewById(R.id.list_view_profile_angle_punchcard);
        assertTrue(AppRun.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0, 10000));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = cards.getAdapter();
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < adapter.getItemCount() && row == null; i++) {
            // Each position is created and bound directly through the adapter rather than read
            // from laid-out children, so every row is checked whatever fits on screen; the loop
            // stops at the first row whose title matches.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(cards, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if ("每天喝 8 杯水".equals(((TextView) holder.itemView.findViewById(R.id.tv_punchcard_title)).getText().toString())) {
                row = holder;
            }
        }
        assertNotNull("the user's card is listed", row);
        // Clears earlier starts so the call after the click returns only the click's intent.
        started();
        row.itemView.findViewById(R.id.ll_punchcard_list).performClick();
        Intent next = started();
        assertNotNull(next);
        assertEquals(PunchCardOfOtherInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity card = AppRun.launch(next);
        assertTrue(PlanTest.shows(card, R.id.tv_punchcard_title, "每天喝 8 杯水"));
    }
}
