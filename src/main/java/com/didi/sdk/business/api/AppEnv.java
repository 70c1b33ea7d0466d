/*
 * Reads the debuggable flag from the application info of AppHolder's context on each call. Before
 * AppHolder.init runs there is no context, and the answer is false.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The app's build environment.
 */
public final class AppEnv {

    private static final AppEnv INSTANCE = new AppEnv();

    public static AppEnv getInstance() {
        return INSTANCE;
    }

    /** True for a debuggable build of the app. */
    public boolean isDebuggable() {
        Context context = AppHolder.getInstance().getAppContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
