/*
 * Writes business log lines to the Android log. Every message goes out under the single fixed tag,
 * and a caller's tag becomes a prefix of the message text, joined by a space.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's business log, written to the Android log under one tag.
 */
public final class BusinessLogger {

    private static final String TAG = "HHBusiness";
    private static final BusinessLogger INSTANCE = new BusinessLogger();

    /**
     * getInstance, getLogger and logger all return the same instance.
     */
    public static BusinessLogger getInstance() {
        return INSTANCE;
    }

    public static BusinessLogger getLogger() {
        return INSTANCE;
    }

    public static BusinessLogger logger() {
        return INSTANCE;
    }

    /**
     * Example: info("Home", "ready") logs "Home ready" at info level under the fixed tag.
     */
    public void info(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void e(String tag, String msg) {
        error(tag, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }

    public void error(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    /**
     * The only method that takes a throwable, so its stack trace reaches the log.
     */
    public void logError(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
