package com.didi.sdk.foundation.net;

/**
 * Auto-generated file. Do not modify.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "kf";
    public static final String BUILD_TAG = "hh";
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.net";
}
