package com.lib.mvvm.mvvm;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the live activities, oldest first. The application's activity-lifecycle callbacks
 * add each activity when it is created and remove it when it is destroyed.
 */
public class XMActivityManager {
    private final List<Activity> activities = new ArrayList<>();

    private XMActivityManager() {
    }

    private static class Holder {
        static final XMActivityManager INSTANCE = new XMActivityManager();
    }

    public static XMActivityManager getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently added activity, or null when none is alive.
     */
    public synchronized Activity currentActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    /**
     * The latest activity whose class has this full name, or null.
     */
    public synchronized Activity findActivity(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every activity of this class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public synchronized void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) {
            activity.finish();
        }
    }

    /**
     * Finishes the activities above the latest one of this class, so it comes back to the top.
     * Nothing happens when no activity of the class is alive.
     */
    public synchronized void returnToActivity(Class<?> cls) {
        int index = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        while (activities.size() > index + 1) {
            Activity activity = activities.remove(activities.size() - 1);
            activity.finish();
        }
    }
}
