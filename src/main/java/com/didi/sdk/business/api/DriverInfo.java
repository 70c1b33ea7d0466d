/*
 * Provides one shared instance through getInstance; the class keeps no fields.
 */
package com.didi.sdk.business.api;

/**
 * Who the driver is: handed to the push connection.
 */
public final class DriverInfo {

    private static final DriverInfo INSTANCE = new DriverInfo();

    public static DriverInfo getInstance() {
        return INSTANCE;
    }
}
