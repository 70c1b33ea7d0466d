/*
 * Opens a link through SchemeRouter from the most recent living activity. When no activity is
 * alive it uses the application context instead. It returns SchemeRouter's result.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

/**
 * Opens mini-program links. With no mini-program host in the app, the link opens like any url.
 */
public final class AppletRouter {

    private static final AppletRouter INSTANCE = new AppletRouter();

    public static AppletRouter get() {
        return INSTANCE;
    }

    public boolean openApplet(String url) {
        Activity activity = AppHolder.getInstance().getCurrentActivity();
        Context context = activity != null ? activity : AppHolder.getInstance().getAppContext();
        return SchemeRouter.getInstance().open(context, url);
    }
}
