/*
 * Counts started activities to tell foreground from background. Once init registers it with the
 * Application, each onActivityStarted raises the count and each onActivityStopped lowers it.
 * Listeners hear FOREGROUND when the count goes from zero to one and BACKGROUND when it goes from
 * one to zero. The other lifecycle callbacks are empty.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks the app's foreground state from its activities (the app registers it for their lifecycle) and
 * tells listeners when the first activity starts and when the last one stops.
 */
public class ForegroundManager implements Application.ActivityLifecycleCallbacks {
    private static final ForegroundManager INSTANCE = new ForegroundManager();

    /**
     * A copy-on-write set, so a listener may register or unregister while notifyState iterates,
     * and adding the same listener twice keeps one entry.
     */
    private final Set<ForegroundState.Listener> listeners = new CopyOnWriteArraySet<>();
    private int startedActivities;

    public static ForegroundManager getInstance() {
        return INSTANCE;
    }

    /** Called once where the app starts: follows the app's activities from here on. */
    public void init(Application app) {
        startedActivities = 0;
        app.registerActivityLifecycleCallbacks(this);
    }

    public void register(ForegroundState.Listener listener) {
        listeners.add(listener);
    }

    public void unregister(ForegroundState.Listener listener) {
        listeners.remove(listener);
    }

    private void notifyState(int state) {
        for (ForegroundState.Listener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old value: going from 0 to 1 notifies, going from 1 to 2 does
        // not.
        if (startedActivities++ == 0) {
            notifyState(ForegroundState.FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero when a stop arrives without a matching
        // start; only the step from 1 to 0 notifies.
        if (startedActivities > 0 && --startedActivities == 0) {
            notifyState(ForegroundState.BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
