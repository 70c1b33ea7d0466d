/*
 * Holds one eagerly created instance with no state, returned by getInstance.
 */
package com.didi.sdk.business.api;

/**
 * The app's running state: handed to the push connection.
 */
public final class AppState {

    private static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }
}
