/*
 * Tracks activities that are created and not yet destroyed in one static stack shared by the whole
 * process, with a single AppManager instance for the add, remove and lookup calls.
 */
package com.ixdavo.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 已创建未销毁的Activity栈
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * @return 最近创建的该类Activity，没有时为null
     */
    public Activity getActivity(Class<?> cls) {
        // Walks from the top down so the newest activity of the exact class wins; subclasses do
        // not match because getClass is compared with equals.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}
