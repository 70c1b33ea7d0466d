/*
 * Holds the two state codes that ForegroundManager sends to each Listener.
 */
package com.didi.sdk.business.api;

/**
 * Whether the app has a started activity.
 */
public interface ForegroundState {
    int FOREGROUND = 1;
    int BACKGROUND = 2;

    interface Listener {
        void onForegroundStateChanged(int state);
    }
}
