/*
 * Created by the host and passed to initialize. It keeps the application context instead of the
 * one given, so an Activity passed in is not held. A null context throws NullPointerException in
 * the constructor.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;

/**
 * What the host hands the recorder at initialize.
 */
public class AudioRecordServiceConfig {
    private final Context appContext;
    private final boolean debuggable;

    public AudioRecordServiceConfig(Context appContext, boolean debuggable) {
        this.appContext = appContext.getApplicationContext();
        this.debuggable = debuggable;
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean isDebuggable() {
        return debuggable;
    }
}
