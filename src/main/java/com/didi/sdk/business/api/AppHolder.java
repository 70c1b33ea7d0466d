/*
 * After init registers it for lifecycle callbacks, it keeps a copy-on-write list of living
 * activities, ordered by when each was last created or resumed. Creation and resume both move the
 * activity to the end, destruction removes it, and getCurrentActivity reads the end. The list can
 * be read from any thread while callbacks change it.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the application context and the activities that are alive, the last resumed one last.
 */
public final class AppHolder implements Application.ActivityLifecycleCallbacks {

    private static final AppHolder INSTANCE = new AppHolder();

    private Context appContext;
    private final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    /** Called once where the app starts. */
    public void init(Application app) {
        // The application context is kept, not the Application object itself.
        appContext = app.getApplicationContext();
        app.registerActivityLifecycleCallbacks(this);
    }

    public Context getAppContext() {
        return appContext;
    }

    /** The activity most recently created or resumed that is still alive, or null. */
    public Activity getCurrentActivity() {
        int size = activities.size();
        return size == 0 ? null : activities.get(size - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing first keeps each activity in the list only once. For example, if A is resumed,
        // then B, then A again, the list is [B, A].
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onActivityCreated(activity, null);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
