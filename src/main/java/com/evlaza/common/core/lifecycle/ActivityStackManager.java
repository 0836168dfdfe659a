/*
 * Tracks activities through the Application lifecycle callbacks: created adds an activity to a
 * list and destroyed removes it, while started and stopped move a counter whose positive value
 * means foreground. init replaces the singleton and registers the new one, so the instance from
 * getInstance hears no callbacks until init has run.
 */
package com.evlaza.common.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, registered on the Application: whether one is started tells
 * foreground from background.
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Not final because init swaps in a fresh instance.
     */
    private static ActivityStackManager sInstance = new ActivityStackManager();

    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * Started minus stopped activities; two starts and one stop leave 1, still foreground.
     */
    private int mStarted;

    public static ActivityStackManager getInstance() {
        return sInstance;
    }

    /** Starts keeping the activities of this application (a new process starts with none). */
    public static void init(Application application) {
        sInstance = new ActivityStackManager();
        application.registerActivityLifecycleCallbacks(sInstance);
    }

    public boolean isForeground() {
        return mStarted > 0;
    }

    public boolean isBackground() {
        return !isForeground();
    }

    public boolean isActivityOpen(Class<? extends Activity> type) {
        for (Activity activity : mActivities) {
            // isInstance matches the given type and any subclass of it.
            if (type.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Added on creation, so the list holds activities that are created but not yet destroyed,
        // visible or not.
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStarted++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStarted--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
