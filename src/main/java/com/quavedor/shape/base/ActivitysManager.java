package com.quavedor.shape.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open older screens (each BaseActivity adds itself when created and leaves when
 * destroyed), so a screen can ask whether another one is already open.
 */
public class ActivitysManager {

    private static ActivitysManager instance;
    private final Stack<Activity> activities = new Stack<>();

    public static synchronized ActivitysManager getInstance() {
        if (instance == null) {
            instance = new ActivitysManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Whether a screen of the given class (its simple or full name) is open.
     */
    public boolean getActivityInStack(String tag) {
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(tag) || activity.getClass().getName().equals(tag)) {
                return true;
            }
        }
        return false;
    }
}
