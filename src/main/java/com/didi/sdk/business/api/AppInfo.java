/*
 * Passes the debuggable check to AppEnv, so the answer is false until AppHolder has been
 * initialised.
 */
package com.didi.sdk.business.api;

/**
 * What the app is: handed to the push connection; whether it is a debuggable build.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public boolean isDebuggable() {
        return AppEnv.getInstance().isDebuggable();
    }
}
