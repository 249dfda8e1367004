/*
 * BaseActivity adds each screen in onCreate and removes it in onDestroy; clearAll finishes every
 * listed screen that is not already finishing and then empties the list.
 */
package com.miriria.base_self_innovate.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, so that logging out can close them all.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void clearAll() {
        // The loop iterates a copy, so a removeActivity call during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
