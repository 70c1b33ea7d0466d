/*
 * Holds one eagerly created instance, returned by getInstance, with no state.
 */
package com.didi.sdk.business.api;

/**
 * The app's activities: handed to the push connection.
 */
public final class ActivityService {

    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
