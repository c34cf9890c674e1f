package com.quavedor.shape.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the sign-up steps, so that they can all be closed together once sign-up is done.
 */
public class ActivityCollector {

    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
