package com.quavedor.shape.older.star;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavedor.shape.AppRun;

import org.robolectric.Robolectric;

/** Test helpers of the older community screens: texts on screen, a page hosted on its own. */
final class OldStar {
    private OldStar() {
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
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

    /** Waits until the text shows under root. */
    static TextView awaitText(final View root, final String text) throws Exception {
        AppRun.await(() -> findText(root, text) != null, 8000);
        return findText(root, text);
    }

    /** Shows the page in an activity of its own, as a pager shows it. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Waits for the next screen the app asks to start. */
    static android.content.Intent awaitStarted() throws Exception {
        final android.content.Intent[] next = new android.content.Intent[1];
        AppRun.await(() -> (next[0] = AppRun.nextStarted()) != null, 8000);
        return next[0];
    }

    /** Whether user "from" follows user "to" in the server's store. */
    static boolean follows(String from, String to) throws Exception {
        for (com.google.gson.JsonElement e : AppRun.server().store().where("follows", "user_id", from)) {
            if (to.equals(e.getAsJsonObject().get("followId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Puts the store's follow of "to" by "from" back as it was (the server is shared by all tests). */
    static void setFollow(String from, String to, boolean on) throws Exception {
        com.google.gson.JsonArray all = AppRun.server().store().list("follows");
        for (int i = all.size() - 1; i >= 0; i--) {
            com.google.gson.JsonObject f = all.get(i).getAsJsonObject();
            if (from.equals(f.get("user_id").getAsString()) && to.equals(f.get("followId").getAsString())) {
                all.remove(i);
            }
        }
        if (on) {
            com.google.gson.JsonObject f = new com.google.gson.JsonObject();
            f.addProperty("user_id", from);
            f.addProperty("followId", to);
            all.add(f);
        }
    }

    /** Drops the screens the previous steps started. */
    static void drainStarted() {
        while (AppRun.nextStarted() != null) {
            // nothing
        }
    }
}
