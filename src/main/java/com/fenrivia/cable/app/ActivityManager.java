/*
 * Keeps one shared stack of open screens: a screen is pushed when created and that same object is
 * removed when destroyed, and callers can ask whether any remain.
 */
package com.fenrivia.cable.app;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面管理器：保存当前打开的界面
 */
public class ActivityManager {
    private static final ActivityManager activityManager = new ActivityManager();

    final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getActivityManager() {
        return activityManager;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Removes the first matching entry from any position, not only the top; a screen that was
        // never pushed leaves the stack unchanged.
        activityStack.remove(activity);
    }

    public boolean isActivityStackEmpty() {
        return activityStack.isEmpty();
    }
}
