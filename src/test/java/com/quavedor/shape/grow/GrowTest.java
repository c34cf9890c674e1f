/*
 * Tests the growth screen opened with the grow entry's intent. openGrow builds that intent, and
 * showTab opens a fresh screen, moves its ViewPager to a page and advances 100 ms. Each test then
 * polls for up to 10000 ms until a chart has data or a label has the expected text, and compares
 * it with values seeded in the store. text returns null for a view that is not in the layout, so a
 * poll made before a tab page exists yields false instead of throwing. The PK tests follow each
 * intent that a click starts, launch it, and check its target class and extras.
 */
package com.quavedor.shape.grow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.grow.activity.CharacterActivity;
import com.quavedor.shape.module.grow.activity.GrowActivity;
import com.quavedor.shape.module.grow.activity.GrowPkActivity;
import com.quavedor.shape.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Growth (MeFragment's grow entry): trajectory chart, ability radar, rank, character PK. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GrowTest {

    /**
     * Stores the signed-in session for user 1; the seeded totals the tests check belong to that
     * user.
     */
    @Before
    public void signedIn() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
    }

    /** The intent MeFragment builds for ll_me_grow. */
    private static Activity openGrow() throws Exception {
        Intent intent = new Intent(AppRun.context(), GrowActivity.class);
        intent.putExtra("intent_is_init", "1");
        intent.putExtra("intent_sex", "2");
        return AppRun.launch(intent);
    }

    /**
     * Tests pass index 1 for the ability radar page and 2 for the rank page; every call launches a
     * new activity.
     */
    private static Activity showTab(int index) throws Exception {
        final Activity grow = openGrow();
        ((ViewPager) grow.findViewById(R.id.vp_grow_new_title)).setCurrentItem(index);
        AppRun.advance(100);
        return grow;
    }

    /**
     * A null result compares as false in the awaits, because "x".equals(null) is false.
     */
    private static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Returns the store's first record in "characters" whose name matches, so a non-null result
     * proves that name exists there.
     */
    private static JsonObject characterNamed(String name) throws Exception {
        return AppRun.server().store().first("characters", "name", name);
    }

    @Test
    public void trajectoryChartsTheWeekOfTheFirstAbility() throws Exception {
        final Activity grow = openGrow();
        assertTrue(AppRun.await(() -> {
            LineChart chart = (LineChart) grow.findViewById(R.id.lc_grow_ability_chart);
            return chart.getData() != null;
        }, 10000));
        LineChart chart = (LineChart) grow.findViewById(R.id.lc_grow_ability_chart);
        // Seven points, one per day; index 6 is the last point, which is today.
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());
        // seed: user 1 earned 20 + 8 + 8 + 8 in 自律, the last 8 today
        assertEquals(44f, chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(), 0.01f);
        assertEquals("自律", text(grow, R.id.tv_grow_ability_name));
        AppRun.screenshot(grow, "grow-trajectory");
    }

    @Test
    public void firstTapOnTheGainShowsTheStudyDetail() throws Exception {
        final Activity grow = openGrow();
        assertTrue(AppRun.await(() -> ((LineChart) grow.findViewById(R.id.lc_grow_ability_chart)).getData() != null, 10000));
        // A condition that is never true makes this a plain 2000 ms wait; its result is ignored.
        AppRun.await(() -> false, 2000); // the day's study detail arrives and is kept hidden
        grow.findViewById(R.id.tv_grow_ability_increase).performClick();
        // seed: today's 8 in 自律 came from the plan 21 天燃脂计划
        assertEquals(View.VISIBLE, grow.findViewById(R.id.rlv_grow_plan).getVisibility());
        // The plan list replaces the default view, so one is VISIBLE and the other GONE.
        assertEquals(View.GONE, grow.findViewById(R.id.ll_grow_default).getVisibility());
    }

    @Test
    public void abilityTabDrawsRadarAndClosestCharacter() throws Exception {
        final Activity grow = showTab(1);
        assertTrue(AppRun.await(() -> {
            RadarChart radar = (RadarChart) grow.findViewById(R.id.rc_grow_ability);
            return radar != null && radar.getData() != null;
        }, 10000));
        RadarChart radar = (RadarChart) grow.findViewById(R.id.rc_grow_ability);
        // Five radar entries, one for each ability.
        assertEquals(5, radar.getData().getDataSetByIndex(0).getEntryCount());
        // the closest stored character is shown by name
        assertTrue(characterNamed(text(grow, R.id.tv_grow_ability_nickname)) != null);
        AppRun.screenshot(grow, "grow-ability");
    }

    @Test
    public void closestCharacterCanBeChallenged() throws Exception {
        final Activity grow = showTab(1);
        // The PK link is checked only after the radar has data, because the closest character
        // comes from the same load.
        assertTrue(AppRun.await(() -> ((RadarChart) grow.findViewById(R.id.rc_grow_ability)).getData() != null, 10000));
        View pk = grow.findViewById(R.id.tv_grow_ability_pk);
        assertEquals(View.VISIBLE, pk.getVisibility());
        pk.performClick();
        // Only the target class of the started intent is checked; the activity is not launched
        // here.
        assertEquals(GrowPkActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void rankTabPutsTheHighestScoreFirst() throws Exception {
        final Activity grow = showTab(2);
        // The rank page fills asynchronously, so the test polls for the top name; the user's own
        // rank is then expected to be "3".
        assertTrue(AppRun.await(() -> "安然瑜伽".equals(text(grow, R.id.tv_grow_rank_first_name)), 10000));
        assertEquals("3", text(grow, R.id.tv_grow_rank_myself));
        AppRun.screenshot(grow, "grow-rank");
    }

    @Test
    public void characterPkComparesUserWithChosenCharacter() throws Exception {
        final Activity grow = showTab(1);
        assertTrue(AppRun.await(() -> ((RadarChart) grow.findViewById(R.id.rc_grow_ability)).getData() != null, 10000));
        grow.findViewById(R.id.tv_grow_ability_other_pk).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(CharacterActivity.class.getName(), next.getComponent().getClassName());
        final Activity characters = AppRun.launch(next);
        // The characters screen is expected to list the store's first character first, and that
        // record is used for both the nickname check and the id extra.
        final JsonObject first = AppRun.server().store().list("characters").get(0).getAsJsonObject();
        assertTrue(AppRun.await(() -> Store.str(first, "name").equals(text(characters, R.id.tv_grow_character_nickname)), 10000));
        AppRun.screenshot(characters, "grow-characters");
        characters.findViewById(R.id.tv_grow_character_pk).performClick();
        next = AppRun.nextStarted();
        assertEquals(GrowPkActivity.class.getName(), next.getComponent().getClassName());
        // The chosen character reaches GrowPkActivity through the intent_character_id extra.
        assertEquals(Store.str(first, "id"), next.getStringExtra("intent_character_id"));
        final Activity pk = AppRun.launch(next);
        // seed: user 1 earned 44 + 26 + 13 + 16
        assertTrue(AppRun.await(() -> "99".equals(text(pk, R.id.tv_grow_pk_user_score)), 10000));
        // The character's expected total is the sum of the score strings in its abilities array; a
        // non-numeric score would make Integer.parseInt throw.
        int characterTotal = 0;
        for (JsonElement a : first.getAsJsonArray("abilities")) {
            characterTotal += Integer.parseInt(Store.str(a.getAsJsonObject(), "score"));
        }
        assertEquals(String.valueOf(characterTotal), text(pk, R.id.tv_grow_pk_robot_score));
        AppRun.screenshot(pk, "grow-pk");
    }
}
