package com.quavedor.shape.home;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Scratch: screenshots of the home part's screens (deleted before the report). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchScreensRun {

    private void shot(String cls, String name, String... extras) throws Exception {
        Intent intent = new Intent().setClassName(AppRun.context(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        try {
            Activity a = AppRun.launch(intent);
            AppRun.advance(500);
            AppRun.await(() -> false, 2500);
            AppRun.advance(500);
            System.out.println("[shot] " + AppRun.screenshot(a, "home-" + name));
        } catch (Throwable t) {
            System.out.println("[shot] " + name + " FAILED " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void screens() throws Exception {
        AppRun.server();
        AppRun.storeSession("13800000000");
        String only = System.getProperty("shot", "");
        String p = "com.quavedor.shape.module.";
        if (only.isEmpty() || only.contains("list")) shot(p + "home.activity.HomeListActivity", "list", "home_list_category_id", "", "home_list_category_name", "全部内容", "home_list_category_type", "1", "home_list_for_member", "0", "home_list_is_character", "0", "home_list_ability_id", "");
        if (only.isEmpty() || only.contains("all")) shot(p + "home.activity.AllCategoryActivity", "allcategory");
        if (only.isEmpty() || only.contains("second")) shot(p + "home.activity.SecondCategoryActivity", "second", "intent_category_id", "11", "intent_category_name", "跑步", "intent_category_count", "2");
        if (only.isEmpty() || only.contains("kill")) shot(p + "home.activity.GoodsKillActivity", "kill");
        if (only.isEmpty() || only.contains("join")) shot(p + "home.activity.MyJoinActivity", "myjoin");
        if (only.isEmpty() || only.contains("search")) shot(p + "search.activity.SearchCourseActivity", "search");
        if (only.isEmpty() || only.contains("user")) shot(p + "search.SearchUserActivity", "searchuser");
        if (only.isEmpty() || only.contains("hot")) shot(p + "home.activity.HomeHotActivity", "hot", "intent_home_hot_url", "");
        if (only.isEmpty() || only.contains("match")) shot(p + "temporary.MatchCardActivity", "match", "intent_match_card_id", "5");
    }
}
