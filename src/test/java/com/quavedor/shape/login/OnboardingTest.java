/*
 * Robolectric tests of the onboarding screens: profile choices, the character test and its result,
 * target choices, and recommended angels to follow. Before each test a new user for PHONE is
 * signed in through LoginTest.signInNewUser. Each check reads that user's record back from the
 * server's store through user(), so what the screens sent is seen as the server kept it. Lists are
 * RecyclerViews, so row lays them out before asking for a view holder. After each test
 * AppRun.settle takes the answers still in flight.
 */
package com.quavedor.shape.login;

import static com.quavedor.shape.login.LoginTest.click;
import static com.quavedor.shape.login.LoginTest.startedOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.UserAnalysisResultActivity;
import com.quavedor.shape.module.login.activity.UserInfoActivity;
import com.quavedor.shape.module.login.activity.UserInitRecommendAngelActivity;
import com.quavedor.shape.module.login.activity.UserInitTargetActivity;
import com.quavedor.shape.module.login.activity.UserPsychologicalActivity;
import com.quavedor.shape.module.login.activity.UserTopicsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Onboarding: the user's answers go to the server, which keeps them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * The same phone is used in every test, and signInNewUser only adds a missing user. So the
     * record is created once and reused, keeping fields written by earlier tests.
     */
    private static final String PHONE = "13700000901";

    @Before
    public void server() throws Exception {
        AppRun.server();
        LoginTest.signInNewUser(PHONE);
    }

    /** The screens' answers still under way are taken here, not in the next test's setup. */
    @org.junit.After
    public void settle() throws Exception {
        AppRun.settle();
    }

    private static JsonObject user() throws Exception {
        // Looked up on every call, so a waiting condition sees the record as the server holds it
        // at that moment.
        return AppRun.server().store().first("users", "phone", PHONE);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView makes and binds row holders only when laid out. Without the measure and
        // layout calls, findViewHolderForAdapterPosition would find no holder. Here the list is
        // laid out in a 480 by 2000 box.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void userInfoChoicesAreKeptAndLeadToTheTest() throws Exception {
        // GrowResultFragment opens the screen with openActivity(UserInfoActivity.class).
        final Activity info = AppRun.launch(new Intent(AppRun.context(), UserInfoActivity.class));
        // The next tap waits for the job grid's adapter to be set, as the sign that the options
        // have loaded.
        assertTrue("options loaded", AppRun.await(() ->
                ((GridView) info.findViewById(R.id.gv_user_info_job)).getAdapter() != null, 10000));
        click(info.findViewById(R.id.tv_user_info_next));
        assertTrue(AppRun.await(() -> user().has("initialize"), 10000));
        // No option is tapped before next, so these two entries are what the screen holds without
        // a choice.
        assertEquals("[{\"id\":\"11\",\"type\":\"1\"},{\"id\":\"21\",\"type\":\"1\"}]", user().get("initialize").toString());
        // The condition is never met, so await only lets 500 ms pass. When it reports false, the
        // started test screen is looked up.
        Intent next = AppRun.await(() -> false, 500) ? null : startedOf(UserPsychologicalActivity.class.getName());
        assertNotNull("test screen started", next);
        // The character id handed on, 33, is the one that takeTheTest also uses.
        assertEquals("33", next.getStringExtra("intent_character_id"));
    }

    @Test
    public void testAnswersAreScoredAgainstTheTarget() throws Exception {
        Intent next = takeTheTest();
        assertNotNull("result screen started", next);
        final Activity result = AppRun.launch(next);
        assertTrue(AppRun.await(() -> user().has("initResult"), 10000));
        // The stored result names the same character, 33, that the test was started with.
        assertEquals("33", user().getAsJsonObject("initResult").get("characterId").getAsString());
        assertTrue(AppRun.await(() -> ((TextView) result.findViewById(R.id.tv_analysis_result_robot))
                .getText().toString().contains("女神"), 10000));
        // A recommended course is chosen with its study control (grey, 我要学习, until chosen).
        assertTrue("courses listed", AppRun.await(() -> result.findViewById(R.id.rlv_analysis_result)
                .findViewById(R.id.tv_grow_result_study) != null, 10000));
        // Searching inside the list finds the first row's control.
        TextView study = (TextView) result.findViewById(R.id.rlv_analysis_result).findViewById(R.id.tv_grow_result_study);
        assertEquals("我要学习", study.getText().toString());
        click(study);
        // After a single tap, the count in the chosen-course label is 1.
        assertEquals("所选课程(1)", ((TextView) result.findViewById(R.id.tv_analysis_result_choose_course)).getText().toString());
    }

    @Test
    public void resultWithoutBannerIsStillDrawn() throws Exception {
        // The server has no banner to show with the result.
        JsonObject banner = AppRun.server().store().object("initBanner");
        // A deep copy keeps the entries for the finally block, because banner, the store's own
        // object, is emptied in place.
        JsonObject kept = banner.deepCopy();
        // Keys are taken from the copy. Removing from banner while iterating its own key set would
        // fail with a ConcurrentModificationException.
        for (String key : kept.keySet()) {
            banner.remove(key);
        }
        try {
            final Activity result = AppRun.launch(takeTheTest());
            assertTrue("character shown", AppRun.await(() -> ((TextView) result.findViewById(R.id.tv_analysis_result_robot))
                    .getText().toString().contains("女神"), 10000));
            assertTrue("courses listed", AppRun.await(() -> result.findViewById(R.id.rlv_analysis_result)
                    .findViewById(R.id.tv_grow_result_study) != null, 10000));
        } finally {
            // The entries are put back even when an assertion fails, so later tests in the run see
            // the banner again.
            for (String key : kept.keySet()) {
                banner.add(key, kept.get(key));
            }
        }
    }

    @Test
    public void chosenTargetsAreKeptThenAngelsAreFollowed() throws Exception {
        // Nothing in the program starts this screen; it is opened with the extras its siblings
        // (UserInitIntroduceActivity) hand on: the user's nickname and avatar.
        Intent intent = new Intent(AppRun.context(), UserInitTargetActivity.class);
        intent.putExtra("user_nick_name", "晨跑的小林");
        intent.putExtra("user_avatar", "");
        final Activity target = AppRun.launch(intent);
        final RecyclerView targets = (RecyclerView) target.findViewById(R.id.lv_user_init_target);
        assertTrue("targets loaded", AppRun.await(() -> targets.getAdapter() != null, 10000));
        // Chooses the first target. The stored interests below are expected to hold only that one.
        click(row(targets, 0).itemView.findViewById(R.id.bt_user_init_target));
        // The screen's own button (its list's rows carry buttons with the same id), at the bottom.
        android.view.ViewGroup screen = (android.view.ViewGroup) ((android.view.ViewGroup) target.findViewById(android.R.id.content)).getChildAt(0);
        // Taken by position, as the last child of the layout set on the screen. A search by id
        // would find a row's button first.
        click(screen.getChildAt(screen.getChildCount() - 1));
        assertTrue(AppRun.await(() -> "[\"减脂\"]".equals(user().get("interests").toString()), 10000));
        // Waits 500 ms the same way as in the user-info test, then looks for the angels screen
        // among the started activities.
        Intent next = AppRun.await(() -> false, 500) ? null : startedOf(UserInitRecommendAngelActivity.class.getName());
        assertNotNull("angels screen started", next);

        final Activity angels = AppRun.launch(next);
        final RecyclerView list = (RecyclerView) angels.findViewById(R.id.lv_user_init_recommend_angel);
        assertTrue("angels loaded", AppRun.await(() -> list.getAdapter() != null, 10000));
        final Button follow = (Button) row(list, 0).itemView.findViewById(R.id.bt_angel_introduce_focus);
        click(follow);
        // The tapped button's text changes only once the server has answered the follow.
        assertTrue(AppRun.await(() -> "已关注".equals(follow.getText().toString()), 10000));
        // Exactly one follow is stored under this user's id.
        assertEquals(1, AppRun.server().store().where("follows", "user_id", user().get("user_id").getAsString()).size());
    }

    @Test
    public void eachFollowAnswerRestylesItsOwnButton() throws Exception {
        // A user who follows nobody yet; UserInitTargetActivity opens the screen with no extras.
        LoginTest.signInNewUser("13700000902");
        // A second phone is signed in, and the screen is opened without extras, as its caller
        // opens it.
        final Activity angels = AppRun.launch(new Intent(AppRun.context(), UserInitRecommendAngelActivity.class));
        final RecyclerView list = (RecyclerView) angels.findViewById(R.id.lv_user_init_recommend_angel);
        assertTrue("angels loaded", AppRun.await(() -> list.getAdapter() != null, 10000));
        final Button first = (Button) row(list, 0).itemView.findViewById(R.id.bt_angel_introduce_focus);
        final Button second = (Button) row(list, 1).itemView.findViewById(R.id.bt_angel_introduce_focus);
        // The second tap comes before the first answer is handled.
        first.performClick();
        // performClick is used, not click, so the looper does not run between the taps. The wait
        // needs both buttons restyled, not only the one tapped last.
        second.performClick();
        assertTrue(AppRun.await(() -> "已关注".equals(first.getText().toString())
                && "已关注".equals(second.getText().toString()), 10000));
    }

    /** The test for target 33 taken from its start screen: the result screen's intent. */
    private static Intent takeTheTest() throws Exception {
        Intent psychological = new Intent(AppRun.context(), UserPsychologicalActivity.class);
        // The test is taken for character 33, and the result test checks the stored result against
        // this id.
        psychological.putExtra("intent_character_id", "33");
        Activity start = AppRun.launch(psychological);
        click(start.findViewById(R.id.iv_psychological_finger));
        // The start screen's tap must have started the topics screen; its intent is launched at
        // once.
        final Activity topics = AppRun.launch(startedOf(UserTopicsActivity.class.getName()));
        final RecyclerView choices = (RecyclerView) topics.findViewById(R.id.rlv_user_topics_choose);
        assertTrue("questions loaded", AppRun.await(() -> choices.getAdapter() != null, 10000));
        // Three rounds, each one answer and a tap on next.
        for (int q = 0; q < 3; q++) {
            // The answer rows take a tap to arm and a tap to choose; these answers score below the
            // target, so courses are recommended.
            click(row(choices, 1).itemView);
            // The second tap on the same row is what chooses the answer.
            click(row(choices, 1).itemView);
            click(topics.findViewById(R.id.iv_user_topics_next));
        }
        // Null when no result screen was started.
        return startedOf(UserAnalysisResultActivity.class.getName());
    }
}
