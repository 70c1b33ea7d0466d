package com.didi.sdk.business.api;

/**
 * What the app is: handed to the push connection.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }
}
