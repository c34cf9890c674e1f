package com.quavedor.shape.star;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.login.activity.SplashActivity;

/** Test helpers of the star part: the star tab as the program reaches it, texts on screen. */
final class Star {
    private Star() {
    }

    /** Splash with the stored session, then MainActivity, then its star tab. */
    static Activity openStarTab() throws Exception {
        AppRun.launch(new Intent(AppRun.context(), SplashActivity.class));
        AppRun.advance(1000);
        Activity main = AppRun.launch(AppRun.nextStarted());
        ((CommonTabLayout) main.findViewById(R.id.ctl_home_tab)).setCurrentTab(1);
        AppRun.advance(100);
        return main;
    }

    /**
     * Runs what the last test left queued on the main looper; ButterKnife's click debouncer
     * re-enables clicks from there, and a test that ends right after a click would leave the next
     * test's first click ignored. The app's requests still under way are answered here too
     * (AppRun.settle), and the layout passes that their answers asked for run here (the looper's
     * clock moves on past the next frame), not in the next test's setup. Then the test's windows
     * are closed, so that nothing that arrives later lays them out again.
     */
    static void settle() {
        try {
            AppRun.settle();
            AppRun.advance(100);
            AppRun.closeWindows();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first TextView under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text: the text itself when clickable, else its nearest clickable parent. */
    static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Presses a button of the menu that opened last and gives the report the server filed for it. */
    static com.google.gson.JsonObject reportFromMenu(int button) throws Exception {
        final com.google.gson.JsonArray reports = AppRun.server().store().list("reports");
        final int before = reports.size();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(button).performClick();
        org.junit.Assert.assertTrue(AppRun.await(() -> reports.size() > before, 10000));
        return reports.get(before).getAsJsonObject();
    }
}
