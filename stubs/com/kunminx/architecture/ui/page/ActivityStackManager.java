// Stand-in for the KunMinX Jetpack-MVVM architecture library (not served): the stack of open activities.
package com.kunminx.architecture.ui.page;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities register themselves when created and leave when destroyed (BaseActivity does both),
 * oldest first.
 */
public final class ActivityStackManager {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static void addActivity(Activity activity) {
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** A copy of the open activities, oldest first. */
    public static List<Activity> getActivities() {
        return new ArrayList<>(ACTIVITIES);
    }

    /** The most recently opened activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every open activity. */
    public static void finishAllActivities() {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
    }

    /** Finishes every open activity except those of the given class. */
    public static void finishAllActivitiesExcept(Class<? extends Activity> keep) {
        for (Activity activity : getActivities()) {
            if (activity.getClass() != keep) {
                activity.finish();
            }
        }
    }
}
