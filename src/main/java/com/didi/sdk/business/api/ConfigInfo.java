/*
 * Provides one shared, stateless instance through getInstance; the class holds no fields of its
 * own.
 */
package com.didi.sdk.business.api;

/**
 * The app's configuration: handed to the push connection.
 */
public final class ConfigInfo {

    private static final ConfigInfo INSTANCE = new ConfigInfo();

    public static ConfigInfo getInstance() {
        return INSTANCE;
    }
}
