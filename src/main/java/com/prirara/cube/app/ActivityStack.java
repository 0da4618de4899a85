/*
 * Singleton that keeps the app's live activities in a stack, with count mirroring the stack's size
 * after each change; finishAllActivity pops the activities and finishes them, newest first.
 */
package com.prirara.cube.app;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Registry of the running activities: each base activity adds itself in onCreate and removes
 * itself in onDestroy, so exitApp can finish every screen still open.
 */
public class ActivityStack {

    /**
     * Created lazily by getInstance and never cleared afterwards.
     */
    private static ActivityStack instance;

    private final Stack<Activity> activities = new Stack<Activity>();

    /**
     * Number of activities currently registered.
     */
    public int count;

    private ActivityStack() {
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot create two
     * instances.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
        count = activities.size();
    }

    public void removeActivity(Activity activity) {
        // An activity already popped by finishAllActivity is no longer here when its own removal
        // arrives, so the stack stays unchanged.
        activities.remove(activity);
        count = activities.size();
    }

    /**
     * Finishes every registered activity, newest first, and empties the stack.
     */
    public void finishAllActivity() {
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            // Activities that are already finishing are skipped, so finish is not called on them a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        count = 0;
    }

    /**
     * Leaves the app by finishing all its activities; the process is left to the system.
     */
    public void exitApp(Context context) {
        finishAllActivity();
    }
}
